/*
 * Gives callers typed, final references to every view of the edit car screen, plus a slot for its
 * view model, so they never look views up by id. Instances come from the static inflate or bind
 * methods. The overloads without a component fill in the default one and delegate to the
 * deprecated overloads, which pass the layout resource to ViewDataBinding. That call builds the
 * subclass that fills the view fields.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.editCar.IEditCarViewModel;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

/**
 * Base binding for the activity_edit_car layout. superParentEditCar is the layout's root
 * coordinator; the pager pages are fragments, not includes.
 */
public abstract class ActivityEditCarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ViewPager editCarPager;

  @NonNull
  public final ExtensiblePageIndicator flexibleIndicator;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final ImageView previousPage;

  @NonNull
  public final ProgressBar progressBarButton;

  @NonNull
  public final CoordinatorLayout superParentEditCar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setData and read back by getData; null until set.
   */
  @Bindable
  protected IEditCarViewModel mData;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks.
   */
  protected ActivityEditCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ViewPager editCarPager, ExtensiblePageIndicator flexibleIndicator,
      ImageView nextPage, ImageView previousPage, ProgressBar progressBarButton,
      CoordinatorLayout superParentEditCar, Toolbar toolbar) {
    // The local field count is passed through to size the base class's observer table; each view
    // argument is stored unchanged below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editCarPager = editCarPager;
    this.flexibleIndicator = flexibleIndicator;
    this.nextPage = nextPage;
    this.previousPage = previousPage;
    this.progressBarButton = progressBarButton;
    this.superParentEditCar = superParentEditCar;
    this.toolbar = toolbar;
  }

  /**
   * The shown implementation only stores the model and does not schedule a rebind.
   */
  public abstract void setData(@Nullable IEditCarViewModel data);

  @Nullable
  public IEditCarViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component. The deprecated overloads take an explicit one.
   */
  @NonNull
  public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A cast instead of a type argument; the result type is the same.
    return (ActivityEditCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return (ActivityEditCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_car, null, false, component);
  }

  @NonNull
  public static ActivityEditCarBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_edit_car layout, or the cast fails.
    return (ActivityEditCarBinding)bind(component, view, R.layout.activity_edit_car);
  }
}
