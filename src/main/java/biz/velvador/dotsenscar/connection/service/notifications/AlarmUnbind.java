/*
 * Reverses alarm bindings from an "alarm_unbind" push and posts an Update for the car. Entries of
 * data.alarms with an "app" key are removed from the car's alarm map. Other entries are removed
 * from the user's alarm list through DataHolder.removeUserAlarmById. A limit id also resets the
 * car's speed limit to 0.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AlarmUnbind implements IServerNotification {
    public static final String NOTIFICATION_EVENT = "alarm_unbind";
    public static final String FIELD_DATA = "data";
    public static final String FIELD_DEVICE_ID = "id_device";
    public static final String FIELD_ALARMS = "alarms";
    public static final String FIELD_ALARM_ID = "id";

    @Override
    public void handle(JsonObject response, DataHolder output, EventBus eventBus) {
        // The fallbacks match AlarmBind: a null response or missing fields give an empty object, a
        // device id of 0 or an empty array.
        JsonObject data = response != null ? response.get(FIELD_DATA).getAsJsonObject() : new JsonObject();
        int carId = data.has(FIELD_DEVICE_ID) && !data.get(FIELD_DEVICE_ID).isJsonNull() ? data.get(FIELD_DEVICE_ID).getAsInt() : 0;
        JsonArray alarmsJson = data.has(FIELD_ALARMS) && data.get(FIELD_ALARMS).isJsonArray()
                ? data.get(FIELD_ALARMS).getAsJsonArray()
                : new JsonArray();
        Update message = new Update(carId);

        for (JsonElement alarmJson : alarmsJson) {
            JsonObject aj = alarmJson.isJsonObject() ? alarmJson.getAsJsonObject() : new JsonObject();
            // Unlike AlarmBind, an empty id is not skipped and still reaches the remove calls
            // below.
            String alarmId = aj.has(FIELD_ALARM_ID) && !aj.get(FIELD_ALARM_ID).isJsonNull() ? aj.get(FIELD_ALARM_ID).getAsString() : "";
            // alarmId is overwritten on each entry, so the posted Update holds only the last id,
            // or null when the array is empty.
            message.alarmId = alarmId;

            DotsensCar car = output.getCarById(carId);
            if(aj.has("app")){
                car.alarms.remove(alarmId);
            }
            else{
                output.removeUserAlarmById(alarmId);
                if(alarmId.contains("limit"))
                {
                    // A speed of 0 clears the limit; no number is parsed from the id here.
                    output.getCarById(carId).speedLimitAlarm.setMaxSpeed(0d);
                }
            }
        }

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
