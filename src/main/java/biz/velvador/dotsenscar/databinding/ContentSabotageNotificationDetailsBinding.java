/*
 * Gives typed access to the views of the content_sabotage_notification_details layout and holds
 * one bindable CarAssistantSabotageNotificationDetailsViewModel. The inflate overloads create a
 * binding by inflating that layout, and the bind overloads wrap a tree that is already inflated.
 * Both go through ViewDataBinding with the layout id, so the matching subclass is built. That
 * subclass casts its mapped views into this constructor, which keeps them in final fields; the
 * view model goes in through setData and comes back out through getData.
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
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.sabotageNotifications.CarAssistantSabotageNotificationDetailsViewModel;

public abstract class ContentSabotageNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carDetailsImage;

  @NonNull
  public final TextView carDetailsNameMain;

  @NonNull
  public final TextView carDetailsRegistrationMain;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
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

  /**
   * Receives the layout's root view, which is slot 0 of the subclass's binding array.
   */
  @NonNull
  public final ConstraintLayout notificationDetails;

  /**
   * Unlike most containers here, this one is a ConstraintLayout taken from slot 8 rather than the
   * root.
   */
  @NonNull
  public final ConstraintLayout tableLayout4;

  /**
   * Holds the view model last passed to setData. It is null before any call and after
   * setData(null).
   */
  @Bindable
  protected CarAssistantSabotageNotificationDetailsViewModel mData;

  /**
   * Parameters are in alphabetical field order, not slot order. The subclass's constructor relies
   * on this order when it passes its array entries, so the two must change together.
   */
  protected ContentSabotageNotificationDetailsBinding(Object _bindingComponent, View _root,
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
   * Implemented by the subclass, which stores the value in mData.
   */
  public abstract void setData(@Nullable CarAssistantSabotageNotificationDetailsViewModel data);

  @Nullable
  public CarAssistantSabotageNotificationDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentSabotageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSabotageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ContentSabotageNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_sabotage_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSabotageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSabotageNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ContentSabotageNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_sabotage_notification_details, null, false, component);
  }

  public static ContentSabotageNotificationDetailsBinding bind(@NonNull View view) {
    // Uses the default component for a tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSabotageNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from content_sabotage_notification_details.
    return (ContentSabotageNotificationDetailsBinding)bind(component, view, R.layout.content_sabotage_notification_details);
  }
}
