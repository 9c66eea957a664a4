/*
 * Pairs an alarm object with an observable on/off state, filled from defaults, an Alarm, another
 * status or a JSON object.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.model.alarms.Alarm;

import com.google.gson.JsonObject;

public class AlarmStatus implements IAlarmStatus {
    private static final String FIELD_APP = "app";

    private ObservableField<Boolean> alarmState = new ObservableField<>(false);
    private ObservableField<Alarm> alarm = new ObservableField<>();

    /**
     * Overrides the field's false start, so a status built with no arguments is on.
     */
    public AlarmStatus() {
        setAlarmState(true);
    }

    public AlarmStatus(Alarm alarm) {
        setAlarm(alarm);
        setAlarmState(alarm.enabled.get());
    }

    public AlarmStatus(IAlarmStatus alarmStatus) {
        setAlarmState(alarmStatus.getAlarmState().get());
    }

    public AlarmStatus(JsonObject jsonObject) {
        // State is true only when the "app" key exists, is not JSON null and its string equals
        // "dotsens_car" exactly. {"app":"dotsens_car"} gives true, while {"app":"other"} or a
        // missing key gives false.
        setAlarmState((jsonObject.has(FIELD_APP) && !jsonObject.get(FIELD_APP).isJsonNull() && jsonObject.get(FIELD_APP).getAsString().equals("dotsens_car")));
    }

    @Override
    public ObservableField<Alarm> getAlarm() {
        return alarm;
    }

    @Override
    public void setAlarm(Alarm alarm) {
        this.alarm.set(alarm);
    }

    @Override
    public ObservableField<Boolean> getAlarmState() {
        return alarmState;
    }

    @Override
    public void setAlarmState(boolean alarmState) {
        this.alarmState.set(alarmState);
    }
}
