/*
 * Declares the binding type for content_communication_timeout_alarm: final references to minus and
 * plus image views, a progress bar, a save button and the timeout edit text, plus a bindable
 * ICommunicationTimeoutAlarmSettingsViewModel slot. The subclass supplies the views through the
 * constructor and implements setData, and getData returns what it stored. Every inflate and bind
 * overload ends in ViewDataBinding, which inflates or looks up the
 * R.layout.content_communication_timeout_alarm tree and returns its binding. The overloads without
 * a component pass DataBindingUtil's default.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.ICommunicationTimeoutAlarmSettingsViewModel;

/**
 * Holds the views of content_communication_timeout_alarm and the view model variable. The view
 * model looks the views up itself, so nothing is bound to them here.
 */
public abstract class ContentCommunicationTimeoutAlarmBinding extends ViewDataBinding {
  /**
   * The minus and plus controls are ImageViews, not Buttons, so clicks on them are handled as on
   * any View.
   */
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveTimeoutAlarmSettings;

  @NonNull
  public final EditText timeoutValueEditText;

  /**
   * Null until the subclass's setData stores a model.
   */
  @Bindable
  protected ICommunicationTimeoutAlarmSettingsViewModel mData;

  /**
   * The parameters follow the alphabetical order of the field names. btnMinus and btnPlus share a
   * type, so passing them in swapped positions would compile but reverse the two controls.
   */
  protected ContentCommunicationTimeoutAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnMinus, ImageView btnPlus, ProgressBar progressBar,
      Button saveTimeoutAlarmSettings, EditText timeoutValueEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.progressBar = progressBar;
    this.saveTimeoutAlarmSettings = saveTimeoutAlarmSettings;
    this.timeoutValueEditText = timeoutValueEditText;
  }

  public abstract void setData(@Nullable ICommunicationTimeoutAlarmSettingsViewModel data);

  @Nullable
  public ICommunicationTimeoutAlarmSettingsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentCommunicationTimeoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCommunicationTimeoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding the library builds for this layout id is this type or a
    // subclass of it.
    return (ContentCommunicationTimeoutAlarmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_communication_timeout_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCommunicationTimeoutAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCommunicationTimeoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return (ContentCommunicationTimeoutAlarmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_communication_timeout_alarm, null, false, component);
  }

  @NonNull
  public static ContentCommunicationTimeoutAlarmBinding bind(@NonNull View view) {
    // The default component is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCommunicationTimeoutAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_communication_timeout_alarm layout, or the cast fails.
    return (ContentCommunicationTimeoutAlarmBinding)bind(component, view, R.layout.content_communication_timeout_alarm);
  }
}
