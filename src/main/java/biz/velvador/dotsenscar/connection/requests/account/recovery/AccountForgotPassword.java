/*
 * Starts password recovery for a login by sending "account.forgotPassword" with a fixed app
 * identifier. The reply's boolean is posted as a Result followed by the callback under key 0; a
 * failure posts only an Error event and invokes no callback.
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

public class AccountForgotPassword implements IApiRequest
{
    public static final String METHOD_NAME = "account.forgotPassword";
    private static final String FIELD_APP = "app";
    private static final String FIELD_LOGIN = "login";
    private Map<Integer, ICallback> callbacks;
    private String login;

    /**
     * Uses an empty callback map, so the callback posted on success is null.
     */
    public AccountForgotPassword(String login)
    {
        this.callbacks = new HashMap<>();
        this.login = login;
    }

    public AccountForgotPassword(String login, Map<Integer, ICallback> callbacks)
    {
        this.login = login;
        this.callbacks = callbacks;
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
        // The app name is a constant, not taken from the caller.
        params.put(FIELD_APP, "dotsens_car");
        params.put(FIELD_LOGIN, login);
        return MethodFactory.build(METHOD_NAME, id, params);
    }

    @Override
    public void resolve(JsonObject result, DataHolder dataHolder, EventBus eventBus)
    {
        Result r = new Result();
        r.success = result.get("result").getAsBoolean();
        eventBus.send(r);
        eventBus.send(callbacks.get(0));
    }

    @Override
    public void error(JsonObject reason, DataHolder dataHolder, EventBus eventBus)
    {
        // Only the Error event is posted; no failure callback is looked up.
        Error error = new Error(new Exception(reason.get("reason").getAsString()));
        eventBus.send(error);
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
