/*
 * Concrete binding for content_offers_tab. Its constructor collects the layout's views into an
 * array and passes them to the parent, and mDirtyFlags records whether a rebind is pending. The
 * single variable, set through setVariable or setData, is only stored. executeBindings writes
 * nothing to the views and just clears the pending state.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentOffersTabBindingImpl extends ContentOffersTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
   * start at 1. For example, R.id.offer_title maps to 4, and bindings[4] becomes offerTitle.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.offerCardLayout, 1);
    sViewsWithIds.put(R.id.offerImage, 2);
    sViewsWithIds.put(R.id.gradient, 3);
    sViewsWithIds.put(R.id.offer_title, 4);
    sViewsWithIds.put(R.id.gradient_bottom, 5);
    sViewsWithIds.put(R.id.offers_button, 6);
    sViewsWithIds.put(R.id.showOffersTextView, 7);
    sViewsWithIds.put(R.id.show_offer_list, 8);
  }

  /**
   * Any nonzero value means a rebind is pending. The initial -1L is replaced by 0x2L when the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ContentOffersTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 9 slots: the root at index 0 plus the 8 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ContentOffersTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches onFieldChange returning false.
    // Each cast must match the view's class in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.Button) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Clears any tag on the root and then tags it with this binding, so the binding can later be
    // found from the view.
    this.offerLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first rebind is requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 1 is accepted; any other id leaves the binding untouched and returns false.
    if (1 == variableId) {
      setData((biz.velvador.dotsenscar.ui.mainFragments.offersFragment.IOffersFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable biz.velvador.dotsenscar.ui.mainFragments.offersFragment.IOffersFragmentViewModel Data) {
    // Stores the model without marking anything dirty or requesting a rebind, so this call
    // refreshes no view.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags under the same lock that invalidateAll uses, so hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
