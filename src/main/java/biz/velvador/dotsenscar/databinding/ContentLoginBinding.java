/*
 * Collects typed references to the views of the content_login layout and an ILoginViewModel
 * variable, and supplies static inflate and bind entry points tied to R.layout.content_login. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the component-taking
 * forms, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * so the returned object is the concrete binding mapped to content_login. The abstract setData
 * leaves storing the model and updating views to that concrete class; this class only reads the
 * field back through getData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.login.ILoginViewModel;

/**
 * View references are fixed at construction and never reassigned, so each binding stays tied to
 * the one view tree it was created for.
 */
public abstract class ContentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button demoButton;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout dialNumberTextInput;

  /**
   * email and password are Material TextInputEditText views; read their text through these fields
   * rather than looking the views up again.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText email;

  @NonNull
  public final Button emailForgot;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailInputLayout;

  @NonNull
  public final View focusThief;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loginForm;

  @NonNull
  public final LinearLayout loginProgress;

  @NonNull
  public final View loginVeritcalLine;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loginViewParent;

  @NonNull
  public final Button newAccoutButton;

  @NonNull
  public final ImageView padlock;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText password;

  @NonNull
  public final ProgressBar progressBarButton;

  @NonNull
  public final CheckBox rememberCheck;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView treesat;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView versionText;

  /**
   * Nullable until a model is set through the subclass's setData; getData returns whatever was
   * last stored.
   */
  @Bindable
  protected ILoginViewModel mData;

  /**
   * Argument order must match the order in which the subclass passes its resolved views; each is
   * assigned unchanged, so two same-typed arguments passed in swapped order would bind the wrong
   * views without any error.
   */
  protected ContentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersionTextView, Button buyButton, Button demoButton,
      com.google.android.material.textfield.TextInputLayout dialNumberTextInput,
      com.google.android.material.textfield.TextInputEditText email, Button emailForgot,
      com.google.android.material.textfield.TextInputLayout emailInputLayout, View focusThief,
      ImageView imageView4, androidx.constraintlayout.widget.ConstraintLayout loginForm,
      LinearLayout loginProgress, View loginVeritcalLine,
      androidx.constraintlayout.widget.ConstraintLayout loginViewParent, Button newAccoutButton,
      ImageView padlock, com.google.android.material.textfield.TextInputEditText password,
      ProgressBar progressBarButton, CheckBox rememberCheck, Button signInButton,
      com.google.android.material.textfield.TextInputLayout textInputLayout2, TextView textView2,
      ImageView treesat, ImageView userIcon, TextView versionText) {
    // _localFieldCount sizes the base's table of observed fields that the subclass registers for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionTextView = appVersionTextView;
    this.buyButton = buyButton;
    this.demoButton = demoButton;
    this.dialNumberTextInput = dialNumberTextInput;
    this.email = email;
    this.emailForgot = emailForgot;
    this.emailInputLayout = emailInputLayout;
    this.focusThief = focusThief;
    this.imageView4 = imageView4;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.loginVeritcalLine = loginVeritcalLine;
    this.loginViewParent = loginViewParent;
    this.newAccoutButton = newAccoutButton;
    this.padlock = padlock;
    this.password = password;
    this.progressBarButton = progressBarButton;
    this.rememberCheck = rememberCheck;
    this.signInButton = signInButton;
    this.textInputLayout2 = textInputLayout2;
    this.textView2 = textView2;
    this.treesat = treesat;
    this.userIcon = userIcon;
    this.versionText = versionText;
  }

  public abstract void setData(@Nullable ILoginViewModel Data);

  @Nullable
  public ILoginViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must attach the
   * returned binding's root itself.
   */
  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentLoginBinding>inflateInternal(inflater, R.layout.content_login, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentLoginBinding>inflateInternal(inflater, R.layout.content_login, null, false, component);
  }

  /**
   * Attaches to a view already inflated from content_login, using the default component.
   */
  public static ContentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from content_login.
   */
  @Deprecated
  public static ContentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentLoginBinding)bind(component, view, R.layout.content_login);
  }
}
