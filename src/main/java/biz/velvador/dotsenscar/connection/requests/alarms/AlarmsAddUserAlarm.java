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
 * Request for "alarms.addUserAlarm". The alarm goes into the user's list named by list
 * ("alarms" or "info_alarms"); with bind set the server also binds it to the car its id ends
 * with, which is then pushed as alarm_bind.
 */
public class AlarmsAddUserAlarm implements IApiRequest {

	public static final String METHOD_NAME = "alarms.addUserAlarm";

	private static final String FIELD_ALARM = "alarm";
	private static final String FIELD_LIST = "list";
	private static final String FIELD_BIND = "bind";

	private Alarm alarm;

	Map<String, Object> args = new HashMap<>();

	private Map<Integer, ICallback> callbacks = new HashMap<>();

	public AlarmsAddUserAlarm(Alarm alarm, String list, boolean bind, Map<Integer, ICallback> callbacks) {
		this.alarm = alarm;
		this.callbacks = callbacks;

		args.put(FIELD_ALARM, alarm.toJson());
		args.put(FIELD_LIST, list);
		args.put(FIELD_BIND, bind);
	}

	public AlarmsAddUserAlarm(Alarm alarm, String list, boolean bind) {
		this(alarm, list, bind, new HashMap<Integer, ICallback>());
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
		// The stored copy replaces any entry with the same id, e.g. one an earlier alarm_bind
		// push added with the id only.
		data.removeUserAlarmById(alarm.id.get());
		data.alarms.add(alarm);

		eventBus.send(new Result());
		eventBus.send(callbacks.get(0));
	}

	@Override
	public void error(JsonObject positionalParams, DataHolder data, EventBus eventBus) {
		// The server's reason (err_already_exists, err_no_access, ...) is the message.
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
