/*
 * Requests account.getSettings with no arguments and loads the reply into DataHolder: the alarm
 * contact list, the driving-style detection flag and, when present, the unconfirmed-user-data flag
 * from the nested ca_settings object. After the model is written it posts the key 0 callback first
 * and then a Result. An error becomes an Error carrying the reason text, which is posted on the
 * bus and, if a key 1 callback is registered, attached to that callback before it is posted.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.user.Contact;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AccountGetSettings implements IApiRequest {

    public static final String METHOD_NAME = "account.getSettings";
    public static final String FIELD_CONTACTS = "alarm_contacts";
    private static final String DRIVE_STYLE_DETECTION = "driving_style_detection";
    private static final String CA_SETTINGS = "ca_settings";
    private static final String USER_DATA_NOT_CONFIRMED = "user_data_not_confirmed";
    private static final String KIA_SETTINGS = "kia_settings";

    private Map<Integer, ICallback> callbacks = new HashMap<>();
    static JsonParser parser = new JsonParser();

    public AccountGetSettings() {
        this(new HashMap<Integer, ICallback>());
    }

    public AccountGetSettings(Map<Integer, ICallback> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public Map<Integer, ICallback> getCallbacks() {
        return callbacks;
    }

    @Override
    public JsonObject generateRequest(long id) {
        return MethodFactory.build(METHOD_NAME, id, null);
    }

    @Override
    public void resolve(JsonObject json, DataHolder dataHolder, EventBus bus) {
        JsonObject jsonResult = null;
        JsonArray contacts = null;
        jsonResult = json.get("result").getAsJsonObject();
        // Contacts are replaced only when the key is present and not JSON null; otherwise the
        // existing list is kept as it was. An empty array clears the list and adds nothing.
        if (jsonResult.has(FIELD_CONTACTS) && !jsonResult.get(FIELD_CONTACTS).isJsonNull()) {
            contacts = jsonResult.get(FIELD_CONTACTS).getAsJsonArray();
            dataHolder.contacts.clear();
            for (JsonElement e : contacts) {
                JsonObject tmp = e.getAsJsonObject();
                // Each element must be a JSON object, because getAsJsonObject throws for any other
                // element type.
                dataHolder.contacts.add(new Contact(tmp));
            }
        }
        // Unlike contacts, a missing or null driving_style_detection resets the flag to false.
        if (jsonResult.has(DRIVE_STYLE_DETECTION) && !jsonResult.get(DRIVE_STYLE_DETECTION).isJsonNull()) {
            dataHolder.userSettings.setDetectDriveStyle(jsonResult.get(DRIVE_STYLE_DETECTION).getAsBoolean());
        } else {
            dataHolder.userSettings.setDetectDriveStyle(false);
        }
        // When ca_settings is present it must contain user_data_not_confirmed; when ca_settings is
        // missing or null, the stored flag keeps its previous value.
        if (jsonResult.has(CA_SETTINGS) && !jsonResult.get(CA_SETTINGS).isJsonNull()) {
            dataHolder.userSettings.setUserDataNotConfirmed(jsonResult.getAsJsonObject(CA_SETTINGS).get(USER_DATA_NOT_CONFIRMED).getAsBoolean());
        }

        // The callback is posted before the Result here.
        bus.send(callbacks.get(0));
        bus.send(new Result());
    }

    @Override
    public void error(JsonObject json, DataHolder dataHolder, EventBus bus) {

        Error data = new Error(new Exception(json.get("reason").getAsString()));
        bus.send(data);
        ICallback tmp = callbacks.get(1);
        // The error callback is optional; without one, only the Error message reaches the bus.
        if (tmp != null) {
            tmp.putData(data.error);
            bus.send(tmp);
        }
    }

    public static class Error {
        public Exception error;

        public Error(Exception ex) {
            error = ex;
        }
    }

    public static class Result {
        public boolean result;

        public Result() {
            result = true;
        }
    }

}
