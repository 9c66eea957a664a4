/*
 * Abstract binding type for the forgot-account-code activity. It holds the included content
 * binding, the root CoordinatorLayout as parentView, the toolbar and an
 * IForgotAccountCodeViewModel variable. Each static factory resolves to
 * R.layout.activity_forgot_account_code. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through the inherited bind. Overloads
 * that take no component use DataBindingUtil's default one. setData is abstract and implemented by
 * the generated subclass.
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
import biz.velvador.dotsenscar.ui.forgotAccountCode.IForgotAccountCodeViewModel;

/**
 * Base binding for the activity_forgot_account_code layout. includeContentForgotAccountCode is the
 * binding of the included content_forgot_account_code layout.
 */
public abstract class ActivityForgotAccountCodeBinding extends ViewDataBinding {
  /**
   * The included layout's binding, set once by the constructor.
   */
  @NonNull
  public final ContentForgotAccountCodeBinding includeContentForgotAccountCode;

  /**
   * The layout's root CoordinatorLayout, supplied from slot 0 of the mapped bindings.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  /**
   * The toolbar from the layout, located by id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The screen's model, written by setData and read back by getData; it is null until set.
   */
  @Bindable
  protected IForgotAccountCodeViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * views follow in declared order.
   */
  protected ActivityForgotAccountCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentForgotAccountCodeBinding includeContentForgotAccountCode,
      CoordinatorLayout parentView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentForgotAccountCode = includeContentForgotAccountCode;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides whether a rebind follows.
   */
  public abstract void setData(@Nullable IForgotAccountCodeViewModel data);

  @Nullable
  public IForgotAccountCodeViewModel getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityForgotAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_forgot_account_code with the given parent and attach choice and returns
    // its binding.
    return ViewDataBinding.<ActivityForgotAccountCodeBinding>inflateInternal(inflater, R.layout.activity_forgot_account_code, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with the default component.
   */
  @NonNull
  public static ActivityForgotAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityForgotAccountCodeBinding>inflateInternal(inflater, R.layout.activity_forgot_account_code, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityForgotAccountCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotAccountCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_forgot_account_code layout, or the cast fails.
    return (ActivityForgotAccountCodeBinding)bind(component, view, R.layout.activity_forgot_account_code);
  }
}
