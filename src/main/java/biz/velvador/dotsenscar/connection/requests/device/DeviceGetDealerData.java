/*
 * Requests dealer records for an array of dealer ids through device.getDealerData and stores them
 * as Dealer objects in DataHolder.dealers. resolve expects result to be a JSON array, builds the
 * dealers, then posts a Result and the key 0 callback. error posts an Error and, if a key 1
 * callback exists, hands it the exception and posts it.
 */
package biz.velvador.dotsenscar.connection.requests.device;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.dealers.Dealer;
import biz.velvador.dotsenscar.model.dealers.IDealer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceGetDealerData implements IApiRequest {
	private static final String DEALER_IDS = "dealerIds";
	private static final String METHOD_NAME = "device.getDealerData";
	Map<String, Object> args = new HashMap<>();
	private Map<Integer, ICallback> callbacks = new HashMap<>();

	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return callbacks;
	}

	public DeviceGetDealerData(int[] dealerIds) {
		this(dealerIds, new HashMap<Integer, ICallback>());
	}

	/**
	 * The int array goes into args as dealerIds by reference, so changing it before
	 * generateRequest runs changes the request.
	 */
	public DeviceGetDealerData(int[] dealerIds, Map<Integer, ICallback> callbacks) {
		this.callbacks = callbacks;
		args.put(DEALER_IDS, dealerIds);
	}

	@Override
	public void error(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		Error error = new Error(new Exception(positionalParams.get("reason").getAsString()));
		eventBus.send(error);
		// A failure callback, if any, is registered under key 1.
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

	@Override
	public void resolve(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		List<IDealer> listDealer = new ArrayList<>();
		JsonArray array = positionalParams.get("result").getAsJsonArray();
		// A single dealer is appended to the existing list, while any other count replaces the
		// list. Two dealers leave exactly those two, and an empty array leaves an empty list.
		if (array.size() == 1) {
			data.dealers.add(new Dealer(array.get(0).getAsJsonObject()));
		} else {
			for (JsonElement element : array) {
				JsonObject object = element.getAsJsonObject();
				listDealer.add(new Dealer(object));
			}
			data.dealers = listDealer;
		}
		Result result = new Result();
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
