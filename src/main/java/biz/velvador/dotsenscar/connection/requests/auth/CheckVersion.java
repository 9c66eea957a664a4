/*
 * Asks the server, through "check_version", whether an application version is allowed on the
 * android platform, and records the answer. The application, version and platform arguments are
 * fixed at construction and sent by generateRequest. resolve copies the reply's boolean result
 * into a Result and into DataHolder.allowedVersion as 1 or 0, then posts the Result and the
 * success callback. error wraps the reason the same way the consents request does, but with its
 * own bad-arguments code.
 */
package biz.velvador.dotsenscar.connection.requests.auth;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.connection.service.handlers.CommonErrorHandler;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class CheckVersion implements IApiRequest {
    private static final String APPLICATION_KEY = "application";
    public static final String ERROR_BAD_ARGS = "err_bad_args";
    public static final String METHOD_NAME = "check_version";
    private static final String PLATFORM_KEY = "platform";
    private static final String PLATFORM_VALUE = "android";
    public static final String RESULT_KEY = "result";
    private static final String VERSION_KEY = "version";
    /**
     * Holds the three request arguments. Only the constructors write to it, so every
     * generateRequest call sends the same values.
     */
    Map<String, Object> args = new HashMap();
    private Map<Integer, ICallback> callbacks = new HashMap();

    public CheckVersion(String version, String application) {
        this.args.put(APPLICATION_KEY, application);
        this.args.put(VERSION_KEY, version);
        // The platform is always sent as a separate "android" field, rather than appended to the
        // application name.
        this.args.put(PLATFORM_KEY, PLATFORM_VALUE);
    }

    /**
     * Takes the caller's callback map. Keys 0 and 1 are read in resolve and error and may be
     * absent.
     */
    public CheckVersion(String version, String application, Map<Integer, ICallback> callbacks) {
        this.callbacks = callbacks;
        this.args.put(APPLICATION_KEY, application);
        this.args.put(VERSION_KEY, version);
        this.args.put(PLATFORM_KEY, PLATFORM_VALUE);
    }

    public static class Result {
        /**
         * Defaults to true, but resolve overwrites it from the reply before any Result is posted.
         */
        public boolean result = true;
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
        return MethodFactory.build(METHOD_NAME, requestId, this.args);
    }

    public void error(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        Error error;
        // The reply must carry a "reason" member, or getAsString fails.
        String asString = jsonObject.get("reason").getAsString();
        eventBus.send(asString);
        // callback 1 is the failure callback
        ICallback callback = this.callbacks.get(1);
        // Only the exact bad-args code, which differs from the consents request's code, becomes a
        // BadArgsException and is posted separately. Every other reason becomes a plain Exception.
        if (asString.equals(ERROR_BAD_ARGS)) {
            error = new Error(new BadArgsException(ERROR_BAD_ARGS));
            eventBus.send(error);
        } else {
            error = new Error(new Exception(asString));
        }
        // Common errors skip putData, but the callback is still posted below, whether or not one
        // was registered.
        if (!CommonErrorHandler.isCommon(jsonObject) && callback != null) {
            callback.putData(error);
        }
        eventBus.send(callback);
    }

    public void resolve(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        Result result = new Result();
        // A reply without a result key posts nothing and leaves allowedVersion unchanged.
        if (jsonObject.has("result")) {
            result.result = jsonObject.get("result").getAsBoolean();
            // The same boolean is read twice and mapped to an integer: true sets allowedVersion to
            // 1, and false sets it to 0.
            if (jsonObject.get("result").getAsBoolean()) {
                dataHolder.allowedVersion.set(1);
            } else {
                dataHolder.allowedVersion.set(0);
            }
            eventBus.send(result);
            // callback 0 is the success callback
            eventBus.send(this.callbacks.get(0));
        }
    }
}
