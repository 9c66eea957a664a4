/*
 * Declares the typed binding for the limit alarms activity layout. It exposes the included content
 * layout's binding, the coordinator root as parentView, and the toolbar, together with a bindable
 * limit view model slot. Static factories inflate the layout or attach to an existing view, and
 * each resolves to a concrete subclass through ViewDataBinding. Activity code can reach the
 * content views through the included binding field without looking up ids.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.ui.limit.ILimitViewModel;

public abstract class ActivityLimitAlarmsBinding extends ViewDataBinding {
    /**
     * Binding of the included content layout, exposed so callers reach its views and variables
     * directly rather than through findViewById.
     */
    @NonNull
    public final biz.velvador.dotsenscar.databinding.ContentLimitAlarmsBinding includeContentLimitAlarms;
    /**
     * The coordinator at the layout's root. Its binding slot is 0, the same view that hosts the
     * include.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout parentView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Only subclasses call this, passing the views and child binding that mapBindings already
     * located.
     */
    protected ActivityLimitAlarmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , biz.velvador.dotsenscar.databinding.ContentLimitAlarmsBinding includeContentLimitAlarms, androidx.coordinatorlayout.widget.CoordinatorLayout parentView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeContentLimitAlarms = includeContentLimitAlarms;
        this.parentView = parentView;
        this.toolbar = toolbar;
    }
    /**
     * Subclasses define how the variable is stored. The Impl class maps variable id 1 to this
     * method.
     */
    public abstract void setData(@Nullable ILimitViewModel data);

    @Nullable
    public ILimitViewModel getData() {
        return mData;
    }

    /**
     * Null until setData assigns it, and getData returns it unchanged.
     */
    @Bindable
    @Nullable
    protected ILimitViewModel mData;
    @NonNull
    public static ActivityLimitAlarmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLimitAlarmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the limit alarms layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityLimitAlarmsBinding>inflateInternal(inflater, biz.velvador.dotsenscar.R.layout.activity_limit_alarms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLimitAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLimitAlarmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<ActivityLimitAlarmsBinding>inflateInternal(inflater, biz.velvador.dotsenscar.R.layout.activity_limit_alarms, null, false, component);
    }
    public static ActivityLimitAlarmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLimitAlarmsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout. The cast
        // assumes it has this type.
        return (ActivityLimitAlarmsBinding)bind(component, view, biz.velvador.dotsenscar.R.layout.activity_limit_alarms);
    }
}
