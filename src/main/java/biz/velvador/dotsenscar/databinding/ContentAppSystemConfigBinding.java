/*
 * Gives typed access to the identified views of the content_app_system_config layout. These
 * include a notifications switch and status text; volume, notification-allowed and do-not-disturb
 * texts for the notifications and alarms channels; a token text; a power-saving text; an
 * alarm-limit row with description and progress bar; their containers; and a set of numbered text
 * views. The static inflate and bind methods pass R.layout.content_app_system_config to
 * ViewDataBinding, which builds the matching binding and returns it as this type. Callers read the
 * public final view fields directly, and the IAppSystemConfigViewModel goes in through the
 * abstract setData and comes back through getData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.appSystemConfig.IAppSystemConfigViewModel;

/**
 * Abstract because setData is left to the layout-specific subclass; each view field is set once in
 * the constructor.
 */
public abstract class ContentAppSystemConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmLimitDescription;

  @NonNull
  public final ConstraintLayout alarmLimitView;

  @NonNull
  public final TextView alarmsChannelNotifAllowed;

  @NonNull
  public final TextView alarmsChannelVolume;

  @NonNull
  public final TextView alarmsDoNotDisturbStatus;

  @NonNull
  public final ConstraintLayout channelSettingsConstraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView fcmTokenTextView;

  @NonNull
  public final TextView notificationsChannelNotifAllowed;

  @NonNull
  public final TextView notificationsChannelVolume;

  @NonNull
  public final TextView notificationsDoNotDisturbStatus;

  @NonNull
  public final TextView notificationsStatusTextView;

  @NonNull
  public final TextView powerSavingTextView;

  @NonNull
  public final ProgressBar progressBarAlarmLimit;

  @NonNull
  public final Switch switchNotificationsEnabled;

  /**
   * The numbered text views keep the names of their layout ids and are listed in numeric order,
   * which is not the subclass's slot order: textView22 comes from slot 14 and textView23 from slot
   * 11.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView40;

  /**
   * Holds the model last given to setData, or null before any call; only getData reads it here.
   */
  @Bindable
  protected IAppSystemConfigViewModel mData;

  /**
   * Receives each view already found and cast by the subclass, in exactly this order. Most
   * parameters are TextViews, so two swapped arguments in the caller still compile but put the
   * wrong view in a field.
   */
  protected ContentAppSystemConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alarmLimitDescription, ConstraintLayout alarmLimitView,
      TextView alarmsChannelNotifAllowed, TextView alarmsChannelVolume,
      TextView alarmsDoNotDisturbStatus, ConstraintLayout channelSettingsConstraintLayout,
      ConstraintLayout constraintLayout3, TextView fcmTokenTextView,
      TextView notificationsChannelNotifAllowed, TextView notificationsChannelVolume,
      TextView notificationsDoNotDisturbStatus, TextView notificationsStatusTextView,
      TextView powerSavingTextView, ProgressBar progressBarAlarmLimit,
      Switch switchNotificationsEnabled, TextView textView19, TextView textView21,
      TextView textView22, TextView textView23, TextView textView24, TextView textView26,
      TextView textView27, TextView textView29, TextView textView32, TextView textView34,
      TextView textView35, TextView textView40) {
    // The subclass passes a local field count of 0, as it observes no model fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmLimitDescription = alarmLimitDescription;
    this.alarmLimitView = alarmLimitView;
    this.alarmsChannelNotifAllowed = alarmsChannelNotifAllowed;
    this.alarmsChannelVolume = alarmsChannelVolume;
    this.alarmsDoNotDisturbStatus = alarmsDoNotDisturbStatus;
    this.channelSettingsConstraintLayout = channelSettingsConstraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.fcmTokenTextView = fcmTokenTextView;
    this.notificationsChannelNotifAllowed = notificationsChannelNotifAllowed;
    this.notificationsChannelVolume = notificationsChannelVolume;
    this.notificationsDoNotDisturbStatus = notificationsDoNotDisturbStatus;
    this.notificationsStatusTextView = notificationsStatusTextView;
    this.powerSavingTextView = powerSavingTextView;
    this.progressBarAlarmLimit = progressBarAlarmLimit;
    this.switchNotificationsEnabled = switchNotificationsEnabled;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView40 = textView40;
  }

  /**
   * Left to the subclass; null is accepted.
   */
  public abstract void setData(@Nullable IAppSystemConfigViewModel data);

  @Nullable
  public IAppSystemConfigViewModel getData() {
    return mData;
  }

  /**
   * Uses the default component held by DataBindingUtil; a null root leaves attachToRoot without
   * effect, as with LayoutInflater.
   */
  @NonNull
  public static ContentAppSystemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAppSystemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with the layout id, and the built binding is cast to this type.
    return ViewDataBinding.<ContentAppSystemConfigBinding>inflateInternal(inflater, R.layout.content_app_system_config, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAppSystemConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAppSystemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached until the caller adds it to a parent.
    return ViewDataBinding.<ContentAppSystemConfigBinding>inflateInternal(inflater, R.layout.content_app_system_config, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static ContentAppSystemConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAppSystemConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding built for
    // R.layout.content_app_system_config.
    return (ContentAppSystemConfigBinding)bind(component, view, R.layout.content_app_system_config);
  }
}
