/*
 * Abstract data-binding class for the activity_add_car layout. It exposes the root
 * CoordinatorLayout as addCarView together with the toolbar, and holds an IAddCarViewModel data
 * variable whose setter is left to the Impl subclass. Every static factory resolves to
 * ViewDataBinding with R.layout.activity_add_car. The overloads without a component use
 * DataBindingUtil's default component, and the deprecated overloads take a component from the
 * caller.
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
import biz.velvador.dotsenscar.ui.addCar.IAddCarViewModel;

public abstract class ActivityAddCarBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout addCarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setData runs; getData hands back the stored value.
   */
  @Bindable
  protected IAddCarViewModel mData;

  protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout addCarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarView = addCarView;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable IAddCarViewModel data);

  @Nullable
  public IAddCarViewModel getData() {
    return mData;
  }

  /**
   * When attachToRoot is false the parent only provides layout parameters and the caller attaches
   * the view.
   */
  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_car, null, false, component);
  }

  /**
   * Attaches a binding to an existing view inflated from activity_add_car.
   */
  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCarBinding)bind(component, view, R.layout.activity_add_car);
  }
}
