/*
 * Declares the binding type for the content_add_car_success layout: final references to its two
 * buttons and a bindable slot for the IAddCarSuccessViewModel. Every static inflate and bind
 * method ends in ViewDataBinding, which inflates or looks up the layout tree and returns the
 * binding built for it. The overloads that take no component pass DataBindingUtil's default
 * component to the ones that do. The subclass implements setData, so it decides how the model is
 * stored, while getData returns mData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.addCarSuccess.IAddCarSuccessViewModel;

/**
 * Holds the two buttons of content_add_car_success and the IAddCarSuccessViewModel variable.
 */
public abstract class ContentAddCarSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFillData;

  @NonNull
  public final Button buttonLater;

  /**
   * Written by the subclass's setData and null until a model is set, so callers of getData must
   * handle null.
   */
  @Bindable
  protected IAddCarSuccessViewModel mData;

  /**
   * The subclass calls this after it has found the views, so each button reference is set once and
   * never changes.
   */
  protected ContentAddCarSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFillData, Button buttonLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFillData = buttonFillData;
    this.buttonLater = buttonLater;
  }

  public abstract void setData(@Nullable IAddCarSuccessViewModel data);

  @Nullable
  public IAddCarSuccessViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentAddCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAddCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentAddCarSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_add_car_success, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAddCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app set one through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAddCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached anywhere and gets no layout parameters
    // from a container.
    return (ContentAddCarSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_add_car_success, null, false, component);
  }

  @NonNull
  public static ContentAddCarSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAddCarSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_add_car_success layout, or the cast fails.
    return (ContentAddCarSuccessBinding)bind(component, view, R.layout.content_add_car_success);
  }
}
