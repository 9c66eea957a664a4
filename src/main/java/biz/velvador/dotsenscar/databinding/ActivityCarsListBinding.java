/*
 * Gives typed access to the toolbar and the included content_cars_list binding of the
 * activity_cars_list layout, and to its ICarsListViewModel variable. The short inflate and bind
 * overloads take DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass this layout's id to ViewDataBinding and cast the result. The subclass supplies the views
 * through the protected constructor and implements setData, and getData returns mData.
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
import biz.velvador.dotsenscar.ui.carsListActivity.ICarsListViewModel;

/**
 * Base binding for the activity_cars_list layout. includeContentCarsList is the binding of the
 * included content_cars_list layout.
 */
public abstract class ActivityCarsListBinding extends ViewDataBinding {
  @NonNull
  public final ContentCarsListBinding includeContentCarsList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Being protected, this is assigned only by subclasses, and it is null before that.
   */
  @Bindable
  protected ICarsListViewModel mData;

  /**
   * Both references are final, so the included binding and the toolbar stay fixed for the
   * binding's life.
   */
  protected ActivityCarsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCarsListBinding includeContentCarsList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentCarsList = includeContentCarsList;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable ICarsListViewModel data);

  @Nullable
  public ICarsListViewModel getData() {
    return mData;
  }

  /**
   * root may be null, in which case attachToRoot is ignored and the view is returned unattached.
   */
  @NonNull
  public static ActivityCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCarsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cars_list, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the view is never attached.
   */
  @NonNull
  public static ActivityCarsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCarsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cars_list, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout.
   */
  @NonNull
  public static ActivityCarsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_cars_list layout, or the cast fails.
    return (ActivityCarsListBinding)bind(component, view, R.layout.activity_cars_list);
  }
}
