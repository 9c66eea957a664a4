/*
 * Declares the binding for the dealer main layout: fourteen final view references, covering dealer
 * name, address, post, description and image plus phone, email, web and map buttons with their
 * labels, and an ICarDetailsViewModel slot. The constructor stores the views in parameter order.
 * The static inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.dealer_main_layout, and bind looks up the binding of a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel;

public abstract class DealerMainLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor; a subclass supplies them
   * already looked up from the layout.
   */
  @NonNull
  public final AppCompatTextView dealerAddress;

  @NonNull
  public final AppCompatTextView dealerDescription;

  @NonNull
  public final ImageView dealerImage;

  @NonNull
  public final AppCompatTextView dealerName;

  @NonNull
  public final AppCompatTextView dealerPost;

  @NonNull
  public final ImageView emailButton;

  @NonNull
  public final AppCompatTextView mailTextView;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final AppCompatTextView navigateTextView;

  @NonNull
  public final ImageView phoneButton;

  @NonNull
  public final AppCompatTextView phoneTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final ImageView wwwButton;

  @NonNull
  public final AppCompatTextView wwwTextView;

  /**
   * Set by the subclass's setData and returned by getData; it is null before the first setData.
   */
  @Bindable
  protected ICarDetailsViewModel mData;

  /**
   * Parameters run alphabetically by field name, not by position in the layout. Two views of the
   * same type passed in swapped order, such as dealerName and dealerPost, would still compile but
   * bind the wrong views.
   */
  protected DealerMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dealerAddress, AppCompatTextView dealerDescription, ImageView dealerImage,
      AppCompatTextView dealerName, AppCompatTextView dealerPost, ImageView emailButton,
      AppCompatTextView mailTextView, ImageView mapButton, AppCompatTextView navigateTextView,
      ImageView phoneButton, AppCompatTextView phoneTextView, View view6, ImageView wwwButton,
      AppCompatTextView wwwTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealerAddress = dealerAddress;
    this.dealerDescription = dealerDescription;
    this.dealerImage = dealerImage;
    this.dealerName = dealerName;
    this.dealerPost = dealerPost;
    this.emailButton = emailButton;
    this.mailTextView = mailTextView;
    this.mapButton = mapButton;
    this.navigateTextView = navigateTextView;
    this.phoneButton = phoneButton;
    this.phoneTextView = phoneTextView;
    this.view6 = view6;
    this.wwwButton = wwwButton;
    this.wwwTextView = wwwTextView;
  }

  public abstract void setData(@Nullable ICarDetailsViewModel Data);

  @Nullable
  public ICarDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static DealerMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealerMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DealerMainLayoutBinding>inflateInternal(inflater, R.layout.dealer_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DealerMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealerMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and without parent layout
    // params.
    return ViewDataBinding.<DealerMainLayoutBinding>inflateInternal(inflater, R.layout.dealer_main_layout, null, false, component);
  }

  public static DealerMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealerMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout and casts it to this type.
    return (DealerMainLayoutBinding)bind(component, view, R.layout.dealer_main_layout);
  }
}
