/*
 * Routes a "position_update" push to the first car whose GPS device id equals data.id.
 * DotsensCar.processPositionUpdate handles the update, and nothing changes when no car matches. No
 * Update is posted here.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.gson.JsonObject;

public class PositionUpdate implements IServerNotification {
    /**
     * This field is not final, so getEvent returns whatever it holds at call time.
     */
    public static String NOTIFICATION_EVENT = "position_update";
    private static final String DATA = "data";
    private static final String FIELD_ID = "id";

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    @Override
    public void handle(JsonObject response, DataHolder output, EventBus eventBus) {
        JsonObject data = response.get(DATA).getAsJsonObject();
        int id = data.get(FIELD_ID).getAsInt();
        for (DotsensCar car : output.cars) {
            if (car.gpsDevice != null && car.gpsDevice.getId().get() == id) {
                // The whole response is passed, not just its data object, unlike DeviceUpdate.
                car.processPositionUpdate(response);
                break;
            }
        }
    }

    public static class Update {

        public int id;

        public Update(int id) {
            this.id = id;
        }

    }
}
