/*
 * Holds direct references to the nine views of the content_offers_tab layout and one
 * IOffersFragmentViewModel variable. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each factory ends in ViewDataBinding, which builds the concrete
 * subclass, so callers reach the views without looking them up by id. The subclass supplies
 * setData and fills these final fields once, through the protected constructor.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.mainFragments.offersFragment.IOffersFragmentViewModel;

public abstract class ContentOffersTabBinding extends ViewDataBinding {
  @NonNull
  public final View gradient;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final CardView offerCardLayout;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final ConstraintLayout offerLayout;

  @NonNull
  public final AppCompatTextView offerTitle;

  @NonNull
  public final LinearLayout offersButton;

  @NonNull
  public final Button showOfferList;

  @NonNull
  public final AppCompatTextView showOffersTextView;

  /**
   * The one layout variable, returned by getData and written through setData; it stays null until
   * a caller sets it.
   */
  @Bindable
  protected IOffersFragmentViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. Each view argument is stored as given in the final field of the same name, so the
   * argument order must match what the subclass passes.
   */
  protected ContentOffersTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gradient, View gradientBottom, CardView offerCardLayout, ImageView offerImage,
      ConstraintLayout offerLayout, AppCompatTextView offerTitle, LinearLayout offersButton,
      Button showOfferList, AppCompatTextView showOffersTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradient = gradient;
    this.gradientBottom = gradientBottom;
    this.offerCardLayout = offerCardLayout;
    this.offerImage = offerImage;
    this.offerLayout = offerLayout;
    this.offerTitle = offerTitle;
    this.offersButton = offersButton;
    this.showOfferList = showOfferList;
    this.showOffersTextView = showOffersTextView;
  }

  /**
   * The subclass decides what setting the model does; null is accepted.
   */
  public abstract void setData(@Nullable IOffersFragmentViewModel Data);

  @Nullable
  public IOffersFragmentViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated views are also added
   * to root.
   */
  @NonNull
  public static ContentOffersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentOffersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentOffersTabBinding>inflateInternal(inflater, R.layout.content_offers_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the views stay detached until the caller
   * adds the root view somewhere.
   */
  @NonNull
  public static ContentOffersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentOffersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentOffersTabBinding>inflateInternal(inflater, R.layout.content_offers_tab, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from content_offers_tab, using the default component,
   * instead of inflating a new tree.
   */
  public static ContentOffersTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentOffersTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentOffersTabBinding)bind(component, view, R.layout.content_offers_tab);
  }
}
