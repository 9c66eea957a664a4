/*
 * Builds the device.assign request, which sends a device serial number and optionally a SIM card
 * serial number, and turns the server's reply into event-bus posts. The constructors fill args
 * once, and generateRequest passes METHOD_NAME, the caller's id and args to MethodFactory.build.
 * On success, resolve posts a Result and then the callback stored under key 0. On failure, error
 * maps the reason string to one of the nested exception types, posts it wrapped in Error, and may
 * hand it to the callback under key 1.
 */
package biz.velvador.dotsenscar.connection.requests.device;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.connection.service.handlers.CommonErrorHandler;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class DeviceAssign implements IApiRequest {

	public static final String METHOD_NAME = "device.assign";

	public static final String FIELD_DOTSENS = "dotsens";
	public static final String SERIAL_NUMBER = "serialNumber";
	public static final String SIM_CARD_SERIAL_NUMBER = "sim_card_sn";
	public static final String FIELD_INFO = "info";
	private static final String TYPE = "type";
	private static final String ERROR_JSON = "error";
	/**
	 * These are the reason strings error matches exactly in its switch, so each must stay a
	 * compile-time constant to remain usable as a case label.
	 */
	public static final String DEVICE_NOT_EXIST = "err_no_such_device";
	public static final String DEVICE_ALREADY_ASSIGN = "err_already_assigned";
	public static final String INVALID_LENGTH = "err_invalid_length";
	public static final String NO_ACCESS = "err_no_access";
	public static final String WRONG_ARGUMENTS = "err_invalid_arguments";
	public static final String SIM_CARD_ALREADY_ASSIGNED = "err_simcard_already_assigned";
	public static final String UNKNOWN_DB_SIM_CARD_ERROR = "err_unknown_db_sim_card_error";

	/**
	 * Sends serialNumber, sim_card_sn and an info object whose dotsens member is an empty JSON
	 * object. The caller's callbacks map is kept by reference.
	 */
	public DeviceAssign(String serialNumber, String simCardSerialNumber, Map<Integer, ICallback> callbacks) {
		this.callbacks = callbacks;

		args.put(SERIAL_NUMBER, serialNumber);
		args.put(SIM_CARD_SERIAL_NUMBER, simCardSerialNumber);
		JsonObject info = new JsonObject();
		info.add(FIELD_DOTSENS, new JsonObject());
		args.put(FIELD_INFO, info);
	}

	/**
	 * Builds the same payload without the sim_card_sn key, so no SIM card field is sent at all.
	 */
	public DeviceAssign(String serialNumber, Map<Integer, ICallback> callbacks) {
		this.callbacks = callbacks;

		args.put(SERIAL_NUMBER, serialNumber);
		JsonObject info = new JsonObject();
		info.add(FIELD_DOTSENS, new JsonObject());
		args.put(FIELD_INFO, info);
	}

	/**
	 * Starts with an empty callback map, so resolve and error find no callbacks unless the map
	 * from getCallbacks is filled before the reply arrives.
	 */
	public DeviceAssign(String serialNumber){
		this(serialNumber, new HashMap<Integer, ICallback>());
	}

	public DeviceAssign(String serialNumber, String simCardSerialNumber) {
		this(serialNumber, simCardSerialNumber, new HashMap<Integer, ICallback>());
	}

	Map<String, Object> args = new HashMap<>();
	private Map<Integer, ICallback> callbacks = new HashMap<>();

	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return callbacks;
	}

	static JsonParser parser = new JsonParser();

	@Override
	public JsonObject generateRequest(long id){
		return MethodFactory.build(METHOD_NAME, id, args);
	}

	@Override
	public void error(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		// The plain reason string reaches the bus before any typed Error is posted.
		String reason = positionalParams.get("reason").getAsString();
		eventBus.send(reason);

		ICallback callback = callbacks.get(1);

		Error error;

		// For example, "err_no_access" yields Error(NoAccessException("err_no_access")). A reason
		// not listed here falls to default and is wrapped in a plain Exception carrying that text.
		switch (reason){
			case DEVICE_ALREADY_ASSIGN:
				error = new Error(new AlreadyAssignedException(DEVICE_ALREADY_ASSIGN));
				eventBus.send(error);
				break;
			case DEVICE_NOT_EXIST:
				error = new Error(new NotExistException(DEVICE_NOT_EXIST));
				eventBus.send(error);
				break;
			case INVALID_LENGTH:
				error = new Error(new InvalidLength(INVALID_LENGTH));
				eventBus.send(error);
				break;
			case NO_ACCESS:
				error = new Error(new NoAccessException(NO_ACCESS));
				eventBus.send(error);
				break;
			case WRONG_ARGUMENTS:
				error = new Error(new WrongArgumentsException(WRONG_ARGUMENTS));
				eventBus.send(error);
				break;
			case SIM_CARD_ALREADY_ASSIGNED:
				error = new Error(new SimCardAlreadyAssigned(SIM_CARD_ALREADY_ASSIGNED));
				eventBus.send(error);
				break;
			case UNKNOWN_DB_SIM_CARD_ERROR:
				error = new Error(new UnknownDbSimCardError(UNKNOWN_DB_SIM_CARD_ERROR));
				eventBus.send(error);
				break;
			default:
				error = new Error(new Exception(reason));
				eventBus.send(error);
				break;
		}
		// Only replies that CommonErrorHandler.isCommon rejects give data to the key 1 callback,
		// and it receives the Error wrapper rather than the inner exception. The callback is
		// posted afterwards whether or not it got data.
		if (!CommonErrorHandler.isCommon(positionalParams)){
			if (callback != null) {
				callback.putData(error);
			}
		}
		eventBus.send(callback);
	}


	@Override
	public void resolve(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		// Success is posted as a DeviceAssign.Result, so subscribers must listen for that type.
		Result result = new Result();
		eventBus.send(result);
		ICallback callback = callbacks.get(0);
		eventBus.send(callback);
	}

	public static class AlreadyAssignedException extends Exception {
		public AlreadyAssignedException(String message) {
			super(message);
		}
	}

	public static class NotExistException extends Exception {
		public NotExistException(String message) {
			super(message);
		}
	}

	public static class SimCardAlreadyAssigned extends Exception {
		public SimCardAlreadyAssigned(String message) {
			super(message);
		}
	}

	public static class InvalidLength extends Exception {
		public InvalidLength(String message) {
			super(message);
		}
	}

	public static class NoAccessException extends Exception {
		public NoAccessException(String message) {
			super(message);
		}
	}

	public static class UnknownDbSimCardError extends Exception {
		public UnknownDbSimCardError(String message) {
			super(message);
		}
	}

	public static class WrongArgumentsException extends Exception {
		public WrongArgumentsException(String message) {
			super(message);
		}
	}

	public static class Error {
		public Exception error;

		public Error(Exception error){
			this.error = error;
		}

		public Exception getInnerError(){ return error; }
	}

	/**
	 * Holds no server data: resolve ignores positionalParams and leaves result at its initial
	 * true.
	 */
	public static class Result {
		public boolean result = true;
	}

}
