/*
 * Declares the base binding for content_new_car, which holds an IAddCarViewModel in mData and
 * offers static inflate and bind factories. The one-argument and three-argument inflate forms and
 * the one-argument bind form pass DataBindingUtil's default component to their deprecated
 * overloads. Those overloads inflate or bind R.layout.content_new_car and cast the result. A
 * subclass must supply setData.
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

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.addCar.IAddCarViewModel;

/**
 * Base binding for content_new_car. The layout has no views with ids.
 */
public abstract class ContentNewCarBinding extends ViewDataBinding {
  @Bindable
  protected IAddCarViewModel mData;

  protected ContentNewCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable IAddCarViewModel data);

  @Nullable
  public IAddCarViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentNewCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_new_car, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so its root view gets no layout
    // parameters from a parent.
    return (ContentNewCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_new_car, null, false, component);
  }

  @NonNull
  public static ContentNewCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNewCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_new_car layout, or the cast fails.
    return (ContentNewCarBinding)bind(component, view, R.layout.content_new_car);
  }
}
