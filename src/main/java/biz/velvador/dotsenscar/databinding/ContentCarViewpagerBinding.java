/*
 * Gives typed access to the ten views of the car pager layout and holds the view model that layout
 * declares. Every static factory ends in ViewDataBinding with R.layout.content_car_viewpager,
 * either inflating the layout or wrapping a root that is already inflated. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass finds the views by id and
 * passes them to the constructor, which stores them in final fields before any caller holds the
 * binding. setData is left to the subclass, and getData returns what it stored.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.mainFragments.carFragment.ICarFragmentViewModel;

/**
 * Binding for R.layout.content_car_viewpager: the car pager of the main screen with its arrows,
 * the drive button and the contract notices.
 */
public abstract class ContentCarViewpagerBinding extends ViewDataBinding {
  /**
   * An ImageView, not a button, so taps are handled only through a listener set on it like any
   * View.
   */
  @NonNull
  public final ImageView btnAddCar;

  /**
   * A ConstraintLayout, and the binding attaches no listener or value to it.
   */
  @NonNull
  public final ConstraintLayout buttonDrive;

  /**
   * The next and previous arrows are ImageButtons from ids buttonNextCar and buttonPreviousCar.
   */
  @NonNull
  public final ImageButton buttonNextCar;

  @NonNull
  public final ImageButton buttonPreviousCar;

  @NonNull
  public final TextView carDEtailsText;

  /**
   * contractExpiredTextView and contractExpiringTextView are separate views, and each comes from
   * the id of the same name.
   */
  @NonNull
  public final TextView contractExpiredTextView;

  @NonNull
  public final TextView contractExpiringTextView;

  /**
   * The two notice containers, contractExpiringView and noValidContractView.
   */
  @NonNull
  public final ConstraintLayout contractExpiringView;

  /**
   * The binding sets no adapter, so the pager shows no pages until a caller gives it one.
   */
  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final ConstraintLayout noValidContractView;

  /**
   * Last value passed to setData. It stays null until one is set.
   */
  @Bindable
  protected ICarFragmentViewModel mData;

  /**
   * The view parameters are in alphabetical order of the field names, not in slot order. The
   * subclass passes 0 for _localFieldCount.
   */
  protected ContentCarViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddCar, ConstraintLayout buttonDrive, ImageButton buttonNextCar,
      ImageButton buttonPreviousCar, TextView carDEtailsText, TextView contractExpiredTextView,
      TextView contractExpiringTextView, ConstraintLayout contractExpiringView,
      ViewPager mainViewPager, ConstraintLayout noValidContractView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCar = btnAddCar;
    this.buttonDrive = buttonDrive;
    this.buttonNextCar = buttonNextCar;
    this.buttonPreviousCar = buttonPreviousCar;
    this.carDEtailsText = carDEtailsText;
    this.contractExpiredTextView = contractExpiredTextView;
    this.contractExpiringTextView = contractExpiringTextView;
    this.contractExpiringView = contractExpiringView;
    this.mainViewPager = mainViewPager;
    this.noValidContractView = noValidContractView;
  }

  /**
   * Null is accepted, and the subclass decides what a new value triggers.
   */
  public abstract void setData(@Nullable ICarFragmentViewModel data);

  @Nullable
  public ICarFragmentViewModel getData() {
    // Returns the field as it is, without taking a lock or asking for a rebind.
    return mData;
  }

  @NonNull
  public static ContentCarViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload, so all inflate calls share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, and the type
    // argument spares a cast.
    return ViewDataBinding.<ContentCarViewpagerBinding>inflateInternal(inflater, R.layout.content_car_viewpager, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout attributes of the root element are not applied. The caller supplies
   * layout params when adding the view.
   */
  @NonNull
  public static ContentCarViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCarViewpagerBinding>inflateInternal(inflater, R.layout.content_car_viewpager, null, false, component);
  }

  /**
   * For a view already inflated from this layout, so no new tree is created.
   */
  @NonNull
  public static ContentCarViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so view should be the root of
    // content_car_viewpager.
    return ViewDataBinding.<ContentCarViewpagerBinding>bind(component, view, R.layout.content_car_viewpager);
  }
}
