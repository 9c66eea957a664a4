/*
 * Declares the typed binding for content_about_activity: two text view fields filled once by a
 * subclass constructor, and a protected data reference that setData writes and getData reads. The
 * inflate overloads converge on inflateInternal and the bind overloads on the base bind, each with
 * this layout's id. The shorter forms supply the default binding component.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.about.IAboutViewModel;

/**
 * Base binding for the content_about_activity layout. No view reads the "data" variable.
 */
public abstract class ContentAboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final TextView appVersionTextView;

  /**
   * getData returns it as is, and no change notice is raised here.
   */
  @Bindable
  protected IAboutViewModel mData;

  /**
   * _localFieldCount tells the base class how many observables to track; the view arguments are
   * stored as given.
   */
  protected ContentAboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTextView, TextView appVersionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTextView = appNameTextView;
    this.appVersionTextView = appVersionTextView;
  }

  public abstract void setData(@Nullable IAboutViewModel data);

  @Nullable
  public IAboutViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that DataBindingUtil creates for this layout id; the type argument fixes
    // the return type.
    return ViewDataBinding.<ContentAboutActivityBinding>inflateInternal(inflater, R.layout.content_about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ContentAboutActivityBinding>inflateInternal(inflater, R.layout.content_about_activity, null, false, component);
  }

  @NonNull
  public static ContentAboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_about_activity layout, or the cast fails.
    return (ContentAboutActivityBinding)bind(component, view, R.layout.content_about_activity);
  }
}
