/*
 * Gives typed access to the views of the content_edit_profile layout and carries one
 * IEditProfileViewModel for it. Most fields pair a TextInputLayout with the TextInputEditText
 * inside it, for name, last name, email, phone and dial. A newsletter CheckBox, a
 * RoundedImageView, a save Button, a change-password TextView and a ProgressBar complete the set.
 * Two ConstraintLayout fields are held: profileEditRootLayout and editInfoView. Instances come
 * from the static inflate or bind methods, which pass this layout's id to ViewDataBinding and
 * return a concrete subclass that implements setData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.account.RoundedImageView;
import biz.velvador.dotsenscar.ui.editUserProfile.IEditProfileViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialAndNumberSeparator;

  @NonNull
  public final ConstraintLayout editInfoView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CheckBox newsLetterCheckBox;

  @NonNull
  public final TextView profileChangePassword;

  @NonNull
  public final ConstraintLayout profileEditRootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final Button saveProfile;

  @NonNull
  public final TextInputEditText userDialEditText;

  @NonNull
  public final TextInputLayout userDialTextInput;

  @NonNull
  public final TextInputEditText userEmailEditText;

  @NonNull
  public final TextInputLayout userEmailTextInput;

  @NonNull
  public final TextInputEditText userLastNameEditText;

  @NonNull
  public final TextInputLayout userLastNameTextInput;

  @NonNull
  public final TextInputEditText userNameEditText;

  @NonNull
  public final TextInputLayout userNameTextInput;

  @NonNull
  public final TextInputEditText userPhoneEditText;

  @NonNull
  public final TextInputLayout userPhoneTextInput;

  /**
   * Model read by getData and written only by the subclass's setData; null until a model is given.
   */
  @Bindable
  protected IEditProfileViewModel mData;

  protected ContentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialAndNumberSeparator, ConstraintLayout editInfoView,
      LinearLayout linearLayout, CheckBox newsLetterCheckBox, TextView profileChangePassword,
      ConstraintLayout profileEditRootLayout, ProgressBar progressBar,
      RoundedImageView roundedImageView, Button saveProfile, TextInputEditText userDialEditText,
      TextInputLayout userDialTextInput, TextInputEditText userEmailEditText,
      TextInputLayout userEmailTextInput, TextInputEditText userLastNameEditText,
      TextInputLayout userLastNameTextInput, TextInputEditText userNameEditText,
      TextInputLayout userNameTextInput, TextInputEditText userPhoneEditText,
      TextInputLayout userPhoneTextInput) {
    // ViewDataBinding receives the local field count and sizes its observed-field table from it;
    // each view argument is then stored once into its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialAndNumberSeparator = dialAndNumberSeparator;
    this.editInfoView = editInfoView;
    this.linearLayout = linearLayout;
    this.newsLetterCheckBox = newsLetterCheckBox;
    this.profileChangePassword = profileChangePassword;
    this.profileEditRootLayout = profileEditRootLayout;
    this.progressBar = progressBar;
    this.roundedImageView = roundedImageView;
    this.saveProfile = saveProfile;
    this.userDialEditText = userDialEditText;
    this.userDialTextInput = userDialTextInput;
    this.userEmailEditText = userEmailEditText;
    this.userEmailTextInput = userEmailTextInput;
    this.userLastNameEditText = userLastNameEditText;
    this.userLastNameTextInput = userLastNameTextInput;
    this.userNameEditText = userNameEditText;
    this.userNameTextInput = userNameTextInput;
    this.userPhoneEditText = userPhoneEditText;
    this.userPhoneTextInput = userPhoneTextInput;
  }

  /**
   * The subclass implements this; passing null stores null as the model.
   */
  public abstract void setData(@Nullable IEditProfileViewModel data);

  @Nullable
  public IEditProfileViewModel getData() {
    // Returns whatever setData last stored, or null if it was never called.
    return mData;
  }

  @NonNull
  public static ContentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. If attachToRoot is true the new view is
    // added to root; if false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_edit_profile and returns the binding ViewDataBinding creates for
    // its root, using the component given.
    return ViewDataBinding.<ContentEditProfileBinding>inflateInternal(inflater, R.layout.content_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ContentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root view is created detached, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is passed, layout parameters on the layout's root element are not applied
    // when it is inflated.
    return ViewDataBinding.<ContentEditProfileBinding>inflateInternal(inflater, R.layout.content_edit_profile, null, false, component);
  }

  public static ContentEditProfileBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from content_edit_profile instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for R.layout.content_edit_profile returns a binding of this
    // class.
    return (ContentEditProfileBinding)bind(component, view, R.layout.content_edit_profile);
  }
}
