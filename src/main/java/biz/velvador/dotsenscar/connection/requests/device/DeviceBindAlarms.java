/*
 * Builds the device.bindAlarms request, which sends one car's alarm ids to the server and tags
 * those that are also app alarms with an app name. The constructor assembles args once, and
 * generateRequest passes them to MethodFactory.build with the caller's id. resolve posts a Result
 * carrying the server's boolean result and then the key 0 callback. error posts an Error built
 * from the reason and gives its exception to the key 1 callback.
 */
package biz.velvador.dotsenscar.connection.requests.device;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceBindAlarms implements IApiRequest {

	private static final String METHOD_NAME = "device.bindAlarms";

	private static final String FIELD_APP = "app";
	private static final String FIELD_ALARMS = "alarms";
	private static final String FIELD_ID = "id";
	private static final String FIELD_DEVICE_ID = "deviceId";
	private String app;

	Map<String, Object> args = new HashMap<>();

	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return callbacks;
	}

	private Map<Integer, ICallback> callbacks = new HashMap<>();

	/**
	 * Each alarm becomes {"id": alarmId}, plus "app": appName when appAlarmIds also contains that
	 * id. For example, alarmIds [a, b] with appAlarmIds [b] yields [{id:a},{id:b,app:appName}],
	 * and an empty alarmIds list sends an empty array.
	 */
	public DeviceBindAlarms(DotsensCar car, List<String> alarmIds, List<String> appAlarmIds, String appName, Map<Integer, ICallback> callbacks){
		this.alarmIds = alarmIds;
		this.callbacks = callbacks;

		JsonArray alarms = new JsonArray();
		for (String alarmId : alarmIds) {
			JsonObject obj = new JsonObject();
			obj.addProperty(FIELD_ID, alarmId);
			if (appAlarmIds.contains(alarmId)) {
				obj.addProperty(FIELD_APP, appName);
			}
			alarms.add(obj);
		}
		args.put(FIELD_DEVICE_ID, car.gpsDevice.getId().get());
		args.put(FIELD_ALARMS, alarms);
	}

	public DeviceBindAlarms(DotsensCar car, List<String> alarmIds, List<String> appAlarmIds, String appName){
		this(car, alarmIds, appAlarmIds, appName, new HashMap<Integer, ICallback>());
	}

	List<String> alarmIds;


	@Override
	public JsonObject generateRequest(long id) {
		return MethodFactory.build(METHOD_NAME, id, args);
	}

	@Override
	public void resolve(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		Result result = new Result();
		// The reply's result must be a JSON boolean, and it overwrites the default true in
		// Result.success.
		result.success = positionalParams.get("result").getAsBoolean();
		eventBus.send(result);
		ICallback callback = callbacks.get(0);
		eventBus.send(callback);
	}

	@Override
	public void error(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		Error error = new Error(new Exception(positionalParams.get("reason").getAsString()));
		eventBus.send(error);
		// A failure callback may be registered under key 1; it is optional.
		ICallback callback = callbacks.get(1);
		if (callback != null) {
			callback.putData(error.error);
		}
		eventBus.send(callback);
	}

	public static class Error {
		public Exception error;

		public Error(Exception error){
			this.error = error;
		}
	}


	public static class Result {
		public boolean success = true;
	}


}
