/*
 * Gives typed access to the views of the content_din2_notification_details layout and carries one
 * CarAssistantVoltageNotificationDetailsViewModel for it. Callers get an instance from the static
 * inflate or bind methods. These pass this layout's resource id to ViewDataBinding and
 * DataBindingUtil and return a concrete subclass that implements setData, such as the Impl class
 * in this package. Every view field is final and set once by the constructor, so the view
 * references never change, while the model can be replaced through setData.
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

public abstract class ContentDin2NotificationDetailsBinding extends ViewDataBinding {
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
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ConstraintLayout notificationDetails;

  @NonNull
  public final LinearLayout notificationOk;

  @NonNull
  public final TableLayout tableLayout10;

  @NonNull
  public final FrameLayout transparentBlack;

  @NonNull
  public final View view;

  /**
   * Backing field for getData; only the subclass's setData writes it, so it is null until a model
   * is supplied.
   */
  @Bindable
  protected CarAssistantVoltageNotificationDetailsViewModel mData;

  protected ContentDin2NotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carDetailsImage, TextView carDetailsNameMain,
      TextView carDetailsRegistrationMain, View centeredView, Button mapButton,
      FrameLayout mapNoPosition, TextView notificationDate, TextView notificationDescription,
      ConstraintLayout notificationDetails, LinearLayout notificationOk, TableLayout tableLayout10,
      FrameLayout transparentBlack, View view) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsImage = carDetailsImage;
    this.carDetailsNameMain = carDetailsNameMain;
    this.carDetailsRegistrationMain = carDetailsRegistrationMain;
    this.centeredView = centeredView;
    this.mapButton = mapButton;
    this.mapNoPosition = mapNoPosition;
    this.notificationDate = notificationDate;
    this.notificationDescription = notificationDescription;
    this.notificationDetails = notificationDetails;
    this.notificationOk = notificationOk;
    this.tableLayout10 = tableLayout10;
    this.transparentBlack = transparentBlack;
    this.view = view;
  }

  /**
   * Null is accepted and stored as the model like any other value.
   */
  public abstract void setData(@Nullable CarAssistantVoltageNotificationDetailsViewModel data);

  @Nullable
  public CarAssistantVoltageNotificationDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentDin2NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. With attachToRoot true the inflated root is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDin2NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_din2_notification_details and returns the binding made for its
    // root, built with the given component instead of the default.
    return ViewDataBinding.<ContentDin2NotificationDetailsBinding>inflateInternal(inflater, R.layout.content_din2_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDin2NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDin2NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDin2NotificationDetailsBinding>inflateInternal(inflater, R.layout.content_din2_notification_details, null, false, component);
  }

  public static ContentDin2NotificationDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDin2NotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by this layout's id; the cast assumes the view's root belongs to
    // content_din2_notification_details.
    return (ContentDin2NotificationDetailsBinding)bind(component, view, R.layout.content_din2_notification_details);
  }
}
