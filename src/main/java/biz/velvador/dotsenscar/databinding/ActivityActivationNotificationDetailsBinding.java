/*
 * Abstract data-binding class for the activity_activation_notification_details layout. It exposes
 * only the toolbar as a public view field and keeps an INotificationDetailsView data variable,
 * whose setter the Impl subclass supplies. Every static inflate and bind overload resolves to
 * ViewDataBinding with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component, and the deprecated overloads accept one from the caller.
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

public abstract class ActivityActivationNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setData runs; getData returns whatever was stored last.
   */
  @Bindable
  protected INotificationDetailsView mData;

  protected ActivityActivationNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable INotificationDetailsView data);

  @Nullable
  public INotificationDetailsView getData() {
    return mData;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; attaching the returned
   * root is then up to the caller.
   */
  @NonNull
  public static ActivityActivationNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityActivationNotificationDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activation_notification_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityActivationNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityActivationNotificationDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activation_notification_details, null, false, component);
  }

  /**
   * Builds the binding over a view that was already inflated from this layout.
   */
  @NonNull
  public static ActivityActivationNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component here may be null, and the no-component bind overload substitutes the default
    // one.
    return (ActivityActivationNotificationDetailsBinding)bind(component, view, R.layout.activity_activation_notification_details);
  }
}
