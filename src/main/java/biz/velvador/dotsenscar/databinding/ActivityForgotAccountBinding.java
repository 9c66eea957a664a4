/*
 * Abstract binding type for the forgot-account activity. It holds the included content binding,
 * the root CoordinatorLayout as parentView, the toolbar and an IForgotAccountViewModel variable.
 * Its static inflate and bind factories each resolve to R.layout.activity_forgot_account through
 * ViewDataBinding.inflateInternal or the inherited bind. Overloads without a component use
 * DataBindingUtil's default one. setData is left to the concrete subclass.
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
import biz.velvador.dotsenscar.ui.forgotAccount.IForgotAccountViewModel;

/**
 * Base binding for the activity_forgot_account layout. includeContentForgotAccount is the binding
 * of the included content_forgot_account layout.
 */
public abstract class ActivityForgotAccountBinding extends ViewDataBinding {
  /**
   * The included layout's binding, assigned once in the constructor.
   */
  @NonNull
  public final ContentForgotAccountBinding includeContentForgotAccount;

  /**
   * The root CoordinatorLayout of the layout; the subclass passes slot 0 of the mapped bindings
   * here.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored by the subclass's setData and returned by getData; it is null until a model is set.
   */
  @Bindable
  protected IForgotAccountViewModel mData;

  /**
   * The subclass passes how many observable fields it tracks, along with the mapped views in
   * declared order.
   */
  protected ActivityForgotAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentForgotAccountBinding includeContentForgotAccount, CoordinatorLayout parentView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentForgotAccount = includeContentForgotAccount;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass decides what storing the model does beyond assigning mData.
   */
  public abstract void setData(@Nullable IForgotAccountViewModel data);

  @Nullable
  public IForgotAccountViewModel getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityForgotAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged; the returned object is the
    // binding generated for this layout.
    return ViewDataBinding.<ActivityForgotAccountBinding>inflateInternal(inflater, R.layout.activity_forgot_account, root, attachToRoot, component);
  }

  /**
   * Convenience form for inflating without a parent.
   */
  @NonNull
  public static ActivityForgotAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityForgotAccountBinding>inflateInternal(inflater, R.layout.activity_forgot_account, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  @NonNull
  public static ActivityForgotAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_forgot_account layout, or the cast fails.
    return (ActivityForgotAccountBinding)bind(component, view, R.layout.activity_forgot_account);
  }
}
