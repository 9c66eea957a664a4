/*
 * Contract for an observable alarm reference paired with an observable boolean on/off state, each
 * with a setter.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.model.alarms.Alarm;

public interface IAlarmStatus {
    ObservableField<Alarm> getAlarm();

    void setAlarm(Alarm alarm);

    ObservableField<Boolean> getAlarmState();

    void setAlarmState(boolean alarmState);
}
