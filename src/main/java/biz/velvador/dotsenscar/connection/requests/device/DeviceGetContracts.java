/*
 * Queries device.getContracts for one device and stores in that car the whole days left until its
 * latest dotsens_car contract ends. generateRequest sends the deviceId given to the constructor.
 * resolve finds the newest until time, compares it with the current time, writes the day count to
 * the car's daysToContractEnd, and posts a Result and the key 0 callback. error posts an Error
 * and, when a key 1 callback exists, passes it the exception and posts it.
 */
package biz.velvador.dotsenscar.connection.requests.device;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DeviceGetContracts implements IApiRequest {
	private static final String DEVICE_ID = "deviceId";
	private static final String METHOD_NAME = "device.getContracts";
	Map<String, Object> args = new HashMap<>();
	private int deviceId;
	private Map<Integer, ICallback> callbacks = new HashMap<>();

	private static final String SYSTEM_KEY = "system";
	private static final String UNTIL_KEY = "until";

	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return callbacks;
	}

	public DeviceGetContracts(int deviceId) {
		this(deviceId, new HashMap<Integer, ICallback>());
	}

	public DeviceGetContracts(int deviceId, Map<Integer, ICallback> callbacks) {
		this.deviceId = deviceId;
		this.callbacks = callbacks;

		args.put(DEVICE_ID, deviceId);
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

	@Override
	public JsonObject generateRequest(long id) {
		return MethodFactory.build(METHOD_NAME, id, args);
	}

	/**
	 * Every element must carry both until and system, since both are read before the filter is
	 * applied. until is multiplied by 1000, turning seconds into milliseconds. The method returns
	 * 0 when no element has system "dotsens_car".
	 */
	private long getDeviceNewestContractAndUpdate(JsonArray array) {
		long result = 0;
		for (JsonElement element : array) {
			long time = 1000 * element.getAsJsonObject().get(UNTIL_KEY).getAsLong();

			if ("dotsens_car".equals(element.getAsJsonObject().get(SYSTEM_KEY).getAsString())) {
				if (result < time) {
					result = time;
				}
			}
		}
		return result;
	}

	@Override
	public void resolve(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		JsonArray array = positionalParams.has("result") && !positionalParams.get("result").isJsonNull() ? positionalParams.get("result").getAsJsonArray() : new JsonArray();
		Result result = new Result();
		Calendar calendar = Calendar.getInstance();
		long timeStamp = calendar.getTimeInMillis();
		// Now minus the end time is negative while the contract runs. toDays truncates toward zero
		// and the sign is then flipped, so an end 10.5 days ahead stores 10 and an end 2.5 days
		// past stores -2.
		long millisTillContractEnd = timeStamp - getDeviceNewestContractAndUpdate(array);
		long days = TimeUnit.MILLISECONDS.toDays(millisTillContractEnd);
		int daysToKnow = (int) days * -1;
		// The car for deviceId must already be present in data.
		data.getCarById(deviceId).daysToContractEnd.set(daysToKnow);
		eventBus.send(result);
		ICallback callback = callbacks.get(0);
		eventBus.send(callback);
	}

	public static class Error {
		public Exception error;

		public Error(Exception error) {
			this.error = error;
		}
	}

	public static class Result {
		public boolean result = true;
	}
}
