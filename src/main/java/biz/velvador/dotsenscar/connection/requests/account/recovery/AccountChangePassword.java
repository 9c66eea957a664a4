/*
 * Completes password recovery by sending the login, the new password and the recovery passcode to
 * "account.changePassword". resolve turns a true result into a Result event and a false one into
 * an Error carrying WrongPasswordChangeCodeException, posting callback 0 in both cases. error maps
 * known server codes to typed exceptions so listeners can react to a short password or a bad
 * passcode separately from other failures.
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

public class AccountChangePassword implements IApiRequest
{
    public static final String METHOD_NAME = "account.changePassword";
    public static final String WRONG_PASSWORD_CHANGE_CODE = "err_wrong_password_change_code";
    public static final String INVALID_PASSCODE = "err_invalid_passcode";
    public static final String PASSWORD_TOO_SHORT = "err_password_too_short";
    private static final String FIELD_LOGIN = "login";
    private static final String FIELD_NEW_PASSWORD = "newPassword";
    private static final String FIELD_CODE = "passcode";
    private Map<Integer, ICallback> callbacks;
    private String login;
    private String code;
    private String newPassword;

    /**
     * Starts with an empty callback map, so callbacks.get(0) and get(1) return null.
     */
    public AccountChangePassword(String login, String code, String password)
    {
        this.callbacks = new HashMap<>();
        this.login = login;
        this.code = code;
        this.newPassword = password;
    }

    public AccountChangePassword(String login, String code, String password, Map<Integer, ICallback> callbacks)
    {
        this.login = login;
        this.code = code;
        this.newPassword = password;
        this.callbacks = callbacks;
    }

    @Override
    public JsonObject generateRequest(long id)
    {
        Map<String, Object> params = new HashMap<>();
        params.put(FIELD_LOGIN, login);
        params.put(FIELD_NEW_PASSWORD, newPassword);
        params.put(FIELD_CODE, code);
        return MethodFactory.build(METHOD_NAME, id, params);
    }

    @Override
    public void resolve(JsonObject result, DataHolder dataHolder, EventBus eventBus)
    {
        Result r = new Result();
        r.success = result.get("result").getAsBoolean();
        // A false result is reported as an Error instead of a Result, using the fixed message
        // "error".
        if(!r.success)
        {
            eventBus.send(new Error(new WrongPasswordChangeCodeException("error")));
        }
        else
        {
            eventBus.send(r);
        }
        eventBus.send(callbacks.get(0));
    }

    @Override
    public Map<Integer, ICallback> getCallbacks()
    {
        return callbacks;
    }

    @Override
    public void error(JsonObject reason, DataHolder dataHolder, EventBus eventBus)
    {
        Error error;
        String error_code = reason.get("reason").getAsString();
        // Server codes map to exception types: err_password_too_short gives
        // PasswordTooShortException, err_invalid_passcode gives WrongPasswordChangeCodeException,
        // and any other code becomes a plain Exception whose message is the reason text.
        switch (error_code)
        {
            case PASSWORD_TOO_SHORT:
                error = new Error(new PasswordTooShortException(PASSWORD_TOO_SHORT));
                break;
            case INVALID_PASSCODE:
                error = new Error(new WrongPasswordChangeCodeException(INVALID_PASSCODE));
                break;
            default:
                error = new Error(new Exception(reason.get("reason").getAsString()));
        }
        eventBus.send(error);
        // When a failure callback is registered it receives the exception before being posted.
        ICallback callback = callbacks.get(1);
        if (callback != null) callback.putData(error.error);
        eventBus.send(callback);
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

    /**
     * Raised both for a false result and for the err_invalid_passcode code.
     */
    public static class WrongPasswordChangeCodeException extends Exception
    {
        public WrongPasswordChangeCodeException(String message)
        {
            super(message);
        }
    }

    public static class PasswordTooShortException extends Exception
    {
        public PasswordTooShortException(String message)
        {
            super(message);
        }
    }
}
