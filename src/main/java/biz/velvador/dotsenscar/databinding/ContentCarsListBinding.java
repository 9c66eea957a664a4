/*
 * Declares the binding type for content_cars_list: final references to a ListView and a
 * ProgressBar, plus a bindable ICarsListViewModel slot. The subclass passes the views into the
 * constructor and implements setData, and getData returns what was stored. The inflate and bind
 * overloads end in ViewDataBinding's generic inflateInternal and bind, whose type argument sets
 * the return type. The overloads without a component pass DataBindingUtil's default component.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.carsListActivity.ICarsListViewModel;

/**
 * Binding for R.layout.content_cars_list: the list of cars and its progress bar. The list is filled
 * by the view model, which finds both views in the activity.
 */
public abstract class ContentCarsListBinding extends ViewDataBinding {
  @NonNull
  public final ListView carsListView;

  @NonNull
  public final ProgressBar progressBarCarList;

  /**
   * Null until the subclass's setData stores a model.
   */
  @Bindable
  protected ICarsListViewModel mData;

  /**
   * Both views are stored once. Being final, they keep pointing at the views found when the
   * binding was built.
   */
  protected ContentCarsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView carsListView, ProgressBar progressBarCarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carsListView = carsListView;
    this.progressBarCarList = progressBarCarList;
  }

  public abstract void setData(@Nullable ICarsListViewModel data);

  @Nullable
  public ICarsListViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCarsListBinding>inflateInternal(inflater, R.layout.content_cars_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCarsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<ContentCarsListBinding>inflateInternal(inflater, R.layout.content_cars_list, null, false, component);
  }

  @NonNull
  public static ContentCarsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_cars_list layout, or the conversion to
    // ContentCarsListBinding throws ClassCastException.
    return ViewDataBinding.<ContentCarsListBinding>bind(component, view, R.layout.content_cars_list);
  }
}
