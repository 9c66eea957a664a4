/*
 * Gives typed access to the parentView and toolbar of the activity_car_temperatures_settings
 * layout and to its ITemperatureRangeView variable. The short inflate and bind overloads look up
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass this layout's
 * id to ViewDataBinding and cast what comes back. The subclass hands its views to the protected
 * constructor and implements setData, and getData returns mData unchanged.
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
import biz.velvador.dotsenscar.ui.temperatureRange.ITemperatureRangeView;

/**
 * Base binding for the activity_car_temperatures_settings layout. parentView is the layout's
 * root coordinator, the included content is held by the subclass.
 */
public abstract class ActivityCarTemperaturesSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is protected, so only subclasses assign it, and it is null until then.
   */
  @Bindable
  protected ITemperatureRangeView mData;

  /**
   * Both views are kept in final fields and are never replaced afterwards.
   */
  protected ActivityCarTemperaturesSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout parentView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable ITemperatureRangeView data);

  @Nullable
  public ITemperatureRangeView getData() {
    return mData;
  }

  /**
   * The inflated root becomes a child of root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static ActivityCarTemperaturesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is forwarded as it is.
   */
  @NonNull
  @Deprecated
  public static ActivityCarTemperaturesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCarTemperaturesSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_temperatures_settings, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the result is never attached.
   */
  @NonNull
  public static ActivityCarTemperaturesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarTemperaturesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCarTemperaturesSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_temperatures_settings, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout.
   */
  @NonNull
  public static ActivityCarTemperaturesSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarTemperaturesSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_car_temperatures_settings layout, or the cast fails.
    return (ActivityCarTemperaturesSettingsBinding)bind(component, view, R.layout.activity_car_temperatures_settings);
  }
}
