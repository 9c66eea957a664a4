/*
 * Gives typed access to the three FrameLayout containers of the content_car_details_view layout
 * and holds one bindable ICarDetailsViewModel variable. The static inflate and bind overloads go
 * through ViewDataBinding with this layout's id, which creates the concrete subclass that passes
 * the found views to this constructor. The variable is written through the abstract setData and
 * read back through getData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel;

public abstract class ContentCarDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout carDetailsButtons;

  @NonNull
  public final FrameLayout carDetailsTopPanel;

  @NonNull
  public final FrameLayout carDetailsViewPager;

  /**
   * Bindable backing field for the data variable. It stays null until it is set through setData or
   * setVariable.
   */
  @Bindable
  protected ICarDetailsViewModel mData;

  /**
   * Stores the three containers found by the subclass; the root view is not among them.
   */
  protected ContentCarDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout carDetailsButtons, FrameLayout carDetailsTopPanel,
      FrameLayout carDetailsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsButtons = carDetailsButtons;
    this.carDetailsTopPanel = carDetailsTopPanel;
    this.carDetailsViewPager = carDetailsViewPager;
  }

  /**
   * Implemented by the subclass, which also calls it from setVariable for the matching id.
   */
  public abstract void setData(@Nullable ICarDetailsViewModel data);

  @Nullable
  public ICarDetailsViewModel getData() {
    // Returns the last value set, or null if none has been set.
    return mData;
  }

  @NonNull
  public static ContentCarDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root stays detached, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCarDetailsViewBinding>inflateInternal(inflater, R.layout.content_car_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCarDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCarDetailsViewBinding>inflateInternal(inflater, R.layout.content_car_details_view, null, false, component);
  }

  @NonNull
  public static ContentCarDetailsViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCarDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ContentCarDetailsViewBinding>bind(component, view, R.layout.content_car_details_view);
  }
}
