/*
 * Contract for one insurance renewal Timestamp, exposed as an observable field with a separate
 * setter.
 */
package biz.velvador.dotsenscar.model.thresholds;

import androidx.databinding.ObservableField;

import java.sql.Timestamp;

public interface IInsuranceRenewalInformation {
    ObservableField<Timestamp> getInsuranceRenewalDay();

    void setInsuranceRenewalDay(Timestamp insuranceRenewalDay);
}
