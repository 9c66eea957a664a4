/*
 * Declares typed handles for the profile_user_fragment layout (a divider, the root
 * ConstraintLayout and a menu RecyclerView) and an IProfileView variable. The static inflate and
 * bind overloads all route to library calls with R.layout.profile_user_fragment and cast the
 * result to this type. The concrete class built for that layout must extend this one and supply
 * setData. getData returns the value last stored in mData, which is null until it is set.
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
import biz.velvador.dotsenscar.ui.profile.IProfileView;

@SuppressWarnings("unchecked")
public abstract class ProfileUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView profileMenuRecycler;

  /**
   * Written only by subclasses through setData. It stays null until then.
   */
  @Bindable
  protected IProfileView mData;

  /**
   * The three view fields are final and set only here, from views the subclass has already
   * located.
   */
  protected ProfileUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, androidx.constraintlayout.widget.ConstraintLayout parentView,
      androidx.recyclerview.widget.RecyclerView profileMenuRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.parentView = parentView;
    this.profileMenuRecycler = profileMenuRecycler;
  }

  public abstract void setData(@Nullable IProfileView Data);

  @Nullable
  public IProfileView getData() {
    return mData;
  }

  @NonNull
  public static ProfileUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for callers who do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileUserFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root because there is no parent and attachToRoot is false, so the caller
    // must add it to a container.
    return (ProfileUserFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_user_fragment, null, false, component);
  }

  public static ProfileUserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view. The cast only holds when that view was inflated from
    // profile_user_fragment.
    return (ProfileUserFragmentBinding)bind(component, view, R.layout.profile_user_fragment);
  }
}
