/*
 * Contract for motor-hours tracking: an observable current motor hours value and an alert
 * threshold, both doubles written from primitive values.
 */
package biz.velvador.dotsenscar.model.thresholds;

import androidx.databinding.ObservableField;

public interface IMotorHoursInformation {
    ObservableField<Double> getMotorHoursAlertThreshold();

    void setMotorHoursAlertThreshold(double motorHoursAlertThreshold);

    ObservableField<Double> getMotorHours();

    void setMotorHours(double motorHours);

}
