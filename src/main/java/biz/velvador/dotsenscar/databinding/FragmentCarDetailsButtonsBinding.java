/*
 * Declares the binding for the car details buttons layout: three final Button references for
 * assistance, emergency and service, and an IButtonsFragmentView slot a subclass fills through
 * setData. The static inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.fragment_car_details_buttons. bind returns the binding of a view already inflated from
 * that layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.carDetails.fragments.IButtonsFragmentView;

public abstract class FragmentCarDetailsButtonsBinding extends ViewDataBinding {
  /**
   * The button fields are final and set once by the constructor from views the subclass has looked
   * up.
   */
  @NonNull
  public final Button buttonAssistance;

  @NonNull
  public final Button buttonEmergency;

  @NonNull
  public final Button buttonService;

  /**
   * Null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected IButtonsFragmentView mData;

  /**
   * Parameter order is alphabetical: assistance, emergency, service. All three are Button, so a
   * swapped order compiles and silently binds the wrong button.
   */
  protected FragmentCarDetailsButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAssistance, Button buttonEmergency, Button buttonService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAssistance = buttonAssistance;
    this.buttonEmergency = buttonEmergency;
    this.buttonService = buttonService;
  }

  public abstract void setData(@Nullable IButtonsFragmentView Data);

  @Nullable
  public IButtonsFragmentView getData() {
    return mData;
  }

  @NonNull
  public static FragmentCarDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentCarDetailsButtonsBinding>inflateInternal(inflater, R.layout.fragment_car_details_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentCarDetailsButtonsBinding>inflateInternal(inflater, R.layout.fragment_car_details_buttons, null, false, component);
  }

  public static FragmentCarDetailsButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarDetailsButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for the view to this type.
    return (FragmentCarDetailsButtonsBinding)bind(component, view, R.layout.fragment_car_details_buttons);
  }
}
