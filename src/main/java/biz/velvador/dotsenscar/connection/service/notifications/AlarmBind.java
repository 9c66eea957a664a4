/*
 * Merges an "alarm_bind" push into the car's alarm map and the user's alarm list, then posts an
 * Update for that car. Each entry of data.alarms with a non-empty id goes one of two ways. Entries
 * carrying an "app" key become AlarmStatus values keyed by id on the car. Other entries become
 * Alarm objects in DataHolder.alarms, added only if not already present. A newly added speed-limit
 * id either sets the car's maximum speed or, for a zero limit, makes DotsensService ask for the
 * user's alarms again.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsGetUserAlarms;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.user.AlarmStatus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AlarmBind implements IServerNotification {
    public static final String NOTIFICATION_EVENT = "alarm_bind";
    public static final String FIELD_DATA = "data";
    public static final String FIELD_DEVICE_ID = "id_device";
    public static final String FIELD_ALARMS = "alarms";
    public static final String FIELD_ALARM_ID = "id";
    public static final String FIELD_ALARM_APP = "app";

    @Override
    public void handle(JsonObject response, DataHolder output, EventBus eventBus) {
        // A null response, a missing device id or a missing alarms array falls back to an empty
        // object, 0 or an empty array, so the loop below runs zero times when there is no array.
        JsonObject data = response != null ? response.get(FIELD_DATA).getAsJsonObject() : new JsonObject();
        int carId = data.has(FIELD_DEVICE_ID) && !data.get(FIELD_DEVICE_ID).isJsonNull() ? data.get(FIELD_DEVICE_ID).getAsInt() : 0;
        JsonArray alarmsJson = data.has(FIELD_ALARMS) && data.get(FIELD_ALARMS).isJsonArray()
                        ? data.get(FIELD_ALARMS).getAsJsonArray()
                        : new JsonArray();
        Update message = new Update(carId);

        // The car is looked up once before the loop and reused for every app-bound entry.
        DotsensCar car = output.getCarById(carId);

        for (JsonElement alarmJson : alarmsJson) {
            JsonObject aj = alarmJson.isJsonObject() ? alarmJson.getAsJsonObject() : new JsonObject();
            // Entries that are not objects, or have no id or a JSON null id, yield an empty id and
            // are skipped.
            String alarmId = aj.has(FIELD_ALARM_ID) && !aj.get(FIELD_ALARM_ID).isJsonNull() ? aj.get(FIELD_ALARM_ID).getAsString() : "";
            if(!alarmId.isEmpty()){
                if(aj.has(FIELD_ALARM_APP)){
                    // put replaces any status already stored under the same id.
                    car.alarms.put(alarmId, new AlarmStatus(aj));
                }else{
                    Alarm a = new Alarm("");
                    a.id.set(alarmId);
                    // The Alarm built just above serves as the probe for contains, which uses
                    // Alarm's equality, and it is also the object stored when absent.
                    if(!output.alarms.contains(a)){
                        output.alarms.add(a);
                        // Only newly added limit ids are parsed; a limit id already in the list
                        // leaves the speed untouched.
                        if(alarmId.contains("limit"))
                        {
                            // Takes the text between the first and last dot; for example,
                            // "limit.90.x" gives "90", which sets a max speed of 90.0.
                            String val = alarmId.substring((alarmId.indexOf(".") + 1),(alarmId.lastIndexOf(".")));
                            if(!val.equals("0")){
                                output.getCarById(carId).speedLimitAlarm.setMaxSpeed( Double.valueOf(val));
                            }
                            else{
                                // A "0" limit sets no speed and sends an AlarmsGetUserAlarms
                                // request instead.
                                DotsensService.getInstance().sendMessage(new AlarmsGetUserAlarms());
                            }
                        }
                    }
                }
            }
        }

        // The Update is posted even when no entry was processed, and handle never sets its
        // alarmId.
        eventBus.send(message);
    }

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    public static class Update {
        public boolean updated = true;
        public int carId;
        public String alarmId;

        public Update(int carId) {
            this.carId = carId;
        }
    }
}
