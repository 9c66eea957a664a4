/*
 * Copies the boolean "status" of a "pin_changed" push into DataHolder.userPin, without posting to
 * the event bus.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

public class PinChanged implements IServerNotification {

        /**
         * This field is not final, so getEvent returns whatever it holds at call time.
         */
        public static String NOTIFICATION_EVENT = "pin_changed";
        private static final String DATA = "data";
        private static final String FIELD_STATUS = "status";

        @Override
        public String getEvent() {
            return NOTIFICATION_EVENT;
        }

        @Override
        public void handle(JsonObject response, DataHolder output, EventBus eventBus) {
            JsonObject data = response.get(DATA).getAsJsonObject();
            // Throws if "data" or "status" is absent, or if status cannot be read as a boolean.
            output.userPin.setUserPinStatus(data.get(FIELD_STATUS).getAsBoolean());
        }

    public static class Update {
        public int id;

        public Update(int id) {
            this.id = id;
        }
    }
}
