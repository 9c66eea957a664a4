/*
 * Gives typed access to the activity_offers_list layout: the static inflate and bind methods build
 * or attach a binding through ViewDataBinding, and the result exposes the toolbar and an
 * IOfferListView slot that a subclass fills through setData.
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
import biz.velvador.dotsenscar.ui.offersListActivity.IOfferListView;

/**
 * Base binding for the activity_offers_list layout. It exposes only the toolbar.
 */
public abstract class ActivityOffersListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as the bindable data variable; getData returns it and this class itself never assigns it.
   */
  @Bindable
  protected IOfferListView mData;

  /**
   * Stores the toolbar the subclass mapped from the layout; the local field count is passed
   * straight to the base class.
   */
  protected ActivityOffersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable IOfferListView data);

  @Nullable
  public IOfferListView getData() {
    return mData;
  }

  /**
   * Passes the default component on; root may be null, and attachToRoot decides whether the
   * inflated views become its children.
   */
  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOffersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offers_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, the same as passing null and false.
   */
  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOffersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offers_list, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityOffersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_offers_list layout, or the cast fails.
    return (ActivityOffersListBinding)bind(component, view, R.layout.activity_offers_list);
  }
}
