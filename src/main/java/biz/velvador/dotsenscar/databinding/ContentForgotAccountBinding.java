/*
 * Exposes the views of the content_forgot_account layout plus one bindable variable, an
 * IForgotAccountViewModel held in mData. Callers inflate or bind through the static factories,
 * which route to ViewDataBinding with R.layout.content_forgot_account, and then assign the view
 * model with setData. The subclass implements setData so that storing the model also schedules a
 * rebind. getData returns whatever was last set, or null before the first call.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.forgotAccount.IForgotAccountViewModel;

public abstract class ContentForgotAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText dialNumberEditText;

  @NonNull
  public final Button forgotAccountButton;

  @NonNull
  public final AppCompatEditText loginEditText;

  @NonNull
  public final ProgressBar progressBarButton;

  @NonNull
  public final TextView textView3;

  /**
   * Written only through setData; the subclass matches this variable as id 1 in setVariable.
   */
  @Bindable
  protected IForgotAccountViewModel mData;

  protected ContentForgotAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dialNumberEditText, Button forgotAccountButton, AppCompatEditText loginEditText,
      ProgressBar progressBarButton, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialNumberEditText = dialNumberEditText;
    this.forgotAccountButton = forgotAccountButton;
    this.loginEditText = loginEditText;
    this.progressBarButton = progressBarButton;
    this.textView3 = textView3;
  }

  /**
   * Abstract so the implementation can mark the variable dirty and request a rebind along with
   * storing it; null is accepted.
   */
  public abstract void setData(@Nullable IForgotAccountViewModel data);

  @Nullable
  public IForgotAccountViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentForgotAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload it calls is marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentForgotAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated layout is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ContentForgotAccountBinding>inflateInternal(inflater, R.layout.content_forgot_account, root, attachToRoot, component);
  }

  @NonNull
  public static ContentForgotAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentForgotAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ContentForgotAccountBinding>inflateInternal(inflater, R.layout.content_forgot_account, null, false, component);
  }

  public static ContentForgotAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentForgotAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ContentForgotAccountBinding)bind(component, view, R.layout.content_forgot_account);
  }
}
