/*
 * A typed holder for the views of the content_ignition_cut_off layout, plus a bindable
 * ICarDetailsViewModel. The constructor stores each given view once in a final public field, and a
 * subclass must supply setData. Callers get an instance through the static inflate or bind
 * methods, which hand this layout's id to the data binding library and cast the result back to
 * this type. The view fields are then read directly, and getData returns whatever is held in
 * mData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel;

public abstract class ContentIgnitionCutOffBinding extends ViewDataBinding {
  /**
   * Null until something assigns it; getData returns it as is.
   */
  @Bindable
  protected ICarDetailsViewModel mData;

  /**
   * First of fourteen ConstraintLayout containers, alarmAccident through alarmVoltage. Each suffix
   * has a matching progressBar and switch field, though six of the switches add Alarm to the
   * suffix, for example switchTheftAlarm.
   */
  public final ConstraintLayout alarmAccident;

  public final ConstraintLayout alarmCommunicationTimeout;

  public final ConstraintLayout alarmDin2;

  public final ConstraintLayout alarmDoorsClosed;

  public final ConstraintLayout alarmDoorsOpened;

  public final ConstraintLayout alarmInsurancePolicy;

  public final ConstraintLayout alarmMotionSensor;

  public final ConstraintLayout alarmPeriodicInspectionDate;

  public final ConstraintLayout alarmPeriodicInspectionKm;

  public final ConstraintLayout alarmSabotage;

  public final ConstraintLayout alarmTechnicalInspection;

  public final ConstraintLayout alarmTheft;

  public final ConstraintLayout alarmTowing;

  public final ConstraintLayout alarmVoltage;

  /**
   * First of six plain TextView fields whose names end in TextView. The others are
   * currentVoltageSettingValueTextView, insurancePolicyTextView, periodicInspectionDateTextView,
   * periodicInspectionKmTextView and technicalInspectionTextView.
   */
  public final TextView communicationTimeOutSettingTextView;

  public final TextView currentVoltageSettingValueTextView;

  /**
   * Twelve fields use the description prefix. The theft and voltage groups use
   * theftAlarmDescription and voltageAlarmDescription instead, so code that matches names by
   * pattern must handle those two separately.
   */
  public final AppCompatTextView descriptionAccident;

  public final AppCompatTextView descriptionCommunicationTimeout;

  public final AppCompatTextView descriptionDin2;

  public final AppCompatTextView descriptionDoorsClosed;

  public final AppCompatTextView descriptionDoorsOpened;

  public final AppCompatTextView descriptionInsurancePolicy;

  public final AppCompatTextView descriptionMotionSensor;

  public final AppCompatTextView descriptionPeriodicInspectionDate;

  public final AppCompatTextView descriptionPeriodicInspectionKm;

  public final AppCompatTextView descriptionSabotage;

  public final AppCompatTextView descriptionTechnicalInspection;

  public final AppCompatTextView descriptionTowing;

  public final TextView insurancePolicyTextView;

  /**
   * Eleven plain View fields named line, one for each suffix except InsurancePolicy, Theft and
   * Voltage. Because they are typed as View, only generic View calls apply to them.
   */
  public final View lineAccident;

  public final View lineCommunicationTimeout;

  public final View lineDin2;

  public final View lineDoorsClosed;

  public final View lineDoorsOpened;

  public final View lineMotionSensor;

  public final View linePeriodicInspectionDate;

  public final View linePeriodicInspectionKm;

  public final View lineSabotage;

  public final View lineTechnicalInspection;

  public final View lineTowing;

  /**
   * Typed as ScrollView, so scrolling calls can be made on it without a cast.
   */
  public final ScrollView parentView;

  public final TextView periodicInspectionDateTextView;

  public final TextView periodicInspectionKmTextView;

  /**
   * Fourteen progress bars, one for each alarm container suffix, including Theft and Voltage.
   */
  public final ProgressBar progressBarAccident;

  public final ProgressBar progressBarCommunicationTimeout;

  public final ProgressBar progressBarDin2;

  public final ProgressBar progressBarDoorsClosed;

  public final ProgressBar progressBarDoorsOpened;

  public final ProgressBar progressBarInsurancePolicy;

  public final ProgressBar progressBarMotionSensor;

  public final ProgressBar progressBarPeriodicInspectionDate;

  public final ProgressBar progressBarPeriodicInspectionKm;

  public final ProgressBar progressBarSabotage;

  public final ProgressBar progressBarTechnicalInspection;

  public final ProgressBar progressBarTheft;

  public final ProgressBar progressBarTowing;

  public final ProgressBar progressBarVoltage;

  /**
   * Fourteen android.widget.Switch fields of the framework widget type. DoorsClosed, DoorsOpened,
   * MotionSensor, Sabotage, Theft and Voltage carry an extra Alarm in their names.
   */
  public final Switch switchAccident;

  public final Switch switchCommunicationTimeout;

  public final Switch switchDin2;

  public final Switch switchDoorsClosedAlarm;

  public final Switch switchDoorsOpenedAlarm;

  public final Switch switchInsurancePolicy;

  public final Switch switchMotionSensorAlarm;

  public final Switch switchPeriodicInspectionDate;

  public final Switch switchPeriodicInspectionKm;

  public final Switch switchSabotageAlarm;

  public final Switch switchTechnicalInspection;

  public final Switch switchTheftAlarm;

  public final Switch switchTowing;

  public final Switch switchVoltageAlarm;

  public final TextView technicalInspectionTextView;

  /**
   * The theft group's text views use a theftAlarm prefix instead of the title and description
   * prefixes the other groups use.
   */
  public final AppCompatTextView theftAlarmDescription;

  public final AppCompatTextView theftAlarmTitle;

  /**
   * Titles are AppCompatTextView except titleDoorsOpened and titleMotionSensor, which are declared
   * as TextView. Code that needs the AppCompat type for every title would need a cast for those
   * two.
   */
  public final AppCompatTextView titleAccident;

  public final AppCompatTextView titleCommunicationTimeout;

  public final AppCompatTextView titleDin2;

  public final AppCompatTextView titleDoorsClosed;

  public final TextView titleDoorsOpened;

  public final AppCompatTextView titleInsurancePolicy;

  public final TextView titleMotionSensor;

  public final AppCompatTextView titlePeriodicInspectionDate;

  public final AppCompatTextView titlePeriodicInspectionKm;

  public final AppCompatTextView titleSabotage;

  public final AppCompatTextView titleTechnicalInspection;

  public final AppCompatTextView titleTowing;

  /**
   * Two more plain View fields; unlike the line fields, their names tie them to no alarm group.
   */
  public final View view5;

  public final View view7;

  /**
   * The voltage group's text views follow the same voltageAlarm prefix pattern as the theft ones.
   */
  public final AppCompatTextView voltageAlarmDescription;

  public final AppCompatTextView voltageAlarmTitle;

  /**
   * A subclass must pass every view in this exact parameter order, which follows the alphabetical
   * field order. Many parameters share a type, so swapping two of the same type still compiles but
   * binds the wrong view. _localFieldCount goes straight to ViewDataBinding as the number of
   * observable slots the subclass registers.
   */
  protected ContentIgnitionCutOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alarmAccident, ConstraintLayout alarmCommunicationTimeout,
      ConstraintLayout alarmDin2, ConstraintLayout alarmDoorsClosed,
      ConstraintLayout alarmDoorsOpened, ConstraintLayout alarmInsurancePolicy,
      ConstraintLayout alarmMotionSensor, ConstraintLayout alarmPeriodicInspectionDate,
      ConstraintLayout alarmPeriodicInspectionKm, ConstraintLayout alarmSabotage,
      ConstraintLayout alarmTechnicalInspection, ConstraintLayout alarmTheft,
      ConstraintLayout alarmTowing, ConstraintLayout alarmVoltage,
      TextView communicationTimeOutSettingTextView, TextView currentVoltageSettingValueTextView,
      AppCompatTextView descriptionAccident, AppCompatTextView descriptionCommunicationTimeout,
      AppCompatTextView descriptionDin2, AppCompatTextView descriptionDoorsClosed,
      AppCompatTextView descriptionDoorsOpened, AppCompatTextView descriptionInsurancePolicy,
      AppCompatTextView descriptionMotionSensor, AppCompatTextView descriptionPeriodicInspectionDate,
      AppCompatTextView descriptionPeriodicInspectionKm, AppCompatTextView descriptionSabotage,
      AppCompatTextView descriptionTechnicalInspection, AppCompatTextView descriptionTowing,
      TextView insurancePolicyTextView, View lineAccident, View lineCommunicationTimeout,
      View lineDin2, View lineDoorsClosed, View lineDoorsOpened, View lineMotionSensor,
      View linePeriodicInspectionDate, View linePeriodicInspectionKm, View lineSabotage,
      View lineTechnicalInspection, View lineTowing, ScrollView parentView,
      TextView periodicInspectionDateTextView, TextView periodicInspectionKmTextView,
      ProgressBar progressBarAccident, ProgressBar progressBarCommunicationTimeout,
      ProgressBar progressBarDin2, ProgressBar progressBarDoorsClosed,
      ProgressBar progressBarDoorsOpened, ProgressBar progressBarInsurancePolicy,
      ProgressBar progressBarMotionSensor, ProgressBar progressBarPeriodicInspectionDate,
      ProgressBar progressBarPeriodicInspectionKm, ProgressBar progressBarSabotage,
      ProgressBar progressBarTechnicalInspection, ProgressBar progressBarTheft,
      ProgressBar progressBarTowing, ProgressBar progressBarVoltage, Switch switchAccident,
      Switch switchCommunicationTimeout, Switch switchDin2, Switch switchDoorsClosedAlarm,
      Switch switchDoorsOpenedAlarm, Switch switchInsurancePolicy, Switch switchMotionSensorAlarm,
      Switch switchPeriodicInspectionDate, Switch switchPeriodicInspectionKm,
      Switch switchSabotageAlarm, Switch switchTechnicalInspection, Switch switchTheftAlarm,
      Switch switchTowing, Switch switchVoltageAlarm, TextView technicalInspectionTextView,
      AppCompatTextView theftAlarmDescription, AppCompatTextView theftAlarmTitle,
      AppCompatTextView titleAccident, AppCompatTextView titleCommunicationTimeout,
      AppCompatTextView titleDin2, AppCompatTextView titleDoorsClosed, TextView titleDoorsOpened,
      AppCompatTextView titleInsurancePolicy, TextView titleMotionSensor,
      AppCompatTextView titlePeriodicInspectionDate, AppCompatTextView titlePeriodicInspectionKm,
      AppCompatTextView titleSabotage, AppCompatTextView titleTechnicalInspection,
      AppCompatTextView titleTowing, View view5, View view7, AppCompatTextView voltageAlarmDescription,
      AppCompatTextView voltageAlarmTitle) {
    // The base class is set up first. Each assignment below then stores the reference exactly as
    // given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmAccident = alarmAccident;
    this.alarmCommunicationTimeout = alarmCommunicationTimeout;
    this.alarmDin2 = alarmDin2;
    this.alarmDoorsClosed = alarmDoorsClosed;
    this.alarmDoorsOpened = alarmDoorsOpened;
    this.alarmInsurancePolicy = alarmInsurancePolicy;
    this.alarmMotionSensor = alarmMotionSensor;
    this.alarmPeriodicInspectionDate = alarmPeriodicInspectionDate;
    this.alarmPeriodicInspectionKm = alarmPeriodicInspectionKm;
    this.alarmSabotage = alarmSabotage;
    this.alarmTechnicalInspection = alarmTechnicalInspection;
    this.alarmTheft = alarmTheft;
    this.alarmTowing = alarmTowing;
    this.alarmVoltage = alarmVoltage;
    this.communicationTimeOutSettingTextView = communicationTimeOutSettingTextView;
    this.currentVoltageSettingValueTextView = currentVoltageSettingValueTextView;
    this.descriptionAccident = descriptionAccident;
    this.descriptionCommunicationTimeout = descriptionCommunicationTimeout;
    this.descriptionDin2 = descriptionDin2;
    this.descriptionDoorsClosed = descriptionDoorsClosed;
    this.descriptionDoorsOpened = descriptionDoorsOpened;
    this.descriptionInsurancePolicy = descriptionInsurancePolicy;
    this.descriptionMotionSensor = descriptionMotionSensor;
    this.descriptionPeriodicInspectionDate = descriptionPeriodicInspectionDate;
    this.descriptionPeriodicInspectionKm = descriptionPeriodicInspectionKm;
    this.descriptionSabotage = descriptionSabotage;
    this.descriptionTechnicalInspection = descriptionTechnicalInspection;
    this.descriptionTowing = descriptionTowing;
    this.insurancePolicyTextView = insurancePolicyTextView;
    this.lineAccident = lineAccident;
    this.lineCommunicationTimeout = lineCommunicationTimeout;
    this.lineDin2 = lineDin2;
    this.lineDoorsClosed = lineDoorsClosed;
    this.lineDoorsOpened = lineDoorsOpened;
    this.lineMotionSensor = lineMotionSensor;
    this.linePeriodicInspectionDate = linePeriodicInspectionDate;
    this.linePeriodicInspectionKm = linePeriodicInspectionKm;
    this.lineSabotage = lineSabotage;
    this.lineTechnicalInspection = lineTechnicalInspection;
    this.lineTowing = lineTowing;
    // parentView is the only ScrollView parameter, so a wrong argument here would be caught at
    // compile time, unlike the many ConstraintLayout or ProgressBar ones.
    this.parentView = parentView;
    this.periodicInspectionDateTextView = periodicInspectionDateTextView;
    this.periodicInspectionKmTextView = periodicInspectionKmTextView;
    this.progressBarAccident = progressBarAccident;
    this.progressBarCommunicationTimeout = progressBarCommunicationTimeout;
    this.progressBarDin2 = progressBarDin2;
    this.progressBarDoorsClosed = progressBarDoorsClosed;
    this.progressBarDoorsOpened = progressBarDoorsOpened;
    this.progressBarInsurancePolicy = progressBarInsurancePolicy;
    this.progressBarMotionSensor = progressBarMotionSensor;
    this.progressBarPeriodicInspectionDate = progressBarPeriodicInspectionDate;
    this.progressBarPeriodicInspectionKm = progressBarPeriodicInspectionKm;
    this.progressBarSabotage = progressBarSabotage;
    this.progressBarTechnicalInspection = progressBarTechnicalInspection;
    this.progressBarTheft = progressBarTheft;
    this.progressBarTowing = progressBarTowing;
    this.progressBarVoltage = progressBarVoltage;
    this.switchAccident = switchAccident;
    this.switchCommunicationTimeout = switchCommunicationTimeout;
    this.switchDin2 = switchDin2;
    this.switchDoorsClosedAlarm = switchDoorsClosedAlarm;
    this.switchDoorsOpenedAlarm = switchDoorsOpenedAlarm;
    this.switchInsurancePolicy = switchInsurancePolicy;
    this.switchMotionSensorAlarm = switchMotionSensorAlarm;
    this.switchPeriodicInspectionDate = switchPeriodicInspectionDate;
    this.switchPeriodicInspectionKm = switchPeriodicInspectionKm;
    this.switchSabotageAlarm = switchSabotageAlarm;
    this.switchTechnicalInspection = switchTechnicalInspection;
    this.switchTheftAlarm = switchTheftAlarm;
    this.switchTowing = switchTowing;
    this.switchVoltageAlarm = switchVoltageAlarm;
    this.technicalInspectionTextView = technicalInspectionTextView;
    this.theftAlarmDescription = theftAlarmDescription;
    this.theftAlarmTitle = theftAlarmTitle;
    this.titleAccident = titleAccident;
    this.titleCommunicationTimeout = titleCommunicationTimeout;
    this.titleDin2 = titleDin2;
    this.titleDoorsClosed = titleDoorsClosed;
    this.titleDoorsOpened = titleDoorsOpened;
    this.titleInsurancePolicy = titleInsurancePolicy;
    this.titleMotionSensor = titleMotionSensor;
    this.titlePeriodicInspectionDate = titlePeriodicInspectionDate;
    this.titlePeriodicInspectionKm = titlePeriodicInspectionKm;
    this.titleSabotage = titleSabotage;
    this.titleTechnicalInspection = titleTechnicalInspection;
    this.titleTowing = titleTowing;
    this.view5 = view5;
    this.view7 = view7;
    this.voltageAlarmDescription = voltageAlarmDescription;
    this.voltageAlarmTitle = voltageAlarmTitle;
  }

  /**
   * Left to a subclass; getData only reads mData, so it reflects a new model only if that
   * implementation writes mData.
   */
  public abstract void setData(@Nullable ICarDetailsViewModel data);

  @Nullable
  public ICarDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentIgnitionCutOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent. With attachToRoot true, the inflated view
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentIgnitionCutOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_ignition_cut_off through inflateInternal and returns the binding created
    // for it, typed as this class. The component argument lets a caller supply its own binding
    // adapters.
    return ViewDataBinding.<ContentIgnitionCutOffBinding>inflateInternal(inflater, R.layout.content_ignition_cut_off, root, attachToRoot, component);
  }

  @NonNull
  public static ContentIgnitionCutOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentIgnitionCutOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ContentIgnitionCutOffBinding>inflateInternal(inflater, R.layout.content_ignition_cut_off, null, false, component);
  }

  public static ContentIgnitionCutOffBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentIgnitionCutOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding for view, then casts the
    // returned ViewDataBinding down to this class.
    return (ContentIgnitionCutOffBinding)bind(component, view, R.layout.content_ignition_cut_off);
  }
}
