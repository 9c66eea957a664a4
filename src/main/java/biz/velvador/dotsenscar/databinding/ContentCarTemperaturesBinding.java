/*
 * Gives typed access to the thirteen views of the four-panel temperature layout and holds the view
 * model that layout declares. Every static factory ends in ViewDataBinding with
 * R.layout.content_car_temperatures, either inflating the layout or wrapping a root that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The subclass finds the views and passes them to the constructor, which stores them in final
 * fields, so every field is set before a caller gets the binding. setData is left to the subclass,
 * and getData reads the field it writes.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.ICarTemperaturesFragmentViewModel;

/**
 * Binding for R.layout.content_car_temperatures: four thermometer panels, each with its label and
 * value. The root is parentViewTemperatures.
 */
public abstract class ContentCarTemperaturesBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, so it is the inflated root itself and not a child
   * found by id.
   */
  @NonNull
  public final LinearLayout parentViewTemperatures;

  /**
   * t1 to t4 come from ids T1 to T4, and each field name is its id in lower case.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  /**
   * temp1Value to temp4Value come from ids temp1_value to temp4_value.
   */
  @NonNull
  public final TextView temp1Value;

  @NonNull
  public final TextView temp2Value;

  @NonNull
  public final TextView temp3Value;

  @NonNull
  public final TextView temp4Value;

  /**
   * The four panel containers, from ids temperature1Panel to temperature4Panel.
   */
  @NonNull
  public final ConstraintLayout temperature1Panel;

  @NonNull
  public final ConstraintLayout temperature2Panel;

  @NonNull
  public final ConstraintLayout temperature3Panel;

  @NonNull
  public final ConstraintLayout temperature4Panel;

  /**
   * Last value passed to setData. It stays null until one is set.
   */
  @Bindable
  protected ICarTemperaturesFragmentViewModel mData;

  /**
   * The view parameters are in alphabetical order of the field names, not in slot order. The
   * subclass casts each view before this body runs, so a view of the wrong type fails there. The
   * subclass passes 0 for _localFieldCount.
   */
  protected ContentCarTemperaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentViewTemperatures, TextView t1, TextView t2, TextView t3, TextView t4,
      TextView temp1Value, TextView temp2Value, TextView temp3Value, TextView temp4Value,
      ConstraintLayout temperature1Panel, ConstraintLayout temperature2Panel,
      ConstraintLayout temperature3Panel, ConstraintLayout temperature4Panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentViewTemperatures = parentViewTemperatures;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.temp1Value = temp1Value;
    this.temp2Value = temp2Value;
    this.temp3Value = temp3Value;
    this.temp4Value = temp4Value;
    this.temperature1Panel = temperature1Panel;
    this.temperature2Panel = temperature2Panel;
    this.temperature3Panel = temperature3Panel;
    this.temperature4Panel = temperature4Panel;
  }

  /**
   * Null is accepted, and the subclass decides what a new value triggers.
   */
  public abstract void setData(@Nullable ICarTemperaturesFragmentViewModel data);

  @Nullable
  public ICarTemperaturesFragmentViewModel getData() {
    // Plain read, with no lock and no rebind.
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the view itself
   * later.
   */
  @NonNull
  public static ContentCarTemperaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarTemperaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, and the type
    // argument takes the place of a cast.
    return ViewDataBinding.<ContentCarTemperaturesBinding>inflateInternal(inflater, R.layout.content_car_temperatures, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout attributes of the root element are not applied. The caller supplies
   * layout params when adding the view.
   */
  @NonNull
  public static ContentCarTemperaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarTemperaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCarTemperaturesBinding>inflateInternal(inflater, R.layout.content_car_temperatures, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ContentCarTemperaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarTemperaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build, so view should be the root of
    // content_car_temperatures.
    return ViewDataBinding.<ContentCarTemperaturesBinding>bind(component, view, R.layout.content_car_temperatures);
  }
}
