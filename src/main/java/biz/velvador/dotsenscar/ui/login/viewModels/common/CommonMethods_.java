/*
 * Wraps CommonMethods so that instances come from the static getInstance_ methods. Each
 * constructor hands the Context to the superclass and keeps its own copy, storing the optional
 * root fragment alongside it.
 */
package biz.velvador.dotsenscar.ui.login.viewModels.common;

import android.content.Context;

public final class CommonMethods_
    extends CommonMethods
{

    private Object rootFragment_;
    private Context context_;

    private CommonMethods_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    private CommonMethods_(Context context, Object rootFragment) {
        super(context);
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

    /**
     * Updates only this class's context_ and reruns the empty init_. The context that
     * CommonMethods' methods use, set by the superclass constructor, stays unchanged.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
