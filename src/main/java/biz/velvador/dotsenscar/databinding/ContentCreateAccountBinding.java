/*
 * Holds typed references to the views of the content_create_account form, plus a bindable
 * ICreateAccountViewModel. The views are the first name, last name, email, phone, password and
 * confirmation inputs, several TextInputLayout fields, a newsletter checkbox, two text views, the
 * submit button and a progress bar. The static inflate and bind methods resolve the layout
 * resource through ViewDataBinding, and the concrete subclass supplies the found views to the
 * constructor in parameter order. The subclass's setData and rebind logic decide which inputs are
 * two-way bound to the view model; getData only reads mData back.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that the view fields and getData are shared, while setData and the syncing between
 * views and view model stay in the subclass.
 */
public abstract class ContentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final EditText dialNumberEditText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final CheckBox newsLetterCheckBox;

  @NonNull
  public final EditText passwordConfirmEditText;

  @NonNull
  public final EditText passwordEditText;

  /**
   * Unlike the other inputs, this field is typed as a material TextInputEditText, so the
   * subclass's cast needs the view with this id to be that type.
   */
  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final ProgressBar progressBarButton;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected ICreateAccountViewModel mData;

  /**
   * _localFieldCount reserves one observable slot per watched value; the subclass for this layout
   * passes five. The view arguments come already found and cast, in the order listed here.
   */
  protected ContentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAccountButton, EditText dialNumberEditText, EditText emailEditText,
      EditText firstNameEditText, TextView hintText, EditText lastNameEditText,
      CheckBox newsLetterCheckBox, EditText passwordConfirmEditText, EditText passwordEditText,
      TextInputEditText phoneNumberEditText, TextInputLayout phoneNumberTextInputLayout,
      ProgressBar progressBarButton, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutFirstName, TextInputLayout textInputLayoutLastName,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.dialNumberEditText = dialNumberEditText;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.hintText = hintText;
    this.lastNameEditText = lastNameEditText;
    this.newsLetterCheckBox = newsLetterCheckBox;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordEditText = passwordEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.progressBarButton = progressBarButton;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textView4 = textView4;
  }

  /**
   * The subclass both stores the view model and schedules the views to be refilled from it;
   * setVariable with id 1 also lands here.
   */
  public abstract void setData(@Nullable ICreateAccountViewModel data);

  @Nullable
  public ICreateAccountViewModel getData() {
    return mData;
  }

  /**
   * Follows LayoutInflater rules: the form is added to root only when attachToRoot is true, though
   * root still supplies the layout parameters either way.
   */
  @NonNull
  public static ContentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCreateAccountBinding>inflateInternal(inflater, R.layout.content_create_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the form's root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ContentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCreateAccountBinding>inflateInternal(inflater, R.layout.content_create_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component like the inflate overloads.
   */
  public static ContentCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentCreateAccountBinding)bind(component, view, R.layout.content_create_account);
  }
}
