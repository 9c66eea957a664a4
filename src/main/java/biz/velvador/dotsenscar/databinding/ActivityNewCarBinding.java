/*
 * Gives typed access to the activity_new_car layout: the static inflate and bind methods build or
 * attach a binding through ViewDataBinding, and the result exposes the toolbar and an
 * IAddCarViewModel slot whose setter is left to a subclass.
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

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.addCar.IAddCarViewModel;

/**
 * Base binding for the activity_new_car layout. It exposes only the toolbar.
 */
public abstract class ActivityNewCarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getData; this class never assigns it, the subclass's setData does.
   */
  @Bindable
  protected IAddCarViewModel mData;

  /**
   * Only stores the view passed in; the local field count tells the base class how many
   * observables the subclass tracks.
   */
  protected ActivityNewCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable IAddCarViewModel data);

  @Nullable
  public IAddCarViewModel getData() {
    return mData;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_car, null, false, component);
  }

  /**
   * Attaches to views that are already inflated rather than creating new ones.
   */
  @NonNull
  public static ActivityNewCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_new_car layout, or the cast fails.
    return (ActivityNewCarBinding)bind(component, view, R.layout.activity_new_car);
  }
}
