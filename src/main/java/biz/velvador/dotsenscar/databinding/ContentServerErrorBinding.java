/*
 * Gives typed access to the buttons, images and texts of the content_server_error layout and holds
 * one bindable IServerErrorViewModel. The inflate overloads create the layout through
 * ViewDataBinding, and the bind overloads wrap a tree that is already inflated. Either way,
 * ViewDataBinding resolves the layout id to the concrete subclass. That subclass casts its mapped
 * views into this constructor, which stores them in final fields; the view model is set with
 * setData and read with getData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.serverError.IServerErrorViewModel;

public abstract class ContentServerErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button callButton;

  @NonNull
  public final Button checkStatusButton;

  @NonNull
  public final TextView contactInfoTextView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  /**
   * Receives slot 0 of the subclass's binding array, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout loginViewParent;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final ImageView treesat;

  /**
   * Declared as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View view10;

  /**
   * The view model last given to setData. It stays null until one is set.
   */
  @Bindable
  protected IServerErrorViewModel mData;

  /**
   * Parameters are sorted by field name as strings, so imageView10 comes before imageView7. The
   * subclass passes its slots in this same order, so renaming or adding a field means updating its
   * call too.
   */
  protected ContentServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callButton, Button checkStatusButton, TextView contactInfoTextView,
      ImageView imageView10, ImageView imageView7, ImageView imageView9,
      ConstraintLayout loginViewParent, ImageView refreshIcon, Button sendMessageButton,
      TextView textView20, TextView textView25, TextView textView33, TextView textView41,
      TextView textView42, ImageView treesat, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.checkStatusButton = checkStatusButton;
    this.contactInfoTextView = contactInfoTextView;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.loginViewParent = loginViewParent;
    this.refreshIcon = refreshIcon;
    this.sendMessageButton = sendMessageButton;
    this.textView20 = textView20;
    this.textView25 = textView25;
    this.textView33 = textView33;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.treesat = treesat;
    this.view10 = view10;
  }

  /**
   * Abstract here; the subclass implements it by storing the value in mData.
   */
  public abstract void setData(@Nullable IServerErrorViewModel data);

  @Nullable
  public IServerErrorViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component, which may be null, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With false, the tree is only given
    // root's layout parameters and is not added to it.
    return ViewDataBinding.<ContentServerErrorBinding>inflateInternal(inflater, R.layout.content_server_error, root, attachToRoot, component);
  }

  @NonNull
  public static ContentServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view has no container layout
    // parameters.
    return ViewDataBinding.<ContentServerErrorBinding>inflateInternal(inflater, R.layout.content_server_error, null, false, component);
  }

  public static ContentServerErrorBinding bind(@NonNull View view) {
    // Default-component form of bind for a tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentServerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from content_server_error.
    return (ContentServerErrorBinding)bind(component, view, R.layout.content_server_error);
  }
}
