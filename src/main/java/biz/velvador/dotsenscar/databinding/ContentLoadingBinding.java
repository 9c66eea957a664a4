/*
 * Exposes the views of the content_loading layout as final typed fields along with an
 * ILoadingViewModel variable, and provides static inflate and bind entry points for that layout.
 * The non-deprecated overloads pass the default DataBindingComponent to their component-taking
 * siblings, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.content_loading. The subclass implements setData and the actual view updates.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.loading.ILoadingViewModel;

public abstract class ContentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  /**
   * Nullable backing field for the data variable; the subclass writes it and getData returns it
   * unchanged.
   */
  @Bindable
  protected ILoadingViewModel mData;

  /**
   * Views arrive already resolved and cast by the subclass; _localFieldCount sizes the base's
   * table of observed fields.
   */
  protected ContentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTextView, TextView appVersionTextView, ProgressBar progressBar,
      TextView textView, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTextView = appNameTextView;
    this.appVersionTextView = appVersionTextView;
    this.progressBar = progressBar;
    this.textView = textView;
    this.textView7 = textView7;
  }

  public abstract void setData(@Nullable ILoadingViewModel Data);

  @Nullable
  public ILoadingViewModel getData() {
    return mData;
  }

  /**
   * When attachToRoot is false the returned root is not added to root and the caller must attach
   * it.
   */
  @NonNull
  public static ContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentLoadingBinding>inflateInternal(inflater, R.layout.content_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentLoadingBinding>inflateInternal(inflater, R.layout.content_loading, null, false, component);
  }

  public static ContentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must come from the content_loading
   * layout.
   */
  @Deprecated
  public static ContentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentLoadingBinding)bind(component, view, R.layout.content_loading);
  }
}
