/*
 * Holds typed references to the views of the content_extend_contract layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.content_extend_contract,
 * and every bind overload ends in ViewDataBinding.bind, so the data binding component picks the
 * concrete subclass that looks up the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variable, so it only
 * exposes views.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

/**
 * Abstract with a protected constructor, so callers get instances from inflate or bind rather than
 * new, and a subclass fills the final fields.
 */
public abstract class ContentExtendContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImageView;

  @NonNull
  public final TextView carNameTextView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView contractExtendDescription;

  @NonNull
  public final TextView contractValidToTextView;

  /**
   * Receives the layout root (slot 0 in the subclass's binding array), while the other fields come
   * from views that have ids.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView registrationNumberTextView;

  @NonNull
  public final TextView serialNumberTextView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final WebView webView;

  protected ContentExtendContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImageView, TextView carNameTextView, ConstraintLayout constraintLayout2,
      TextView contractExtendDescription, TextView contractValidToTextView,
      ConstraintLayout parentView, Button paymentButton, TextView periodTextView,
      TextView priceTextView, TextView registrationNumberTextView, TextView serialNumberTextView,
      TextView textView20, TextView textView23, TextView textView25, TextView textView26,
      TextView textView33, TextView textView34, View view18, View view19, WebView webView) {
    // _localFieldCount is how many observable slots the subclass tracks; the subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.carImageView = carImageView;
    this.carNameTextView = carNameTextView;
    this.constraintLayout2 = constraintLayout2;
    this.contractExtendDescription = contractExtendDescription;
    this.contractValidToTextView = contractValidToTextView;
    this.parentView = parentView;
    this.paymentButton = paymentButton;
    this.periodTextView = periodTextView;
    this.priceTextView = priceTextView;
    this.registrationNumberTextView = registrationNumberTextView;
    this.serialNumberTextView = serialNumberTextView;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.view18 = view18;
    this.view19 = view19;
    this.webView = webView;
  }

  @NonNull
  public static ContentExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not yet added to it.
    return ViewDataBinding.<ContentExtendContractBinding>inflateInternal(inflater, R.layout.content_extend_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ContentExtendContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the root has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ContentExtendContractBinding>inflateInternal(inflater, R.layout.content_extend_contract, null, false, component);
  }

  public static ContentExtendContractBinding bind(@NonNull View view) {
    // The view should be the root of an inflated content_extend_contract layout, because the
    // layout id passed along selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentExtendContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ContentExtendContractBinding)bind(component, view, R.layout.content_extend_contract);
  }
}
