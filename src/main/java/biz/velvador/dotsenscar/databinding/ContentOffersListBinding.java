/*
 * Declares the base binding for content_offers_list. It exposes the ListView as a final field, set
 * once by the constructor, and holds an IOfferListView in mData. The one-argument and
 * three-argument inflate forms and the one-argument bind form forward DataBindingUtil's default
 * component to their deprecated overloads. Those overloads inflate or bind
 * R.layout.content_offers_list and cast the result. A subclass provides setData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.offersListActivity.IOfferListView;

/**
 * Holds the offers list view of content_offers_list and the IOfferListView variable.
 */
public abstract class ContentOffersListBinding extends ViewDataBinding {
  @NonNull
  public final ListView offersListView;

  @Bindable
  protected IOfferListView mData;

  protected ContentOffersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView offersListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersListView = offersListView;
  }

  public abstract void setData(@Nullable IOfferListView data);

  @Nullable
  public IOfferListView getData() {
    return mData;
  }

  @NonNull
  public static ContentOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentOffersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_offers_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so no parent layout parameters
    // apply to its root.
    return (ContentOffersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_offers_list, null, false, component);
  }

  @NonNull
  public static ContentOffersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentOffersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_offers_list layout, or the cast fails.
    return (ContentOffersListBinding)bind(component, view, R.layout.content_offers_list);
  }
}
