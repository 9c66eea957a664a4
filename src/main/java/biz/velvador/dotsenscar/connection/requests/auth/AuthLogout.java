/*
 * Sends "auth.logout" with no arguments and resets local user state when the server confirms. When
 * the result is true, resolve posts a Result holding a new DotsensSession, puts that session and a
 * new UserSettings into DataHolder, and posts the success callback. When it is false, resolve
 * posts an Error with LogoutFailed and passes the inner exception to the failure callback. error
 * wraps the server reason and gives the Error wrapper to the failure callback unless
 * CommonErrorHandler treats the reply as common, then posts the callback.
 */
package biz.velvador.dotsenscar.connection.requests.auth;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.connection.service.handlers.CommonErrorHandler;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.ISession;
import biz.velvador.dotsenscar.model.user.DotsensSession;
import biz.velvador.dotsenscar.model.user.UserSettings;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class AuthLogout implements IApiRequest {
    public static final String LOGOUT_FAILED = "error_logout_failed";
    public static final String METHOD_NAME = "auth.logout";
    Map<Integer, ICallback> callbacks = new HashMap();

    public static class Result {
        public ISession session;
    }

    public static class Error {
        public Exception error;

        public Error(Exception error) {
            this.error = error;
        }

        public Exception getInnerError() {
            return this.error;
        }
    }

    public static class LogoutFailed extends Exception {
        public LogoutFailed(String message) {
            super(message);
        }
    }

    /**
     * Uses the caller's map. The false branch of resolve calls putData on key 1, so that key must
     * hold a callback.
     */
    public AuthLogout(Map<Integer, ICallback> callbacks) {
        this.callbacks = callbacks;
    }

    public Map<Integer, ICallback> getCallbacks() {
        return this.callbacks;
    }

    public JsonObject generateRequest(long requestId) {
        // A null argument map is passed because logout sends no parameters.
        return MethodFactory.build("auth.logout", requestId, null);
    }

    public void resolve(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        // There is no has check here, so every reply reaching resolve must carry a boolean
        // "result".
        if (jsonObject.get("result").getAsBoolean()) {
            Result result = new Result();
            result.session = new DotsensSession();
            eventBus.send(result);
            // The stored session and settings are replaced by new instances, and this happens
            // after the Result has been posted.
            dataHolder.session = result.session;
            dataHolder.userSettings = new UserSettings();
            // callback 0 is the success callback
            eventBus.send(this.callbacks.get(0));
            return;
        }
        Error error = new Error(new LogoutFailed(LOGOUT_FAILED));
        eventBus.send(error);
        // callback 1 is the failure callback
        ICallback callback = (ICallback) getCallbacks().get(1);
        callback.putData(error.error);
        eventBus.send(callback);
    }

    public void error(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        String asString = jsonObject.get("reason").getAsString();
        ICallback callback = (ICallback) getCallbacks().get(1);
        Error error = new Error(new Exception(asString));
        // Unlike resolve, this gives the callback the Error wrapper rather than the inner
        // exception.
        if (!CommonErrorHandler.isCommon(jsonObject) && callback != null) {
            callback.putData(error);
        }
        eventBus.send(callback);
    }

    /**
     * Leaves the callback map empty, so error posts a null callback and resolve finds none under
     * key 0 or key 1.
     */
    public AuthLogout() {
        this.callbacks = new HashMap();
    }
}
