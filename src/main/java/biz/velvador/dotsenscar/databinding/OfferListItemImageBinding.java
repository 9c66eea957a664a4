/*
 * Declares typed handles for the views of the offer_list_item_image layout and the ImageOffer
 * variable bound to it. It also provides static entry points that either inflate that layout or
 * attach to a view that already exists. Each inflate and bind overload ends in a library call with
 * R.layout.offer_list_item_image and casts the result, so the class the library builds for that
 * layout must extend this one. Subclasses supply setData, and getData returns whatever was last
 * stored in mData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.offers.ImageOffer;

@SuppressWarnings("unchecked")
public abstract class OfferListItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowOffers;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final LinearLayout offersButton;

  @NonNull
  public final View view9;

  /**
   * Holds the offer last given to setData. It stays null until setData is called, and subclasses
   * read it when binding.
   */
  @Bindable
  protected ImageOffer mData;

  /**
   * The view fields are final and assigned only here, from views the subclass has already looked
   * up. The local field count tells the base class how many observable slots to reserve.
   */
  protected OfferListItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowOffers, androidx.constraintlayout.widget.ConstraintLayout main,
      ImageView offerImage, TextView offerTitle, LinearLayout offersButton, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowOffers = arrowOffers;
    this.main = main;
    this.offerImage = offerImage;
    this.offerTitle = offerTitle;
    this.offersButton = offersButton;
    this.view9 = view9;
  }

  public abstract void setData(@Nullable ImageOffer Data);

  @Nullable
  public ImageOffer getData() {
    return mData;
  }

  @NonNull
  public static OfferListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, so callers without a
    // custom component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OfferListItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offer_list_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static OfferListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and the caller must add it to
    // a container itself.
    return (OfferListItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offer_list_item_image, null, false, component);
  }

  public static OfferListItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferListItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated. The cast works only when the view came from
    // offer_list_item_image.
    return (OfferListItemImageBinding)bind(component, view, R.layout.offer_list_item_image);
  }
}
