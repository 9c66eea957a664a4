/*
 * Declares the typed binding for activity_app_settings, with public final references to the
 * included content binding and the toolbar, and a protected @Bindable model. The inflate and bind
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones. Those pass R.layout.activity_app_settings to ViewDataBinding's
 * inflateInternal or bind. setData is left to the subclass, and getData returns mData as stored.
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
import biz.velvador.dotsenscar.ui.appOptions.IAppOptionsViewModel;

/**
 * Base binding for the activity_app_settings layout. includeContentAppSettings is the binding of
 * the included content_app_settings layout.
 */
public abstract class ActivityAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ContentAppSettingsBinding includeContentAppSettings;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IAppOptionsViewModel mData;

  protected ActivityAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentAppSettingsBinding includeContentAppSettings, Toolbar toolbar) {
    // The subclass hands these views in already cast from the slots that mapBindings filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentAppSettings = includeContentAppSettings;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable IAppOptionsViewModel data);

  @Nullable
  public IAppOptionsViewModel getData() {
    // Null until setData has stored a model.
    return mData;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, null, false, component);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_app_settings layout, or the cast fails.
    return (ActivityAppSettingsBinding)bind(component, view, R.layout.activity_app_settings);
  }
}
