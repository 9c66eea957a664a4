/*
 * Declares the view handles and the IMainViewModel slot for the content_main layout, leaving
 * setData to a subclass that decides how the model reaches the views. The factory methods either
 * inflate R.layout.content_main or wrap a view already inflated from it. The shorter overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind. The constructor only stores the views it is given, so
 * their link to layout ids lives in the concrete class.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.main.IMainViewModel;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bubble;

  @NonNull
  public final FrameLayout buttonAdd;

  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final FrameLayout carPanel;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView devModeMain;

  @NonNull
  public final Button enableNotificationsButton;

  @NonNull
  public final View loginProgress;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ImageView navigateImageView;

  @NonNull
  public final ConstraintLayout navigateLayout;

  @NonNull
  public final TextView navigateTextView;

  @NonNull
  public final ConstraintLayout notificationdDisabledView;

  @NonNull
  public final FrameLayout offers;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final FrameLayout termometersLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView46;

  @Bindable
  protected IMainViewModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
   * every view argument is stored as given.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bubble, FrameLayout buttonAdd, FrameLayout buttonsLayout, FrameLayout carPanel,
      ConstraintLayout constraint, TextView devModeMain, Button enableNotificationsButton,
      View loginProgress, FrameLayout map, ImageView navigateImageView,
      ConstraintLayout navigateLayout, TextView navigateTextView,
      ConstraintLayout notificationdDisabledView, FrameLayout offers, ImageView shareImageView,
      ConstraintLayout shareLayout, TextView shareTextView, FrameLayout termometersLayout,
      TextView textView12, TextView textView46) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.buttonAdd = buttonAdd;
    this.buttonsLayout = buttonsLayout;
    this.carPanel = carPanel;
    this.constraint = constraint;
    this.devModeMain = devModeMain;
    this.enableNotificationsButton = enableNotificationsButton;
    this.loginProgress = loginProgress;
    this.map = map;
    this.navigateImageView = navigateImageView;
    this.navigateLayout = navigateLayout;
    this.navigateTextView = navigateTextView;
    this.notificationdDisabledView = notificationdDisabledView;
    this.offers = offers;
    this.shareImageView = shareImageView;
    this.shareLayout = shareLayout;
    this.shareTextView = shareTextView;
    this.termometersLayout = termometersLayout;
    this.textView12 = textView12;
    this.textView46 = textView46;
  }

  /**
   * Each implementation decides whether a new model also raises dirty flags and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable IMainViewModel Data);

  @Nullable
  public IMainViewModel getData() {
    // Returns whatever setData last stored, or null before the first call.
    return mData;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  //region Static factories
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_main and returns the binding already wired to the
    // new views.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    // For a view already inflated from content_main, with the default binding component supplied.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind matches the view against R.layout.content_main and returns the binding
    // for it.
    return ViewDataBinding.<ContentMainBinding>bind(bindingComponent, view, R.layout.content_main);
  }
}
