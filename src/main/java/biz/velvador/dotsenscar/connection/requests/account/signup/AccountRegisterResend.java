/*
 * Builds the request from the login alone once generateRequest receives an id, and reports the
 * answer on the EventBus. resolve posts a Result for true or an Error with err_result_false for
 * false, then in both cases posts the callback under key 0. error posts an Error with the server's
 * reason and, when registered, the key 1 callback carrying the same exception.
 */
package biz.velvador.dotsenscar.connection.requests.account.signup;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends "account.registerResend" so the server issues a new activation code for the login.
 */
public class AccountRegisterResend implements IApiRequest
{
    public static final String METHOD_NAME = "account.registerResend";
    private static final String FIELD_LOGIN = "login";
    /**
     * Message for a false answer, so listeners can tell it apart from a reason sent by the server.
     */
    private static final String NOT_DONE = "err_result_false";
    /**
     * Empty at construction; callers register callbacks under keys 0 and 1 through getCallbacks.
     */
    private Map<Integer, ICallback> callbacks;
    private String login;

    public AccountRegisterResend(String login)
    {
        this.callbacks = new HashMap<>();
        this.login = login;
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
        params.put(FIELD_LOGIN, login);
        return MethodFactory.build(METHOD_NAME, id, params);
    }

    @Override
    public void resolve(JsonObject result, DataHolder dataHolder, EventBus eventBus)
    {
        Result r = new Result();
        r.success = result.get("result").getAsBoolean();
        // The screens take any Result as success, so a false result is reported as an Error.
        if (!r.success)
        {
            eventBus.send(new Error(new Exception(NOT_DONE)));
        }
        else
        {
            eventBus.send(r);
        }
        // Posted whether the server answered true or false.
        eventBus.send(callbacks.get(0));
    }

    @Override
    public void error(JsonObject reason, DataHolder dataHolder, EventBus eventBus)
    {
        Error error = new Error(new Exception(reason.get("reason").getAsString()));
        eventBus.send(error);
        ICallback callback = callbacks.get(1);
        if (callback != null)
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
