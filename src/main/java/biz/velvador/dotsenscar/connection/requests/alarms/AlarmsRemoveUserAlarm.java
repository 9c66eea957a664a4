/*
 * Sends the alarm id and device id given to the constructor; resolve drops the alarm with that id
 * from the DataHolder's user alarms and posts a Result with the device id, followed by the key 0
 * callback. error posts an Error carrying the server's reason and the device id, and hands the
 * exception alone to the key 1 callback if one is registered.
 */
package biz.velvador.dotsenscar.connection.requests.alarms;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for "alarms.removeUserAlarm". The server also unbinds the alarm from the car. The
 * device id is handed back in Result and Error so listeners know which car to refresh.
 */
public class AlarmsRemoveUserAlarm implements IApiRequest {

	public static final String METHOD_NAME = "alarms.removeUserAlarm";

	private static final String FIELD_ALARM_ID = "alarmId";
	private static final String FIELD_DEVICE_ID = "deviceId";

	private String alarmId;
	private int deviceId;

	Map<String, Object> args = new HashMap<>();

	/**
	 * Starts empty; callers register callbacks through getCallbacks.
	 */
	private Map<Integer, ICallback> callbacks = new HashMap<>();

	public AlarmsRemoveUserAlarm(String alarmId, int deviceId) {
		this.alarmId = alarmId;
		this.deviceId = deviceId;

		args.put(FIELD_ALARM_ID, alarmId);
		args.put(FIELD_DEVICE_ID, deviceId);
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
		// Local removal happens only after the server confirms, so a failed call leaves the list
		// as it was.
		data.removeUserAlarmById(alarmId);

		eventBus.send(new Result(deviceId));
		eventBus.send(callbacks.get(0));
	}

	@Override
	public void error(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		Error error = new Error(new Exception(positionalParams.get("reason").getAsString()), deviceId);
		eventBus.send(error);
		ICallback callback = callbacks.get(1);
		if (callback != null) {
			// Only the exception goes into the callback; listeners needing the device id read it
			// from the posted Error.
			callback.putData(error.error);
			eventBus.send(callback);
		}
	}

	public static class Result {
		public int deviceId;

		public Result(int deviceId) {
			this.deviceId = deviceId;
		}
	}

	public static class Error {
		public Exception error;
		public int deviceId;

		public Error(Exception error, int deviceId) {
			this.error = error;
			this.deviceId = deviceId;
		}
	}
}
