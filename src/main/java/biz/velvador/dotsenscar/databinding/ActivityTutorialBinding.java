/*
 * Declares the typed binding for the activity_tutorial layout. It keeps the binding of the
 * included layout and one view-model variable, and offers static inflate and bind entry points.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those ask ViewDataBinding to build the concrete subclass for the layout
 * id. Storing the model is left to the subclass through the abstract setData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.tutorial.ITutorialViewModel;

/**
 * Base binding for the activity_tutorial layout. includeContentTutorial is the binding of the
 * included content_tutorial layout.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the binding the subclass builds for the include, so
   * callers reach the inner views through it.
   */
  @NonNull
  public final ContentTutorialBinding includeContentTutorial;

  /**
   * Written only by the subclass's setData and returned unchanged by getData; it stays null until
   * a model is set.
   */
  @Bindable
  protected ITutorialViewModel mData;

  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentTutorialBinding includeContentTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentTutorial = includeContentTutorial;
  }

  public abstract void setData(@Nullable ITutorialViewModel data);

  @Nullable
  public ITutorialViewModel getData() {
    // Returns whatever setData last stored, which may be null.
    return mData;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as calling the deprecated
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tutorial layout, or the cast fails.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
