/*
 * Exposes seven views of the content_forgot_account_code layout, among them three
 * AppCompatEditText fields and two TextInputLayout wrappers, and one bindable
 * IForgotAccountCodeViewModel in mData. Instances come from the static inflate and bind factories,
 * which pass R.layout.content_forgot_account_code to ViewDataBinding. The caller then supplies the
 * model with setData, and getData returns the last model set.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.forgotAccountCode.IForgotAccountCodeViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentForgotAccountCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final Button forgotAccountButton;

  @NonNull
  public final AppCompatEditText forgotCode;

  @NonNull
  public final AppCompatEditText forgotPassword;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ProgressBar progressBarButton;

  @Bindable
  protected IForgotAccountCodeViewModel mData;

  protected ContentForgotAccountCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText confirmPassword,
      TextInputLayout confirmPasswordInputLayout, Button forgotAccountButton,
      AppCompatEditText forgotCode, AppCompatEditText forgotPassword,
      TextInputLayout passwordInputLayout, ProgressBar progressBarButton) {
    // The views arrive already looked up; _localFieldCount is the number of observable slots the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.forgotAccountButton = forgotAccountButton;
    this.forgotCode = forgotCode;
    this.forgotPassword = forgotPassword;
    this.passwordInputLayout = passwordInputLayout;
    this.progressBarButton = progressBarButton;
  }

  /**
   * Abstract so the implementing class can store the model and schedule a rebind; passing null is
   * allowed.
   */
  public abstract void setData(@Nullable IForgotAccountCodeViewModel data);

  @Nullable
  public IForgotAccountCodeViewModel getData() {
    // Null until setData has been called.
    return mData;
  }

  @NonNull
  public static ContentForgotAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentForgotAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return ViewDataBinding.<ContentForgotAccountCodeBinding>inflateInternal(inflater, R.layout.content_forgot_account_code, root, attachToRoot, component);
  }

  @NonNull
  public static ContentForgotAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentForgotAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot false.
    return ViewDataBinding.<ContentForgotAccountCodeBinding>inflateInternal(inflater, R.layout.content_forgot_account_code, null, false, component);
  }

  public static ContentForgotAccountCodeBinding bind(@NonNull View view) {
    // The view should be the root of an inflated content_forgot_account_code layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentForgotAccountCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // it which binding to create.
    return (ContentForgotAccountCodeBinding)bind(component, view, R.layout.content_forgot_account_code);
  }
}
