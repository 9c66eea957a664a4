/*
 * Asks the server through account.hasIgnitionPin whether the account has an ignition PIN, and
 * stores the boolean reply in DataHolder's userPin. It also logs the value under the PinStatus
 * tag. Success posts a Result and then the key 0 callback. Failure posts an Error holding the
 * reason text and, when a key 1 callback exists, delivers the Exception through it.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import android.util.Log;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AccountHasIgnitionPin implements IApiRequest {

    public static final String METHOD_NAME = "account.hasIgnitionPin";

    private Map<Integer, ICallback> callbacks = new HashMap<>();
    static JsonParser parser = new JsonParser();

    public AccountHasIgnitionPin() {
        this(new HashMap<Integer, ICallback>());
    }

    public AccountHasIgnitionPin(Map<Integer, ICallback> callbacks) {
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
        // The result member is itself the boolean, not an object, so a reply of {"result": true}
        // marks the PIN as set. The value is read twice, once for the model and once for the log,
        // which writes it after the literal prefix, as in "atrue".
        dataHolder.userPin.setUserPinStatus(json.get("result").getAsBoolean());
        Log.i("PinStatus","a"+json.get("result").getAsBoolean());
        bus.send(new Result());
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
