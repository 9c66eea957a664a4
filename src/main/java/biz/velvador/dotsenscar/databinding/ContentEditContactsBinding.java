/*
 * Gives typed access to the views of the content_edit_contacts layout and carries one
 * IEditContactsViewModel for it. The view fields come in sets named personOne, personTwo and
 * personThree, each holding an add Button, two AppCompatEditText inputs and an EditText. A submit
 * Button, a ProgressBar and a TextView sit alongside them. Instances come from the static inflate
 * or bind methods, which hand this layout's id to ViewDataBinding. The concrete subclass returned
 * implements setData, while getData reads the shared mData field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.editContacts.IEditContactsViewModel;

public abstract class ContentEditContactsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editContactsMain;

  @NonNull
  public final Button personOneContactAdd;

  @NonNull
  public final AppCompatEditText personOneEmail;

  @NonNull
  public final AppCompatEditText personOnePhone;

  @NonNull
  public final EditText personOneSpinner;

  @NonNull
  public final Button personThreeContactAdd;

  @NonNull
  public final AppCompatEditText personThreeEmail;

  @NonNull
  public final AppCompatEditText personThreePhone;

  @NonNull
  public final EditText personThreeSpinner;

  @NonNull
  public final Button personTwoContactAdd;

  @NonNull
  public final AppCompatEditText personTwoEmail;

  @NonNull
  public final AppCompatEditText personTwoPhone;

  @NonNull
  public final EditText personTwoSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView14;

  /**
   * Shared with the subclass: written only by its setData and read by getData, so it stays null
   * until a model is set.
   */
  @Bindable
  protected IEditContactsViewModel mData;

  protected ContentEditContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editContactsMain, Button personOneContactAdd,
      AppCompatEditText personOneEmail, AppCompatEditText personOnePhone,
      EditText personOneSpinner, Button personThreeContactAdd, AppCompatEditText personThreeEmail,
      AppCompatEditText personThreePhone, EditText personThreeSpinner, Button personTwoContactAdd,
      AppCompatEditText personTwoEmail, AppCompatEditText personTwoPhone, EditText personTwoSpinner,
      ProgressBar progressBar, Button submitButton, TextView textView14) {
    // The local field count is forwarded to ViewDataBinding, which sizes its observed-field table
    // from it; the fields are assigned after this call and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editContactsMain = editContactsMain;
    this.personOneContactAdd = personOneContactAdd;
    this.personOneEmail = personOneEmail;
    this.personOnePhone = personOnePhone;
    this.personOneSpinner = personOneSpinner;
    this.personThreeContactAdd = personThreeContactAdd;
    this.personThreeEmail = personThreeEmail;
    this.personThreePhone = personThreePhone;
    this.personThreeSpinner = personThreeSpinner;
    this.personTwoContactAdd = personTwoContactAdd;
    this.personTwoEmail = personTwoEmail;
    this.personTwoPhone = personTwoPhone;
    this.personTwoSpinner = personTwoSpinner;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.textView14 = textView14;
  }

  /**
   * Implemented by the subclass; a null model is stored like any other value.
   */
  public abstract void setData(@Nullable IEditContactsViewModel data);

  @Nullable
  public IEditContactsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only provides
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_edit_contacts through ViewDataBinding and returns the binding
    // created for the new root, using the supplied component.
    return ViewDataBinding.<ContentEditContactsBinding>inflateInternal(inflater, R.layout.content_edit_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ContentEditContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent view; the caller is responsible for adding the returned root
    // to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root element are not applied at
    // inflation time.
    return ViewDataBinding.<ContentEditContactsBinding>inflateInternal(inflater, R.layout.content_edit_contacts, null, false, component);
  }

  public static ContentEditContactsBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating one; the view must be the root of
    // content_edit_contacts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEditContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by R.layout.content_edit_contacts yielding a binding of this
    // class.
    return (ContentEditContactsBinding)bind(component, view, R.layout.content_edit_contacts);
  }
}
