/*
 * Holds typed references to the views of the content_contract_extended_notification_details
 * layout, plus a bindable slot for a CarAssistantTowingNotificationDetailsViewModel. Callers get
 * an instance only through the static inflate or bind methods, which pass the layout resource id
 * to ViewDataBinding. The concrete subclass then finds the views and hands them to the constructor
 * in parameter order. The view model lives in mData: the subclass's setData writes it and getData
 * reads it back.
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

/**
 * Abstract so that the view fields and getData are shared, while setData is left to the subclass,
 * which alone knows what a new view model should trigger.
 */
public abstract class ContentContractExtendedNotificationDetailsBinding extends ViewDataBinding {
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
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDescription;

  /**
   * The root of the layout: the subclass passes the element at index 0 of its mapped views here.
   */
  @NonNull
  public final ConstraintLayout notificationDetails;

  @NonNull
  public final LinearLayout notificationOkButton;

  @NonNull
  public final ConstraintLayout tableLayout4;

  @NonNull
  public final FrameLayout transparentBlack;

  @Bindable
  protected CarAssistantTowingNotificationDetailsViewModel mData;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve, and the subclass for this layout passes
   * zero.
   */
  protected ContentContractExtendedNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carDetailsImage, TextView carDetailsNameMain,
      TextView carDetailsRegistrationMain, View centeredView, Button mapButton,
      TextView notificationDate, TextView notificationDescription,
      ConstraintLayout notificationDetails, LinearLayout notificationOkButton,
      ConstraintLayout tableLayout4, FrameLayout transparentBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsImage = carDetailsImage;
    this.carDetailsNameMain = carDetailsNameMain;
    this.carDetailsRegistrationMain = carDetailsRegistrationMain;
    this.centeredView = centeredView;
    this.mapButton = mapButton;
    this.notificationDate = notificationDate;
    this.notificationDescription = notificationDescription;
    this.notificationDetails = notificationDetails;
    this.notificationOkButton = notificationOkButton;
    this.tableLayout4 = tableLayout4;
    this.transparentBlack = transparentBlack;
  }

  /**
   * The subclass's setVariable also routes variable id 1 here, so both entry points share one
   * implementation.
   */
  public abstract void setData(@Nullable CarAssistantTowingNotificationDetailsViewModel data);

  @Nullable
  public CarAssistantTowingNotificationDetailsViewModel getData() {
    return mData;
  }

  /**
   * Follows LayoutInflater rules: the inflated view is added to root only when attachToRoot is
   * true, though root still supplies the layout parameters either way.
   */
  @NonNull
  public static ContentContractExtendedNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentContractExtendedNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ContentContractExtendedNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_contract_extended_notification_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is detached and the caller must add it
   * to a container itself.
   */
  @NonNull
  public static ContentContractExtendedNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentContractExtendedNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentContractExtendedNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_contract_extended_notification_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the same
   * default component as the inflate overloads.
   */
  public static ContentContractExtendedNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentContractExtendedNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentContractExtendedNotificationDetailsBinding)bind(component, view, R.layout.content_contract_extended_notification_details);
  }
}
