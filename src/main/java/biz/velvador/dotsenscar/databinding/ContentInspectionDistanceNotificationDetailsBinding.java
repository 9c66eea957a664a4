/*
 * Exposes the views of the content_inspection_distance_notification_details layout as typed final
 * fields and holds a nullable CarAssistantInspectionDistanceNotificationDetailsViewModel for it.
 * The static inflate and bind methods are the entry points. Each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result is
 * cast to this abstract type, so a concrete subclass must supply every view through the
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one. The view model is written only through the
 * abstract setData and read back with getData.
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
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionDistanceNotifications.CarAssistantInspectionDistanceNotificationDetailsViewModel;

public abstract class ContentInspectionDistanceNotificationDetailsBinding extends ViewDataBinding {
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

  /**
   * The root ConstraintLayout of the layout; the Impl fills it from slot 0 of its bindings array,
   * which has no entry in the id table.
   */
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

  /**
   * Holds the view whose id is tableLayout6; the sibling inspection bindings use tableLayout11 and
   * tableLayout5 in the same position.
   */
  @NonNull
  public final TableLayout tableLayout6;

  @NonNull
  public final FrameLayout transparentBlack;

  @NonNull
  public final View view;

  @Bindable
  protected CarAssistantInspectionDistanceNotificationDetailsViewModel mData;

  /**
   * Stores each view exactly as the subclass passes it, with no null or type checks.
   * _localFieldCount goes up to ViewDataBinding as the number of observable local fields to track;
   * the Impl passes 0.
   */
  protected ContentInspectionDistanceNotificationDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView carDetailsImage, TextView carDetailsNameMain,
      TextView carDetailsRegistrationMain, View centeredView, Button mapButton,
      FrameLayout mapNoPosition, LinearLayout notificationAlarm,
      LinearLayout notificationAssistance, TextView notificationDate,
      TextView notificationDescription, ConstraintLayout notificationDetails,
      LinearLayout notificationInsurance, LinearLayout notificationInsuranceMail,
      LinearLayout notificationSecurity, LinearLayout notificationService,
      LinearLayout notificationServiceMail, TableLayout tableLayout6,
      FrameLayout transparentBlack, View view) {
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
    this.tableLayout6 = tableLayout6;
    this.transparentBlack = transparentBlack;
    this.view = view;
  }

  /**
   * Subclasses decide what storing the view model does; the annotation allows null.
   */
  public abstract void setData(@Nullable CarAssistantInspectionDistanceNotificationDetailsViewModel data);

  @Nullable
  public CarAssistantInspectionDistanceNotificationDetailsViewModel getData() {
    // Returns whatever the subclass stored in mData, so it is null until a non-null value has been
    // set.
    return mData;
  }

  @NonNull
  public static ContentInspectionDistanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers can avoid the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentInspectionDistanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id. With attachToRoot true the hierarchy is added to root; with false, a
    // non-null root only supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ContentInspectionDistanceNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_inspection_distance_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentInspectionDistanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the returned root view
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentInspectionDistanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means no parent layout parameters are created for the inflated root view, and
    // nothing is attached.
    return ViewDataBinding.<ContentInspectionDistanceNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_inspection_distance_notification_details, null, false, component);
  }

  @NonNull
  public static ContentInspectionDistanceNotificationDetailsBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is passed as in the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentInspectionDistanceNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (ContentInspectionDistanceNotificationDetailsBinding)bind(component, view, R.layout.content_inspection_distance_notification_details);
  }
}
