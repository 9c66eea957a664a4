/*
 * Exposes the inspection distance details layout as a typed binding. Static inflate and bind
 * factories build it from the layout resource, and each instance holds the toolbar and a data slot
 * whose setter a subclass supplies. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which do the work.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

/**
 * Base type for the inspection distance notification details screen. It exposes the toolbar and one
 * INotificationDetailsView variable; the wiring is in the Impl class.
 */
public abstract class ActivityInspectionDistanceNotificationDetailsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped; callers read it directly.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setter and read back through getData.
   */
  @Bindable
  protected INotificationDetailsView mData;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl subclass passes 0.
   */
  protected ActivityInspectionDistanceNotificationDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether setting this also schedules a rebind.
   */
  public abstract void setData(@Nullable INotificationDetailsView Data);

  @Nullable
  public INotificationDetailsView getData() {
    return mData;
  }

  @NonNull
  public static ActivityInspectionDistanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last set through
    // DataBindingUtil.setDefaultComponent, and this may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionDistanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityInspectionDistanceNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_inspection_distance_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspectionDistanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionDistanceNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<ActivityInspectionDistanceNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_inspection_distance_notification_details, null, false, component);
  }

  @NonNull
  public static ActivityInspectionDistanceNotificationDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionDistanceNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_inspection_distance_notification_details; the result is cast to this type.
    return (ActivityInspectionDistanceNotificationDetailsBinding)bind(component, view, R.layout.activity_inspection_distance_notification_details);
  }
}
