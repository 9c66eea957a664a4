package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.ICarToolbarFragmentViewModel;

/**
 * Holds every view of the toolbar_main_view layout that has an id, plus the toolbar view model.
 * Subclasses decide how the model is pushed into the views.
 */
public abstract class ToolbarMainViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carsListButton;

  @NonNull
  public final ConstraintLayout carsListButtonParent;

  @NonNull
  public final ImageView mainButton;

  @NonNull
  public final ConstraintLayout mainButtonParent;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final ConstraintLayout mapButtonParent;

  @NonNull
  public final ImageView notificationListButton;

  @NonNull
  public final ConstraintLayout notificationListButtonParent;

  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final ConstraintLayout profileButtonParent;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView textView37;

  @NonNull
  public final AppCompatTextView textView38;

  @NonNull
  public final AppCompatTextView textView39;

  @NonNull
  public final AppCompatTextView textView43;

  @NonNull
  public final Button unreadNotificationsView;

  /**
   * Written only through the subclass's setData and read back by getData.
   */
  @Bindable
  protected ICarToolbarFragmentViewModel mData;

  /**
   * The subclass passes the views in this parameter order. Swapping two arguments of the same type
   * compiles but leaves the fields pointing at the wrong views.
   */
  protected ToolbarMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carsListButton, ConstraintLayout carsListButtonParent, ImageView mainButton,
      ConstraintLayout mainButtonParent, ImageView mapButton, ConstraintLayout mapButtonParent,
      ImageView notificationListButton, ConstraintLayout notificationListButtonParent,
      ImageView profileButton, ConstraintLayout profileButtonParent, AppCompatTextView textView31,
      AppCompatTextView textView37, AppCompatTextView textView38, AppCompatTextView textView39,
      AppCompatTextView textView43, Button unreadNotificationsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carsListButton = carsListButton;
    this.carsListButtonParent = carsListButtonParent;
    this.mainButton = mainButton;
    this.mainButtonParent = mainButtonParent;
    this.mapButton = mapButton;
    this.mapButtonParent = mapButtonParent;
    this.notificationListButton = notificationListButton;
    this.notificationListButtonParent = notificationListButtonParent;
    this.profileButton = profileButton;
    this.profileButtonParent = profileButtonParent;
    this.textView31 = textView31;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView43 = textView43;
    this.unreadNotificationsView = unreadNotificationsView;
  }

  public abstract void setData(ICarToolbarFragmentViewModel data);

  public ICarToolbarFragmentViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component, so no custom binding adapters apply.
   */
  @NonNull
  public static ToolbarMainViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use
   * data binding. On the other hand, apps with data binding get their DataBindingComponent
   * properly resolved
   */
  @NonNull
  @Deprecated
  public static ToolbarMainViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ToolbarMainViewBinding>inflateInternal(inflater, R.layout.toolbar_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use
   * data binding. On the other hand, apps with data binding get their DataBindingComponent
   * properly resolved
   */
  @Deprecated
  public static ToolbarMainViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With no parent, the root's layout params from XML are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<ToolbarMainViewBinding>inflateInternal(inflater, R.layout.toolbar_main_view, null, false, component);
  }

  /**
   * Expects the root view of toolbar_main_view, not a child or a view from another layout.
   */
  public static ToolbarMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use
   * data binding. On the other hand, apps with data binding get their DataBindingComponent
   * properly resolved
   */
  @Deprecated
  public static ToolbarMainViewBinding bind(@NonNull View view, Object component) {
    // The cast relies on the binding returned for this layout id being a ToolbarMainViewBinding.
    return (ToolbarMainViewBinding)bind(component, view, R.layout.toolbar_main_view);
  }
}
