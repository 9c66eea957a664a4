/*
 * Gives typed access to the seven views of the password change form and holds the view model that
 * layout declares. The views are three text inputs, two TextInputLayouts, a progress bar and a
 * submit button. Every static factory ends in ViewDataBinding with
 * R.layout.content_change_password, either inflating it or wrapping a root that is already
 * inflated. The calls without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor stores the views the subclass passes in, so every field is set before a caller gets
 * the binding.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.changePassword.IChangePasswordViewModel;

/**
 * Base binding for the content_change_password layout. No view reads the "data" variable.
 */
public abstract class ContentChangePasswordBinding extends ViewDataBinding {
  /**
   * The new password and its confirmation are separate inputs, and each has its own layout field
   * below.
   */
  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText newPasswordConfirm;

  /**
   * Only the two new-password inputs have a TextInputLayout field, and oldPassword has no matching
   * layout field.
   */
  @NonNull
  public final TextInputLayout newPasswordConfirmLayout;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText oldPassword;

  /**
   * The binding changes neither the progress bar's visibility nor the submit button's listener.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitPasswordChangeButton;

  /**
   * Last value given to setData, and null until then.
   */
  @Bindable
  protected IChangePasswordViewModel mData;

  /**
   * The parameters are in alphabetical order of the field names, and each one is stored as it is
   * passed.
   */
  protected ContentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText newPassword, TextInputEditText newPasswordConfirm,
      TextInputLayout newPasswordConfirmLayout, TextInputLayout newPasswordLayout,
      TextInputEditText oldPassword, ProgressBar progressBar, Button submitPasswordChangeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPassword = newPassword;
    this.newPasswordConfirm = newPasswordConfirm;
    this.newPasswordConfirmLayout = newPasswordConfirmLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.oldPassword = oldPassword;
    this.progressBar = progressBar;
    this.submitPasswordChangeButton = submitPasswordChangeButton;
  }

  /**
   * Abstract. Null is accepted, and the subclass decides what a new value triggers.
   */
  public abstract void setData(@Nullable IChangePasswordViewModel data);

  @Nullable
  public IChangePasswordViewModel getData() {
    // Plain read of the field, with no lock and no rebind.
    return mData;
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload shares its path with the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<ContentChangePasswordBinding>inflateInternal(inflater, R.layout.content_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller supplies layout params when it adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ContentChangePasswordBinding>inflateInternal(inflater, R.layout.content_change_password, null, false, component);
  }

  @NonNull
  public static ContentChangePasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_change_password layout, or the cast fails.
    return (ContentChangePasswordBinding)bind(component, view, R.layout.content_change_password);
  }
}
