/*
 * Declares the binding for the web view offer details layout: one WebView reference and a
 * CarAssistantWebViewOfferDetailsViewModel slot that a subclass fills through setData. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.content_webview_offer_details. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their sibling.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers.CarAssistantWebViewOfferDetailsViewModel;

public abstract class ContentWebviewOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final WebView offerWebView;

  @Bindable
  protected CarAssistantWebViewOfferDetailsViewModel mData;

  protected ContentWebviewOfferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView offerWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor only stores the WebView it is given; locating it in the view tree is the
    // subclass's job.
    this.offerWebView = offerWebView;
  }

  public abstract void setData(@Nullable CarAssistantWebViewOfferDetailsViewModel Data);

  @Nullable
  public CarAssistantWebViewOfferDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentWebviewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWebviewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ContentWebviewOfferDetailsBinding>inflateInternal(inflater, R.layout.content_webview_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWebviewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWebviewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new root is not attached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ContentWebviewOfferDetailsBinding>inflateInternal(inflater, R.layout.content_webview_offer_details, null, false, component);
  }

  public static ContentWebviewOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWebviewOfferDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout and casts it to this type.
    return (ContentWebviewOfferDetailsBinding)bind(component, view, R.layout.content_webview_offer_details);
  }
}
