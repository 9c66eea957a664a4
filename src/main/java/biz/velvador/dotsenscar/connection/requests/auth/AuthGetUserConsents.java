/*
 * Builds the "auth.getUserConsents" request for one login and app name, then turns the server's
 * reply into shared state and events. The constructors fix the argument map once, and
 * generateRequest hands it to MethodFactory with the request id. On success, resolve rebuilds
 * DataHolder.regulations from the reply's result array and posts a Result and the success callback
 * on the EventBus. On failure, error posts the raw reason and wraps it in an Error. That Error
 * goes to the failure callback unless CommonErrorHandler treats the reply as common.
 */
package biz.velvador.dotsenscar.connection.requests.auth;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.connection.service.handlers.CommonErrorHandler;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.regulations.Regulation;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AuthGetUserConsents implements IApiRequest {
    private static final String APP_KEY = "app";
    public static final String ERROR_BAD_ARGS = "err_invalid_args";
    private static final String LOGIN_KEY = "login";
    public static final String METHOD_NAME = "auth.getUserConsents";
    private static final String PLATFORM_VALUE = "android";
    public static final String RESULT_KEY = "result";
    /**
     * Set only by the constructors, so repeated generateRequest calls send the same payload apart
     * from the request id.
     */
    Map<String, Object> args = new HashMap();
    /**
     * The two-argument constructor leaves this map empty, so both lookups by key return null for
     * such a request.
     */
    private Map<Integer, ICallback> callbacks = new HashMap();

    public AuthGetUserConsents(String login, String appName) {
        this.args.put("login", login);
        // The app value is the app name with "/android" appended, e.g. "Cars" is sent as
        // "Cars/android".
        this.args.put(APP_KEY, appName + "/android");
    }

    public AuthGetUserConsents(String login, String appName, Map<Integer, ICallback> callbacks) {
        this.callbacks = callbacks;
        this.args.put("login", login);
        this.args.put(APP_KEY, appName + "/android");
    }

    public static class Result {
        /**
         * Stays false unless resolve finds a result key, and only then is a Result posted, so a
         * posted Result always carries true.
         */
        public Boolean result = false;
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

    public static class BadArgsException extends Exception {
        public BadArgsException(String message) {
            super(message);
        }
    }

    public Map<Integer, ICallback> getCallbacks() {
        return this.callbacks;
    }

    public JsonObject generateRequest(long requestId) {
        return MethodFactory.build("auth.getUserConsents", requestId, this.args);
    }

    public void error(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        Error error;
        // The reply must carry a "reason" member, because get returns null for a missing member
        // and getAsString would then throw.
        String asString = jsonObject.get("reason").getAsString();
        eventBus.send(asString);
        // callback 1 is the failure callback
        ICallback callback = this.callbacks.get(1);
        // Only the exact invalid-arguments code becomes a BadArgsException and is also posted on
        // its own. Any other reason becomes a plain Exception whose message is the reason text.
        if (asString.equals(ERROR_BAD_ARGS)) {
            error = new Error(new BadArgsException(ERROR_BAD_ARGS));
            eventBus.send(error);
        } else {
            error = new Error(new Exception(asString));
        }
        // For a common error, putData is skipped, but the callback is still posted below, whether
        // or not one was registered.
        if (!CommonErrorHandler.isCommon(jsonObject) && callback != null) {
            callback.putData(error);
        }
        eventBus.send(callback);
    }

    public void resolve(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        Result result = new Result();
        // Without a result key nothing is posted, and the stored regulations are left as they
        // were.
        if (jsonObject.has(RESULT_KEY)) {
            result.result = true;
            Iterator<JsonElement> it = jsonObject.get(RESULT_KEY).getAsJsonArray().iterator();
            // Clearing first makes the list mirror this reply alone. An empty array leaves it
            // empty, and each element must be a JSON object.
            dataHolder.regulations.clear();
            while (it.hasNext()) {
                dataHolder.regulations.add(new Regulation(it.next().getAsJsonObject()));
            }
            eventBus.send(result);
            // callback 0 is the success callback
            eventBus.send(this.callbacks.get(0));
        }
    }
}
