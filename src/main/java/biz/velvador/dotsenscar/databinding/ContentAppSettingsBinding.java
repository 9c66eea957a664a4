/*
 * Gives typed access to the identified views of the content_app_settings layout. For each of the
 * voltage, drive type, alarm, ignition lock, kilometers type and alarm limit rows it holds a
 * container, a title, a description, a plain View and a switch, and every row except ignition lock
 * also has a progress bar. It also holds the OK button and the scroll container. The static
 * inflate and bind methods pass R.layout.content_app_settings to ViewDataBinding, which builds the
 * binding for that layout and returns it as this type. Callers read the public final view fields
 * directly, and the IAppOptionsViewModel goes in through the abstract setData and comes back
 * through getData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.appOptions.IAppOptionsViewModel;

/**
 * Abstract because setData is left to the layout-specific subclass; each view field is assigned
 * once in the constructor and never changes.
 */
public abstract class ContentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmDescription;

  @NonNull
  public final View alarmDivider;

  @NonNull
  public final TextView alarmLimitDescription;

  @NonNull
  public final View alarmLimitDivider;

  @NonNull
  public final TextView alarmLimitTitle;

  @NonNull
  public final ConstraintLayout alarmLimitView;

  @NonNull
  public final TextView alarmTitle;

  @NonNull
  public final ConstraintLayout alarmView;

  @NonNull
  public final View dividerDriveType;

  @NonNull
  public final ConstraintLayout driveType;

  @NonNull
  public final AppCompatTextView driveTypeDescription;

  @NonNull
  public final AppCompatTextView driveTypeTitle;

  @NonNull
  public final TextView ignitionLockDescription;

  @NonNull
  public final View ignitionLockDivider;

  @NonNull
  public final TextView ignitionLockTitle;

  @NonNull
  public final ConstraintLayout ignitionLockView;

  @NonNull
  public final TextView kilometersTypeDescription;

  @NonNull
  public final View kilometersTypeDivider;

  @NonNull
  public final TextView kilometersTypeTitle;

  @NonNull
  public final ConstraintLayout kilometersTypeView;

  @NonNull
  public final Button okButton;

  /**
   * A ScrollView held in slot 1 of the subclass's id table, not the binding root; the root is a
   * separate ConstraintLayout kept by the subclass.
   */
  @NonNull
  public final ScrollView parentView;

  @NonNull
  public final ProgressBar progressBarAlarm;

  @NonNull
  public final ProgressBar progressBarAlarmLimit;

  @NonNull
  public final ProgressBar progressBarDriveType;

  @NonNull
  public final ProgressBar progressBarKilimetersType;

  @NonNull
  public final ProgressBar progressBarVoltage;

  @NonNull
  public final Switch switchAlarm;

  @NonNull
  public final Switch switchAlarmLimit;

  @NonNull
  public final Switch switchDriveType;

  @NonNull
  public final Switch switchIgnitionLock;

  @NonNull
  public final Switch switchKilometersType;

  @NonNull
  public final Switch switchVoltage;

  @NonNull
  public final TextView voltageDescription;

  @NonNull
  public final TextView voltageTitle;

  @NonNull
  public final View voltageType;

  @NonNull
  public final ConstraintLayout voltageView;

  /**
   * Holds the model last given to setData, or null before any call; in this class only getData
   * reads it.
   */
  @Bindable
  protected IAppOptionsViewModel mData;

  /**
   * Receives each view already found and cast by the subclass, in exactly this parameter order.
   * Many neighbouring parameters share a type, such as the runs of Switch and ProgressBar, so a
   * swap in the caller still compiles but puts the wrong view in a field.
   */
  protected ContentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmDescription, View alarmDivider, TextView alarmLimitDescription,
      View alarmLimitDivider, TextView alarmLimitTitle, ConstraintLayout alarmLimitView,
      TextView alarmTitle, ConstraintLayout alarmView, View dividerDriveType,
      ConstraintLayout driveType, AppCompatTextView driveTypeDescription,
      AppCompatTextView driveTypeTitle, TextView ignitionLockDescription, View ignitionLockDivider,
      TextView ignitionLockTitle, ConstraintLayout ignitionLockView,
      TextView kilometersTypeDescription, View kilometersTypeDivider, TextView kilometersTypeTitle,
      ConstraintLayout kilometersTypeView, Button okButton, ScrollView parentView,
      ProgressBar progressBarAlarm, ProgressBar progressBarAlarmLimit,
      ProgressBar progressBarDriveType, ProgressBar progressBarKilimetersType,
      ProgressBar progressBarVoltage, Switch switchAlarm, Switch switchAlarmLimit,
      Switch switchDriveType, Switch switchIgnitionLock, Switch switchKilometersType,
      Switch switchVoltage, TextView voltageDescription, TextView voltageTitle, View voltageType,
      ConstraintLayout voltageView) {
    // The superclass gets the component, root and local field count before any field is set; the
    // subclass passes a count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmDescription = alarmDescription;
    this.alarmDivider = alarmDivider;
    this.alarmLimitDescription = alarmLimitDescription;
    this.alarmLimitDivider = alarmLimitDivider;
    this.alarmLimitTitle = alarmLimitTitle;
    this.alarmLimitView = alarmLimitView;
    this.alarmTitle = alarmTitle;
    this.alarmView = alarmView;
    this.dividerDriveType = dividerDriveType;
    this.driveType = driveType;
    this.driveTypeDescription = driveTypeDescription;
    this.driveTypeTitle = driveTypeTitle;
    this.ignitionLockDescription = ignitionLockDescription;
    this.ignitionLockDivider = ignitionLockDivider;
    this.ignitionLockTitle = ignitionLockTitle;
    this.ignitionLockView = ignitionLockView;
    this.kilometersTypeDescription = kilometersTypeDescription;
    this.kilometersTypeDivider = kilometersTypeDivider;
    this.kilometersTypeTitle = kilometersTypeTitle;
    this.kilometersTypeView = kilometersTypeView;
    this.okButton = okButton;
    this.parentView = parentView;
    this.progressBarAlarm = progressBarAlarm;
    this.progressBarAlarmLimit = progressBarAlarmLimit;
    this.progressBarDriveType = progressBarDriveType;
    this.progressBarKilimetersType = progressBarKilimetersType;
    this.progressBarVoltage = progressBarVoltage;
    this.switchAlarm = switchAlarm;
    this.switchAlarmLimit = switchAlarmLimit;
    this.switchDriveType = switchDriveType;
    this.switchIgnitionLock = switchIgnitionLock;
    this.switchKilometersType = switchKilometersType;
    this.switchVoltage = switchVoltage;
    this.voltageDescription = voltageDescription;
    this.voltageTitle = voltageTitle;
    this.voltageType = voltageType;
    this.voltageView = voltageView;
  }

  /**
   * The subclass decides how the model is kept; null is accepted.
   */
  public abstract void setData(@Nullable IAppOptionsViewModel data);

  @Nullable
  public IAppOptionsViewModel getData() {
    return mData;
  }

  /**
   * Uses the default component held by DataBindingUtil. With a null root, attachToRoot has no
   * effect and the view gets no parent layout params, as with LayoutInflater.
   */
  @NonNull
  public static ContentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here; the layout id lets ViewDataBinding build the matching binding
    // before it is cast to this type.
    return ViewDataBinding.<ContentAppSettingsBinding>inflateInternal(inflater, R.layout.content_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree stays detached until the caller adds it
    // to a parent.
    return ViewDataBinding.<ContentAppSettingsBinding>inflateInternal(inflater, R.layout.content_app_settings, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ContentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding it built for
    // R.layout.content_app_settings.
    return (ContentAppSettingsBinding)bind(component, view, R.layout.content_app_settings);
  }
}
