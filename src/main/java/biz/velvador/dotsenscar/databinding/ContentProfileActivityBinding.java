/*
 * Gives typed access to the views of the content_profile_activity layout and holds one bindable
 * IProfileView variable. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass for it. That subclass casts each mapped view
 * into this constructor, which stores it in a final field. Callers then read the view fields
 * directly, supply the variable through setData and read it back with getData.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.account.RoundedImageView;
import biz.velvador.dotsenscar.ui.profile.IProfileView;

import com.google.android.material.tabs.TabLayout;

public abstract class ContentProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentProfileEmail;

  @NonNull
  public final TextView contentProfileFullName;

  @NonNull
  public final TextView contentProfilePhoneNumber;

  @NonNull
  public final TabLayout profileTabLayout;

  @NonNull
  public final ViewPager profileViewPager;

  @NonNull
  public final ConstraintLayout userDetails;

  @NonNull
  public final RoundedImageView userProfilePhoto;

  /**
   * Backing store for the "data" variable. The subclass writes it in setData and getData reads it
   * back; it is null until a value is set.
   */
  @Bindable
  protected IProfileView mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast, in alphabetical field order, so adding a view means changing both this parameter
   * list and the subclass's call.
   */
  protected ContentProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentProfileEmail, TextView contentProfileFullName, TextView contentProfilePhoneNumber,
      TabLayout profileTabLayout, ViewPager profileViewPager, ConstraintLayout userDetails,
      RoundedImageView userProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentProfileEmail = contentProfileEmail;
    this.contentProfileFullName = contentProfileFullName;
    this.contentProfilePhoneNumber = contentProfilePhoneNumber;
    this.profileTabLayout = profileTabLayout;
    this.profileViewPager = profileViewPager;
    this.userDetails = userDetails;
    this.userProfilePhoto = userProfilePhoto;
  }

  public abstract void setData(@Nullable IProfileView data);

  @Nullable
  public IProfileView getData() {
    return mData;
  }

  @NonNull
  public static ContentProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component registered with DataBindingUtil, which may be null, and
    // continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater. When attachToRoot is false, root only supplies
    // layout parameters and the new tree stays detached.
    return ViewDataBinding.<ContentProfileActivityBinding>inflateInternal(inflater, R.layout.content_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContentProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters are applied
    // to the root.
    return ViewDataBinding.<ContentProfileActivityBinding>inflateInternal(inflater, R.layout.content_profile_activity, null, false, component);
  }

  public static ContentProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one. The cast assumes
    // the view came from content_profile_activity.
    return (ContentProfileActivityBinding)bind(component, view, R.layout.content_profile_activity);
  }
}
