/*
 * Declares the typed view handles, the data variable and the factory methods of the maps screen
 * binding. The inflate overloads inflate R.layout.activity_maps, and bind wraps a view already
 * inflated from it. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to a deprecated overload that calls ViewDataBinding. A subclass finds the six views, hands them
 * to the protected constructor and implements setData, while getData only reads mData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.maps.IMapViewModel;

/**
 * Binding for R.layout.activity_maps. The map itself is a MapFragment declared in the layout and
 * found through the fragment manager, so it has no field here.
 */
public abstract class ActivityMapsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton carList;

  @NonNull
  public final TextView carName;

  @NonNull
  public final FloatingActionButton mapNavigate;

  @NonNull
  public final FloatingActionButton mapResetZoom;

  @NonNull
  public final ImageButton showAll;

  /**
   * Last value passed to setData. It stays null until one is set.
   */
  @Bindable
  protected IMapViewModel mData;

  /**
   * The subclass finds the views in the inflated tree and passes them in. _localFieldCount goes to
   * ViewDataBinding as the number of observable local fields it tracks.
   */
  protected ActivityMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, ImageButton carList, TextView carName, FloatingActionButton mapNavigate,
      FloatingActionButton mapResetZoom, ImageButton showAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.carList = carList;
    this.carName = carName;
    this.mapNavigate = mapNavigate;
    this.mapResetZoom = mapResetZoom;
    this.showAll = showAll;
  }

  /**
   * Implemented by the subclass, which stores the model in mData for getData to return.
   */
  public abstract void setData(@Nullable IMapViewModel data);

  @Nullable
  public IMapViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal fixes the result type, so no cast is written here.
    return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout attributes of the root element are not applied. The caller supplies
   * layout params when adding the view.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, null, false, component);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to create for this view.
    return ViewDataBinding.<ActivityMapsBinding>bind(component, view, R.layout.activity_maps);
  }
}
