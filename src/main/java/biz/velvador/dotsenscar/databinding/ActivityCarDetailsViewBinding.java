/*
 * Gives typed access to the views of the activity_car_details_view layout and to its
 * ICarDetailsViewModel variable. Instances come from the static inflate and bind methods. The
 * short overloads fetch DataBindingUtil's default component and forward it to the deprecated
 * overloads, which pass this layout's id to ViewDataBinding and cast the result. A subclass passes
 * the views to the protected constructor and implements setData, while getData just returns mData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel;

/**
 * Base binding for the activity_car_details_view layout. carDetailsLayout is the root, and
 * includeContentCarDetailsView is the binding of the included content_car_details_view layout.
 */
public abstract class ActivityCarDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout carDetailsLayout;

  /**
   * This is a nested binding rather than a plain view, so the included layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final ContentCarDetailsViewBinding includeContentCarDetailsView;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is protected, so only subclasses can assign it, and it stays null until one does.
   */
  @Bindable
  protected ICarDetailsViewModel mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views land in final fields, so they are
   * fixed for the binding's life.
   */
  protected ActivityCarDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout carDetailsLayout,
      ContentCarDetailsViewBinding includeContentCarDetailsView, ImageButton options,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsLayout = carDetailsLayout;
    this.includeContentCarDetailsView = includeContentCarDetailsView;
    this.options = options;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable ICarDetailsViewModel data);

  @Nullable
  public ICarDetailsViewModel getData() {
    return mData;
  }

  /**
   * If root is null, attachToRoot has no effect and the inflated root comes back unattached.
   */
  @NonNull
  public static ActivityCarDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCarDetailsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_details_view, root, attachToRoot, component);
  }

  /**
   * This acts like the three-argument form with root null and attachToRoot false.
   */
  @NonNull
  public static ActivityCarDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCarDetailsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_details_view, null, false, component);
  }

  /**
   * This wraps a view that was already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityCarDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_car_details_view layout, or the cast fails.
    return (ActivityCarDetailsViewBinding)bind(component, view, R.layout.activity_car_details_view);
  }
}
