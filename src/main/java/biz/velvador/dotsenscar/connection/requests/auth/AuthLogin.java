/*
 * Builds the "auth.login" request from credentials, app information, accepted regulation ids and a
 * regulations flag, and maps the reply to a session or a failure. generateRequest reads the
 * credentials and app information when it is called, so it sends their values at that moment. When
 * the result is true, resolve creates a DotsensSession from the reply's session string, posts a
 * Result, stores the session in DataHolder and posts the success callback. A false result, or a
 * reply with no result, reaches the failure callback as a LoginFailed. error wraps the server
 * reason in a plain Exception and notifies the failure callback only when one is registered.
 */
package biz.velvador.dotsenscar.connection.requests.auth;

import biz.velvador.dotsenscar.connection.login.ICredentials;
import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.ISession;
import biz.velvador.dotsenscar.model.information.app.IAppInformation;
import biz.velvador.dotsenscar.model.user.DotsensSession;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthLogin implements IApiRequest {
    public static final String ERROR_VERSION_TOO_OLD = "err_version_too_old";
    private static final String FIELD_APP = "app";
    private static final String FIELD_FCM_TOKEN = "token";
    private static final String FIELD_LOCALE = "lang";
    private static final String FIELD_LOGIN = "login";
    private static final String FIELD_PASSWORD = "pass";
    private static final String FIELD_REGULATIONS = "regulations_id";
    private static final String FIELD_SESSION = "session";
    private static final String FIELD_VALID_REGULATIONS = "valid_regulations";
    private static final String FIELD_VERSION = "app_version";
    public static final String LOGIN_ACCOUNT_INACTIVE = "err_account_inactive";
    public static final String LOGIN_FAILED = "error_login_failed";
    public static final String LOGIN_REGULATIONS_NOT_ACCEPTED = "err_regulations_not_accepted";
    public static final String METHOD_NAME = "auth.login";
    IAppInformation appInformation;
    Map<Integer, ICallback> callbacks;
    ICredentials credentials;
    List<Integer> regulationsIds;
    /**
     * Sent as valid_regulations. It stays false unless the five-argument constructor supplies a
     * value.
     */
    Boolean validRegulations = false;

    /**
     * Leaves validRegulations false and the callback map empty, so nothing is registered under key
     * 0 or key 1.
     */
    public AuthLogin(ICredentials credentials, List<Integer> regulationsIds, IAppInformation appInformation) {
        this.callbacks = new HashMap();
        this.credentials = credentials;
        this.regulationsIds = regulationsIds;
        this.appInformation = appInformation;
        this.callbacks = new HashMap();
    }

    /**
     * The caller's map is used as given. Every non-success path in resolve reads key 1 and calls
     * putData on it, so that key must hold a callback.
     */
    public AuthLogin(ICredentials credentials, Boolean validRegulations, List<Integer> regulationsIds, IAppInformation appInformation, Map<Integer, ICallback> callbacks) {
        this.callbacks = new HashMap();
        this.credentials = credentials;
        this.regulationsIds = regulationsIds;
        this.appInformation = appInformation;
        this.callbacks = callbacks;
        this.validRegulations = validRegulations;
    }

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

    public static class LoginFailed extends Exception {
        public LoginFailed(String message) {
            super(message);
        }
    }

    public static class VersionTooOldException extends Exception {
        public VersionTooOldException(String message) {
            super(message);
        }
    }

    public Map<Integer, ICallback> getCallbacks() {
        return this.callbacks;
    }

    public JsonObject generateRequest(long requestId) {
        Map hashMap = new HashMap();
        hashMap.put("login", this.credentials.getDialNumber() + this.credentials.getLogin());
        // The password is copied into a new String, so the request map holds it as plain text
        // alongside the other fields.
        hashMap.put("pass", new String(this.credentials.getPassword()));
        hashMap.put("app", this.appInformation.getAppName() + "/android");
        hashMap.put("token", this.appInformation.getFCM());
        hashMap.put("app_version", this.appInformation.getVersion());
        // The locale, FCM token, version and app name all come from the same IAppInformation at
        // the moment of this call.
        hashMap.put(FIELD_LOCALE, this.appInformation.getLocale());
        hashMap.put(FIELD_VALID_REGULATIONS, this.validRegulations);
        // The regulation id list is put into the map as given, together with the valid_regulations
        // flag above.
        hashMap.put(FIELD_REGULATIONS, this.regulationsIds);
        return MethodFactory.build(METHOD_NAME, requestId, hashMap);
    }

    public void resolve(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        // There are three outcomes: result true signs in; result false fails with the fixed
        // login-failed code; and no result at all fails with the server's reason as the message.
        if (jsonObject.has("result")) {
            if (jsonObject.get("result").getAsBoolean()) {
                ISession session = new DotsensSession();
                // A true result must come with a "session" string, or getAsString on the missing
                // member fails.
                session.setSession(jsonObject.get("session").getAsString());
                Result result = new Result();
                result.session = session;
                eventBus.send(result);
                // The session is stored in DataHolder only after the Result carrying it has been
                // posted.
                dataHolder.session = session;
                // callback 0 is the success callback
                eventBus.send(this.callbacks.get(0));
                return;
            }
            // Posted on the bus as the Error wrapper, while the callback below receives only the
            // inner LoginFailed exception.
            Error error = new Error(new LoginFailed(LOGIN_FAILED));
            eventBus.send(error);
            // callback 1 is the failure callback
            ICallback callback = (ICallback) getCallbacks().get(1);
            callback.putData(error.error);
            eventBus.send(callback);
            return;
        }
        // This path posts no Error on the bus and only notifies the failure callback. It also
        // needs a "reason" member in the reply.
        Error error = new Error(new LoginFailed(jsonObject.get("reason").getAsString()));
        ICallback callback = (ICallback) getCallbacks().get(1);
        callback.putData(error.error);
        eventBus.send(callback);
    }

    public void error(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        // The Error is always posted. The callback lookup below is null-checked, so a request
        // built with no callbacks only produces the bus event.
        Error error = new Error(new Exception(jsonObject.get("reason").getAsString()));
        eventBus.send(error);
        ICallback callback = this.callbacks.get(1);
        if (callback != null) {
            callback.putData(error.error);
            eventBus.send(callback);
        }
    }
}
