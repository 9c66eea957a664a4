/*
 * Connects the views of the voltage notification details layout to the base binding's fields and
 * holds a CarAssistantVoltageNotificationDetailsViewModel passed in through setData or
 * setVariable. The static id table tells mapBindings where in the bindings array to place each
 * view found under the root. The private constructor then casts those slots into the superclass
 * constructor. A dirty-flag word guarded by synchronized(this) drives the rebind cycle:
 * invalidateAll sets flag 0x2 and requests a rebind, hasPendingBindings reports any set flag, and
 * executeBindings clears them without writing to any view.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ContentVoltageNotificationDetailsBindingImpl extends ContentVoltageNotificationDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 holds the root view, which needs
        // no id entry here. For example R.id.map_button maps to 4, so bindings[4] is the view cast
        // to Button below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_details_image, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.notification_date, 3);
        sViewsWithIds.put(R.id.map_button, 4);
        sViewsWithIds.put(R.id.notification_description, 5);
        sViewsWithIds.put(R.id.transparentBlack, 6);
        sViewsWithIds.put(R.id.car_details_registration_main, 7);
        sViewsWithIds.put(R.id.car_details_name_main, 8);
        sViewsWithIds.put(R.id.centeredView, 9);
        sViewsWithIds.put(R.id.map_no_position, 10);
        sViewsWithIds.put(R.id.tableLayout14, 11);
        sViewsWithIds.put(R.id.notification_security, 12);
        sViewsWithIds.put(R.id.notification_service_mail, 13);
        sViewsWithIds.put(R.id.notification_service, 14);
        sViewsWithIds.put(R.id.notification_assistance, 15);
        sViewsWithIds.put(R.id.notification_alarm, 16);
        sViewsWithIds.put(R.id.notification_insurance_mail, 17);
        sViewsWithIds.put(R.id.notification_insurance, 18);
    }

    public ContentVoltageNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus id slots 1 to 18, so an id given slot 19
        // or higher would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentVoltageNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match both the widget types in the layout and the parameter order of the
        // superclass constructor, which is not slot order. The 0 says no observable local fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TableLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears the tag the layout left on the root; setRootTag then records this binding on the
        // root view so it can be found from that view.
        this.notificationDetails.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by this point; invalidateAll
        // replaces that with 0x2 so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier flags are dropped; the value is nonzero, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Only id 1 is accepted; any other id returns false and leaves mData unchanged, so a
        // caller can tell the variable is not part of this layout. An object of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications.CarAssistantVoltageNotificationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications.CarAssistantVoltageNotificationDetailsViewModel Data) {
        // Only stores the model, null included: no flag is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind; no view is written from mData.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
