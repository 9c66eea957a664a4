/*
 * Builds the "device.swapAlarm" call, which replaces one alarm id with another on a car's GPS
 * device, and turns the server's reply into bus events. The constructor fills the argument map
 * once, and generateRequest wraps it with the call id through MethodFactory. After that either
 * resolve or error runs on the reply. Each reply path posts a nested Result or Error event first,
 * then posts the callback stored under key 0 on success or key 1 on failure.
 */
package biz.velvador.dotsenscar.connection.requests.device;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class DeviceSwapAlarm implements IApiRequest {
  private static final String METHOD_NAME = "device.swapAlarm";

  private static final String FIELD_DEVICE_ID = "deviceId";
  private static final String FIELD_OLD_ALARM_ID = "oldAlarmId";
  private static final String FIELD_NEW_ALARM_ID = "newAlarmId";
  private static final String FIELD_APP = "appId";
  private static final String FIELD_ID = "id";

  /**
   * Callbacks keyed by outcome: key 0 is posted after success and key 1 after failure. The
   * constructor keeps the caller's map reference as it is.
   */
  private Map<Integer, ICallback> callbacks;
  private String app;

  /**
   * Request parameters, filled once in the constructor and reused unchanged by every
   * generateRequest call.
   */
  Map<String, Object> args = new HashMap<>();

  public DeviceSwapAlarm(DotsensCar dotsensCar, String oldAlarmId, String newAlarmId, String app, Map<Integer, ICallback> callbacks) {
    this.callbacks = callbacks;
    args.put(DeviceSwapAlarm.FIELD_APP, app);
    args.put(DeviceSwapAlarm.FIELD_DEVICE_ID, dotsensCar.gpsDevice.getId().get());
    args.put(DeviceSwapAlarm.FIELD_OLD_ALARM_ID, oldAlarmId);
    args.put(DeviceSwapAlarm.FIELD_NEW_ALARM_ID, newAlarmId);
  }

  public DeviceSwapAlarm(DotsensCar dotsensCar, String oldAlarmId, String newAlarmId, String app) {
    this(dotsensCar, oldAlarmId, newAlarmId, app, new HashMap<Integer, ICallback>());
  }

  @Override
  public Map<Integer, ICallback> getCallbacks() {
    return callbacks;
  }

  @Override
  public void error(JsonObject data, DataHolder appData, EventBus eventBus) {
    // The failure text comes from the reply's "reason" string, so a reply without that key throws
    // here before any event is posted.
    Error error = new Error(new Exception(data.get("reason").getAsString()));
    eventBus.send(error);
    // The failure callback gets the same exception object the Error event carries, and it is
    // posted after that event.
    ICallback callback = callbacks.get(1);
    callback.putData(error.error);
    eventBus.send(callback);
  }

  @Override
  public JsonObject generateRequest(long callID) {
    return MethodFactory.build(METHOD_NAME, callID, args);
  }

  @Override
  public void resolve(JsonObject data, DataHolder appData, EventBus eventBus) {
    Result result = new Result();
    eventBus.send(result);
    eventBus.send(callbacks.get(0));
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
