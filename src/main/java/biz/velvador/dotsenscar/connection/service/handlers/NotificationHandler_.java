/*
 * Subclass that keeps a Context and an optional root object next to a NotificationHandler. init_
 * is empty, and rebind only swaps the context.
 */
package biz.velvador.dotsenscar.connection.service.handlers;

import android.content.Context;

public final class NotificationHandler_ extends NotificationHandler {

    private Context context_;
    private Object rootFragment_;

    private NotificationHandler_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private NotificationHandler_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new handler, so injection and the full registration of notification
     * handlers run again every time.
     */
    public static NotificationHandler_ getInstance_(Context context) {
        return new NotificationHandler_(context);
    }

    public static NotificationHandler_ getInstance_(Context context, Object rootFragment) {
        return new NotificationHandler_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
