/*
 * Declares the edit user profile screen's typed view fields, including the included content
 * binding, along with a view-model variable and the static methods that inflate or bind the
 * layout. The overloads without a component fill in the default one and forward to the deprecated
 * overloads. Those pass the layout resource to ViewDataBinding, which builds the concrete binding.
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
import biz.velvador.dotsenscar.ui.editUserProfile.IEditProfileViewModel;

/**
 * Base binding for the activity_edit_user_profile layout. includeContentEditProfile is the binding
 * of the included content_edit_profile layout.
 */
public abstract class ActivityEditUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout editProfileActivityParent;

  /**
   * Holds the include's own binding object, not a view, so its views are reached through it.
   */
  @NonNull
  public final ContentEditProfileBinding includeContentEditProfile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass through setData and returned as-is by getData; null until set.
   */
  @Bindable
  protected IEditProfileViewModel mData;

  /**
   * The local field count sizes the base class's observer table; the three references are stored
   * exactly as passed.
   */
  protected ActivityEditUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout editProfileActivityParent,
      ContentEditProfileBinding includeContentEditProfile, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileActivityParent = editProfileActivityParent;
    this.includeContentEditProfile = includeContentEditProfile;
    this.toolbar = toolbar;
  }

  /**
   * Whether storing the model also schedules a rebind depends on the implementation.
   */
  public abstract void setData(@Nullable IEditProfileViewModel data);

  @Nullable
  public IEditProfileViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout resource decides which binding is built.
    return ViewDataBinding.<ActivityEditUserProfileBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityEditUserProfileBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile, null, false, component);
  }

  @NonNull
  public static ActivityEditUserProfileBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_edit_user_profile layout, or the cast fails.
    return (ActivityEditUserProfileBinding)bind(component, view, R.layout.activity_edit_user_profile);
  }
}
