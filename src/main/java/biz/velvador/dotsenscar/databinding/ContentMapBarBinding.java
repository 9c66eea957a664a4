/*
 * Gives typed access to the content_map_bar layout: a MapView, a last-update TextView, two
 * FrameLayouts and the root ConstraintLayout, all fixed in the protected constructor. It also
 * holds a bindable IMapFragmentViewModel, read back through getData. The static inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or bind with R.layout.content_map_bar. The
 * shorter forms supply DataBindingUtil's default component. A concrete subclass builds instances
 * and implements setData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.mainFragments.mapFragment.IMapFragmentViewModel;

/**
 * Binding for R.layout.content_map_bar, the small map on the main screen. The root is the panel
 * itself (mapLayout).
 */
public abstract class ContentMapBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastUpdateTextView;

  @NonNull
  public final MapView map;

  @NonNull
  public final FrameLayout mapFrameButton;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final FrameLayout mapNoPosition;

  /**
   * Last value passed to setData. It stays null until one is set.
   */
  @Bindable
  protected IMapFragmentViewModel mData;

  /**
   * Each view argument is stored in the field of the same name. The subclass chooses which mapped
   * slot feeds each parameter, so the parameter order here is its contract.
   */
  protected ContentMapBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastUpdateTextView, MapView map, FrameLayout mapFrameButton,
      ConstraintLayout mapLayout, FrameLayout mapNoPosition) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.lastUpdateTextView = lastUpdateTextView;
    this.map = map;
    this.mapFrameButton = mapFrameButton;
    this.mapLayout = mapLayout;
    this.mapNoPosition = mapNoPosition;
  }

  /**
   * Left abstract so the subclass decides what happens on a new model; getData returns whatever it
   * stored in mData.
   */
  public abstract void setData(@Nullable IMapFragmentViewModel data);

  @Nullable
  public IMapFragmentViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentMapBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the given parent for layout params and attaches the root to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMapBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ContentMapBarBinding>inflateInternal(inflater, R.layout.content_map_bar, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout attributes of the root element are not applied. The caller supplies
   * layout params when adding the view.
   */
  @NonNull
  public static ContentMapBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMapBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMapBarBinding>inflateInternal(inflater, R.layout.content_map_bar, null, false, component);
  }

  @NonNull
  public static ContentMapBarBinding bind(@NonNull View view) {
    // Wraps a view already inflated from content_map_bar instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMapBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a content_map_bar layout, because the binding is
    // resolved by that layout id.
    return ViewDataBinding.<ContentMapBarBinding>bind(component, view, R.layout.content_map_bar);
  }
}
