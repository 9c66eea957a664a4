/*
 * Connects the car-details layout to its binding. A static table gives 29 view ids the slots 1 to
 * 29 of a 30-slot array, and slot 0 holds the root ScrollView. The private constructor casts each
 * slot into the matching superclass view field, then marks the binding dirty and asks for a
 * rebind. All binding state is one dirty-flag word guarded by the instance lock. setData only
 * stores the view model, and executeBindings only clears the flags without touching any view, so
 * hasPendingBindings turns false after the first binding pass.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

@SuppressWarnings("unchecked")
public class InfoMainLayoutBindingImpl extends InfoMainLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index picks the constructor argument its view becomes: for example,
        // buyContractButton gets 24, and bindings[24] is cast to the first ImageButton argument.
        // Indices must stay distinct and below the array size of 30 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_details_name, 1);
        sViewsWithIds.put(R.id.car_serial_number, 2);
        sViewsWithIds.put(R.id.car_details_dotsens, 3);
        sViewsWithIds.put(R.id.car_details_vin, 4);
        sViewsWithIds.put(R.id.car_details_brand, 5);
        sViewsWithIds.put(R.id.car_details_model, 6);
        sViewsWithIds.put(R.id.car_details_year, 7);
        sViewsWithIds.put(R.id.car_details_registration, 8);
        sViewsWithIds.put(R.id.car_details_counter, 9);
        sViewsWithIds.put(R.id.car_details_diag_date_days_left, 10);
        sViewsWithIds.put(R.id.car_details_diag_date, 11);
        sViewsWithIds.put(R.id.nextMaintanceKmRow, 12);
        sViewsWithIds.put(R.id.car_details_run, 13);
        sViewsWithIds.put(R.id.nextMaintanceDateRow, 14);
        sViewsWithIds.put(R.id.car_details_inspection_datee_days_left, 15);
        sViewsWithIds.put(R.id.car_details_inspection_date, 16);
        sViewsWithIds.put(R.id.car_details_pol_date_days_left, 17);
        sViewsWithIds.put(R.id.car_details_pol_date, 18);
        sViewsWithIds.put(R.id.car_details_assistance, 19);
        sViewsWithIds.put(R.id.view8, 20);
        sViewsWithIds.put(R.id.textView28, 21);
        sViewsWithIds.put(R.id.car_details_contract_expiration_days, 22);
        sViewsWithIds.put(R.id.car_details_contract_expiration_date, 23);
        sViewsWithIds.put(R.id.buyContractButton, 24);
        sViewsWithIds.put(R.id.cutOffIgnitionRow, 25);
        sViewsWithIds.put(R.id.ignition_block_description, 26);
        sViewsWithIds.put(R.id.textView44, 27);
        sViewsWithIds.put(R.id.buyIgnitionLockPackageButton, 28);
        sViewsWithIds.put(R.id.car_cut_off_ignitions, 29);
    }

    public InfoMainLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills an Object array of 30 slots, which is
        // root slot 0 plus the 29 id entries. The private constructor then reads that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private InfoMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false. Each cast must match the view type declared in the
        // layout, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TableRow) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[20]
            );
        // The root view's tag is cleared, and then setRootTag attaches this binding to root so
        // later lookups on that view can find it.
        this.carDetails.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, and this call narrows it to the single flag 0x2 before
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets. Any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
        // Variable id 1 is the data variable. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not accepted.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel Data) {
        // Only the reference is kept. No dirty flag is set and no rebind is requested, so views
        // are not refreshed by this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock used by invalidateAll and
            // hasPendingBindings, so a concurrent check sees either the old or the cleared value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
