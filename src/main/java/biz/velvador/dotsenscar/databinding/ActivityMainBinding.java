/*
 * Declares the typed binding for the main activity layout: the included main content binding, the
 * root coordinator, and a bindable main view model slot. The static factories either inflate that
 * layout, with or without a parent, or attach to a view already inflated from it. Each one goes
 * through ViewDataBinding helpers that create the concrete subclass. The activity sets the view
 * model through setData and reaches content views through includeContentMain.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.main.IMainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Binding of the included main content layout, so callers reach its views and variables
     * through this field.
     */
    @NonNull
    public final biz.velvador.dotsenscar.databinding.ContentMainBinding includeContentMain;
    /**
     * The root coordinator, exposed so activity code can use it directly, for example as a parent
     * for views placed on screen.
     */
    @NonNull
    public final CoordinatorLayout mainCoordinator;
    /**
     * Only subclasses call this, passing the child binding and root that mapBindings already
     * found.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentMainBinding includeContentMain, CoordinatorLayout mainCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeContentMain = includeContentMain;
        this.mainCoordinator = mainCoordinator;
    }
    /**
     * Subclasses decide how the view model is stored and whether storing it triggers a rebind.
     */
    public abstract void setData(@Nullable IMainViewModel data);

    @Nullable
    public IMainViewModel getData() {
        return mData;
    }

    /**
     * getData returns this unchanged. It is null until a subclass assigns it.
     */
    @Bindable
    @Nullable
    protected IMainViewModel mData;
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the main layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params from the root tag are not applied and the caller
        // must attach the view.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from the main layout. The cast assumes the binding found has
        // this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
