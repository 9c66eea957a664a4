/*
 * Builds an Alarm fluently: setters write straight into one held Alarm's fields and return the
 * factory. build returns that Alarm and replaces it with a fresh Alarm(""), so the factory can be
 * reused.
 */
package biz.velvador.dotsenscar.model.alarms;

public class AlarmFactory {
    private Alarm alarm = new Alarm("");

    public AlarmFactory type(String type) {
        // Replaces the notification with the JSON of a new Notification of this type, so any data
        // put before this call is discarded.
        alarm.notification.set(new Alarm.Notification(type).toJson());
        return this;
    }

    /**
     * Adds the key to the notification JSON that type stored, so type has to be called first for
     * the data to survive.
     */
    public AlarmFactory putData(String key, String data) {
        alarm.notification.get().addProperty(key, data);
        return this;
    }

    public AlarmFactory id(String id) {
        alarm.id.set(id);
        return this;
    }

    public AlarmFactory enabled(Boolean enabled) {
        alarm.enabled.set(enabled);
        return this;
    }

    public AlarmFactory oneShot(Boolean oneShot) {
        alarm.oneShot.set(oneShot);
        return this;
    }

    public AlarmFactory condition(AlarmCondition alarmCondition) {
        alarm.alarmCondition.set(alarmCondition);
        return this;
    }

    public AlarmFactory sendToContacts(boolean sendToContacts) {
        alarm.sendToContacts.set(sendToContacts);
        return this;
    }

    public AlarmFactory minimumDuration(Integer minimumDuration) {
        alarm.minimumDuration.set(minimumDuration);
        return this;
    }

    public AlarmFactory timeLimit(Integer timeLimit) {
        alarm.timeLimit.set(timeLimit);
        return this;
    }

    public Alarm build() {
        Alarm returnVal;
        returnVal = alarm;
        alarm = new Alarm("");
        return returnVal;
    }
}
