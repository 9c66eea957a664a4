/*
 * Declares the typed handle for the create account layout: the included content binding, the
 * CoordinatorLayout root and the Toolbar, plus one ICreateAccountViewModel value. The concrete
 * subclass supplies these views to the constructor and implements setData. The inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_create_account layout id, and the shorter ones use DataBindingUtil's default component.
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
import biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel;

/**
 * Base binding for the activity_create_account layout. includeContentCreateAccount is the binding
 * of the included content_create_account layout.
 */
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
  /**
   * The subclass registers this as a contained binding and observes it as local field 0.
   */
  @NonNull
  public final ContentCreateAccountBinding includeContentCreateAccount;

  /**
   * The layout's root view, passed by the subclass from bindings slot 0.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last value given to setData; getData returns it, null until set.
   */
  @Bindable
  protected ICreateAccountViewModel mData;

  /**
   * All three views are final and assigned here once; _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCreateAccountBinding includeContentCreateAccount, CoordinatorLayout parentView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentCreateAccount = includeContentCreateAccount;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable ICreateAccountViewModel data);

  @Nullable
  public ICreateAccountViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that reaches the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View view) {
    // Short form of bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_create_account layout, or the cast fails.
    return (ActivityCreateAccountBinding)bind(component, view, R.layout.activity_create_account);
  }
}
