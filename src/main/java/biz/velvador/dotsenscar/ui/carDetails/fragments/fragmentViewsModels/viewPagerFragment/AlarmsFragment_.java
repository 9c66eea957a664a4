/*
 * Subclass of AlarmsFragment that binds its widget fields from the inflated layout and keeps a
 * small per-instance bean map. onCreate installs this fragment's OnViewChangedNotifier, registers
 * the fragment as a listener and calls onInjectDependencies before super.onCreate, then restores
 * the previous notifier. onCreateView keeps the root view that the parent returns. onViewCreated
 * then fires the notifier, which calls onViewChanged to look up each widget by id and finally
 * onViewsReady. onDestroyView drops the root and every bound field, and new instances come from
 * builder(), which attaches the argument bundle.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.velvador.dotsenscar.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlarmsFragment_
    extends AlarmsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered while onCreate runs and notifies them once per
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from super.onCreateView; internalFindViewById searches only inside it and returns
     * null while it is null, which is the case before onCreateView and after onDestroyView.
     */
    private View contentView_;
    /**
     * One value per class key; a second putBean with the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Storing the root here is what makes the lookups in onViewChanged work; if the parent
        // returns null, every bound field ends up null.
        return contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the parent's own onViewCreated still sees unbound
        // (null) widget fields; binding happens only here.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this notifier the static current one, so the listener registration
        // in init_ lands on it; the returned previous notifier is kept so it can be put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Still inside the window where this fragment's notifier is current, so listeners
        // registered during the parent's onCreate are also attached to it.
        super.onCreate(savedInstanceState);
        // Restoring here keeps registrations made later by other components off this fragment's
        // notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so whatever it sets is already present when the parent's
        // onCreate executes.
        onInjectDependencies();
    }

    @Override
    public void onDestroyView() {
        // Fields are cleared only after super.onDestroyView, so the parent's teardown can still
        // use them; afterwards they stay null until the next onViewChanged, and the fragment no
        // longer holds the old view hierarchy.
        super.onDestroyView();
        contentView_ = null;
        progressBar = null;
        parentView = null;
        switch_theft_alarm = null;
        switch_voltage_alarm = null;
        switch_sabotage_alarm = null;
        switch_motion_sensor_alarm = null;
        switch_din2_alarm = null;
        switch_communication_timeout_alarm = null;
        switch_accident_alarm = null;
        switch_towing_alarm = null;
        switch_doors_opened_alarm = null;
        switch_doors_closed_alarm = null;
        switch_technical_inspection = null;
        switch_periodic_inspection_day = null;
        switch_periodic_inspection_km = null;
        switch_insurance_policy = null;
        theft_alarm_title = null;
        theft_alarm_description = null;
        voltage_alarm_title = null;
        voltage_alarm_description = null;
        voltageAlarmValue = null;
        title_sabotage = null;
        description_sabotage = null;
        title_din2 = null;
        description_din2 = null;
        title_accident = null;
        description_accident = null;
        title_towing = null;
        description_towing = null;
        title_communication_timeout = null;
        description_communication_timeout = null;
        communicationTimeOutValue = null;
        title_technical_inspection = null;
        title_periodic_inspection_date = null;
        title_periodic_inspection_km = null;
        title_insurance_policy = null;
        description_technical_inspection = null;
        description_periodic_inspection_date = null;
        description_periodic_inspection_km = null;
        description_insurance_policy = null;
        technicalInspectionTextView = null;
        periodicInspectionDateTextView = null;
        periodicInspectionKmTextView = null;
        insurancePolicyTextView = null;
        progressBarTheft = null;
        progressBarTowing = null;
        progressBarVoltage = null;
        progressBarSabotage = null;
        progressBarMotion = null;
        progressBarDin2 = null;
        progressBarAccident = null;
        progressBarCommunicationTimeout = null;
        progressBarDoorsOpened = null;
        progressBarDoorsClosed = null;
        communicationTimeoutView = null;
        doorsOpenedView = null;
        doorsClosedView = null;
        towingView = null;
        technicalInspectionView = null;
        periodicInspectionDateView = null;
        periodicInspectionKmView = null;
        insurancePolicyView = null;
    }

    public void onViewChanged(HasViews hasViews) {
        // Every lookup goes through internalFindViewById, so an id absent from the layout leaves
        // its field null instead of throwing. Some fields differ from their ids, e.g.
        // switch_din2_alarm comes from R.id.switch_din2 and voltageAlarmValue from
        // R.id.currentVoltageSettingValueTextView.
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        parentView = hasViews.internalFindViewById(R.id.parentView);
        switch_theft_alarm = hasViews.internalFindViewById(R.id.switch_theft_alarm);
        switch_voltage_alarm = hasViews.internalFindViewById(R.id.switch_voltage_alarm);
        switch_sabotage_alarm = hasViews.internalFindViewById(R.id.switch_sabotage_alarm);
        switch_motion_sensor_alarm = hasViews.internalFindViewById(R.id.switch_motion_sensor_alarm);
        switch_din2_alarm = hasViews.internalFindViewById(R.id.switch_din2);
        switch_communication_timeout_alarm = hasViews.internalFindViewById(R.id.switch_communication_timeout);
        switch_accident_alarm = hasViews.internalFindViewById(R.id.switch_accident);
        switch_towing_alarm = hasViews.internalFindViewById(R.id.switch_towing);
        switch_doors_opened_alarm = hasViews.internalFindViewById(R.id.switch_doors_opened_alarm);
        switch_doors_closed_alarm = hasViews.internalFindViewById(R.id.switch_doors_closed_alarm);
        switch_technical_inspection = hasViews.internalFindViewById(R.id.switch_technical_inspection);
        switch_periodic_inspection_day = hasViews.internalFindViewById(R.id.switch_periodic_inspection_date);
        switch_periodic_inspection_km = hasViews.internalFindViewById(R.id.switch_periodic_inspection_km);
        switch_insurance_policy = hasViews.internalFindViewById(R.id.switch_insurance_policy);
        theft_alarm_title = hasViews.internalFindViewById(R.id.theft_alarm_title);
        theft_alarm_description = hasViews.internalFindViewById(R.id.theft_alarm_description);
        voltage_alarm_title = hasViews.internalFindViewById(R.id.voltage_alarm_title);
        voltage_alarm_description = hasViews.internalFindViewById(R.id.voltage_alarm_description);
        voltageAlarmValue = hasViews.internalFindViewById(R.id.currentVoltageSettingValueTextView);
        title_sabotage = hasViews.internalFindViewById(R.id.title_sabotage);
        description_sabotage = hasViews.internalFindViewById(R.id.description_sabotage);
        title_din2 = hasViews.internalFindViewById(R.id.title_din2);
        description_din2 = hasViews.internalFindViewById(R.id.description_din2);
        title_accident = hasViews.internalFindViewById(R.id.title_accident);
        description_accident = hasViews.internalFindViewById(R.id.description_accident);
        title_towing = hasViews.internalFindViewById(R.id.title_towing);
        description_towing = hasViews.internalFindViewById(R.id.description_towing);
        title_communication_timeout = hasViews.internalFindViewById(R.id.title_communication_timeout);
        description_communication_timeout = hasViews.internalFindViewById(R.id.description_communication_timeout);
        communicationTimeOutValue = hasViews.internalFindViewById(R.id.communicationTimeOutSettingTextView);
        title_technical_inspection = hasViews.internalFindViewById(R.id.title_technical_inspection);
        title_periodic_inspection_date = hasViews.internalFindViewById(R.id.title_periodic_inspection_date);
        title_periodic_inspection_km = hasViews.internalFindViewById(R.id.title_periodic_inspection_km);
        title_insurance_policy = hasViews.internalFindViewById(R.id.title_insurance_policy);
        description_technical_inspection = hasViews.internalFindViewById(R.id.description_technical_inspection);
        description_periodic_inspection_date = hasViews.internalFindViewById(R.id.description_periodic_inspection_date);
        description_periodic_inspection_km = hasViews.internalFindViewById(R.id.description_periodic_inspection_km);
        description_insurance_policy = hasViews.internalFindViewById(R.id.description_insurance_policy);
        technicalInspectionTextView = hasViews.internalFindViewById(R.id.technicalInspectionTextView);
        periodicInspectionDateTextView = hasViews.internalFindViewById(R.id.periodicInspectionDateTextView);
        periodicInspectionKmTextView = hasViews.internalFindViewById(R.id.periodicInspectionKmTextView);
        insurancePolicyTextView = hasViews.internalFindViewById(R.id.insurancePolicyTextView);
        progressBarTheft = hasViews.internalFindViewById(R.id.progressBarTheft);
        progressBarTowing = hasViews.internalFindViewById(R.id.progressBarTowing);
        progressBarVoltage = hasViews.internalFindViewById(R.id.progressBarVoltage);
        progressBarSabotage = hasViews.internalFindViewById(R.id.progressBarSabotage);
        progressBarMotion = hasViews.internalFindViewById(R.id.progressBarMotionSensor);
        progressBarDin2 = hasViews.internalFindViewById(R.id.progressBarDin2);
        progressBarAccident = hasViews.internalFindViewById(R.id.progressBarAccident);
        progressBarCommunicationTimeout = hasViews.internalFindViewById(R.id.progressBar_communication_timeout);
        progressBarDoorsOpened = hasViews.internalFindViewById(R.id.progressBarDoors_opened);
        progressBarDoorsClosed = hasViews.internalFindViewById(R.id.progressBarDoors_closed);
        communicationTimeoutView = hasViews.internalFindViewById(R.id.alarm_communication_timeout);
        doorsOpenedView = hasViews.internalFindViewById(R.id.alarm_doors_opened);
        doorsClosedView = hasViews.internalFindViewById(R.id.alarm_doors_closed);
        towingView = hasViews.internalFindViewById(R.id.alarm_towing);
        technicalInspectionView = hasViews.internalFindViewById(R.id.alarm_technical_inspection);
        periodicInspectionDateView = hasViews.internalFindViewById(R.id.alarm_periodic_inspection_date);
        periodicInspectionKmView = hasViews.internalFindViewById(R.id.alarm_periodic_inspection_km);
        insurancePolicyView = hasViews.internalFindViewById(R.id.alarm_insurance_policy);
        // Called only after all fields above are assigned, so onViewsReady can rely on every
        // binding present in the layout.
        onViewsReady();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> key) {
        // Yields null when no bean was stored under this exact class key.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    /**
     * Usage is builder().build(); any arguments collected by the builder become the fragment's
     * arguments bundle.
     */
    public static AlarmsFragment_.FragmentBuilder_ builder() {
        return new AlarmsFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<AlarmsFragment_.FragmentBuilder_, AlarmsFragment>
    {


        @Override
        public AlarmsFragment build() {
            // Instantiates this subclass rather than AlarmsFragment, so the notifier wiring and
            // view binding above take effect even though the declared return type is the parent.
            AlarmsFragment_ fragment_ = new AlarmsFragment_();
            // args is the bundle accumulated in FragmentBuilder; it is set right after
            // construction, before the fragment can be added anywhere.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
