/*
 * Declares the binding for the activity_change_password layout. It holds the root coordinator, the
 * included change-password content binding and the toolbar, which a subclass supplies through the
 * constructor, plus a bindable data model that only the subclass's setData writes. Every static
 * inflate and bind overload resolves through the data binding library with
 * R.layout.activity_change_password. The non-deprecated overloads pass the default binding
 * component, and the deprecated ones take the component as an argument.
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
import biz.velvador.dotsenscar.ui.changePassword.IChangePasswordViewModel;

/**
 * Base binding for the activity_change_password layout. includeContentChangePassword is the binding
 * of the included content_change_password layout.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * The layout root, taken from slot 0 of the subclass's view mapping.
   */
  @NonNull
  public final CoordinatorLayout changePasswordParentView;

  /**
   * Binding of the included content layout; callers reach that layout's own views through this
   * field.
   */
  @NonNull
  public final ContentChangePasswordBinding includeContentChangePassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getData and written only through the subclass's setData.
   */
  @Bindable
  protected IChangePasswordViewModel mData;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks; the implementation
   * passes 1, for the included binding.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout changePasswordParentView,
      ContentChangePasswordBinding includeContentChangePassword, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordParentView = changePasswordParentView;
    this.includeContentChangePassword = includeContentChangePassword;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable IChangePasswordViewModel data);

  @Nullable
  public IChangePasswordViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal's result this binding's type without a
    // cast.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_change_password layout, or the cast fails.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
