/*
 * Holds the values behind date- and mileage-based reminders for one vehicle: inspection,
 * diagnostic and insurance renewal timestamps, a diagnostic frequency string, diagnostic distance,
 * last diagnostic mileage, current mileage and a flag for showing periodic inspection. Every value
 * sits in an ObservableField that is created once per instance. Getters hand out that same field,
 * so bound views stay attached, and setters only change its content. The copy constructor reads
 * each value of another instance and writes it through the setters, giving a separate set of
 * fields with equal starting values.
 */
package biz.velvador.dotsenscar.model.settings.notifications;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.model.thresholds.IDiagnosticDayInformation;
import biz.velvador.dotsenscar.model.thresholds.IDiagnosticDistanceInformation;
import biz.velvador.dotsenscar.model.thresholds.IInspectionDayInformation;
import biz.velvador.dotsenscar.model.thresholds.IInsuranceRenewalInformation;

import java.sql.Timestamp;

public class MileageBasedNotificationSettings implements IDiagnosticDayInformation, IDiagnosticDistanceInformation, IInspectionDayInformation, IInsuranceRenewalInformation {
    /**
     * All three timestamps start at epoch millisecond zero rather than null, so readers get a
     * value before any setter runs.
     */
    private ObservableField<Timestamp> inspectionDay = new ObservableField<>(new Timestamp(0L));
    private ObservableField<Timestamp> diagnosticDay = new ObservableField<>(new Timestamp(0L));
    private ObservableField<Timestamp> insuranceDay = new ObservableField<>(new Timestamp(0L));
    private ObservableField<String> diagnosticFrequency = new ObservableField<>("");

    /**
     * Numeric values start at zero, and the setters take primitive double, so a null cannot be
     * written through them.
     */
    private ObservableField<Double> diagnosticDistance = new ObservableField<>(0d);
    /**
     * Read and written by getLastDiagnosticMileage and setLastDiagnosticMileage.
     */
    private ObservableField<Double> lastInspectionMileage = new ObservableField<>(0d);
    private ObservableField<Double> mileage = new ObservableField<>(0d);

    /**
     * Starts true, so periodic inspection is shown unless a setter clears it.
     */
    private ObservableField<Boolean> showPeriodicInspection = new ObservableField<>(true);

    public MileageBasedNotificationSettings() {
    }

    /**
     * For the numeric and boolean values, each get() result is unboxed into a primitive setter
     * parameter, so a null held by old throws NullPointerException. Timestamp references are
     * passed on without cloning.
     */
    public MileageBasedNotificationSettings(MileageBasedNotificationSettings old) {
        setInspectionDay(old.getInspectionDay().get());
        setDiagnosticDay(old.getDiagnosticDay().get());
        setInsuranceRenewalDay(old.getInsuranceRenewalDay().get());
        setDiagnosticFrequency(old.getDiagnosticFrequency().get());
        setDiagnosticDistance(old.getDiagnosticDistance().get());
        setLastDiagnosticMileage(old.getLastDiagnosticMileage().get());
        setMileage(old.getMileage().get());
        setShowPeriodicInspection(old.getShowPeriodicInspection().get());
    }


    @Override
    public ObservableField<Timestamp> getDiagnosticDay() {
        return diagnosticDay;
    }

    @Override
    public void setDiagnosticDay(Timestamp diagnosticDay) {
        this.diagnosticDay.set(diagnosticDay);
    }

    @Override
    public ObservableField<Double> getDiagnosticDistance() {
        return diagnosticDistance;
    }

    @Override
    public void setDiagnosticDistance(double diagnosticDistance) {
        this.diagnosticDistance.set(diagnosticDistance);
    }

    @Override
    public void setInspectionDay(Timestamp inspectionDay) {
        this.inspectionDay.set(inspectionDay);
    }

    @Override
    public ObservableField<Timestamp> getInspectionDay() {
        return inspectionDay;
    }

    @Override
    public ObservableField<Timestamp> getInsuranceRenewalDay() {
        return insuranceDay;
    }

    @Override
    public ObservableField<Double> getMileage() {
        return mileage;
    }

    @Override
    public void setMileage(double mileage) {
        this.mileage.set(mileage);
    }

    @Override
    public void setInsuranceRenewalDay(Timestamp insuranceRenewalDay) {
        this.insuranceDay.set(insuranceRenewalDay);
    }

    @Override
    public ObservableField<String> getDiagnosticFrequency() {
        return diagnosticFrequency;
    }

    @Override
    public void setDiagnosticFrequency(String alertDiagnosticFrequency) {
        this.diagnosticFrequency.set(alertDiagnosticFrequency);
    }

    @Override
    public ObservableField<Double> getLastDiagnosticMileage() {
        return lastInspectionMileage;
    }

    @Override
    public void setLastDiagnosticMileage(double lastDiagnosticMileage) {
        this.lastInspectionMileage.set(lastDiagnosticMileage);
    }

    public ObservableField<Boolean> getShowPeriodicInspection() {
        return showPeriodicInspection;
    }

    public void setShowPeriodicInspection(boolean showPeriodicInspection) {
        this.showPeriodicInspection.set(showPeriodicInspection);
    }

}
