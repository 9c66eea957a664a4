package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper: turns an inflated layout
 * (its root view and layout id) into its binding object. The data-binding compiler generates one
 * per module (biz.velvador.dotsenscar.DataBinderMapperImpl here).
 */
public abstract class DataBinderMapper {

    /** The binding for the root view of layoutId, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout whose binding spans several root views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable id (BR), or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the libraries this one builds on; they are asked about the layouts it does not know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
