/*
 * Binds the ignition cut-off content layout. A static table gives each of 89 view ids a fixed
 * slot, and the constructor has mapBindings fill a 90-slot array from the root view. It then
 * passes each slot, cast to its widget type, to the superclass constructor and marks the binding
 * dirty. One long of flags, guarded by synchronized(this), tracks pending work: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. The view
 * model given through setVariable or setData is only stored, because no step here reads it or
 * writes to a view.
 */
package biz.velvador.dotsenscar.databinding;

import biz.velvador.dotsenscar.R;

public class ContentIgnitionCutOffBindingImpl extends ContentIgnitionCutOffBinding  {

    /**
     * No included layouts, so mapBindings receives null and resolves only views found directly in
     * this layout's tree.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings returns. Slot 0 is never
     * listed here; the constructor casts that slot to the root ScrollView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. The slots run from 1 to 89 without gaps, and each must
        // match the index the private constructor reads. Adding a view therefore means adding an
        // id here, raising the count passed to mapBindings and passing the new slot to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        // Rows come in runs of a container, a divider, a description, a progress bar, a switch and
        // a title. Some rows add a value text view, and the insurance row has no divider.
        sViewsWithIds.put(R.id.alarm_theft, 1);
        sViewsWithIds.put(R.id.view5, 2);
        sViewsWithIds.put(R.id.progressBarTheft, 3);
        sViewsWithIds.put(R.id.theft_alarm_description, 4);
        sViewsWithIds.put(R.id.switch_theft_alarm, 5);
        sViewsWithIds.put(R.id.theft_alarm_title, 6);
        sViewsWithIds.put(R.id.alarm_voltage, 7);
        sViewsWithIds.put(R.id.view7, 8);
        sViewsWithIds.put(R.id.progressBarVoltage, 9);
        sViewsWithIds.put(R.id.switch_voltage_alarm, 10);
        sViewsWithIds.put(R.id.voltage_alarm_description, 11);
        sViewsWithIds.put(R.id.voltage_alarm_title, 12);
        sViewsWithIds.put(R.id.currentVoltageSettingValueTextView, 13);
        sViewsWithIds.put(R.id.alarm_sabotage, 14);
        sViewsWithIds.put(R.id.line_sabotage, 15);
        sViewsWithIds.put(R.id.description_sabotage, 16);
        sViewsWithIds.put(R.id.progressBarSabotage, 17);
        sViewsWithIds.put(R.id.switch_sabotage_alarm, 18);
        sViewsWithIds.put(R.id.title_sabotage, 19);
        sViewsWithIds.put(R.id.alarm_motion_sensor, 20);
        sViewsWithIds.put(R.id.line_motion_sensor, 21);
        sViewsWithIds.put(R.id.description_motion_sensor, 22);
        sViewsWithIds.put(R.id.progressBarMotionSensor, 23);
        sViewsWithIds.put(R.id.switch_motion_sensor_alarm, 24);
        sViewsWithIds.put(R.id.title_motion_sensor, 25);
        sViewsWithIds.put(R.id.alarm_din2, 26);
        sViewsWithIds.put(R.id.line_din2, 27);
        sViewsWithIds.put(R.id.description_din2, 28);
        sViewsWithIds.put(R.id.progressBarDin2, 29);
        sViewsWithIds.put(R.id.switch_din2, 30);
        sViewsWithIds.put(R.id.title_din2, 31);
        sViewsWithIds.put(R.id.alarm_accident, 32);
        sViewsWithIds.put(R.id.line_accident, 33);
        sViewsWithIds.put(R.id.description_accident, 34);
        sViewsWithIds.put(R.id.progressBarAccident, 35);
        sViewsWithIds.put(R.id.switch_accident, 36);
        sViewsWithIds.put(R.id.title_accident, 37);
        sViewsWithIds.put(R.id.alarm_towing, 38);
        sViewsWithIds.put(R.id.line_towing, 39);
        sViewsWithIds.put(R.id.description_towing, 40);
        sViewsWithIds.put(R.id.progressBarTowing, 41);
        sViewsWithIds.put(R.id.switch_towing, 42);
        sViewsWithIds.put(R.id.title_towing, 43);
        sViewsWithIds.put(R.id.alarm_communication_timeout, 44);
        sViewsWithIds.put(R.id.line_communication_timeout, 45);
        sViewsWithIds.put(R.id.communicationTimeOutSettingTextView, 46);
        sViewsWithIds.put(R.id.description_communication_timeout, 47);
        sViewsWithIds.put(R.id.progressBar_communication_timeout, 48);
        sViewsWithIds.put(R.id.switch_communication_timeout, 49);
        sViewsWithIds.put(R.id.title_communication_timeout, 50);
        sViewsWithIds.put(R.id.alarm_technical_inspection, 51);
        sViewsWithIds.put(R.id.line_technical_inspection, 52);
        sViewsWithIds.put(R.id.technicalInspectionTextView, 53);
        sViewsWithIds.put(R.id.description_technical_inspection, 54);
        sViewsWithIds.put(R.id.progressBar_technical_inspection, 55);
        sViewsWithIds.put(R.id.switch_technical_inspection, 56);
        sViewsWithIds.put(R.id.title_technical_inspection, 57);
        sViewsWithIds.put(R.id.alarm_periodic_inspection_km, 58);
        sViewsWithIds.put(R.id.line_periodic_inspection_km, 59);
        sViewsWithIds.put(R.id.periodicInspectionKmTextView, 60);
        sViewsWithIds.put(R.id.description_periodic_inspection_km, 61);
        sViewsWithIds.put(R.id.progressBar_periodic_inspection_km, 62);
        sViewsWithIds.put(R.id.switch_periodic_inspection_km, 63);
        sViewsWithIds.put(R.id.title_periodic_inspection_km, 64);
        sViewsWithIds.put(R.id.alarm_periodic_inspection_date, 65);
        sViewsWithIds.put(R.id.line_periodic_inspection_date, 66);
        sViewsWithIds.put(R.id.periodicInspectionDateTextView, 67);
        sViewsWithIds.put(R.id.description_periodic_inspection_date, 68);
        sViewsWithIds.put(R.id.progressBar_periodic_inspection_date, 69);
        sViewsWithIds.put(R.id.switch_periodic_inspection_date, 70);
        sViewsWithIds.put(R.id.title_periodic_inspection_date, 71);
        sViewsWithIds.put(R.id.alarm_insurance_policy, 72);
        sViewsWithIds.put(R.id.insurancePolicyTextView, 73);
        sViewsWithIds.put(R.id.description_insurance_policy, 74);
        sViewsWithIds.put(R.id.progressBar_insurance_policy, 75);
        sViewsWithIds.put(R.id.switch_insurance_policy, 76);
        sViewsWithIds.put(R.id.title_insurance_policy, 77);
        sViewsWithIds.put(R.id.alarm_doors_opened, 78);
        sViewsWithIds.put(R.id.line_doors_opened, 79);
        sViewsWithIds.put(R.id.description_doors_opened, 80);
        sViewsWithIds.put(R.id.progressBarDoors_opened, 81);
        sViewsWithIds.put(R.id.switch_doors_opened_alarm, 82);
        sViewsWithIds.put(R.id.title_doors_opened, 83);
        sViewsWithIds.put(R.id.alarm_doors_closed, 84);
        sViewsWithIds.put(R.id.line_doors_closed, 85);
        sViewsWithIds.put(R.id.description_doors_closed, 86);
        sViewsWithIds.put(R.id.progressBarDoors_closed, 87);
        sViewsWithIds.put(R.id.switch_doors_closed_alarm, 88);
        sViewsWithIds.put(R.id.title_doors_closed, 89);
    }
    
    /**
     * Starts with every bit set, and invalidateAll at the end of construction replaces it with
     * 0x2. Any non-zero value means a bind is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and returns 90 slots, the 89 listed ids plus slot
     * 0 for the root, and the private constructor unpacks them.
     */
    public ContentIgnitionCutOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }

    /**
     * Each argument is one slot cast to a widget type, in the superclass's parameter order rather
     * than slot order. For example, the first argument is slot 32 (alarm_accident) and the root
     * ScrollView is slot 0. A layout view whose real type differs from its cast throws
     * ClassCastException here.
     */
    private ContentIgnitionCutOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                ,(android.widget.TextView) bindings[46]
                ,(android.widget.TextView) bindings[13]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[34]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[47]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[28]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[86]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[80]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[74]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[22]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[68]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[61]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[16]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[54]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[40]
                ,(android.widget.TextView) bindings[73]
                ,(android.view.View) bindings[33]
                ,(android.view.View) bindings[45]
                ,(android.view.View) bindings[27]
                ,(android.view.View) bindings[85]
                ,(android.view.View) bindings[79]
                ,(android.view.View) bindings[21]
                ,(android.view.View) bindings[66]
                ,(android.view.View) bindings[59]
                ,(android.view.View) bindings[15]
                ,(android.view.View) bindings[52]
                ,(android.view.View) bindings[39]
                ,(android.widget.ScrollView) bindings[0]
                ,(android.widget.TextView) bindings[67]
                ,(android.widget.TextView) bindings[60]
                ,(android.widget.ProgressBar) bindings[35]
                ,(android.widget.ProgressBar) bindings[48]
                ,(android.widget.ProgressBar) bindings[29]
                ,(android.widget.ProgressBar) bindings[87]
                ,(android.widget.ProgressBar) bindings[81]
                ,(android.widget.ProgressBar) bindings[75]
                ,(android.widget.ProgressBar) bindings[23]
                ,(android.widget.ProgressBar) bindings[69]
                ,(android.widget.ProgressBar) bindings[62]
                ,(android.widget.ProgressBar) bindings[17]
                ,(android.widget.ProgressBar) bindings[55]
                ,(android.widget.ProgressBar) bindings[3]
                ,(android.widget.ProgressBar) bindings[41]
                ,(android.widget.ProgressBar) bindings[9]
                ,(android.widget.Switch) bindings[36]
                ,(android.widget.Switch) bindings[49]
                ,(android.widget.Switch) bindings[30]
                ,(android.widget.Switch) bindings[88]
                ,(android.widget.Switch) bindings[82]
                ,(android.widget.Switch) bindings[76]
                ,(android.widget.Switch) bindings[24]
                ,(android.widget.Switch) bindings[70]
                ,(android.widget.Switch) bindings[63]
                ,(android.widget.Switch) bindings[18]
                ,(android.widget.Switch) bindings[56]
                ,(android.widget.Switch) bindings[5]
                ,(android.widget.Switch) bindings[42]
                ,(android.widget.Switch) bindings[10]
                ,(android.widget.TextView) bindings[53]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[6]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[37]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[50]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[31]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[89]
                ,(android.widget.TextView) bindings[83]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[77]
                ,(android.widget.TextView) bindings[25]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[71]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[64]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[19]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[57]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[43]
                ,(android.view.View) bindings[2]
                ,(android.view.View) bindings[8]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[11]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // Clears the tag that marked this view for mapping, which mapBindings has already read.
        // setRootTag then stores this binding on root so it can be looked up from the view later.
        this.parentView.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings, so hasPendingBindings
        // returns true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this object's lock, because a rebind and callers of
        // hasPendingBindings may run on different threads.
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. After construction, 0x2
                // and 0 are the only values this class stores.
                mDirtyFlags = 0x2L;
        }
        // Asks the binding library to run executeBindings later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so this returns true. Once
            // executeBindings sets them to 0, it returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 1 is handled, and its value is cast to ICarDetailsViewModel, so a value of
     * another type throws ClassCastException while null is stored as-is. Any other id leaves mData
     * unchanged and returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty flag and requests no rebind, so this call does not
     * refresh any view.
     */
    public void setData(biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel Data) {
        this.mData = Data;
    }

    /**
     * No observable field is registered, so no change can arrive here; returning false tells the
     * library that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag without reading mData or updating any view, so afterwards
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
