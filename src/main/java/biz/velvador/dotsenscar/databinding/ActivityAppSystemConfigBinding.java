/*
 * Declares the typed binding for activity_app_system_config, holding the included content binding,
 * the toolbar and a model of type IAppSystemConfigViewModel. Each public inflate or bind overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and calls its
 * deprecated twin. The twin passes R.layout.activity_app_system_config to ViewDataBinding.
 * Subclasses decide what setData does, and getData only returns mData.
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
import biz.velvador.dotsenscar.ui.appSystemConfig.IAppSystemConfigViewModel;

/**
 * Base binding for the activity_app_system_config layout. includeContentAppSystemConfig is the
 * binding of the included content_app_system_config layout.
 */
public abstract class ActivityAppSystemConfigBinding extends ViewDataBinding {
  @NonNull
  public final ContentAppSystemConfigBinding includeContentAppSystemConfig;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IAppSystemConfigViewModel mData;

  protected ActivityAppSystemConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentAppSystemConfigBinding includeContentAppSystemConfig, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Here
    // it is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentAppSystemConfig = includeContentAppSystemConfig;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable IAppSystemConfigViewModel data);

  @Nullable
  public IAppSystemConfigViewModel getData() {
    // Returns null until a model is stored.
    return mData;
  }

  @NonNull
  public static ActivityAppSystemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSystemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout params and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAppSystemConfigBinding>inflateInternal(inflater, R.layout.activity_app_system_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSystemConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSystemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityAppSystemConfigBinding>inflateInternal(inflater, R.layout.activity_app_system_config, null, false, component);
  }

  @NonNull
  public static ActivityAppSystemConfigBinding bind(@NonNull View view) {
    // Uses the default component. The view must already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSystemConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_app_system_config layout, or the cast fails.
    return (ActivityAppSystemConfigBinding)bind(component, view, R.layout.activity_app_system_config);
  }
}
