/*
 * Declares typed access to content_notifications_list: the ListView, two Buttons, a hint TextView
 * and a LinearLayout, all fixed in the protected constructor. The INotificationsListViewModel sits
 * in mData; setData is left to a concrete subclass, and getData reads the value back. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.content_notifications_list. The shorter forms add DataBindingUtil's default component.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationList.INotificationsListViewModel;

/**
 * Typed access to the views of content_notifications_list and its "data" variable: the list and
 * the panel used while choosing notifications to remove.
 */
public abstract class ContentNotificationsListBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ListView notificationListView;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final TextView removeNotificationHintTextView;

  @NonNull
  public final LinearLayout removeNotificationsBottomLayout;

  /**
   * Null until a subclass stores a model; getData returns it unchanged.
   */
  @Bindable
  protected INotificationsListViewModel mData;

  /**
   * Arguments are stored in parameter order, so a subclass must pass cancel before remove. Both
   * are Buttons, so swapping them would compile but wire each field to the other's view.
   */
  protected ContentNotificationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ListView notificationListView,
      Button removeButton, TextView removeNotificationHintTextView,
      LinearLayout removeNotificationsBottomLayout) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.notificationListView = notificationListView;
    this.removeButton = removeButton;
    this.removeNotificationHintTextView = removeNotificationHintTextView;
    this.removeNotificationsBottomLayout = removeNotificationsBottomLayout;
  }

  /**
   * Left abstract so the concrete subclass supplies the storing into mData.
   */
  public abstract void setData(@Nullable INotificationsListViewModel data);

  @Nullable
  public INotificationsListViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent for layout params; the root is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for this layout, typed by the explicit argument,
    // so no cast is needed.
    return ViewDataBinding.<ContentNotificationsListBinding>inflateInternal(inflater, R.layout.content_notifications_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a component, using the default one, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the root view to a container.
    return ViewDataBinding.<ContentNotificationsListBinding>inflateInternal(inflater, R.layout.content_notifications_list, null, false, component);
  }

  @NonNull
  public static ContentNotificationsListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from content_notifications_list instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of content_notifications_list, or the cast fails.
    return (ContentNotificationsListBinding)bind(component, view, R.layout.content_notifications_list);
  }
}
