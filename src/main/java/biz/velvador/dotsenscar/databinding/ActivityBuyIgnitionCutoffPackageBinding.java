/*
 * Declares the typed binding for activity_buy_ignition_cutoff_package. It holds final references
 * to the included content binding and the toolbar, and a protected @Bindable
 * IPaymentsIgnitionCutOffViewModel. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass
 * R.layout.activity_buy_ignition_cutoff_package to ViewDataBinding's inflateInternal or bind.
 * setData is left to the subclass, and getData returns whatever mData holds.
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
import biz.velvador.dotsenscar.ui.payments.ignitionCutOff.IPaymentsIgnitionCutOffViewModel;

/**
 * Base binding for the activity_buy_ignition_cutoff_package layout.
 * includeContentBuyIgnitionCutoffPackage is the binding of the included
 * content_buy_ignition_cutoff_package layout.
 */
public abstract class ActivityBuyIgnitionCutoffPackageBinding extends ViewDataBinding {
  @NonNull
  public final ContentBuyIgnitionCutoffPackageBinding includeContentBuyIgnitionCutoffPackage;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IPaymentsIgnitionCutOffViewModel mData;

  protected ActivityBuyIgnitionCutoffPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentBuyIgnitionCutoffPackageBinding includeContentBuyIgnitionCutoffPackage,
      Toolbar toolbar) {
    // The subclass passes views already cast from its mapBindings slots, along with how many local
    // fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentBuyIgnitionCutoffPackage = includeContentBuyIgnitionCutoffPackage;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable IPaymentsIgnitionCutOffViewModel data);

  @Nullable
  public IPaymentsIgnitionCutOffViewModel getData() {
    // Null until a model has been stored by setData.
    return mData;
  }

  @NonNull
  public static ActivityBuyIgnitionCutoffPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root supplies layout params and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyIgnitionCutoffPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ActivityBuyIgnitionCutoffPackageBinding>inflateInternal(inflater, R.layout.activity_buy_ignition_cutoff_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyIgnitionCutoffPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyIgnitionCutoffPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityBuyIgnitionCutoffPackageBinding>inflateInternal(inflater, R.layout.activity_buy_ignition_cutoff_package, null, false, component);
  }

  @NonNull
  public static ActivityBuyIgnitionCutoffPackageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyIgnitionCutoffPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_buy_ignition_cutoff_package layout, or the cast fails.
    return (ActivityBuyIgnitionCutoffPackageBinding)bind(component, view, R.layout.activity_buy_ignition_cutoff_package);
  }
}
