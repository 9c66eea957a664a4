/*
 * Base class for the content_maintenance_notification_details layout. It holds final handles to
 * the layout's views and a CarAssistantMaintenanceNotificationViewModel slot that subclasses fill
 * through setData. The static factories inflate that layout or bind to an existing view. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding directly. The constructor stores each view as given and forwards the component,
 * root and observable-field count to ViewDataBinding, so the subclass decides which views receive
 * data and how.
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
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.maintenanceNotifications.CarAssistantMaintenanceNotificationViewModel;

public abstract class ContentMaintenanceNotificationDetailsBinding extends ViewDataBinding {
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

  /**
   * Each notification section (alarm, assistance, insurance, insurance mail, security, service,
   * service mail) has its own LinearLayout handle; this class fills none of them.
   */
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
  public final FrameLayout transparentBlack;

  @NonNull
  public final View view;

  @Bindable
  protected CarAssistantMaintenanceNotificationViewModel mData;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the other arguments are assigned in order
   * to the final fields of the same name.
   */
  protected ContentMaintenanceNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carDetailsImage, TextView carDetailsNameMain,
      TextView carDetailsRegistrationMain, View centeredView, Button mapButton,
      FrameLayout mapNoPosition, LinearLayout notificationAlarm,
      LinearLayout notificationAssistance, TextView notificationDate,
      TextView notificationDescription, ConstraintLayout notificationDetails,
      LinearLayout notificationInsurance, LinearLayout notificationInsuranceMail,
      LinearLayout notificationSecurity, LinearLayout notificationService,
      LinearLayout notificationServiceMail, FrameLayout transparentBlack, View view) {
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
    this.transparentBlack = transparentBlack;
    this.view = view;
  }

  /**
   * Each implementation decides whether storing a model also schedules a rebind.
   */
  public abstract void setData(@Nullable CarAssistantMaintenanceNotificationViewModel Data);

  @Nullable
  public CarAssistantMaintenanceNotificationViewModel getData() {
    // Returns whatever setData last stored, or null before the first call.
    return mData;
  }

  @NonNull
  public static ContentMaintenanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  //region Static factories
  @NonNull
  public static ContentMaintenanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; when attachToRoot is false, root is not given the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMaintenanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.content_maintenance_notification_details and returns the
    // binding wired to the new views.
    return ViewDataBinding.<ContentMaintenanceNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_maintenance_notification_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentMaintenanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ContentMaintenanceNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_maintenance_notification_details, null, false, component);
  }

  public static ContentMaintenanceNotificationDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default binding component supplied.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMaintenanceNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind checks the view against
    // R.layout.content_maintenance_notification_details and returns the binding for it.
    return ViewDataBinding.<ContentMaintenanceNotificationDetailsBinding>bind(bindingComponent, view, R.layout.content_maintenance_notification_details);
  }
}
