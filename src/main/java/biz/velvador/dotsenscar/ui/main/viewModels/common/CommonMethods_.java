/*
 * Subclass of CommonMethods whose instances come only from the static getInstance_ factories,
 * because both constructors are private. Each instance passes the context to the base class and
 * also keeps its own copy in context_. It can also keep a root fragment, and it then runs init_,
 * whose body is empty.
 */
package biz.velvador.dotsenscar.ui.main.viewModels.common;

import android.content.Context;

public final class CommonMethods_
        extends CommonMethods {

    private Context context_;
    private Object rootFragment_;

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

    private void init_() {
    }

    /**
     * Replaces only this subclass's context_ copy. The private context field in CommonMethods
     * keeps the value given at construction.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
