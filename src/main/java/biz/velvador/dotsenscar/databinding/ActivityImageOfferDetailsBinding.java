/*
 * Gives typed access to the parentView and toolbar of the activity_image_offer_details layout and
 * to its CarAssistantImageOfferDetailsViewModel variable. The short inflate and bind overloads
 * read DataBindingUtil's default component and forward to the deprecated ones. Those hand this
 * layout's id to ViewDataBinding and cast the result. The subclass passes the views to the
 * protected constructor and implements setData, and getData returns mData as it stands.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel;

/**
 * Base binding for the activity_image_offer_details layout. parentView is the layout's root
 * coordinator, the included content is held by the subclass.
 */
public abstract class ActivityImageOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses can assign this, since it is protected, and it is null until then.
   */
  @Bindable
  protected CarAssistantImageOfferDetailsViewModel mData;

  /**
   * Both views are stored in final fields and are not replaced later.
   */
  protected ActivityImageOfferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout parentView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable CarAssistantImageOfferDetailsViewModel data);

  @Nullable
  public CarAssistantImageOfferDetailsViewModel getData() {
    return mData;
  }

  /**
   * The view is attached to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static ActivityImageOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is forwarded as it is.
   */
  @NonNull
  @Deprecated
  public static ActivityImageOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageOfferDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_offer_details, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent, so the view is never attached.
   */
  @NonNull
  public static ActivityImageOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityImageOfferDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_offer_details, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout.
   */
  @NonNull
  public static ActivityImageOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_image_offer_details layout, or the cast fails.
    return (ActivityImageOfferDetailsBinding)bind(component, view, R.layout.activity_image_offer_details);
  }
}
