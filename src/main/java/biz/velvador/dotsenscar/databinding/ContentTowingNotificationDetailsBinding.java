/*
 * Gives typed access to the views of the towing notification details layout and to the view model
 * bound to it. A caller gets an instance from one of the static inflate methods, which inflate the
 * layout resource, or from bind, which wraps a root that is already inflated. Each route hands the
 * layout id to the library, which builds the binding and passes every located view to the
 * constructor. Overloads without a component argument fill in the library's default component
 * first.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel;

public abstract class ContentTowingNotificationDetailsBinding extends ViewDataBinding {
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
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ConstraintLayout notificationDetails;

  @NonNull
  public final ConstraintLayout tableLayout4;

  /**
   * Holds the last view model passed to setData and is null until then; the bindable mark lets the
   * library treat it as a change-notifying property.
   */
  @Bindable
  protected CarAssistantTowingNotificationDetailsViewModel mData;

  /**
   * Stores each view that was already found in the inflated tree in a final field, so callers
   * never need findViewById. Two arguments share the TextView type, so swapping carDetailsNameMain
   * and carDetailsRegistrationMain would still compile but would swap the fields.
   */
  protected ContentTowingNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carDetailsImage, TextView carDetailsNameMain,
      TextView carDetailsRegistrationMain, View centeredView, Button mapButton,
      FrameLayout mapNoPosition, LinearLayout notificationAlarm, TextView notificationDate,
      TextView notificationDescription, ConstraintLayout notificationDetails,
      ConstraintLayout tableLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsImage = carDetailsImage;
    this.carDetailsNameMain = carDetailsNameMain;
    this.carDetailsRegistrationMain = carDetailsRegistrationMain;
    this.centeredView = centeredView;
    this.mapButton = mapButton;
    this.mapNoPosition = mapNoPosition;
    this.notificationAlarm = notificationAlarm;
    this.notificationDate = notificationDate;
    this.notificationDescription = notificationDescription;
    this.notificationDetails = notificationDetails;
    this.tableLayout4 = tableLayout4;
  }

  /**
   * The subclass decides whether setting the model also schedules a view update.
   */
  public abstract void setData(@Nullable CarAssistantTowingNotificationDetailsViewModel data);

  @Nullable
  public CarAssistantTowingNotificationDetailsViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static ContentTowingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTowingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTowingNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_towing_notification_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply and the root is attached
   * nowhere.
   */
  @NonNull
  public static ContentTowingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTowingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentTowingNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_towing_notification_details, null, false, component);
  }

  public static ContentTowingNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view; the cast narrows the base
   * type it returns.
   */
  @Deprecated
  public static ContentTowingNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentTowingNotificationDetailsBinding)bind(component, view, R.layout.content_towing_notification_details);
  }
}
