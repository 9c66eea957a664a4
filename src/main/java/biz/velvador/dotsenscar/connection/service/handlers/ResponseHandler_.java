/*
 * Subclass that keeps a Context and an optional root object next to a ResponseHandler. init_ is
 * empty, and rebind only swaps the context.
 */
package biz.velvador.dotsenscar.connection.service.handlers;

import android.content.Context;

public final class ResponseHandler_ extends ResponseHandler {

    private Context context_;
    private Object rootFragment_;

    private ResponseHandler_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ResponseHandler_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new handler with its own empty pool and ids starting at 1.
     */
    public static ResponseHandler_ getInstance_(Context context) {
        return new ResponseHandler_(context);
    }

    public static ResponseHandler_ getInstance_(Context context, Object rootFragment) {
        return new ResponseHandler_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
