/*
 * Requests account.getDevices and builds a DotsensCar from each element of the result array.
 * Elements whose constructor throws IllegalArgumentException are logged and skipped. Each accepted
 * raw JSON object is also posted on the event bus as it is parsed. The list then replaces
 * dataHolder.cars, followed by a Result event and the SUCCESS_CALLBACK; errors follow the same
 * path as the other account requests.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import android.util.Log;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountGetDevices implements IApiRequest {
	public static final String METHOD_NAME = "account.getDevices";
    static JsonParser parser = new JsonParser();

	private Map<Integer, ICallback> callbacks = new HashMap<>();

	/**
	 * Same key as IApiRequest.RESULT.
	 */
	private static final String RESULT = "result";
	
	public AccountGetDevices(Map<Integer, ICallback> callbacks) {
		this.callbacks = callbacks;
	}

	public AccountGetDevices() {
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
		
		Error eventError = new Error(new Exception(json.get(IApiRequest.FIELD_REASON).getAsString()));
		eventBus.send(eventError);
		// The Error event is sent before the ERROR_CALLBACK, when one is registered.
		ICallback callback = callbacks.get(ICallback.ERROR_CALLBACK);
		if (callback != null) {
			callback.putData(eventError.error);
			eventBus.send(callback);
		}
	}

	@Override
	public void resolve(JsonObject json, DataHolder dataHolder,	EventBus eventBus) {
		List<DotsensCar> carList = new ArrayList<>();
		

		JsonArray resultArray = json.get(RESULT).getAsJsonArray();
		
		for(JsonElement element : resultArray){
			JsonObject obj = element.getAsJsonObject();
			// Only IllegalArgumentException is caught here; any other exception ends resolve
			// before dataHolder.cars is replaced.
			try {
				DotsensCar dotsensCar = new DotsensCar(obj);
				carList.add(dotsensCar);
				// The raw object is posted only after the car was built, so one object event goes
				// out per accepted car.
				eventBus.send(obj);
			}
			catch (IllegalArgumentException e) {
				Log.e("Error AccountGetDevices", e.getMessage());
			}
		}

		// An empty result array clears the previous cars.
		dataHolder.cars = carList;
		
		eventBus.send(new Result());
		eventBus.send(callbacks.get(ICallback.SUCCESS_CALLBACK));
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
