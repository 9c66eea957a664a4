/*
 * Routes a "device_update" push to the car whose GPS device id equals data.id.
 * DotsensCar.processDeviceUpdate then applies the data object. Only the first matching car is
 * updated, and nothing changes when none matches.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import android.util.Log;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.gson.JsonObject;

public class DeviceUpdate implements IServerNotification {
    public static final String NOTIFICATION_EVENT = "device_update";
    private static final String DATA = "data";

    public static final String FIELD_ID = "id";

    @Override
    public void handle(JsonObject response, DataHolder output, EventBus eventBus) {
        // Any Exception from parsing or from processDeviceUpdate is caught and logged, so it does
        // not leave handle.
        try {
            JsonObject data = response.get(DATA).getAsJsonObject();
            int id = data.get(FIELD_ID).getAsInt();
            for (DotsensCar car : output.cars) {
                // Cars without a GPS device are skipped before getId is called.
                if (car.gpsDevice != null && car.gpsDevice.getId().get() == id) {
                    car.processDeviceUpdate(data);
                    break;
                }
            }
        } catch (Exception e){
            Log.e("Error PositionUpdate",e.getMessage());}
    }

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    public static class Update {
        public int id;

        public Update(int id) {
            this.id = id;
        }
    }
}
