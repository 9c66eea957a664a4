/*
 * Sends account.performAccountDeletion with a single code argument. On success it posts a Result,
 * replaces DataHolder's userSettings with a new UserSettings and then posts the key 0 callback. On
 * error it posts an Error with the reason and passes it on through a key 1 callback if one is
 * registered.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.user.UserSettings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AccountPerformAccountDeletion implements IApiRequest {

    public static final String METHOD_NAME = "account.performAccountDeletion";

    private Map<Integer, ICallback> callbacks = new HashMap<>();
    static JsonParser parser = new JsonParser();
    String code;

    /**
     * This constructor leaves code unset, so the request built from it sends code as null.
     */
    public AccountPerformAccountDeletion(Map<Integer, ICallback> callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Callbacks start empty here and have to be added through getCallbacks.
     */
    public AccountPerformAccountDeletion(String code) {
        this(new HashMap<Integer, ICallback>());
        this.code = code;
    }

    @Override
    public Map<Integer, ICallback> getCallbacks() {
        return callbacks;
    }

    @Override
    public JsonObject generateRequest(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        return MethodFactory.build(METHOD_NAME, id, map);
    }

    @Override
    public void error(JsonObject json, DataHolder dataHolder, EventBus bus) {

        Error data = new Error(new Exception(json.get("reason").getAsString()));
        bus.send(data);
        ICallback tmp = callbacks.get(1);
        if (tmp != null) {
            tmp.putData(data.error);
            bus.send(tmp);
        }

    }

    @Override
    public void resolve(JsonObject json, DataHolder dataHolder, EventBus bus) {
        // The Result is posted before the settings reset, and the callback after it.
        bus.send(new Result());
        // Only userSettings is reset; contacts and the other DataHolder fields are not touched
        // here.
        dataHolder.userSettings = new UserSettings();
        bus.send(callbacks.get(0));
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
