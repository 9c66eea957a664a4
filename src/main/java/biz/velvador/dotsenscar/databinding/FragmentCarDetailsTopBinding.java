/*
 * Declares the binding for the car details top layout: eight final view references, covering the
 * car image, registration number, inspection text and the day and kilometre labels, and an
 * ITopFragmentView slot set through setData. The constructor stores the views in alphabetical
 * parameter order. The static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_car_details_top. bind returns the binding of a view already inflated from that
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
import biz.velvador.dotsenscar.ui.carDetails.fragments.ITopFragmentView;

public abstract class FragmentCarDetailsTopBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor with views the subclass has
   * looked up.
   */
  @NonNull
  public final ImageView carDetailsImage;

  @NonNull
  public final AppCompatTextView carDetailsInspectionMain;

  @NonNull
  public final AppCompatTextView carToInspectionKm;

  @NonNull
  public final AppCompatTextView daysTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradientBottom;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatTextView kilometersTextView;

  @NonNull
  public final AppCompatTextView registrationNumber;

  /**
   * Null until setData is called; getData returns it as stored.
   */
  @Bindable
  protected ITopFragmentView mData;

  /**
   * Parameters are alphabetical by field name. Five are AppCompatTextView, so swapping, for
   * example, daysTextView and kilometersTextView would compile and show data in the wrong label.
   */
  protected FragmentCarDetailsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carDetailsImage, AppCompatTextView carDetailsInspectionMain,
      AppCompatTextView carToInspectionKm, AppCompatTextView daysTextView, View gradientBottom,
      ImageView imageView2, AppCompatTextView kilometersTextView,
      AppCompatTextView registrationNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsImage = carDetailsImage;
    this.carDetailsInspectionMain = carDetailsInspectionMain;
    this.carToInspectionKm = carToInspectionKm;
    this.daysTextView = daysTextView;
    this.gradientBottom = gradientBottom;
    this.imageView2 = imageView2;
    this.kilometersTextView = kilometersTextView;
    this.registrationNumber = registrationNumber;
  }

  public abstract void setData(@Nullable ITopFragmentView Data);

  @Nullable
  public ITopFragmentView getData() {
    return mData;
  }

  @NonNull
  public static FragmentCarDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentCarDetailsTopBinding>inflateInternal(inflater, R.layout.fragment_car_details_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, without parent layout params.
    return ViewDataBinding.<FragmentCarDetailsTopBinding>inflateInternal(inflater, R.layout.fragment_car_details_top, null, false, component);
  }

  public static FragmentCarDetailsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarDetailsTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for the view, cast to this type.
    return (FragmentCarDetailsTopBinding)bind(component, view, R.layout.fragment_car_details_top);
  }
}
