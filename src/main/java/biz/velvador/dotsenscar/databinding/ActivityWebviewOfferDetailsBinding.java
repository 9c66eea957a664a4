/*
 * Gives typed access to the activity_webview_offer_details layout: the static inflate and bind
 * methods build or attach a binding through ViewDataBinding, and the result exposes the toolbar
 * and a CarAssistantWebViewOfferDetailsViewModel slot that a subclass fills through setData.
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
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers.CarAssistantWebViewOfferDetailsViewModel;

/**
 * Base binding for the activity_webview_offer_details layout. It exposes only the toolbar.
 */
public abstract class ActivityWebviewOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * getData returns it; this class never assigns it, leaving that to the subclass's setData.
   */
  @Bindable
  protected CarAssistantWebViewOfferDetailsViewModel mData;

  /**
   * Stores the toolbar the subclass found in the layout; the local field count goes straight to
   * the base class.
   */
  protected ActivityWebviewOfferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable CarAssistantWebViewOfferDetailsViewModel data);

  @Nullable
  public CarAssistantWebViewOfferDetailsViewModel getData() {
    return mData;
  }

  /**
   * Passes the default component on; root may be null, and attachToRoot decides whether the
   * inflated views become its children.
   */
  @NonNull
  public static ActivityWebviewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWebviewOfferDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_offer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the root view.
   */
  @NonNull
  public static ActivityWebviewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component, with null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWebviewOfferDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_offer_details, null, false, component);
  }

  /**
   * Binds to a tree that is already inflated instead of creating one.
   */
  @NonNull
  public static ActivityWebviewOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_webview_offer_details layout, or the cast fails.
    return (ActivityWebviewOfferDetailsBinding)bind(component, view, R.layout.activity_webview_offer_details);
  }
}
