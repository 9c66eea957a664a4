/*
 * Contract for one inspection Timestamp, exposed as an observable field with a separate setter.
 */
package biz.velvador.dotsenscar.model.thresholds;

import androidx.databinding.ObservableField;

import java.sql.Timestamp;

public interface IInspectionDayInformation {
    void setInspectionDay(Timestamp inspectionDay);
    ObservableField<Timestamp> getInspectionDay();
}
