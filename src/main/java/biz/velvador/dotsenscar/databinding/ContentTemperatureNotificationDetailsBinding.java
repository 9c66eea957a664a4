/*
 * Gives typed handles to the views of the content_temperature_notification_details layout and
 * carries its "data" view model. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass picks the views out of its
 * mapped bindings and hands them to the protected constructor, which stores each in a final field.
 * Each overload without a component supplies DataBindingUtil's default one and forwards to its
 * deprecated counterpart, so both paths end in the same library call. The model goes in through
 * the abstract setData and comes back out through getData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.temperatureNotifications.CarAssistantTemperatureNotificationDetailsViewModel;

/**
 * Typed access to the views of content_temperature_notification_details and its "data" variable. A
 * concrete subclass fills every view field once in its constructor.
 */
public abstract class ContentTemperatureNotificationDetailsBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set only in the constructor, so each keeps pointing at the
   * same view for the life of the binding.
   */
  @NonNull
  public final ImageView carDetailsImage;

  @NonNull
  public final TextView carDetailsNameMain;

  @NonNull
  public final TextView carDetailsRegistrationMain;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final ConstraintLayout notificationDetails;

  @NonNull
  public final LinearLayout notificationOk;

  /**
   * Holds the model given to setData; getData returns it, and it stays null until a model is set.
   */
  @Bindable
  protected CarAssistantTemperatureNotificationDetailsViewModel mData;

  protected ContentTemperatureNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carDetailsImage, TextView carDetailsNameMain,
      TextView carDetailsRegistrationMain, TextView notificationDate,
      ConstraintLayout notificationDetails, LinearLayout notificationOk) {
    // _localFieldCount sizes the library's table of observed fields; the concrete subclass passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsImage = carDetailsImage;
    this.carDetailsNameMain = carDetailsNameMain;
    this.carDetailsRegistrationMain = carDetailsRegistrationMain;
    this.notificationDate = notificationDate;
    this.notificationDetails = notificationDetails;
    this.notificationOk = notificationOk;
  }

  /**
   * Abstract so the concrete subclass decides what storing a model does; in the subclass shown it
   * only writes mData.
   */
  public abstract void setData(@Nullable CarAssistantTemperatureNotificationDetailsViewModel data);

  @Nullable
  public CarAssistantTemperatureNotificationDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentTemperatureNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTemperatureNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast;
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ContentTemperatureNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_temperature_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTemperatureNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTemperatureNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the root view to a container.
    return ViewDataBinding.<ContentTemperatureNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_temperature_notification_details, null, false, component);
  }

  @NonNull
  public static ContentTemperatureNotificationDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTemperatureNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of content_temperature_notification_details, or the cast fails.
    return (ContentTemperatureNotificationDetailsBinding)bind(component, view, R.layout.content_temperature_notification_details);
  }
}
