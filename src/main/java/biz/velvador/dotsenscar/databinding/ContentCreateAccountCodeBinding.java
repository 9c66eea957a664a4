/*
 * Holds typed references to the views of the content_create_account_code layout and the
 * ICreateAccountCodeViewModel bound to them. The static inflate and bind methods create or attach
 * an instance through ViewDataBinding. The instance they return is the concrete subclass, which
 * fills these fields and implements setData. Callers then hand a view model to setData and read it
 * back with getData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.createAccountCode.ICreateAccountCodeViewModel;

public abstract class ContentCreateAccountCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button activateAccount;

  @NonNull
  public final Button activeAccountResend;

  @NonNull
  public final AppCompatEditText authorizationKey;

  @NonNull
  public final ProgressBar progressBarButtonActivation;

  @NonNull
  public final ProgressBar progressBarButtonResend;

  @NonNull
  public final TextView textDescription;

  /**
   * The bound view model, assigned by the subclass's setData and returned by getData; it stays
   * null until setData receives a value.
   */
  @Bindable
  protected ICreateAccountCodeViewModel mData;

  /**
   * Stores the view references the subclass pulls out of the inflated layout; _localFieldCount
   * tells the base class how many observable slots to reserve for change listeners.
   */
  protected ContentCreateAccountCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activateAccount, Button activeAccountResend,
      AppCompatEditText authorizationKey, ProgressBar progressBarButtonActivation,
      ProgressBar progressBarButtonResend, TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateAccount = activateAccount;
    this.activeAccountResend = activeAccountResend;
    this.authorizationKey = authorizationKey;
    this.progressBarButtonActivation = progressBarButtonActivation;
    this.progressBarButtonResend = progressBarButtonResend;
    this.textDescription = textDescription;
  }

  /**
   * The subclass marks the model as changed and schedules a rebind so the authorization key field
   * follows it; passing null makes the next rebind hand null text to that field.
   */
  public abstract void setData(@Nullable ICreateAccountCodeViewModel data);

  @Nullable
  public ICreateAccountCodeViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentCreateAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the inflated root is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCreateAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_create_account_code and returns the binding that the data binding library
    // associates with that layout.
    return ViewDataBinding.<ContentCreateAccountCodeBinding>inflateInternal(inflater, R.layout.content_create_account_code, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCreateAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCreateAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCreateAccountCodeBinding>inflateInternal(inflater, R.layout.content_create_account_code, null, false, component);
  }

  @NonNull
  public static ContentCreateAccountCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCreateAccountCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a content_create_account_code layout, since the cast relies on
    // the library returning that layout's binding.
    return (ContentCreateAccountCodeBinding)bind(component, view, R.layout.content_create_account_code);
  }
}
