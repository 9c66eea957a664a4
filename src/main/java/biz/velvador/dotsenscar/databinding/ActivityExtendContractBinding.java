/*
 * Abstract binding type for the extend-contract activity. It holds the included content binding,
 * the toolbar and an IPaymentsViewModel variable, and offers static inflate and bind factories.
 * Each overload ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_extend_contract. Overloads without a component pass DataBindingUtil's default
 * one. The concrete subclass supplies setData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.payments.IPaymentsViewModel;

/**
 * Base binding for the activity_extend_contract layout. includeContentExtendContract is the binding
 * of the included content_extend_contract layout.
 */
public abstract class ActivityExtendContractBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped bindings; refers to the included layout's own
   * binding object.
   */
  @NonNull
  public final ContentExtendContractBinding includeContentExtendContract;

  /**
   * The toolbar view from the layout, found by its id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setData and returned by getData; it stays null until a model is set.
   */
  @Bindable
  protected IPaymentsViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which sizes the base
   * class's field tracking.
   */
  protected ActivityExtendContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentExtendContractBinding includeContentExtendContract, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentExtendContract = includeContentExtendContract;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether storing the model also triggers a rebind.
   */
  public abstract void setData(@Nullable IPaymentsViewModel data);

  @Nullable
  public IPaymentsViewModel getData() {
    return mData;
  }

  /**
   * Same as the four-argument overload, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityExtendContractBinding>inflateInternal(inflater, R.layout.activity_extend_contract, root, attachToRoot, component);
  }

  /**
   * Shorthand for the parentless overload with the default component.
   */
  @NonNull
  public static ActivityExtendContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityExtendContractBinding>inflateInternal(inflater, R.layout.activity_extend_contract, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityExtendContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_extend_contract layout, or the cast fails.
    return (ActivityExtendContractBinding)bind(component, view, R.layout.activity_extend_contract);
  }
}
