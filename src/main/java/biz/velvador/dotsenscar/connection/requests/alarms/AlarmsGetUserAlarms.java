package biz.velvador.dotsenscar.connection.requests.alarms;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request for "alarms.getUserAlarms". The reply replaces DataHolder.alarms as a whole.
 */
public class AlarmsGetUserAlarms implements IApiRequest {

	public static final String METHOD_NAME = "alarms.getUserAlarms";

	Map<String, Object> args = new HashMap<>();

	private Map<Integer, ICallback> callbacks = new HashMap<>();

	public AlarmsGetUserAlarms() {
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
		// The result holds one array per list ("alarms", "info_alarms"); all lists end up in the
		// same user alarm list. Each entry must be a whole alarm, or the Alarm constructor throws.
		List<Alarm> alarms = new ArrayList<>();
		for (Map.Entry<String, JsonElement> list : positionalParams.get(RESULT).getAsJsonObject().entrySet()) {
			for (JsonElement element : list.getValue().getAsJsonArray()) {
				alarms.add(new Alarm(element.getAsJsonObject()));
			}
		}
		// Refilled in place, so lists already handed out keep showing the current alarms.
		data.alarms.clear();
		data.alarms.addAll(alarms);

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
