/*
 * Declares the edit contacts screen's typed view fields, the included content binding and a
 * view-model variable, along with the static ways to obtain them. The component-less inflate and
 * bind overloads fill in the default component and forward to the deprecated overloads. Those pass
 * the layout resource to ViewDataBinding, which builds the binding.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.editContacts.IEditContactsViewModel;

/**
 * Base binding for the activity_edit_contacts layout. includeContentEditContacts is the binding of
 * the included content_edit_contacts layout.
 */
public abstract class ActivityEditContactsBinding extends ViewDataBinding {
  @NonNull
  public final ContentEditContactsBinding includeContentEditContacts;

  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setData and returned as-is by getData; null until set.
   */
  @Bindable
  protected IEditContactsViewModel mData;

  /**
   * The shown subclass passes 1, because it observes the included binding as local field 0.
   */
  protected ActivityEditContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentEditContactsBinding includeContentEditContacts, CoordinatorLayout parentView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContentEditContacts = includeContentEditContacts;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  /**
   * The shown implementation only stores the model; no rebind is requested.
   */
  public abstract void setData(@Nullable IEditContactsViewModel data);

  @Nullable
  public IEditContactsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout resource selects the binding.
    return ViewDataBinding.<ActivityEditContactsBinding>inflateInternal(inflater, R.layout.activity_edit_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityEditContactsBinding>inflateInternal(inflater, R.layout.activity_edit_contacts, null, false, component);
  }

  @NonNull
  public static ActivityEditContactsBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_edit_contacts layout, or the cast fails.
    return (ActivityEditContactsBinding)bind(component, view, R.layout.activity_edit_contacts);
  }
}
