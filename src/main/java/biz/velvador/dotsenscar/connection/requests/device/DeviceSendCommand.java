/*
 * Sends a command with a boolean value and a PIN to one device through device.sendCommand. The
 * constructor only stores its arguments, and generateRequest builds the payload fresh on each
 * call. resolve posts a Result holding the server's boolean result and then the key 0 callback.
 * error updates the car's ignition cut-off state and posts an Error, leaving callbacks untouched.
 */
package biz.velvador.dotsenscar.connection.requests.device;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class DeviceSendCommand implements IApiRequest {
	public static final String METHOD_NAME = "device.sendCommand";

	public static final String FIELD_PARAMS = "params";
	public static final String FIELD_DEVICE_ID = "deviceId";
	public static final String FIELD_COMMAND = "command";
	public static final String FIELD_PIN = "pin";
	public static final String FIELD_VALUE = "value";
	public static final String COMMAND_DISABLE_IGNITION = "disable_ignition";

	private int deviceId;
	private String params;
	private boolean value;
	private String pin;
	private String command;

	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return callbacks;
	}

	private Map<Integer, ICallback> callbacks = new HashMap<>();

	public DeviceSendCommand(int deviceId, String params, boolean value, String pin, String command) {
		this(deviceId, params, value, pin, command, new HashMap<Integer, ICallback>());
	}

	public DeviceSendCommand(int deviceId, String params, boolean value, String pin, String command, Map<Integer, ICallback> callbacks) {
		this.deviceId = deviceId;
		this.params = params;
		this.value = value;
		this.pin = pin;
		this.command = command;

		this.callbacks = callbacks;
	}


	@Override
	public JsonObject generateRequest(long id) {
		// Builds the payload {"params": {"value": value, "pin": pin}, "deviceId": deviceId,
		// "command": command}. The local params map shadows the params field.
		Map<String, Object> p = new HashMap<>();
		Map<String, Object> params = new HashMap<>();
		params.put(FIELD_VALUE, value);
		params.put(FIELD_PIN, pin);
		p.put(FIELD_PARAMS, params);
		p.put(FIELD_DEVICE_ID, deviceId);
		p.put(FIELD_COMMAND, command);
		return MethodFactory.build(METHOD_NAME, id, p);
	}

	@Override
	public void resolve(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		Result result = new Result();
		result.success = positionalParams.get("result").getAsBoolean();
		eventBus.send(result);
		ICallback callback = callbacks.get(0);
		eventBus.send(callback);
	}

	@Override
	public void error(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		// On failure, the ignition cut-off state is set from the requested value: true gives 0 and
		// false gives 1. The car for deviceId must be present in data.
		if (value){
			data.getCarById(deviceId).motorVehicle.getIgnitionCutOffState().set(0);
		} else {
			data.getCarById(deviceId).motorVehicle.getIgnitionCutOffState().set(1);
		}
		eventBus.send(new Error(new Exception(positionalParams.get("reason").getAsString())));
	}


	/**
	 * success has no default here, and resolve assigns it from the reply.
	 */
	public static class Result {
		public boolean success;
	}

	public static class Error {
		public Exception error;

		public Error(Exception error){
			this.error = error;
		}
	}
}
