/*
 * Concrete binding for content_server_error. It maps an inflated view tree into a sixteen-slot
 * array with mapBindings, casts each slot into the parent's fields, tags the root and requests a
 * first rebind. A long dirty-flag field is its only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentServerErrorBindingImpl extends ContentServerErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps fifteen view ids to slots 1 to 15, with slot 0 reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkStatusButton, 1);
    sViewsWithIds.put(R.id.callButton, 2);
    sViewsWithIds.put(R.id.sendMessageButton, 3);
    sViewsWithIds.put(R.id.treesat, 4);
    sViewsWithIds.put(R.id.contactInfoTextView, 5);
    sViewsWithIds.put(R.id.view10, 6);
    sViewsWithIds.put(R.id.textView25, 7);
    sViewsWithIds.put(R.id.imageView7, 8);
    sViewsWithIds.put(R.id.textView33, 9);
    sViewsWithIds.put(R.id.refreshIcon, 10);
    sViewsWithIds.put(R.id.imageView9, 11);
    sViewsWithIds.put(R.id.imageView10, 12);
    sViewsWithIds.put(R.id.textView20, 13);
    sViewsWithIds.put(R.id.textView41, 14);
    sViewsWithIds.put(R.id.textView42, 15);
  }

  public ContentServerErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 16 is the root plus the fifteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ContentServerErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's field-name order, not slot order. For example,
    // checkStatusButton maps to slot 1 and callButton to slot 2, yet callButton comes first, so
    // bindings[2] is passed before bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[6]
        );
    // loginViewParent holds slot 0, the root, whose view tag is cleared once mapping is done.
    this.loginViewParent.setTag(null);
    // Attaches this binding to the root view so it can be retrieved from that view.
    setRootTag(root);
    // Sets the dirty flags so a first binding pass is pending.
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
    // 1 is the id of the "data" variable
    if (1 == variableId) {
      // Variable id 1 is handled here; any other id leaves variableSet false.
      setData((biz.velvador.dotsenscar.ui.serverError.IServerErrorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable biz.velvador.dotsenscar.ui.serverError.IServerErrorViewModel Data) {
    // Stores the reference only. Because no flag is set and no rebind is requested, no view is
    // updated by this call.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count is 0), so no change is ever acted on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, the pass consists of clearing the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
