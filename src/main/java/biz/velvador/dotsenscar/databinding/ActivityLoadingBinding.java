/*
 * Declares the typed binding for the loading activity layout: the included content binding, the
 * coordinator root, and a bindable loading view model slot. The static inflate and bind factories
 * resolve, through ViewDataBinding, to the concrete subclass for this layout. Callers create the
 * binding, set the view model, and reach the content views through contentLoading.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.ui.loading.ILoadingViewModel;

public abstract class ActivityLoadingBinding extends ViewDataBinding {
    /**
     * Binding of the included loading content layout, so its views are reached through this field
     * rather than by id lookups.
     */
    @NonNull
    public final biz.velvador.dotsenscar.databinding.ContentLoadingBinding contentLoading;
    /**
     * The coordinator at the root. The same view hosts the include in the concrete binding's slot
     * map.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout loadingRoot;
    /**
     * Only subclasses call this, with views already found by mapBindings.
     */
    protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , biz.velvador.dotsenscar.databinding.ContentLoadingBinding contentLoading, androidx.coordinatorlayout.widget.CoordinatorLayout loadingRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLoading = contentLoading;
        this.loadingRoot = loadingRoot;
    }
    /**
     * Storage is left to the subclass. In the Impl class, setVariable id 1 calls this.
     */
    public abstract void setData(@Nullable ILoadingViewModel data);

    @Nullable
    public ILoadingViewModel getData() {
        return mData;
    }

    /**
     * Null until setData assigns it.
     */
    @Bindable
    @Nullable
    protected ILoadingViewModel mData;
    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the loading layout and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, biz.velvador.dotsenscar.R.layout.activity_loading, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, biz.velvador.dotsenscar.R.layout.activity_loading, null, false, component);
    }
    public static ActivityLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from the loading layout. The cast assumes the matching
        // binding type.
        return (ActivityLoadingBinding)bind(component, view, biz.velvador.dotsenscar.R.layout.activity_loading);
    }
}
