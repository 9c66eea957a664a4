/*
 * Gives typed access to the views of the content_car_bar layout and holds one bindable variable of
 * type ICarFragmentViewModel. The static inflate and bind overloads go through ViewDataBinding
 * with this layout's id, which creates the concrete subclass. That subclass's constructor passes
 * each view it finds to this constructor, which stores them in public final fields. The variable
 * is written through the abstract setData, implemented by the subclass, and read back unchanged
 * through getData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.ICarFragmentViewModel;
import biz.velvador.dotsenscar.widgets.CustomGauge;

/**
 * Abstract so that the framework-built subclass supplies setData, setVariable and the dirty flag
 * handling.
 */
public abstract class ContentCarBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alarmView;

  @NonNull
  public final Button buttonAlarms;

  @NonNull
  public final Button buttonDriveType;

  @NonNull
  public final ImageView buttonIgnitionCutOff;

  @NonNull
  public final ConstraintLayout buttonIgnitionView;

  @NonNull
  public final Button buttonSpeedLimit;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatTextView carAlarmText;

  @NonNull
  public final AppCompatTextView carButtonSpeedLimit;

  @NonNull
  public final AppCompatTextView carIgnitionCutOffText;

  @NonNull
  public final ConstraintLayout driveStyleLayout;

  /**
   * An app widget type; this binding only stores the reference and never calls anything on it.
   */
  @NonNull
  public final CustomGauge gaugeCurrentVoltage;

  @NonNull
  public final ConstraintLayout gaugeCurrentVoltageView;

  @NonNull
  public final TextView ignitionCutOffSecondsTextView;

  @NonNull
  public final HorizontalScrollView scrollPanel;

  @NonNull
  public final ConstraintLayout speedLimitView;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textdriveType;

  @NonNull
  public final TextView voltageAlarmValue;

  @Bindable
  protected ICarFragmentViewModel mData;

  /**
   * Takes the views in the alphabetical parameter order the subclass passes them, and forwards
   * only _localFieldCount to ViewDataBinding.
   */
  protected ContentCarBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alarmView, Button buttonAlarms, Button buttonDriveType,
      ImageView buttonIgnitionCutOff, ConstraintLayout buttonIgnitionView, Button buttonSpeedLimit,
      LinearLayout buttonsLayout, AppCompatTextView carAlarmText,
      AppCompatTextView carButtonSpeedLimit, AppCompatTextView carIgnitionCutOffText,
      ConstraintLayout driveStyleLayout, CustomGauge gaugeCurrentVoltage,
      ConstraintLayout gaugeCurrentVoltageView, TextView ignitionCutOffSecondsTextView,
      HorizontalScrollView scrollPanel, ConstraintLayout speedLimitView,
      AppCompatTextView textView5, AppCompatTextView textdriveType, TextView voltageAlarmValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmView = alarmView;
    this.buttonAlarms = buttonAlarms;
    this.buttonDriveType = buttonDriveType;
    this.buttonIgnitionCutOff = buttonIgnitionCutOff;
    this.buttonIgnitionView = buttonIgnitionView;
    this.buttonSpeedLimit = buttonSpeedLimit;
    this.buttonsLayout = buttonsLayout;
    this.carAlarmText = carAlarmText;
    this.carButtonSpeedLimit = carButtonSpeedLimit;
    this.carIgnitionCutOffText = carIgnitionCutOffText;
    this.driveStyleLayout = driveStyleLayout;
    this.gaugeCurrentVoltage = gaugeCurrentVoltage;
    this.gaugeCurrentVoltageView = gaugeCurrentVoltageView;
    this.ignitionCutOffSecondsTextView = ignitionCutOffSecondsTextView;
    this.scrollPanel = scrollPanel;
    this.speedLimitView = speedLimitView;
    this.textView5 = textView5;
    this.textdriveType = textdriveType;
    this.voltageAlarmValue = voltageAlarmValue;
  }

  /**
   * Implemented by the subclass; setVariable with the matching id also routes here.
   */
  public abstract void setData(@Nullable ICarFragmentViewModel data);

  @Nullable
  public ICarFragmentViewModel getData() {
    // Returns whatever setData last stored, or null if it has never been called.
    return mData;
  }

  @NonNull
  public static ContentCarBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters and the inflated root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_car_bar and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ContentCarBarBinding>inflateInternal(inflater, R.layout.content_car_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCarBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ContentCarBarBinding>inflateInternal(inflater, R.layout.content_car_bar, null, false, component);
  }

  @NonNull
  public static ContentCarBarBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarBarBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ContentCarBarBinding>bind(component, view, R.layout.content_car_bar);
  }
}
