/*
 * Gives typed access to the views of the content_speeding_notification_details layout and holds
 * one bindable CarAssistantSpeedingNotificationViewModel. The inflate overloads create the layout
 * through ViewDataBinding, and the bind overloads wrap an already inflated tree; both pass the
 * layout id so ViewDataBinding can construct the matching subclass. That subclass hands its cast
 * views to this constructor, which keeps them in final fields for callers to use directly. The
 * view model is set through the abstract setData and read back with getData.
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
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.speedingNotifications.CarAssistantSpeedingNotificationViewModel;

public abstract class ContentSpeedingNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carDetailsImage;

  @NonNull
  public final TextView carDetailsNameMain;

  @NonNull
  public final TextView carDetailsRegistrationMain;

  /**
   * Typed as a plain View, so callers get only View methods.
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

  @NonNull
  public final ConstraintLayout notificationDetails;

  /**
   * A TableLayout here, unlike the ConstraintLayout used for the table container in the sabotage
   * details binding.
   */
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Held as a FrameLayout, so callers can add children or change its visibility directly.
   */
  @NonNull
  public final FrameLayout transparentBlack;

  /**
   * The field name view shadows nothing in this class, but it is a plain View with only View
   * methods.
   */
  @NonNull
  public final View view;

  /**
   * Holds the view model for the "data" variable, read through getData. It is null until a value
   * is stored.
   */
  @Bindable
  protected CarAssistantSpeedingNotificationViewModel mData;

  /**
   * Parameters are in alphabetical field order. A subclass must pass its cast views in this exact
   * order, or the fields receive the wrong views or a cast fails.
   */
  protected ContentSpeedingNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carDetailsImage, TextView carDetailsNameMain,
      TextView carDetailsRegistrationMain, View centeredView, Button mapButton,
      FrameLayout mapNoPosition, LinearLayout notificationButton, TextView notificationDate,
      TextView notificationDescription, ConstraintLayout notificationDetails, TableLayout tableLayout,
      FrameLayout transparentBlack, View view) {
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
    this.tableLayout = tableLayout;
    this.transparentBlack = transparentBlack;
    this.view = view;
  }

  /**
   * Abstract; the concrete binding decides how the value is stored in mData.
   */
  public abstract void setData(@Nullable CarAssistantSpeedingNotificationViewModel data);

  @Nullable
  public CarAssistantSpeedingNotificationViewModel getData() {
    // Returns the field as it stands, which may be null.
    return mData;
  }

  @NonNull
  public static ContentSpeedingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null, and continues in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSpeedingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater. With false, root only supplies layout
    // parameters and the returned tree is not added to it.
    return ViewDataBinding.<ContentSpeedingNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_speeding_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSpeedingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSpeedingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ContentSpeedingNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_speeding_notification_details, null, false, component);
  }

  public static ContentSpeedingNotificationDetailsBinding bind(@NonNull View view) {
    // Default-component form for wrapping a tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSpeedingNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from content_speeding_notification_details.
    return (ContentSpeedingNotificationDetailsBinding)bind(component, view, R.layout.content_speeding_notification_details);
  }
}
