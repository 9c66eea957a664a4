/*
 * Subclass of FirstFragment built only through the static getInstance_ factories, which store the
 * given context and, optionally, a root fragment object. rebind swaps in a new context; init_ is
 * called after each assignment and has an empty body.
 */
package biz.velvador.dotsenscar.ui.editCar.adapterFragments;

import android.content.Context;

public final class FirstFragment_
        extends FirstFragment {

    private Context context_;
    private Object rootFragment_;

    private FirstFragment_(Context context) {
        context_ = context;
        init_();
    }

    private FirstFragment_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FirstFragment_ getInstance_(Context context) {
        return new FirstFragment_(context);
    }

    public static FirstFragment_ getInstance_(Context context, Object rootFragment) {
        return new FirstFragment_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Replaces only the context; the root fragment stays as set at construction.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
