/*
 * Exposes the nineteen views of the content_possible_collision_notification_details layout as
 * public final fields, together with one CarAssistantPossibleCollisionNotificationDetailsViewModel
 * variable. Static inflate and bind factories serve that layout. Every factory routes to
 * ViewDataBinding with R.layout.content_possible_collision_notification_details, which builds the
 * concrete subclass. That subclass fills the fields once, through the protected constructor and in
 * its declared argument order. The field set matches the policy-notification binding except that
 * its table is tableLayout13.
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
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.possibleCollisionNotifications.CarAssistantPossibleCollisionNotificationDetailsViewModel;

public abstract class ContentPossibleCollisionNotificationDetailsBinding extends ViewDataBinding {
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
   * Root of the layout. The subclass takes it from slot 0 of its view array, which has no entry in
   * the id table.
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
   * Filled from R.id.tableLayout13, which is slot 11 in the subclass's id table.
   */
  @NonNull
  public final TableLayout tableLayout13;

  @NonNull
  public final FrameLayout transparentBlack;

  @NonNull
  public final View view;

  /**
   * The layout variable, read by getData and written through setData; it is null until set.
   */
  @Bindable
  protected CarAssistantPossibleCollisionNotificationDetailsViewModel mData;

  /**
   * The arguments follow the alphabetical field order, not the slot numbers of the id table, and
   * the subclass reorders its array to match. Any new view must be added to the fields, this
   * signature and the subclass's casts together. _localFieldCount is 0 in the subclass.
   */
  protected ContentPossibleCollisionNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carDetailsImage, TextView carDetailsNameMain,
      TextView carDetailsRegistrationMain, View centeredView, Button mapButton,
      FrameLayout mapNoPosition, LinearLayout notificationAlarm, LinearLayout notificationAssistance,
      TextView notificationDate, TextView notificationDescription,
      ConstraintLayout notificationDetails, LinearLayout notificationInsurance,
      LinearLayout notificationInsuranceMail, LinearLayout notificationSecurity,
      LinearLayout notificationService, LinearLayout notificationServiceMail,
      TableLayout tableLayout13, FrameLayout transparentBlack, View view) {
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
    this.tableLayout13 = tableLayout13;
    this.transparentBlack = transparentBlack;
    this.view = view;
  }

  /**
   * The subclass decides what setting the model does; null is accepted.
   */
  public abstract void setData(@Nullable CarAssistantPossibleCollisionNotificationDetailsViewModel Data);

  @Nullable
  public CarAssistantPossibleCollisionNotificationDetailsViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated views are also added
   * to root.
   */
  @NonNull
  public static ContentPossibleCollisionNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPossibleCollisionNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPossibleCollisionNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_possible_collision_notification_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view in a container.
   */
  @NonNull
  public static ContentPossibleCollisionNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPossibleCollisionNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentPossibleCollisionNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_possible_collision_notification_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from content_possible_collision_notification_details, using the
   * default component, rather than inflating a new tree.
   */
  public static ContentPossibleCollisionNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type, so the view must come from this layout.
   */
  @Deprecated
  public static ContentPossibleCollisionNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentPossibleCollisionNotificationDetailsBinding)bind(component, view, R.layout.content_possible_collision_notification_details);
  }
}
