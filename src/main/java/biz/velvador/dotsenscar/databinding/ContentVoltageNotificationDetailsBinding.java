/*
 * Gives typed access to the views of the voltage notification details layout and to the view model
 * bound to it. The views include a car image, name and registration labels, a map button with a
 * no-position frame, date and description labels, several action rows and a dimming frame. A
 * caller gets an instance from a static inflate method, which inflates the resource, or from bind,
 * which wraps an inflated root. Either route passes the layout id to the library, which builds the
 * binding and hands the views to the constructor. Overloads without a component fall back to the
 * library's default component, and the model is set with setData and read with getData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications.CarAssistantVoltageNotificationDetailsViewModel;

public abstract class ContentVoltageNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carDetailsImage;

  @NonNull
  public final TextView carDetailsNameMain;

  @NonNull
  public final TextView carDetailsRegistrationMain;

  @NonNull
  public final View centeredView;

  @NonNull
  public final Button mapButton;

  @NonNull
  public final FrameLayout mapNoPosition;

  @NonNull
  public final LinearLayout notificationAlarm;

  @NonNull
  public final LinearLayout notificationAssistance;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ConstraintLayout notificationDetails;

  @NonNull
  public final LinearLayout notificationInsurance;

  @NonNull
  public final LinearLayout notificationInsuranceMail;

  @NonNull
  public final LinearLayout notificationSecurity;

  @NonNull
  public final LinearLayout notificationService;

  @NonNull
  public final LinearLayout notificationServiceMail;

  @NonNull
  public final TableLayout tableLayout14;

  @NonNull
  public final FrameLayout transparentBlack;

  /**
   * The field is named view, but the static bind methods cannot reach it, so their parameter of
   * the same name always means the argument.
   */
  @NonNull
  public final View view;

  /**
   * Last model passed to setData; null until one is set.
   */
  @Bindable
  protected CarAssistantVoltageNotificationDetailsViewModel mData;

  /**
   * Assigns nineteen located views to final fields by position. Six LinearLayout arguments sit
   * side by side, so passing notificationService and notificationServiceMail in the wrong order
   * compiles but swaps the two fields, and the same holds for the two TextView labels and the two
   * FrameLayouts.
   */
  protected ContentVoltageNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carDetailsImage, TextView carDetailsNameMain,
      TextView carDetailsRegistrationMain, View centeredView, Button mapButton,
      FrameLayout mapNoPosition, LinearLayout notificationAlarm,
      LinearLayout notificationAssistance, TextView notificationDate,
      TextView notificationDescription, ConstraintLayout notificationDetails,
      LinearLayout notificationInsurance, LinearLayout notificationInsuranceMail,
      LinearLayout notificationSecurity, LinearLayout notificationService,
      LinearLayout notificationServiceMail, TableLayout tableLayout14,
      FrameLayout transparentBlack, View view) {
    // The local field count goes to the base class, which uses it for the number of observed data
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsImage = carDetailsImage;
    this.carDetailsNameMain = carDetailsNameMain;
    this.carDetailsRegistrationMain = carDetailsRegistrationMain;
    this.centeredView = centeredView;
    this.mapButton = mapButton;
    this.mapNoPosition = mapNoPosition;
    this.notificationAlarm = notificationAlarm;
    this.notificationAssistance = notificationAssistance;
    this.notificationDate = notificationDate;
    this.notificationDescription = notificationDescription;
    this.notificationDetails = notificationDetails;
    this.notificationInsurance = notificationInsurance;
    this.notificationInsuranceMail = notificationInsuranceMail;
    this.notificationSecurity = notificationSecurity;
    this.notificationService = notificationService;
    this.notificationServiceMail = notificationServiceMail;
    this.tableLayout14 = tableLayout14;
    this.transparentBlack = transparentBlack;
    this.view = view;
  }

  /**
   * The subclass decides whether setting the model also schedules a view update.
   */
  public abstract void setData(@Nullable CarAssistantVoltageNotificationDetailsViewModel data);

  @Nullable
  public CarAssistantVoltageNotificationDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentVoltageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentVoltageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_voltage_notification_details with the given component; the generic
    // argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ContentVoltageNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_voltage_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentVoltageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container parameters apply and the root is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentVoltageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentVoltageNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_voltage_notification_details, null, false, component);
  }

  public static ContentVoltageNotificationDetailsBinding bind(@NonNull View view) {
    // Wraps a root already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentVoltageNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows the
    // base type it returns.
    return (ContentVoltageNotificationDetailsBinding)bind(component, view, R.layout.content_voltage_notification_details);
  }
}
