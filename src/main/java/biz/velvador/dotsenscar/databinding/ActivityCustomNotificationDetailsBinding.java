/*
 * Declares the base binding type for the custom notification details screen: it exposes the
 * toolbar and holds the INotificationDetailsView bound as data, while a subclass supplies setData
 * and the binding logic. The static inflate and bind methods are the entry points. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass the layout resource to inflateInternal or bind, and the library returns
 * the matching implementation.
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

public abstract class ActivityCustomNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected INotificationDetailsView mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes it along with the toolbar it found.
   */
  protected ActivityCustomNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable INotificationDetailsView Data);

  @Nullable
  public INotificationDetailsView getData() {
    return mData;
  }

  @NonNull
  public static ActivityCustomNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated and which binding class the library creates for
    // it.
    return ViewDataBinding.<ActivityCustomNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_custom_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCustomNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_custom_notification_details, null, false, component);
  }

  @NonNull
  public static ActivityCustomNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build around an already inflated
    // view.
    return (ActivityCustomNotificationDetailsBinding)bind(component, view, R.layout.activity_custom_notification_details);
  }
}
