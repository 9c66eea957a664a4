/*
 * Holds one alarm rule, with its id, flags, notification payload, optional limits and an
 * AlarmCondition tree, and converts it to and from a flat JSON object. The JSON constructor reads
 * the condition from the same object as the alarm fields, and toJson starts from the condition's
 * JSON and adds the alarm fields onto it, so both share one level. Static helpers build
 * dot-separated ids whose last segment getCarIdFromAlarm parses back.
 */
package biz.velvador.dotsenscar.model.alarms;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.gson.JsonObject;

public class Alarm{

    public static final String FIELD_ID = "id";
    public static final String FIELD_ENABLED = "enabled";
    public static final String FIELD_ONE_SHOT = "oneshot";
    public static final String FIELD_NOTIFICATION = "notification";
    public static final String FIELD_TIME_LIMIT = "time_limit";
    public static final String FIELD_CONTACTS = "contacts";
    public static final String FIELD_MINIMUM_DURATION = "min_duration";
    private static final String FIELD_APP_ID = "app_id";


    private static final String VALUE_APP_ID = "dotsens_car";

    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> type = new ObservableField<>("");

    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    public ObservableField<Boolean> oneShot = new ObservableField<>(false);

    public ObservableField<JsonObject> notification = new ObservableField<>(new JsonObject());

    //every alarm can have a time limit after which it expires, although it may still have lasted for less time than that
    public ObservableField<Integer> timeLimit = new ObservableField<>(0);

    //determines whether an alarm should be sent to your own contacts
    public ObservableField<Boolean> sendToContacts = new ObservableField<>(false);

    //defines the minimum duration that will trigger an alarm where applicable, default is zero
    public ObservableField<Integer> minimumDuration = new ObservableField<>(0);

    public ObservableField<AlarmCondition> alarmCondition = new ObservableField<>(new AlarmCondition());

    /**
     * Only the notification payload gets the type, as its alarmType; the type field keeps its
     * empty default and id stays empty.
     */
    public Alarm(String type){
        notification.set(new Alarm.Notification(type).toJson());
    };

    /**
     * id, enabled, oneshot, notification and the condition keys are read without checks and throw
     * when absent; time_limit, contacts and min_duration fall back to 0, false and 0 when missing
     * or JSON null.
     */
    public Alarm(JsonObject parentObject){
        JsonObject notificationObject = parentObject.get(FIELD_NOTIFICATION).getAsJsonObject();

        notification.set(notificationObject);

        id.set(parentObject.get(FIELD_ID).getAsString());
        enabled.set(parentObject.get(FIELD_ENABLED).getAsBoolean());
        oneShot.set(parentObject.get(FIELD_ONE_SHOT).getAsBoolean());
        alarmCondition.set(new AlarmCondition(parentObject));

        timeLimit.set(parentObject.has(FIELD_TIME_LIMIT)
                && !parentObject.get(FIELD_TIME_LIMIT).isJsonNull() ? parentObject.get(FIELD_TIME_LIMIT).getAsInt() : 0);

        sendToContacts.set(parentObject.has(FIELD_CONTACTS)
                && !parentObject.get(FIELD_CONTACTS).isJsonNull() && parentObject.get(FIELD_CONTACTS).getAsBoolean());

        minimumDuration.set(parentObject.has(FIELD_MINIMUM_DURATION)
                && !parentObject.get(FIELD_MINIMUM_DURATION).isJsonNull() ? parentObject.get(FIELD_MINIMUM_DURATION).getAsInt() : 0);

    }

    /**
     * Joins the parts with dots and ends with the car's GPS device id: "a", "t1" and device 42
     * give "a.t1.42".
     */
    public static String generateAlarmId(String carId, String token, DotsensCar car){
        return carId + "." + token + "." + car.gpsDevice.getId().get().toString();
    }

    public static String generateAlarmId(String carId, DotsensCar car){
        return carId + "." + car.gpsDevice.getId().get().toString();
    }

    /**
     * Unlike the other overloads, this id ends with token rather than a device id.
     */
    public static String generateAlarmId(String carId, String token){ return carId + "." + token; }


    /**
     * Parses the text after the last dot as an integer, so "a.t1.42" gives 42; an id with no dot
     * is parsed whole, and a tail that is not a number throws NumberFormatException.
     */
    public int getCarIdFromAlarm(){
        return Integer.valueOf(id.get().substring(id.get().lastIndexOf(".")+1).trim());
    }

    /**
     * Alarm keys added here replace any keys of the same name already in the condition JSON.
     */
    public JsonObject toJson(){

        JsonObject result = this.alarmCondition.get().toJson();

        result.addProperty(Alarm.FIELD_APP_ID, Alarm.VALUE_APP_ID);
        result.addProperty(Alarm.FIELD_ID, id.get());
        result.addProperty(Alarm.FIELD_ENABLED, enabled.get());
        result.addProperty(Alarm.FIELD_ONE_SHOT, oneShot.get());
        result.addProperty(Alarm.FIELD_TIME_LIMIT, timeLimit.get());
        result.addProperty(Alarm.FIELD_CONTACTS, sendToContacts.get());
        result.addProperty(Alarm.FIELD_MINIMUM_DURATION, minimumDuration.get());
        result.add(Alarm.FIELD_NOTIFICATION, notification.get());

        return result;
    }


    /**
     * Wraps the alarmType string, which is the whole notification payload.
     */
    public static class Notification{

        public static final String FIELD_ALARM_TYPE = "alarmType";

        public ObservableField<String> alarmType = new ObservableField<>();

        public Notification(String type){
            alarmType.set(type);
        }

        public Notification(JsonObject jsonObject){
            alarmType.set(jsonObject.get(FIELD_ALARM_TYPE).getAsString());
        }

        public JsonObject toJson(){

            JsonObject result = new JsonObject();

            result.addProperty(FIELD_ALARM_TYPE, alarmType.get());

            return result;
        }
    }

}
