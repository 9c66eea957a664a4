/*
 * Declares typed handles for the views of the offer_list_item_webview layout, including a WebView,
 * together with the ImageOffer variable bound to it. All the static inflate and bind overloads
 * route to library calls with R.layout.offer_list_item_webview and cast the result to this type.
 * The concrete class built for that layout must therefore extend this one and implement setData.
 * getData returns the offer last stored in mData, which is null until setData is called.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.offers.ImageOffer;

@SuppressWarnings("unchecked")
public abstract class OfferListItemWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowOffers;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final WebView offerSite;

  @NonNull
  public final TextView offerTitle;

  /**
   * Holds the offer that subclasses bind into the views. Only setData in a subclass writes it.
   */
  @Bindable
  protected ImageOffer mData;

  /**
   * The four view fields are final and set only here. The local field count is forwarded so the
   * base class can reserve observable slots.
   */
  protected OfferListItemWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowOffers, RelativeLayout main, WebView offerSite, TextView offerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowOffers = arrowOffers;
    this.main = main;
    this.offerSite = offerSite;
    this.offerTitle = offerTitle;
  }

  public abstract void setData(@Nullable ImageOffer Data);

  @Nullable
  public ImageOffer getData() {
    return mData;
  }

  @NonNull
  public static OfferListItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for callers who do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferListItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OfferListItemWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offer_list_item_webview, root, attachToRoot, component);
  }

  @NonNull
  public static OfferListItemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferListItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added to a
    // container by the caller.
    return (OfferListItemWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offer_list_item_webview, null, false, component);
  }

  public static OfferListItemWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferListItemWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that was already inflated. The cast holds only when the view came from
    // offer_list_item_webview.
    return (OfferListItemWebviewBinding)bind(component, view, R.layout.offer_list_item_webview);
  }
}
