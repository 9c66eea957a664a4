/*
 * Contract for distance-based diagnostics: an observable diagnostic distance, the current mileage
 * and the mileage at the last diagnostic, all doubles set from primitive values.
 */
package biz.velvador.dotsenscar.model.thresholds;

import androidx.databinding.ObservableField;

public interface IDiagnosticDistanceInformation {
    ObservableField<Double> getDiagnosticDistance();

    void setDiagnosticDistance(double inspectionDistance);

    ObservableField<Double> getMileage();

    void setMileage(double mileage);

    ObservableField<Double> getLastDiagnosticMileage();

    void setLastDiagnosticMileage(double lastInspectionMileage);


}
