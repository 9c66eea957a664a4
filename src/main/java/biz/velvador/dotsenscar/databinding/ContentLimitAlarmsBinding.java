/*
 * Holds typed references to the views of the content_limit_alarms layout together with an
 * ILimitViewModel variable, and offers static factories that either inflate that layout or attach
 * to an already inflated view. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.content_limit_alarms, and every bind overload into ViewDataBinding.bind with the
 * same id, so callers receive the concrete binding the data binding library maps to that layout.
 * Storing and applying the view model is left to the subclass through the abstract setData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.limit.ILimitViewModel;

/**
 * Abstract so a layout-specific subclass supplies setData and the binding logic; the view fields
 * are final and assigned once in the constructor.
 */
public abstract class ContentLimitAlarmsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final EditText limitValueEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout limitValueInput;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentView;

  @NonNull
  public final Button saveLimitAlarmSettings;

  @NonNull
  public final GridView speedAlarmsGridView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView45;

  @Bindable
  protected ILimitViewModel mData;

  /**
   * Receives each view already looked up and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ContentLimitAlarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMinus, ImageView btnPlus, EditText limitValueEditText,
      com.google.android.material.textfield.TextInputLayout limitValueInput,
      androidx.constraintlayout.widget.ConstraintLayout parentView, Button saveLimitAlarmSettings,
      GridView speedAlarmsGridView, TextView textView13,
      TextView textView18, TextView textView45) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.limitValueEditText = limitValueEditText;
    this.limitValueInput = limitValueInput;
    this.parentView = parentView;
    this.saveLimitAlarmSettings = saveLimitAlarmSettings;
    this.speedAlarmsGridView = speedAlarmsGridView;
    this.textView13 = textView13;
    this.textView18 = textView18;
    this.textView45 = textView45;
  }

  public abstract void setData(@Nullable ILimitViewModel Data);

  @Nullable
  public ILimitViewModel getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root, while with false root only supplies layout params.
   */
  @NonNull
  public static ContentLimitAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLimitAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentLimitAlarmsBinding>inflateInternal(inflater, R.layout.content_limit_alarms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ContentLimitAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLimitAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentLimitAlarmsBinding>inflateInternal(inflater, R.layout.content_limit_alarms, null, false, component);
  }

  public static ContentLimitAlarmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from content_limit_alarms.
   */
  @Deprecated
  public static ContentLimitAlarmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentLimitAlarmsBinding)bind(component, view, R.layout.content_limit_alarms);
  }
}
