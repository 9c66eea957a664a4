/*
 * Concrete binding for the extended notification details layout. It maps seven view ids to slots 1
 * to 7, and mapBindings fills an 8-slot array with the root ConstraintLayout at slot 0. The
 * constructor passes the slots to the abstract parent in the parent's field order. A long of dirty
 * flags, guarded by synchronized(this), is set by invalidateAll and cleared by executeBindings.
 * The view model given to setData or setVariable is stored but never written to any view.
 */
package biz.velvador.dotsenscar.databinding;

import biz.velvador.dotsenscar.R;

public class ContentIgnitionCutOffExtendedNotificationDetailsBindingImpl extends ContentIgnitionCutOffExtendedNotificationDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices the private constructor reads. For example,
     * notification_date is slot 7, which becomes the parent's notificationDate.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_details_image, 1);
        sViewsWithIds.put(R.id.map_button, 2);
        sViewsWithIds.put(R.id.notification_description, 3);
        sViewsWithIds.put(R.id.centeredView, 4);
        sViewsWithIds.put(R.id.tableLayout4, 5);
        sViewsWithIds.put(R.id.notification_ok_button, 6);
        sViewsWithIds.put(R.id.notification_date, 7);
    }
    
    private long mDirtyFlags = -1L;

    public ContentIgnitionCutOffExtendedNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             android.view.View root) {
        // Eight slots: the seven listed ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContentIgnitionCutOffExtendedNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields exist, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
                ,(android.widget.ImageView) bindings[1]
                ,(android.view.View) bindings[4]
                ,(android.widget.Button) bindings[2]
                ,(android.widget.TextView) bindings[7]
                ,(android.widget.TextView) bindings[3]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                ,(android.widget.LinearLayout) bindings[6]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        // notificationDetails is slot 0, the root, so its mapping tag is cleared before setRootTag
        // records this binding on root.
        this.notificationDetails.setTag(null);
        setRootTag(root);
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
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and its value is cast to the towing notification view model. A
        // wrong type throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
