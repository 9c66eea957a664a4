/*
 * Sends the app name as the only parameter; resolve turns each element of the RESULT array into an
 * Alarm and swaps the set held in DataHolder.appAlarms, then posts Result and the key 0 callback.
 * error posts an Error with the server's reason and hands the same exception to the key 1 callback
 * when one is registered.
 */
package biz.velvador.dotsenscar.connection.requests.alarms;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for "alarms.getAppAlarms": the alarms the given app offers to every car. The reply
 * replaces DataHolder.appAlarms, keyed by alarm id.
 */
public class AlarmsGetAppAlarms implements IApiRequest {

	public static final String METHOD_NAME = "alarms.getAppAlarms";

	private static final String FIELD_APP = "app";

	Map<String, Object> args = new HashMap<>();

	/**
	 * Never replaced, so callers add callbacks under keys 0 and 1 through getCallbacks.
	 */
	private Map<Integer, ICallback> callbacks = new HashMap<>();

	public AlarmsGetAppAlarms(String app) {
		args.put(FIELD_APP, app);
	}

	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return callbacks;
	}

	@Override
	public JsonObject generateRequest(long id) {
		return MethodFactory.build(METHOD_NAME, id, args);
	}

	@Override
	public void resolve(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		// Built in full before the shared map is touched, so an element that fails to parse leaves
		// the old app alarms in place.
		Map<String, Alarm> appAlarms = new HashMap<>();
		for (JsonElement element : positionalParams.get(RESULT).getAsJsonArray()) {
			Alarm alarm = new Alarm(element.getAsJsonObject());
			// Duplicate ids keep only the later alarm: ids a, b, a give two entries.
			appAlarms.put(alarm.id.get(), alarm);
		}
		// Cleared and refilled rather than replaced, so whoever holds DataHolder.appAlarms sees
		// the new set; an empty array leaves it empty.
		data.appAlarms.clear();
		data.appAlarms.putAll(appAlarms);

		eventBus.send(new Result());
		eventBus.send(callbacks.get(0));
	}

	@Override
	public void error(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		Error error = new Error(new Exception(positionalParams.get("reason").getAsString()));
		eventBus.send(error);
		ICallback callback = callbacks.get(1);
		if (callback != null) {
			callback.putData(error.error);
			eventBus.send(callback);
		}
	}

	public static class Result {
		public boolean result = true;
	}

	public static class Error {
		public Exception error;

		public Error(Exception error) {
			this.error = error;
		}
	}
}
