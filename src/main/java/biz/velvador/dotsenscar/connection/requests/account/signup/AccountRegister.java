/*
 * Builds the JSON request from the constructor values once generateRequest receives an id, then
 * turns the server's answer into EventBus events: resolve posts a Result or an Error and, on
 * success only, the callback stored under key 0; error posts an Error and hands the same exception
 * to the callback under key 1. The callback map starts empty, so callers fill it through
 * getCallbacks before the request is sent.
 */
package biz.velvador.dotsenscar.connection.requests.account.signup;

import biz.velvador.dotsenscar.connection.login.ICredentials;
import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends "account.register" with the new account's login, contact data, password, language and
 * the ids of the accepted regulations. On success the server issues an activation code.
 */
public class AccountRegister implements IApiRequest
{
    public static final String METHOD_NAME = "account.register";
    private static final String FIELD_LOGIN = "login";
    private static final String FIELD_EMAIL = "email";
    private static final String FIELD_MOBILE = "mobile";
    private static final String FIELD_PASSWORD = "password";
    private static final String FIELD_LANG = "lang";
    private static final String FIELD_REGULATIONS = "regulations";
    /**
     * Message of the Error posted when the server answers false, so listeners can tell it apart
     * from a reason sent by the server.
     */
    private static final String NOT_DONE = "err_result_false";
    /**
     * Key 0 holds the success callback, key 1 the error callback; either may be absent.
     */
    private Map<Integer, ICallback> callbacks;
    private ICredentials credentials;
    private String email;
    private String mobile;
    private String password;
    private String lang;
    /**
     * Passed on unchanged under "regulations".
     */
    private List<Integer> regulationIds;

    public AccountRegister(ICredentials credentials, String email, String mobile, String password, String lang, List<Integer> regulationIds)
    {
        this.callbacks = new HashMap<>();
        this.credentials = credentials;
        this.email = email;
        this.mobile = mobile;
        this.password = password;
        this.lang = lang;
        this.regulationIds = regulationIds;
    }

    @Override
    public Map<Integer, ICallback> getCallbacks()
    {
        return callbacks;
    }

    @Override
    public JsonObject generateRequest(long id)
    {
        // Collected as named parameters; MethodFactory wraps them with the method name and the id
        // chosen by the caller.
        Map<String, Object> params = new HashMap<>();
        // Dial number and login are joined with no separator, as in auth.login.
        params.put(FIELD_LOGIN, credentials.getDialNumber() + credentials.getLogin());
        params.put(FIELD_EMAIL, email);
        params.put(FIELD_MOBILE, mobile);
        params.put(FIELD_PASSWORD, password);
        params.put(FIELD_LANG, lang);
        params.put(FIELD_REGULATIONS, regulationIds);
        return MethodFactory.build(METHOD_NAME, id, params);
    }

    @Override
    public void resolve(JsonObject result, DataHolder dataHolder, EventBus eventBus)
    {
        Result r = new Result();
        // The reply's "result" member is read as a boolean and decides which event is posted.
        r.success = result.get("result").getAsBoolean();
        // The screens take any Result as success, so a false result is reported as an Error.
        if (!r.success)
        {
            eventBus.send(new Error(new Exception(NOT_DONE)));
        }
        else
        {
            eventBus.send(r);
            // Runs only on success and only if the caller registered a callback under key 0; no
            // data is put into it.
            ICallback callback = callbacks.get(0);
            if (callback != null)
            {
                eventBus.send(callback);
            }
        }
    }

    @Override
    public void error(JsonObject reason, DataHolder dataHolder, EventBus eventBus)
    {
        // The server's reason becomes the message; the screen maps it to a text.
        Error error = new Error(new Exception(reason.get("reason").getAsString()));
        eventBus.send(error);
        // The callback receives the same Exception as the posted Error, so both listeners see the
        // server's reason.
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
