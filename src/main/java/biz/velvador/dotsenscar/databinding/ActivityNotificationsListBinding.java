/*
 * Declares the notifications list screen binding. It holds typed handles for the coordinator root,
 * the toolbar, two toolbar icons and the binding of an included content layout, plus an
 * INotificationsListViewModel data variable. Factory overloads inflate
 * R.layout.activity_notifications_list or bind a view already inflated from it. Those without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated ones that call
 * ViewDataBinding. A subclass finds the views, passes them to the constructor and implements
 * setData, while getData only reads mData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationList.INotificationsListViewModel;

/**
 * Base binding for the activity_notifications_list layout. includeNotificationsContentList is the
 * binding of the included content_notifications_list layout.
 */
public abstract class ActivityNotificationsListBinding extends ViewDataBinding {
  /**
   * This is a binding of its own, so the included layout's views and variables are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final ContentNotificationsListBinding includeNotificationsContentList;

  /**
   * parentView is the layout root, the same view that getRoot returns for this binding.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final ImageView readAllIcon;

  /**
   * The two icons are only exposed here. This class sets no click handling on them.
   */
  @NonNull
  public final ImageView removeNotificationsIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until the subclass's setData stores a model.
   */
  @Bindable
  protected INotificationsListViewModel mData;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks.
   */
  protected ActivityNotificationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentNotificationsListBinding includeNotificationsContentList,
      CoordinatorLayout parentView, ImageView readAllIcon, ImageView removeNotificationsIcon,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotificationsContentList = includeNotificationsContentList;
    this.parentView = parentView;
    this.readAllIcon = readAllIcon;
    this.removeNotificationsIcon = removeNotificationsIcon;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass. getData returns whatever it stored.
   */
  public abstract void setData(@Nullable INotificationsListViewModel data);

  @Nullable
  public INotificationsListViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component. The deprecated overloads take an explicit one.
   */
  @NonNull
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal gives the result type, so no cast is needed here.
    return ViewDataBinding.<ActivityNotificationsListBinding>inflateInternal(inflater, R.layout.activity_notifications_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityNotificationsListBinding>inflateInternal(inflater, R.layout.activity_notifications_list, null, false, component);
  }

  @NonNull
  public static ActivityNotificationsListBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_notifications_list layout, or the cast fails.
    return (ActivityNotificationsListBinding)bind(component, view, R.layout.activity_notifications_list);
  }
}
