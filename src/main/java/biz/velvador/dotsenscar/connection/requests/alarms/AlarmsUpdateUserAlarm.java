/*
 * Sends the alarm's JSON, built once in the constructor; resolve updates the local user alarm list
 * and posts Result and then the key 0 callback on the EventBus. On failure an Error with the
 * server's reason is posted, and the key 1 callback, if present, gets the exception.
 */
package biz.velvador.dotsenscar.connection.requests.alarms;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarm;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for "alarms.updateUserAlarm". The server replaces the stored user alarm that has the
 * same id.
 */
public class AlarmsUpdateUserAlarm implements IApiRequest {

	public static final String METHOD_NAME = "alarms.updateUserAlarm";

	private static final String FIELD_ALARM = "alarm";

	private Alarm alarm;

	Map<String, Object> args = new HashMap<>();

	private Map<Integer, ICallback> callbacks = new HashMap<>();

	/**
	 * The map passed in becomes the callback map itself, so callbacks the caller adds to it later
	 * are still found.
	 */
	public AlarmsUpdateUserAlarm(Alarm alarm, Map<Integer, ICallback> callbacks) {
		this.alarm = alarm;
		this.callbacks = callbacks;

		args.put(FIELD_ALARM, alarm.toJson());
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
		// The entry with this id is removed before the alarm object is added, so the updated alarm
		// ends up at the end of the list rather than in its old place.
		data.removeUserAlarmById(alarm.id.get());
		data.alarms.add(alarm);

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
