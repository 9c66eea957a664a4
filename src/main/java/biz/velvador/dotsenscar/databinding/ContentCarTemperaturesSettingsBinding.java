/*
 * Declares the binding type for content_car_temperatures_settings: final references to a spinner,
 * two labels, two edit texts and the okButton layout, plus a bindable ITemperatureRangeView slot.
 * The subclass passes the views into the constructor and implements setData, and getData returns
 * what it stored. Every inflate and bind overload ends in ViewDataBinding, which inflates or looks
 * up the R.layout.content_car_temperatures_settings tree and returns its binding. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.temperatureRange.ITemperatureRangeView;

/**
 * Holds the views of content_car_temperatures_settings and the ITemperatureRangeView variable.
 * The view model looks the views up itself, so nothing is bound to them here.
 */
public abstract class ContentCarTemperaturesSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromText;

  @NonNull
  public final EditText fromValueEditText;

  /**
   * okButton is a LinearLayout, not a Button, so any click handling has to be set on that layout.
   */
  @NonNull
  public final LinearLayout okButton;

  @NonNull
  public final Spinner spinnerTemperature;

  @NonNull
  public final TextView toText;

  @NonNull
  public final EditText toValueEditText;

  /**
   * Null until the subclass's setData runs, and getData passes that null on.
   */
  @Bindable
  protected ITemperatureRangeView mData;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order. Two
   * TextViews and two EditTexts share types, so passing them in swapped positions would compile
   * but wire fromText to the "to" label.
   */
  protected ContentCarTemperaturesSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fromText, EditText fromValueEditText, LinearLayout okButton,
      Spinner spinnerTemperature, TextView toText, EditText toValueEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromText = fromText;
    this.fromValueEditText = fromValueEditText;
    this.okButton = okButton;
    this.spinnerTemperature = spinnerTemperature;
    this.toText = toText;
    this.toValueEditText = toValueEditText;
  }

  public abstract void setData(@Nullable ITemperatureRangeView data);

  @Nullable
  public ITemperatureRangeView getData() {
    return mData;
  }

  @NonNull
  public static ContentCarTemperaturesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarTemperaturesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding the library builds for this layout id is this type or a
    // subclass of it.
    return (ContentCarTemperaturesSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_car_temperatures_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCarTemperaturesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarTemperaturesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return (ContentCarTemperaturesSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_car_temperatures_settings, null, false, component);
  }

  @NonNull
  public static ContentCarTemperaturesSettingsBinding bind(@NonNull View view) {
    // Same as the overload above, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarTemperaturesSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_car_temperatures_settings layout, or the cast fails.
    return (ContentCarTemperaturesSettingsBinding)bind(component, view, R.layout.content_car_temperatures_settings);
  }
}
