/*
 * Subclass that keeps a Context and an optional root object next to a CommonErrorHandler. init_ is
 * empty, and rebind only swaps the context.
 */
package biz.velvador.dotsenscar.connection.service.handlers;

import android.content.Context;

public final class CommonErrorHandler_ extends CommonErrorHandler {

    private Context context_;
    private Object rootFragment_;

    private CommonErrorHandler_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CommonErrorHandler_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new handler, so injection and the rebuilding of the shared error map run
     * again every time.
     */
    public static CommonErrorHandler_ getInstance_(Context context) {
        return new CommonErrorHandler_(context);
    }

    public static CommonErrorHandler_ getInstance_(Context context, Object rootFragment) {
        return new CommonErrorHandler_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
