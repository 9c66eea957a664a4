/*
 * Abstract data-binding class for the activity_add_car_success layout. Its only public view field
 * is the toolbar, and it holds an IAddCarSuccessViewModel data variable with an abstract setter
 * for a subclass to implement. Every static inflate and bind overload resolves to ViewDataBinding
 * with R.layout.activity_add_car_success. The overloads without a component fill in
 * DataBindingUtil's default component, and the deprecated overloads take one from the caller.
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
import biz.velvador.dotsenscar.ui.addCarSuccess.IAddCarSuccessViewModel;

public abstract class ActivityAddCarSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setData stores a value; getData returns it as is.
   */
  @Bindable
  protected IAddCarSuccessViewModel mData;

  protected ActivityAddCarSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable IAddCarSuccessViewModel data);

  @Nullable
  public IAddCarSuccessViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters, and the caller adds the view.
   */
  @NonNull
  public static ActivityAddCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddCarSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_car_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the root detached.
   */
  @NonNull
  public static ActivityAddCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddCarSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_car_success, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_add_car_success.
   */
  @NonNull
  public static ActivityAddCarSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the one-argument bind passes the default component instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCarSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCarSuccessBinding)bind(component, view, R.layout.activity_add_car_success);
  }
}
