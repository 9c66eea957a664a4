/*
 * Subclass of CommonMethods that can only be built through the getInstance_ factories. It keeps
 * its own copy of the context and, optionally, a root fragment object.
 */
package biz.velvador.dotsenscar.ui.mainFragments.offersFragment.fragmentModels.common;

import android.content.Context;

public final class CommonMethods_
    extends CommonMethods
{

    private Context context_;
    private Object rootFragment_;

    private CommonMethods_(Context context) {
        super(context);
        this.context_ = context;
        init_();
    }

    private CommonMethods_(Context context, Object rootFragment) {
        super(context);
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call creates a new instance; nothing is cached or shared between callers.
     */
    public static CommonMethods_ getInstance_(Context context) {
        return new CommonMethods_(context);
    }

    public static CommonMethods_ getInstance_(Context context, Object rootFragment) {
        return new CommonMethods_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Replaces only this subclass's context_ field. The context passed to the parent constructor
     * stays in the parent field, and the inherited image loader keeps using it.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

}
