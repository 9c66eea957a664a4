/*
 * Holds typed references to the thirteen views of the
 * content_cut_ignition_successful_false_notification_details layout and a slot for a
 * CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel. The static inflate and bind
 * methods go through ViewDataBinding, which returns the concrete subclass. That subclass casts the
 * mapped views into these fields and implements setData, and getData returns whatever was stored.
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
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffTrueSuccessfulNotification.CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel;

public abstract class ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carDetailsImage;

  @NonNull
  public final TextView carDetailsNameMain;

  @NonNull
  public final TextView carDetailsRegistrationMain;

  /**
   * Typed only as View, so anything beyond generic View operations needs a cast.
   */
  @NonNull
  public final View centeredView;

  @NonNull
  public final Button mapButton;

  @NonNull
  public final FrameLayout mapNoPosition;

  @NonNull
  public final LinearLayout notificationButton;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDescription;

  /**
   * The layout's root ConstraintLayout, which the subclass takes from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout notificationDetails;

  /**
   * Name kept as in the layout id tableLayout7.
   */
  @NonNull
  public final TableLayout tableLayout7;

  @NonNull
  public final FrameLayout transparentBlack;

  /**
   * A plain View for the element whose id is view.
   */
  @NonNull
  public final View view;

  /**
   * Returned by getData; the subclass assigns it without scheduling a rebind, so it has no effect
   * on the views.
   */
  @Bindable
  protected CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel mData;

  /**
   * Views arrive in the order listed here, not in slot order; the subclass casts each mapped slot
   * and passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView carDetailsImage, TextView carDetailsNameMain,
      TextView carDetailsRegistrationMain, View centeredView, Button mapButton,
      FrameLayout mapNoPosition, LinearLayout notificationButton, TextView notificationDate,
      TextView notificationDescription, ConstraintLayout notificationDetails,
      TableLayout tableLayout7, FrameLayout transparentBlack, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsImage = carDetailsImage;
    this.carDetailsNameMain = carDetailsNameMain;
    this.carDetailsRegistrationMain = carDetailsRegistrationMain;
    this.centeredView = centeredView;
    this.mapButton = mapButton;
    this.mapNoPosition = mapNoPosition;
    this.notificationButton = notificationButton;
    this.notificationDate = notificationDate;
    this.notificationDescription = notificationDescription;
    this.notificationDetails = notificationDetails;
    this.tableLayout7 = tableLayout7;
    this.transparentBlack = transparentBlack;
    this.view = view;
  }

  /**
   * The subclass only stores the model; no view is written as a result.
   */
  public abstract void setData(
      @Nullable CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel data);

  @Nullable
  public CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root joins root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates content_cut_ignition_successful_false_notification_details and returns the binding
    // the library associates with that layout.
    return ViewDataBinding.<ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_cut_ignition_successful_false_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_cut_ignition_successful_false_notification_details, null, false, component);
  }

  @NonNull
  public static ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding bind(
      @NonNull View view) {
    // Attaches to an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_cut_ignition_successful_false_notification_details
    // layout for the cast to hold.
    return (ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding)bind(component, view, R.layout.content_cut_ignition_successful_false_notification_details);
  }
}
