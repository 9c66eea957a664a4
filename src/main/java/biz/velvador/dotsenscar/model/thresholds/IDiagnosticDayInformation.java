/*
 * Contract for a diagnostic date held as an observable Timestamp together with a free-text
 * diagnostic frequency, each with its own setter.
 */
package biz.velvador.dotsenscar.model.thresholds;

import androidx.databinding.ObservableField;

import java.sql.Timestamp;

public interface IDiagnosticDayInformation {
    ObservableField<Timestamp> getDiagnosticDay();

    void setDiagnosticDay(Timestamp inspectionDay);

    ObservableField<String> getDiagnosticFrequency();

    void setDiagnosticFrequency(String alertDiagnosticFrequency);
}
