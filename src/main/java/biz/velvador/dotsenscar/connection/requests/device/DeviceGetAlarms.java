/*
 * Fetches the alarms for a list of device ids through device.getAlarms and rebuilds each known
 * car's alarm map from the reply. resolve first clears every car's alarms in the DataHolder. It
 * then fills them from the app_alarms and user_alarms arrays, reading any missing or null field as
 * an empty default, and finally posts a Result and the key 0 callback. error posts an Error built
 * from the reason and passes its exception to the key 1 callback before posting it.
 */
package biz.velvador.dotsenscar.connection.requests.device;

import android.util.Log;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.user.AlarmStatus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceGetAlarms implements IApiRequest {

	private static final String APP_ALARMS = "app_alarms";
	private static final String METHOD_NAME = "device.getAlarms";

	private static final String FIELD_APP = "app";
	private static final String DEVICE_IDS = "deviceIds";
	private static final String FIELD_DEVICE_ID = "id_device";
	private static final String FIELD_ID = "id";

	private static final String USER_ALARMS = "user_alarms";

	Map<String, Object> args = new HashMap<>();
	private Map<Integer, ICallback> callbacks = new HashMap<>();

	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return callbacks;
	}

	public DeviceGetAlarms(List<Integer> carIds){
		this(carIds, new HashMap<Integer, ICallback>());
	}

	/**
	 * The id list goes into args as deviceIds and is serialized when generateRequest runs.
	 */
	public DeviceGetAlarms(List<Integer> carIds, Map<Integer, ICallback> callbacks){
		args.put(DEVICE_IDS, carIds);
		this.callbacks = callbacks;
	}


	@Override
	public JsonObject generateRequest(long id) {
		return MethodFactory.build(METHOD_NAME, id, args);
	}

	@Override
	public void resolve(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		Result result = new Result();
		// A missing or null result becomes an empty object, and missing or null alarm arrays
		// become empty arrays, so the loops below then run zero times.
		JsonObject resultsByDeviceIds = positionalParams.has("result") && !positionalParams.get("result").isJsonNull() ? positionalParams.get("result").getAsJsonObject() : new JsonObject();
		JsonArray appAlarms = resultsByDeviceIds.has(APP_ALARMS) && !resultsByDeviceIds.get(APP_ALARMS).isJsonNull() ? resultsByDeviceIds.get(APP_ALARMS).getAsJsonArray() : new JsonArray();
		JsonArray userAlarms = resultsByDeviceIds.has(USER_ALARMS) && !resultsByDeviceIds.get(USER_ALARMS).isJsonNull() ? resultsByDeviceIds.get(USER_ALARMS).getAsJsonArray() : new JsonArray();

		//clean up
		for (DotsensCar car : data.cars) {
			car.alarms.clear();
		}

		//update
		for (JsonElement element : appAlarms) {
			JsonObject alarm = element.getAsJsonObject();
			Integer id_device = alarm.has(FIELD_DEVICE_ID) && !alarm.get(FIELD_DEVICE_ID).isJsonNull() ? alarm.get(FIELD_DEVICE_ID).getAsInt() : 0;
			String id = alarm.has(FIELD_ID) && !alarm.get(FIELD_ID).isJsonNull() ? alarm.get(FIELD_ID).getAsString() : "";
			String app = alarm.has(FIELD_APP) && !alarm.get(FIELD_APP).isJsonNull() ? alarm.get(FIELD_APP).getAsString() : "";

			// Entries without a device id (read as 0) or with an empty id are skipped. An app
			// alarm is stored only when its app is "dotsens_car" and the car exists with a nonzero
			// GPS device id.
			if (id_device == 0 || id.isEmpty()) {
				//do nothing
			} else {
				if (app.equals("dotsens_car")) {
					DotsensCar car = data.getCarById(id_device);
					if (car != null && car.gpsDevice.getId().get() != 0){
						car.alarms.put(id, new AlarmStatus(alarm));
					}
				}
			}
		}
		// User alarms skip the app check and run after app alarms, so a user alarm with the same
		// id replaces the app alarm in car.alarms.
		for (JsonElement element : userAlarms){
			JsonObject alarm = element.getAsJsonObject();
			Integer idDevice = alarm.has(FIELD_DEVICE_ID) && !alarm.get(FIELD_DEVICE_ID).isJsonNull() ? alarm.get(FIELD_DEVICE_ID).getAsInt() : 0;
			String id = alarm.has(FIELD_ID) && !alarm.get(FIELD_ID).isJsonNull() ? alarm.get(FIELD_ID).getAsString() : "";
			if (idDevice == 0 || id.isEmpty()){
				//do nothing
			} else {
				DotsensCar car = data.getCarById(idDevice);
				if (car != null && car.gpsDevice.getId().get() != 0) {
					car.alarms.put(id, new AlarmStatus(alarm));
					// Ids containing "limit", except those containing "limit.0.", also set the
					// car's max speed from the text after the first dot: "limit.90" gives 90.0.
					if (id.contains("limit") && !id.contains("limit.0.")) {
						Log.i("AlarmIdLimit", id+"ww");
						final Double maxSpeed = Double.valueOf(id.substring(id.indexOf(".") + 1));
						car.speedLimitAlarm.setMaxSpeed(maxSpeed);
					}
				}

			}
		}


		eventBus.send(result);
		ICallback callback = callbacks.get(0);
		eventBus.send(callback);
	}

	public static class Error {
		public Exception error;

		public Error(Exception error){
			this.error = error;
		}
	}

	@Override
	public void error(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		Error error = new Error(new Exception(positionalParams.get("reason").getAsString()));
		eventBus.send(error);
		ICallback callback = callbacks.get(1);
		callback.putData(error.error);
		eventBus.send(callback);
	}


	public static class Result {
		public boolean result = true;
	}
}
