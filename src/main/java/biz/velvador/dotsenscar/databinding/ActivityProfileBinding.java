/*
 * Declares the binding type for the profile screen. It holds references to views of
 * activity_profile, including the binding of its included content layout, and one IProfileView
 * variable. The inflate overloads end in inflateInternal with that layout, and the bind overloads
 * attach to an existing view of it. Overloads without a component argument pass DataBindingUtil's
 * default component. A subclass supplies setData and finds the views.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.profile.IProfileView;

/**
 * Base binding for the activity_profile layout. includeContentProfile is the binding of the
 * included content_profile_activity layout.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ContentProfileActivityBinding includeContentProfile;

  @NonNull
  public final TextView logout;

  /**
   * The CoordinatorLayout that this layout exposes by id.
   */
  @NonNull
  public final CoordinatorLayout parentViewProfile;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IProfileView mData;

  /**
   * The constructor only stores what it is given; the subclass finds these views in the layout and
   * passes them in with its count of observed fields.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentProfileActivityBinding includeContentProfile, TextView logout,
      CoordinatorLayout parentViewProfile, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentProfile = includeContentProfile;
    this.logout = logout;
    this.parentViewProfile = parentViewProfile;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable IProfileView data);

  @Nullable
  public IProfileView getData() {
    // Returns null until setData has been given a value.
    return mData;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout, inflated with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_profile layout, or the cast fails.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
