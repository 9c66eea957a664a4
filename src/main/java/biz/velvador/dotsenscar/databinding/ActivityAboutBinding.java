/*
 * Abstract data-binding class for the activity_about layout. It exposes the toolbar and the
 * binding of the included about-content layout as final fields. It also keeps the IAboutViewModel
 * data variable, whose setter is supplied by ActivityAboutBindingImpl. Every static factory
 * resolves to ViewDataBinding with R.layout.activity_about. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated overloads let the caller choose one.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.about.IAboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ContentAboutActivityBinding includeContentAbout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setData stores a value; getData returns it unchanged.
   */
  @Bindable
  protected IAboutViewModel mData;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentAboutActivityBinding includeContentAbout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentAbout = includeContentAbout;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable IAboutViewModel data);

  @Nullable
  public IAboutViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about instead of inflating a new one.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
