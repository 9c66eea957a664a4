/*
 * Extends CommonMethods to hold a context and an optional root fragment. Each getInstance_ call
 * builds a new object, and rebind replaces the stored context. init_ has an empty body, so
 * construction and rebinding only set fields.
 */
package biz.velvador.dotsenscar.ui.loading.viewModels.common;

import android.content.Context;

public final class CommonMethods_
        extends CommonMethods
{

    private Context context_;
    private Object rootFragment_;

    private CommonMethods_(Context context) {
        context_ = context;
        init_();
    }

    private CommonMethods_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CommonMethods_ getInstance_(Context context) {
        return new CommonMethods_(context);
    }

    public static CommonMethods_ getInstance_(Context context, Object rootFragment) {
        return new CommonMethods_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
