/*
 * Handles an "alarm_swapped" push by replacing one alarm id with another in a car's alarm map and
 * updating the car's speed limit. handle first removes the old id. When the old id is the wildcard
 * "limit.*", it instead removes every key containing "limit" through removeAllLimitAlarms. It then
 * stores the new id with a null status and sets the number after the new id's first dot as the
 * car's maximum speed. Nothing is sent on the event bus.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import android.util.Log;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.user.IAlarmStatus;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlarmSwapped implements IServerNotification{

    public static final String NOTIFICATION_EVENT = "alarm_swapped";
    public static final String FIELD_DATA = "data";
    public static final String OLD_ALARM = "old_alarm";
    public static final String NEW_ALARM = "new_alarm";
    public static final String DEVICE_ID = "id_device";
    public static final String ALARM_ID = "id";
    @Override
    public void handle(JsonObject response, DataHolder output, EventBus eventBus){

        Log.i("AlarmSwap",response.toString() + "a");

        JsonObject data = response.get(FIELD_DATA).getAsJsonObject();

        // The device id arrives as a string and is parsed with Integer.valueOf at each car lookup
        // below, so a non-numeric id throws NumberFormatException.
        String carId = data.get(DEVICE_ID).getAsString();
        JsonElement oldAlarmJson = data.get(OLD_ALARM);
        JsonElement newAlarmJson = data.get(NEW_ALARM);
        JsonObject ojs = oldAlarmJson.isJsonObject() ? oldAlarmJson.getAsJsonObject() : new JsonObject();
        JsonObject njs = newAlarmJson.isJsonObject() ? newAlarmJson.getAsJsonObject() : new JsonObject();

        // Only the exact string "limit.*" triggers the bulk removal; any other old id is removed
        // by exact key.
        if(!ojs.get(ALARM_ID).getAsString().equals("limit.*")){
            output.getCarById(Integer.valueOf(carId)).alarms.remove(ojs.get(ALARM_ID).getAsString());
        }else {
            removeAllLimitAlarms(output,Integer.valueOf(carId));
        }

        // The new id is stored with a null value, not an IAlarmStatus, so readers of this map can
        // meet null statuses.
        output.getCarById(Integer.valueOf(carId)).alarms.put(njs.get(ALARM_ID).getAsString(),null);

        String alarmId = njs.get(ALARM_ID).getAsString();
        // Parses everything after the first dot of the new id; for example, "limit.120" gives
        // 120.0. This runs for every swap, whatever the id's prefix.
        Double val = Double.valueOf(alarmId.substring((alarmId.indexOf(".") + 1)));
        output.getCarById(Integer.valueOf(carId)).speedLimitAlarm.setMaxSpeed(val);
    }

    /**
     * Removes every alarm key that contains "limit" anywhere, not just as a prefix.
     */
    public void removeAllLimitAlarms(DataHolder output,int carId){
        Map<String, IAlarmStatus> alarms_map = output.getCarById(carId).alarms;
        // The keys are copied into a list first, so entries can be removed from the map during the
        // loop without a ConcurrentModificationException.
        List<String> listStr = new ArrayList<>(output.getCarById(carId).alarms.keySet());
        for(int i=0;i<listStr.size();i++){
            if(listStr.get(i).contains("limit"))
            {
                output.getCarById(carId);
                output.getCarById(carId).alarms.remove(listStr.get(i));
            }
        }
    }

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    public static class Update {
        public boolean updated = true;
    }
}
