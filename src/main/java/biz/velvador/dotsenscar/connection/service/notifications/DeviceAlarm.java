/*
 * Serves the "device_alarm" event name through getEvent. Its handle reads the payload's "data"
 * object, which throws if that object is absent.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

public class DeviceAlarm implements IServerNotification {
    public static final String NOTIFICATION_EVENT = "device_alarm";
    public static final String FIELD_DEVICE_ID = "device_id";
    private static final String DATA = "data";
    public static final String FIELD_ID = "id";

    @Override
    public void handle(JsonObject response, DataHolder output, EventBus eventBus) {
        JsonObject data = response.get(DATA).getAsJsonObject();
    }

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    /**
     * Update carries a single int id, set only through its constructor.
     */
    public static class Update {
        public int id;

        public Update(int id) {
            this.id = id;
        }
    }
}
