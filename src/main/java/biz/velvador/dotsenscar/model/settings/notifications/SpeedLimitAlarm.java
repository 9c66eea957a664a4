/*
 * Stores the speed alarm limit in one ObservableField that starts at 0. The copy constructor reads
 * another alarm's value and unboxes it into setMaxSpeed, so a null maximum there throws
 * NullPointerException.
 */
package biz.velvador.dotsenscar.model.settings.notifications;

import androidx.databinding.ObservableField;

public class SpeedLimitAlarm implements ISpeedLimitAlarm {
    private ObservableField<Double> maxSpeed = new ObservableField<>(0d);

    public SpeedLimitAlarm() {
    }

    public SpeedLimitAlarm(ISpeedLimitAlarm old) {
        setMaxSpeed(old.getMaxSpeed().get());
    }

    @Override
    public ObservableField<Double> getMaxSpeed() {
        return maxSpeed;
    }

    @Override
    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed.set(maxSpeed);
    }
}
