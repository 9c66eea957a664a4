/*
 * Concrete binding for content_profile_activity that turns an inflated view tree into the typed
 * fields of its parent class. The constructor walks the tree with mapBindings into an eight-slot
 * array, casts the slots into the parent constructor, registers itself on the root and schedules a
 * first rebind. A long dirty-flag field is the only state: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentProfileActivityBindingImpl extends ContentProfileActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root. For
    // example, R.id.profileViewPager maps to 1, so bindings[1] is cast to ViewPager and passed as
    // profileViewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileViewPager, 1);
    sViewsWithIds.put(R.id.profile_tab_layout, 2);
    sViewsWithIds.put(R.id.userDetails, 3);
    sViewsWithIds.put(R.id.content_profile_email, 4);
    sViewsWithIds.put(R.id.content_profile_full_name, 5);
    sViewsWithIds.put(R.id.content_profile_phone_number, 6);
    sViewsWithIds.put(R.id.userProfilePhoto, 7);
  }
  /**
   * The root ConstraintLayout from slot 0. It is kept private because the parent class exposes no
   * field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ContentProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 covers the root in slot 0 plus the seven id-mapped views in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ContentProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (biz.velvador.dotsenscar.account.RoundedImageView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's view tag now that mapBindings has read the tree.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Marks the binding as pending, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class ever sets. Any non-zero value counts as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the "data" variable
    if (1 == variableId) {
      setData((biz.velvador.dotsenscar.ui.profile.IProfileView) variable);
    }
    else {
      // Any variable id other than 1 is left alone and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable biz.velvador.dotsenscar.ui.profile.IProfileView Data) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
    // changes no view.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The layout binds no expressions, so executing the bindings only resets the flags to 0.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
