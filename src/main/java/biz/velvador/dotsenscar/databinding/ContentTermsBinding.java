/*
 * Gives typed handles to the three id-bearing views of the content_terms layout and holds its
 * "data" model, an ITermsViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass maps the views and hands them
 * to the protected constructor. Overloads without a component supply DataBindingUtil's default one
 * and forward to the deprecated versions.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.termsActivity.ITermsViewModel;

/**
 * Base binding for the content_terms layout. No view reads the "data" variable.
 */
public abstract class ContentTermsBinding extends ViewDataBinding {
  /**
   * acceptTerms, regulationsRecyclerView and termsDescription arrive in that order from the
   * subclass, which picks each out of its mapped bindings array.
   */
  @NonNull
  public final Button acceptTerms;

  @NonNull
  public final RecyclerView regulationsRecyclerView;

  @NonNull
  public final TextView termsDescription;

  /**
   * Written by the subclass's setData and read back by getData; stays null until a model is set.
   */
  @Bindable
  protected ITermsViewModel mData;

  protected ContentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptTerms, RecyclerView regulationsRecyclerView, TextView termsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTerms = acceptTerms;
    this.regulationsRecyclerView = regulationsRecyclerView;
    this.termsDescription = termsDescription;
  }

  public abstract void setData(@Nullable ITermsViewModel data);

  @Nullable
  public ITermsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the concrete binding class for content_terms;
    // the explicit type argument spares a cast.
    return ViewDataBinding.<ContentTermsBinding>inflateInternal(inflater, R.layout.content_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ContentTermsBinding>inflateInternal(inflater, R.layout.content_terms, null, false, component);
  }

  @NonNull
  public static ContentTermsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_terms layout, or the cast fails.
    return (ContentTermsBinding)bind(component, view, R.layout.content_terms);
  }
}
