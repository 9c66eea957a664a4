/*
 * Requests account.getRegisterRegulations with an "app" argument of the form "<app>/android". On
 * success it refills dataHolder.regulations with one Regulation per result element. Error handling
 * differs from the other account requests: the raw reason string is posted first, an Error event
 * is posted only for err_invalid_args, and the ERROR_CALLBACK receives the Error as data only when
 * CommonErrorHandler does not class the reply as common.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.connection.service.handlers.CommonErrorHandler;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.regulations.Regulation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class AccountGetRegisterRegulations implements IApiRequest {
	public static final String METHOD_NAME = "account.getRegisterRegulations";
	public static final String RESULT_KEY = "result";
	public static final String ERROR_BAD_ARGS = "err_invalid_args";
	private static final String APP_KEY = "app";
	private static final String PLATFORM_VALUE = "android";

	Map<String, Object> args = new HashMap<>();

	private Map<Integer, ICallback> callbacks = new HashMap<>();
	
	public AccountGetRegisterRegulations(String app, Map<Integer, ICallback> callbacks) {
		this.callbacks = callbacks;
		// For example, app "car" yields args {"app": "car/android"}.
		this.args.put(APP_KEY, app + "/" + PLATFORM_VALUE);
	}

	public AccountGetRegisterRegulations(String app) {
		this(app, new HashMap<Integer, ICallback>());
	}
	
	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return this.callbacks;
	}

	@Override
	public JsonObject generateRequest(long id) {
		return MethodFactory.build(METHOD_NAME, id, args);
	}

	@Override
	public void error(JsonObject json, DataHolder dataHolder, EventBus eventBus) {
		// The reason must be a string, or this throws before anything is posted.
		String errorValue = json.get(IApiRequest.FIELD_REASON).getAsString();
		// Posts the bare reason String as its own event, ahead of any Error.
		eventBus.send(errorValue);
		ICallback callback = callbacks.get(ICallback.ERROR_CALLBACK);
		Error eventError;

		Boolean isCommon = CommonErrorHandler.isCommon(json);

		switch (errorValue) {
			case ERROR_BAD_ARGS:
				// The exception's message is the error code itself.
				eventError = new Error(new BadArgsException(ERROR_BAD_ARGS));
				eventBus.send(eventError);
				break;
			default:
				// Any other reason builds an Error that is not posted on the bus; it can only
				// reach listeners as callback data.
				eventError = new Error(new Exception(errorValue));
				break;
		}
		if (!isCommon)
			if (callback != null) {
				// The data is the Error wrapper rather than the bare exception the other requests
				// use, so readers unwrap it with getInnerError.
				callback.putData(eventError);
			}

		// Sent whether or not the error is common, so a common error sends the callback without
		// this reply's data.
		eventBus.send(callback);
	}

	@Override
	public void resolve(JsonObject json, DataHolder dataHolder,	EventBus eventBus) {

		Result resultObj = new Result();
		// Without a result key nothing happens: no event is posted, no callback runs, and the list
		// is left untouched.
		if (json.has(RESULT_KEY)) {
			resultObj.result = true;
            // Cleared before parsing, so an element that throws leaves the list only partly
            // refilled.
            dataHolder.regulations.clear();
			JsonArray resultArray = json.get(RESULT_KEY).getAsJsonArray();
			for (JsonElement element : resultArray) {
				JsonObject obj = element.getAsJsonObject();
				Regulation regulation = new Regulation(obj);
				dataHolder.regulations.add(regulation);
			}

			eventBus.send(resultObj);
			eventBus.send(callbacks.get(ICallback.SUCCESS_CALLBACK));
		}
	}

	public static class Result {
		/**
		 * Stays false unless resolve sets it, and resolve sets it to true before posting.
		 */
		public Boolean result = false;
	}

	public static class BadArgsException extends Exception {
		public BadArgsException(String message) {
			super(message);
		}
	}

	public static class Error {
		public Exception error;

		public Exception getInnerError(){
			return this.error;
		}

		public Error(Exception error) {
			this.error = error;
		}
	}
}
