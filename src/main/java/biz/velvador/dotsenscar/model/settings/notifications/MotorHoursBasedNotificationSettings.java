/*
 * Holds the values behind motor-hours based reminders: insurance renewal, inspection and
 * diagnostic timestamps, a diagnostic frequency string, the current motor hours and the motor
 * hours alert threshold. Each value lives in one ObservableField made at construction. Getters
 * return that field itself so data binding observers stay registered, and setters only replace its
 * content, which notifies those observers. There is no copy constructor, so duplicating an
 * instance means calling each setter with the other instance's values.
 */
package biz.velvador.dotsenscar.model.settings.notifications;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.model.thresholds.IDiagnosticDayInformation;
import biz.velvador.dotsenscar.model.thresholds.IInspectionDayInformation;
import biz.velvador.dotsenscar.model.thresholds.IInsuranceRenewalInformation;
import biz.velvador.dotsenscar.model.thresholds.IMotorHoursInformation;

import java.sql.Timestamp;

public class MotorHoursBasedNotificationSettings implements IMotorHoursInformation, IInsuranceRenewalInformation, IDiagnosticDayInformation, IInspectionDayInformation {
    /**
     * Timestamps start at epoch millisecond zero and the frequency at an empty string, so get()
     * returns a value even before anything is set.
     */
    private ObservableField<Timestamp> insuranceRenewalDay = new ObservableField<>(new Timestamp(0L));
    private ObservableField<Timestamp> inspectionDay = new ObservableField<>(new Timestamp(0L));
    private ObservableField<Timestamp> diagnosticDay = new ObservableField<>(new Timestamp(0L));
    private ObservableField<String> diagnosticFrequency = new ObservableField<>("");

    /**
     * Both start at 0. The double setters box the value, so these fields never receive null
     * through this class's own setters.
     */
    private ObservableField<Double> motorHours = new ObservableField<>(0d);
    private ObservableField<Double> motorHoursAlertThreshold = new ObservableField<>(0d);
    public MotorHoursBasedNotificationSettings(){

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
    public void setInspectionDay(Timestamp inspectionDay) {
        this.inspectionDay.set(inspectionDay);
    }

    @Override
    public ObservableField<Timestamp> getInspectionDay() {
        return inspectionDay;
    }

    @Override
    public ObservableField<Timestamp> getInsuranceRenewalDay() {
        return insuranceRenewalDay;
    }

    @Override
    public void setInsuranceRenewalDay(Timestamp insuranceRenewalDay) {
        this.insuranceRenewalDay.set(insuranceRenewalDay);
    }

    @Override
    public ObservableField<Double> getMotorHoursAlertThreshold() {
        return motorHoursAlertThreshold;
    }

    @Override
    public void setMotorHoursAlertThreshold(double motorHoursAlertThreshold) {
        this.motorHoursAlertThreshold.set(motorHoursAlertThreshold);
    }

    @Override
    public ObservableField<Double> getMotorHours() {
        return motorHours;
    }

    @Override
    public void setMotorHours(double motorHours) {
        this.motorHours.set(motorHours);
    }

    @Override
    public ObservableField<String> getDiagnosticFrequency() {
        return diagnosticFrequency;
    }

    @Override
    public void setDiagnosticFrequency(String alertDiagnosticFrequency) {
        this.diagnosticFrequency.set(alertDiagnosticFrequency);
    }
}
