/*
 * Exposes one observable maximum speed that is written through a double setter.
 */
package biz.velvador.dotsenscar.model.settings.notifications;

import androidx.databinding.ObservableField;

public interface ISpeedLimitAlarm {
    ObservableField<Double> getMaxSpeed();

    void setMaxSpeed(double maxSpeed);
}
