/*
 * Gives typed access to the parentView and toolbar of the activity_communication_timeout_alarm
 * layout and to its ICommunicationTimeoutAlarmSettingsViewModel variable. Each short inflate or
 * bind overload fetches DataBindingUtil's default component and calls the matching deprecated
 * overload. That overload passes this layout's id to ViewDataBinding and casts the result. The
 * subclass gives its views to the protected constructor and implements setData, and getData hands
 * back whatever mData holds.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.ICommunicationTimeoutAlarmSettingsViewModel;

/**
 * Base binding for the activity_communication_timeout_alarm layout. parentView is the layout's
 * root coordinator, the included content is held by the subclass.
 */
public abstract class ActivityCommunicationTimeoutAlarmBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is protected, so only a subclass assigns it, and it is null until one does.
   */
  @Bindable
  protected ICommunicationTimeoutAlarmSettingsViewModel mData;

  /**
   * The two views go into final fields and never change afterwards.
   */
  protected ActivityCommunicationTimeoutAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout parentView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable ICommunicationTimeoutAlarmSettingsViewModel data);

  @Nullable
  public ICommunicationTimeoutAlarmSettingsViewModel getData() {
    return mData;
  }

  /**
   * The new view is added to root only if root is non-null and attachToRoot is true.
   */
  @NonNull
  public static ActivityCommunicationTimeoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunicationTimeoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommunicationTimeoutAlarmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_communication_timeout_alarm, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the view is never attached anywhere.
   */
  @NonNull
  public static ActivityCommunicationTimeoutAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunicationTimeoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommunicationTimeoutAlarmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_communication_timeout_alarm, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout rather than a new one.
   */
  @NonNull
  public static ActivityCommunicationTimeoutAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunicationTimeoutAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_communication_timeout_alarm layout, or the cast fails.
    return (ActivityCommunicationTimeoutAlarmBinding)bind(component, view, R.layout.activity_communication_timeout_alarm);
  }
}
