/*
 * Declares the base binding type for the screen shown when a cut-ignition notification reports
 * false success: it exposes the toolbar and holds the INotificationDetailsView bound as data,
 * while a subclass provides setData. The static inflate and bind methods are how callers get an
 * instance. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which give this layout's resource id to inflateInternal or
 * bind, so the library builds the matching implementation.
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

public abstract class ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected INotificationDetailsView mData;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the toolbar comes from
   * the subclass's view mapping.
   */
  protected ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable INotificationDetailsView Data);

  @Nullable
  public INotificationDetailsView getData() {
    return mData;
  }

  @NonNull
  public static ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id chooses both what is inflated and which binding class is created.
    return ViewDataBinding.<ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_cut_ignition_successful_false_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false inflates the view detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_cut_ignition_successful_false_notification_details, null, false, component);
  }

  @NonNull
  public static ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to wrap around the existing view.
    return (ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding)bind(component, view, R.layout.activity_cut_ignition_successful_false_notification_details);
  }
}
