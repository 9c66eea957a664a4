/*
 * Applies a settings_update server message to the shared DataHolder: the user's profile fields,
 * the driving-style flag in userSettings and the alarm-contact list. The profile fields and the
 * flag are updated partially, because a key missing from the message writes back the value already
 * held. The contact list is instead cleared and rebuilt from the message. handle posts nothing on
 * the EventBus, and getEvent returns the event name this handler is tied to.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.user.Contact;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SettingsUpdate implements IServerNotification {

    public static final String NOTIFICATION_EVENT = "settings_update";

    public static final String FIELD_DATA = "data";
    public static final String FIELD_FIRST_NAME = "first_name";
    public static final String FIELD_LAST_NAME = "last_name";
    public static final String FIELD_PHONE_NUMBER = "phone_number";
    public static final String FIELD_IMAGE_URL = "image";
    public static final String FIELD_EMAIL = "email";
    public static final String FIELD_DRIVING_STYLE_DETECTION = "driving_style_detection";

    @Override
    public void handle(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        // If the message has no data object, get returns null and getAsJsonObject throws before
        // anything is written.
        JsonObject data = jsonObject.get(FIELD_DATA).getAsJsonObject();
        // For example {"first_name":"Ann"} sets the first name to Ann and writes each other
        // profile field back with its own current value.
        dataHolder.user.setFirstName(data.has(FIELD_FIRST_NAME)?data.get(FIELD_FIRST_NAME).getAsString():dataHolder.user.getFirstName().get());
        dataHolder.user.setLastName(data.has(FIELD_LAST_NAME)?data.get(FIELD_LAST_NAME).getAsString():dataHolder.user.getLastName().get());
        dataHolder.user.setPhone(data.has(FIELD_PHONE_NUMBER)?data.get(FIELD_PHONE_NUMBER).getAsString():dataHolder.user.getPhone().get());
        dataHolder.user.setImageURL(data.has(FIELD_IMAGE_URL)?data.get(FIELD_IMAGE_URL).getAsString():dataHolder.user.getImageURL().get());
        dataHolder.user.setEmail(data.has(FIELD_EMAIL)?data.get(FIELD_EMAIL).getAsString():dataHolder.user.getEmail().get());
        // The settings sit one level deeper, under data.data; if that object is missing, the call
        // throws after the profile fields above have already changed.
        JsonObject settingsObj = data.get("data").getAsJsonObject();
        dataHolder.userSettings.setDetectDriveStyle(settingsObj.has(FIELD_DRIVING_STYLE_DETECTION)?settingsObj.get(FIELD_DRIVING_STYLE_DETECTION).getAsBoolean():dataHolder.userSettings.getDetectDriveStyle().get());
        // A missing alarm_contacts key throws here, before the old list is cleared.
        JsonArray array = settingsObj.get("alarm_contacts").getAsJsonArray();
        // This replaces the list rather than merging into it, so an empty array leaves the user
        // with no contacts.
        dataHolder.contacts.clear();
        for (JsonElement element : array) {
            dataHolder.contacts.add(new Contact(element.getAsJsonObject()));
        }
    }

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    /**
     * Small payload type whose flag starts true; handle neither creates nor sends it.
     */
    public static class Update {
       public boolean updated = true;
    }
}
