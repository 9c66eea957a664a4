/*
 * Declares the typed handle for the terms screen layout. Three view fields are set once in the
 * constructor: the included content binding, the CoordinatorLayout container and the toolbar. A
 * bindable ITermsViewModel is held for the concrete subclass to bind. Static inflate and bind
 * factories resolve to the library's inflateInternal or bind with the activity_terms layout id and
 * cast the result to this type.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.termsActivity.ITermsViewModel;

public abstract class ActivityTermsBinding extends ViewDataBinding {
    @NonNull
    public final ContentTermsBinding includeContentTerms;
    @NonNull
    public final CoordinatorLayout parentView;
    @NonNull
    public final Toolbar toolbar;
    // data
    @Bindable
    protected ITermsViewModel mData;


    protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentTermsBinding includeContentTerms
        , CoordinatorLayout parentView
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeContentTerms = includeContentTerms;
        this.parentView = parentView;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, which decides how a new value reaches the included binding.
     */
    public abstract void setData(@Nullable ITermsViewModel data);

    @Nullable
    public ITermsViewModel getData() {
        return mData;
    }
    // static binding
    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the default binding component, so this overload matches the four-argument
        // one called with that component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the returned root is detached until the caller
        // adds it to a hierarchy.
        return (ActivityTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view. The activity_terms layout id lets the library match the
        // view to this binding before the cast.
        return (ActivityTermsBinding)bind(bindingComponent, view, R.layout.activity_terms);
    }

}
