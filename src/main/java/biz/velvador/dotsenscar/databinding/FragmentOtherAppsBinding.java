/*
 * Declares the binding for the other-apps layout: a title TextView, a RecyclerView, the root
 * ConstraintLayout and a NestedScrollView, plus an IProfileView as bindable data. The static
 * factories inflate fragment_other_apps or attach a binding to an existing view. The
 * non-deprecated overloads pass the default component to the deprecated ones. A concrete subclass
 * implements setData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.profile.IProfileView;

public abstract class FragmentOtherAppsBinding extends ViewDataBinding {
    @NonNull
    public final TextView otherAppTitle;
    @NonNull
    public final RecyclerView otherAppsRecyclerview;
    /**
     * Also the root of the layout, so it is the same view the binding returns as its root.
     */
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final NestedScrollView scrollView2;
    /**
     * Null until setData is called by the subclass.
     */
    @Bindable
    protected IProfileView mData;
    /**
     * Each view reference is assigned once here; the parameters arrive in the order the subclass
     * casts them.
     */
    protected FragmentOtherAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView otherAppTitle, RecyclerView otherAppsRecyclerview,
            ConstraintLayout parentView, NestedScrollView scrollView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherAppTitle = otherAppTitle;
        this.otherAppsRecyclerview = otherAppsRecyclerview;
        this.parentView = parentView;
        this.scrollView2 = scrollView2;
    }
    public abstract void setData(@Nullable IProfileView Data);
    @Nullable
    public IProfileView getData() {
        return mData;
    }
    @NonNull
    public static FragmentOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentOtherAppsBinding>inflateInternal(inflater, R.layout.fragment_other_apps, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and no attachment.
        return ViewDataBinding.<FragmentOtherAppsBinding>inflateInternal(inflater, R.layout.fragment_other_apps, null, false, component);
    }
    @NonNull
    public static FragmentOtherAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherAppsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the fragment_other_apps layout id; the cast assumes the view
        // came from that layout.
        return (FragmentOtherAppsBinding)bind(component, view, R.layout.fragment_other_apps);
    }
}
