/*
 * Exposes the views of the voltage alarm settings screen and the view model bound to it. Those
 * views are a value input with its edit text, minus and plus buttons, a save button, a progress
 * bar, labels and a guideline. The static inflate and bind methods give the layout id to the
 * library, which builds the binding and supplies the views to the constructor. Overloads without a
 * component fall back to the library's default component.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.voltageAlarmSettings.IVoltageAlarmSettingsViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentVoltageAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCarLabel;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveVoltageAlarmSettings;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final EditText voltageValueEditText;

  @NonNull
  public final TextInputLayout voltageValueInput;

  /**
   * Last model passed to setData; null until one is set.
   */
  @Bindable
  protected IVoltageAlarmSettingsViewModel mData;

  /**
   * Stores each located view in its final field. Several arguments share a type (four TextViews
   * counting addCarLabel, and the minus and plus ImageViews), so their order must match the field
   * names or the fields swap silently.
   */
  protected ContentVoltageAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCarLabel, ImageView btnMinus, ImageView btnPlus, Guideline guideline,
      ProgressBar progressBar, Button saveVoltageAlarmSettings, TextView textView15,
      TextView textView6, EditText voltageValueEditText, TextInputLayout voltageValueInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarLabel = addCarLabel;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.saveVoltageAlarmSettings = saveVoltageAlarmSettings;
    this.textView15 = textView15;
    this.textView6 = textView6;
    this.voltageValueEditText = voltageValueEditText;
    this.voltageValueInput = voltageValueInput;
  }

  /**
   * The subclass decides whether setting the model updates any view.
   */
  public abstract void setData(@Nullable IVoltageAlarmSettingsViewModel data);

  @Nullable
  public IVoltageAlarmSettingsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentVoltageAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentVoltageAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentVoltageAlarmBinding>inflateInternal(inflater, R.layout.content_voltage_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ContentVoltageAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container parameters apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentVoltageAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentVoltageAlarmBinding>inflateInternal(inflater, R.layout.content_voltage_alarm, null, false, component);
  }

  public static ContentVoltageAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentVoltageAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast narrows the returned base
    // type.
    return (ContentVoltageAlarmBinding)bind(component, view, R.layout.content_voltage_alarm);
  }
}
