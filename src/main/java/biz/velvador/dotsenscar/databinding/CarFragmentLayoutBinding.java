/*
 * Holds typed references to thirteen views of car_fragment_layout, so callers can set text, images
 * and visibility on them directly. The layout declares no variable, so there is no setData, and
 * the class has no state beyond the view fields. The subclass's constructor fills those fields
 * once. Instances come only from the static inflate and bind methods. These use DataBindingUtil's
 * default component unless one is given, and let ViewDataBinding build the subclass.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

/**
 * Typed holder for the views of one car page (car_fragment_layout). The layout has no variable:
 * CarPageAdapter fills the views itself.
 */
public abstract class CarFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView carDetailsInspectionMain;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carSpeed;

  @NonNull
  public final AppCompatTextView carToInspectionKm;

  @NonNull
  public final TextView carVoltage;

  @NonNull
  public final TextView days;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View gradientPhotoBottom;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView inspectionIcon;

  @NonNull
  public final TextView kilometers;

  @NonNull
  public final ConstraintLayout mainPanel;

  @NonNull
  public final AppCompatTextView registrationNumber;

  @NonNull
  public final TextView voltText;

  /**
   * Arguments arrive in the same order as the fields and each one is stored once; _localFieldCount
   * goes on to ViewDataBinding.
   */
  protected CarFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView carDetailsInspectionMain, TextView carName, TextView carSpeed,
      AppCompatTextView carToInspectionKm, TextView carVoltage, TextView days,
      View gradientPhotoBottom, ImageView imageButton, ImageView inspectionIcon,
      TextView kilometers, ConstraintLayout mainPanel, AppCompatTextView registrationNumber,
      TextView voltText) {
    // The superclass constructor must run first, as Java requires, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsInspectionMain = carDetailsInspectionMain;
    this.carName = carName;
    this.carSpeed = carSpeed;
    this.carToInspectionKm = carToInspectionKm;
    this.carVoltage = carVoltage;
    this.days = days;
    this.gradientPhotoBottom = gradientPhotoBottom;
    this.imageButton = imageButton;
    this.inspectionIcon = inspectionIcon;
    this.kilometers = kilometers;
    this.mainPanel = mainPanel;
    this.registrationNumber = registrationNumber;
    this.voltText = voltText;
  }

  @NonNull
  public static CarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarFragmentLayoutBinding>inflateInternal(inflater, R.layout.car_fragment_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout attributes of the root element are not applied. The caller supplies
   * layout params when adding the view.
   */
  @NonNull
  public static CarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the view comes back without a parent.
    return ViewDataBinding.<CarFragmentLayoutBinding>inflateInternal(inflater, R.layout.car_fragment_layout, null, false, component);
  }

  @NonNull
  public static CarFragmentLayoutBinding bind(@NonNull View view) {
    // Same as calling the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a car_fragment_layout; the generic type argument returns this type
    // without a cast.
    return ViewDataBinding.<CarFragmentLayoutBinding>bind(component, view, R.layout.car_fragment_layout);
  }
}
