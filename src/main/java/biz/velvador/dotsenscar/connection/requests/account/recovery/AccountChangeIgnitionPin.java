/*
 * Sends "account.changeIgnitionPinByPass" with a password under "pass" and the new PIN under
 * "pin", then posts the server's boolean answer as a Result, or on failure an Error plus the
 * callback under key 1. The no-argument and callbacks-only constructors leave password and PIN
 * null, which makes generateRequest send empty params.
 */
package biz.velvador.dotsenscar.connection.requests.account.recovery;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class AccountChangeIgnitionPin implements IApiRequest
{
    public static final String METHOD_NAME = "account.changeIgnitionPinByPass";
    public static final String FIELD_PASSWORD = "pass";
    public static final String FIELD_PIN = "pin";
    private Map<Integer, ICallback> callbacks;
    private String password;
    private String newPin;

    public AccountChangeIgnitionPin(Map<Integer, ICallback> callbacks)
    {
        this.callbacks = callbacks;
    }

    public AccountChangeIgnitionPin(String password, String newPin)
    {
        this(password, newPin, new HashMap<>());
    }

    public AccountChangeIgnitionPin(String password, String newPin, Map<Integer, ICallback> callbacks)
    {
        this.password = password;
        this.newPin = newPin;
        this.callbacks = callbacks;
    }

    public AccountChangeIgnitionPin()
    {
        this.callbacks = new HashMap<>();
    }

    @Override
    public Map<Integer, ICallback> getCallbacks()
    {
        return callbacks;
    }


    @Override
    public JsonObject generateRequest(long id)
    {
        Map<String, Object> params = new HashMap<>();
        // Both values are required for this block; if either is null nothing is added here.
        if(password != null && newPin != null)
        {
            params.put(FIELD_PASSWORD, password);
            params.put(FIELD_PIN, newPin);
        }
        // An empty password is sent as null
        if("".equals(password))
        {
            // This runs after the block above and overwrites "pass", so password "" with newPin
            // "1234" yields {"pass":null,"pin":"1234"}; a null newPin here sends "pin":null as
            // well.
            params.put(FIELD_PASSWORD, null);
            params.put(FIELD_PIN, newPin);
        }
        return MethodFactory.build(METHOD_NAME, id, params);
    }

    @Override
    public void resolve(JsonObject result, DataHolder dataHolder, EventBus eventBus)
    {
        Result r = new Result();
        // The "result" member is read as a boolean and a Result is posted even when it is false,
        // followed by the callback under key 0.
        r.success = result.get("result").getAsBoolean();
        eventBus.send(r);
        eventBus.send(callbacks.get(0));
    }

    @Override
    public void error(JsonObject reason, DataHolder dataHolder, EventBus eventBus)
    {
        Error error = new Error(new Exception(reason.get("reason").getAsString()));
        eventBus.send(error);
        ICallback callback = callbacks.get(1);
        if(callback != null)
        {
            callback.putData(error.error);
            eventBus.send(callback);
        }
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
