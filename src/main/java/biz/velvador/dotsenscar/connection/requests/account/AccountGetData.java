/*
 * Requests account.getData. On success it replaces dataHolder.user with a User built from the
 * whole reply, then posts a Result carrying result.login, followed by the SUCCESS_CALLBACK. On
 * error it posts an Error wrapping the reason string and, when one is registered, the
 * ERROR_CALLBACK with that exception as its data.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.user.User;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AccountGetData implements IApiRequest {
	public static final String METHOD_NAME = "account.getData";
    static JsonParser parser = new JsonParser();

	private Map<Integer, ICallback> callbacks = new HashMap<>();

	public AccountGetData(Map<Integer, ICallback> callbacks) {
		this.callbacks = callbacks;
	}

	public AccountGetData() {
		// With the empty map, callbacks.get(SUCCESS_CALLBACK) returns null, and that null is what
		// resolve passes to send.
		this(new HashMap<Integer, ICallback>());
	}

	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return this.callbacks;
	}

	@Override
	public JsonObject generateRequest(long id) {
		return MethodFactory.build(METHOD_NAME, id, null);
	}

	@Override
	public void error(JsonObject json, DataHolder dataHolder, EventBus eventBus) {
		// Needs a string reason field, or this throws. ERROR_CALLBACK is optional.
		Error eventError = new Error(new Exception(json.get(IApiRequest.FIELD_REASON).getAsString()));
		eventBus.send(eventError);
		ICallback callback = callbacks.get(ICallback.ERROR_CALLBACK);
		if (callback != null) {
			callback.putData(eventError.error);
			eventBus.send(callback);
		}

	}

	@Override
	public void resolve(JsonObject json, DataHolder dataHolder,	EventBus eventBus) {

        // User receives the whole reply rather than just result. It is set before login is read,
        // so a reply lacking result.login throws only after the user has already been replaced.
        dataHolder.user = new User(json);

		Result eventResult = new Result();
		// Requires result to be a JSON object whose login is a string.
		JsonObject resultObject = json.get(IApiRequest.RESULT).getAsJsonObject();
		eventResult.login = resultObject.get("login").getAsString();

		eventBus.send(eventResult);
		// The SUCCESS_CALLBACK goes out after the Result event, with no data put on it.
		eventBus.send(callbacks.get(ICallback.SUCCESS_CALLBACK));
	}

	public static class Result {
		public boolean result = true;
		/**
		 * Login użytkownika
		 */
		public String login = "";
	}

	public static class Error {
		public Exception error;

		public Error(Exception error) {
			this.error = error;
		}
	}

}
