/*
 * Applies an "account_update" push to the cached user profile in DataHolder. handle reads the
 * "data" object and, for each of five profile fields, writes either the pushed value or the value
 * already held. A partial payload therefore changes only the keys it carries. Nothing is posted to
 * the event bus.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

public class AccountUpdate implements IServerNotification {
    public static final String NOTIFICATION_EVENT = "account_update";
    public static final String FIELD_FIRST_NAME = "first_name";
    public static final String FIELD_LAST_NAME = "last_name";
    public static final String FIELD_PHONE_NUMBER = "phone_number";
    public static final String FIELD_IMAGE_URL = "image";
    public static final String FIELD_EMAIL = "email";
    public static final String FIELD_DATA = "data";

    @Override
    public void handle(JsonObject response, DataHolder output, EventBus eventBus) {
        JsonObject data = response.get(FIELD_DATA).getAsJsonObject();
        // Each setter gets the current value back when its key is absent. For example,
        // {"email":"x"} rewrites only the email, and the other four setters receive their existing
        // values.
        output.user.setFirstName(
                data.has(FIELD_FIRST_NAME) ? data.get(FIELD_FIRST_NAME).getAsString() : output.user.getFirstName().get());
        output.user.setLastName(
                data.has(FIELD_LAST_NAME) ? data.get(FIELD_LAST_NAME).getAsString() : output.user.getLastName().get());
        output.user.setPhone(
                data.has(FIELD_PHONE_NUMBER) ? data.get(FIELD_PHONE_NUMBER).getAsString() : output.user.getPhone().get());
        output.user.setImageURL(
                data.has(FIELD_IMAGE_URL) ? data.get(FIELD_IMAGE_URL).getAsString() : output.user.getImageURL().get());
        output.user.setEmail(
                data.has(FIELD_EMAIL) ? data.get(FIELD_EMAIL).getAsString() : output.user.getEmail().get());
    }

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    public static class Update {
        public boolean updated = true;
    }
}
