/*
 * Declares the binding for the car-details pager layout, exposing its ViewPager and TabLayout as
 * final fields and holding an ICarDetailsViewModel as bindable data. The static inflate and bind
 * overloads create a binding for that layout or attach one to an existing view. The plain
 * overloads route through the deprecated ones with the default component. A concrete subclass
 * supplies setData and is what those factories return.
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
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCarDetailsViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager carDetailsPager;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Stays null until the subclass setData stores a value.
     */
    @Bindable
    protected ICarDetailsViewModel mData;
    /**
     * Takes views the subclass has already looked up; each field is assigned once here and never
     * changes.
     */
    protected FragmentCarDetailsViewpagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewPager carDetailsPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carDetailsPager = carDetailsPager;
        this.tabLayout = tabLayout;
    }
    public abstract void setData(@Nullable ICarDetailsViewModel Data);
    @Nullable
    public ICarDetailsViewModel getData() {
        return mData;
    }
    @NonNull
    public static FragmentCarDetailsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarDetailsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout file is inflated, so the returned object always matches
        // the fields declared above.
        return ViewDataBinding.<FragmentCarDetailsViewpagerBinding>inflateInternal(inflater, R.layout.fragment_car_details_viewpager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCarDetailsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarDetailsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return ViewDataBinding.<FragmentCarDetailsViewpagerBinding>inflateInternal(inflater, R.layout.fragment_car_details_viewpager, null, false, component);
    }
    @NonNull
    public static FragmentCarDetailsViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarDetailsViewpagerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_car_details_viewpager; the binding
        // is looked up for that layout id.
        return (FragmentCarDetailsViewpagerBinding)bind(component, view, R.layout.fragment_car_details_viewpager);
    }
}
