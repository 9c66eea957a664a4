/*
 * Builds an "account.updateSettings" request whose "settings" object contains only the parts this
 * instance was given, and after success asks the service to reload settings. The constructor
 * chosen decides what is sent: a contacts array becomes "alarm_contacts", while a boolean plus a
 * setting name becomes either the driving-style flag or a nested "ca_settings" flag. The boxed
 * Boolean fields keep null apart from false, which is how generateRequest knows which keys to
 * omit. Replies are reported through Result and Error events, with callbacks 0 and 1 for success
 * and failure.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.user.IUser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AccountUpdateSettings implements IApiRequest
{
    public static final String METHOD_NAME = "account.updateSettings";
    public static final String DRIVE_STYLE_DETECTION = "driving_style_detection";
    public static final String CA_SETTINGS = "ca_settings";
    public static final String KIA_SETTINGS = "kia_settings";
    public static final String USER_DATA_NOT_CONFIRMED = "user_data_not_confirmed";
    private static final String RESULT = "result";
    private static final String ALARM_CONTACTS = "alarm_contacts";
    static JsonParser p = new JsonParser();
    private IUser user;
    private Map<Integer, ICallback> callbacks = new HashMap<>();
    private JsonArray contacts;
    private Boolean driveStyleDetection;
    private Boolean userDataNotConfirmed;

    public AccountUpdateSettings(IUser user, Map<Integer, ICallback> callbacks)
    {
        this.user = user;
        this.callbacks = callbacks;
    }

    public AccountUpdateSettings(JsonArray contacts, Map<Integer, ICallback> callbacks)
    {
        this.contacts = contacts;
        this.callbacks = callbacks;
    }

    /**
     * The setting name picks the field: DRIVE_STYLE_DETECTION sets driveStyleDetection,
     * CA_SETTINGS or KIA_SETTINGS set userDataNotConfirmed, and any other name sets neither,
     * giving an empty settings object. A null setting throws NullPointerException. This
     * constructor leaves callbacks as an empty map.
     */
    public AccountUpdateSettings(boolean needRefresh, String setting)
    {
        if(setting.equals(DRIVE_STYLE_DETECTION))
        {
            this.driveStyleDetection = needRefresh;
        }
        else if(setting.equals(CA_SETTINGS) || setting.equals(KIA_SETTINGS))
        {
            this.userDataNotConfirmed = needRefresh;
        }
    }

    @Override
    public Map<Integer, ICallback> getCallbacks()
    {
        return this.callbacks;
    }

    @Override
    public JsonObject generateRequest(long id)
    {
        Map<String, Object> params = new HashMap<>();
        JsonObject payload = new JsonObject();
        // Each block runs only for a field that was set, so one instance can send several keys at
        // once.
        if(this.contacts != null)
        {
            payload.add(ALARM_CONTACTS, this.contacts);
        }
        if(this.driveStyleDetection != null)
        {
            payload.addProperty(DRIVE_STYLE_DETECTION, this.driveStyleDetection);
        }
        if(this.userDataNotConfirmed != null)
        {
            // Both CA_SETTINGS and KIA_SETTINGS land under the "ca_settings" key, e.g. (true,
            // KIA_SETTINGS) sends {"ca_settings":{"user_data_not_confirmed":true}}.
            JsonObject ca_settings = new JsonObject();
            ca_settings.addProperty(USER_DATA_NOT_CONFIRMED, this.userDataNotConfirmed);
            payload.add(CA_SETTINGS, ca_settings);
        }
        params.put("settings", payload);
        return MethodFactory.build(METHOD_NAME, id, params);
    }

    @Override
    public void error(JsonObject reason, DataHolder dataHolder, EventBus eventBus)
    {
        // The server's reason text becomes the exception message; the failure callback under key 1
        // gets that exception when one is registered.
        Error error = new Error(new Exception(reason.get("reason").getAsString()));
        eventBus.send(error);
        ICallback callback = callbacks.get(1);
        if(callback != null)
        {
            callback.putData(error.error);
            eventBus.send(callback);
        }
    }

    @Override
    public void resolve(JsonObject result, DataHolder dataHolder, EventBus eventBus)
    {
        // The reply body is not read; instead a fresh AccountGetSettings request is sent through
        // the DotsensService singleton before the Result is posted.
        DotsensService.getInstance().sendMessage(new AccountGetSettings());
        Result r = new Result();
        eventBus.send(r);
        eventBus.send(callbacks.get(0));
    }

    public static class Result
    {
        public boolean success;
    }

    public static class Error
    {
        public Exception error;

        public Error(Exception error)
        {
            this.error = error;
        }
    }
}
