/*
 * Declares the views of content_add_car as public final fields and provides inflate and bind entry
 * points that return a binding for that layout. The fields are filled once by the constructor, and
 * setData is abstract, so the subclass decides how the IAddCarViewModel is stored.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.addCar.IAddCarViewModel;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of content_add_car and the IAddCarViewModel variable. The view model looks
 * the views up itself, so nothing is bound to them here.
 */
public abstract class ContentAddCarBinding extends ViewDataBinding {
  @NonNull
  public final Button addCarButton;

  @NonNull
  public final EditText addCarImei;

  @NonNull
  public final TextInputLayout addCarInput;

  @NonNull
  public final TextView addCarLabel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Returned by getData; this class never assigns it.
   */
  @Bindable
  protected IAddCarViewModel mData;

  /**
   * Argument order differs from slot order: the subclass passes the button from slot 4 first and
   * the label from slot 1 fourth, so each cast type must line up with its position here.
   */
  protected ContentAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCarButton, EditText addCarImei, TextInputLayout addCarInput, TextView addCarLabel,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarButton = addCarButton;
    this.addCarImei = addCarImei;
    this.addCarInput = addCarInput;
    this.addCarLabel = addCarLabel;
    this.progressBar = progressBar;
  }

  public abstract void setData(@Nullable IAddCarViewModel data);

  @Nullable
  public IAddCarViewModel getData() {
    return mData;
  }

  /**
   * Goes through the default component; root may be null, and attachToRoot decides whether the new
   * views are added to it.
   */
  @NonNull
  public static ContentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentAddCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_add_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ContentAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component, with null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ContentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentAddCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_add_car, null, false, component);
  }

  /**
   * Binds to an already inflated content_add_car tree.
   */
  @NonNull
  public static ContentAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_add_car layout, or the cast fails.
    return (ContentAddCarBinding)bind(component, view, R.layout.content_add_car);
  }
}
