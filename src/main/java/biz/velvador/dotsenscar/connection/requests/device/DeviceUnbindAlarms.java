/*
 * Builds the "device.unbindAlarms" call, which detaches a list of alarms from a car's device and
 * tags the alarms that belong to the application with its id. The constructor turns the id lists
 * into a JSON array once, and generateRequest only wraps it. On success a Result carrying the
 * shouldDeleteCar flag is posted before callback 0. On failure an Error is posted, followed by
 * callback 1 only if one is registered.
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

public class DeviceUnbindAlarms implements IApiRequest {
  private static final String METHOD_NAME = "device.unbindAlarms";

  private static final String FIELD_DEVICE_ID = "deviceId";
  private static final String FIELD_ALARMS = "alarms";
  private static final String FIELD_ID = "id";
  private static final String FIELD_APP = "app";

  private Map<Integer, ICallback> callbacks;
  private String app;

  Map<String, Object> args = new HashMap<>();

  public DeviceUnbindAlarms(
      DotsensCar dotsensCar,
      List<String> alarmsId,
      List<String> appAlarmsId,
      String applicationID,
      Map<Integer, ICallback> callbacks) {
    this.callbacks = callbacks;

    // Each alarm id becomes one {"id": ...} object, and ids also found in appAlarmsId get an "app"
    // entry. Example: alarmsId [a, b], appAlarmsId [b] and application X give [{"id":"a"},
    // {"id":"b","app":"X"}]. An empty alarmsId list sends an empty array, and a repeated id
    // repeats its entry.
    JsonArray alarms = new JsonArray();
    for (String alarmId : alarmsId) {
      JsonObject alarm = new JsonObject();
      alarm.addProperty(FIELD_ID, alarmId);
      if (appAlarmsId.contains(alarmId)) {
        alarm.addProperty(FIELD_APP, applicationID);
      }
      alarms.add(alarm);
    }

    args.put(DeviceUnbindAlarms.FIELD_DEVICE_ID, dotsensCar.gpsDevice.getId().get());
    args.put(DeviceUnbindAlarms.FIELD_ALARMS, alarms);
  }

  public DeviceUnbindAlarms(
      DotsensCar dotsensCar,
      List<String> alarmsId,
      List<String> appAlarmsId,
      String applicationID) {
    this(dotsensCar, alarmsId, appAlarmsId, applicationID, new HashMap<Integer, ICallback>());
  }

  /**
   * Copied into Result.shouldDeleteCar on success. Only the constructor taking a merge flag sets
   * it; the other constructors leave it false.
   */
  Boolean shouldDeleteCar = false;

  public DeviceUnbindAlarms(
      DotsensCar dotsensCar,
      List<String> alarmsId,
      List<String> appAlarmsId,
      String applicationID,
      boolean merge) {
    this(dotsensCar, alarmsId, appAlarmsId, applicationID, new HashMap<Integer, ICallback>());
    // This runs after the delegated constructor, where the field's false initializer has already
    // applied, so this value is the one that stands.
    shouldDeleteCar= merge;
  }

  @Override
  public Map<Integer, ICallback> getCallbacks() {
    return callbacks;
  }

  @Override
  public void error(JsonObject result, DataHolder appData, EventBus eventBus) {
    Error error = new Error(new Exception(result.get("reason").getAsString()));
    eventBus.send(error);
    ICallback callback = callbacks.get(1);
    if (callback != null) {
      callback.putData(error.error);
      eventBus.send(callback);
    }
  }

  @Override
  public JsonObject generateRequest(long callID) {
    return MethodFactory.build(METHOD_NAME, callID, args);
  }

  @Override
  public void resolve(JsonObject data, DataHolder appData, EventBus eventBus) {
    Result result = new Result();
    result.shouldDeleteCar= shouldDeleteCar;
    eventBus.send(result);
    eventBus.send(callbacks.get(0));
  }

  public static class Result {
    public boolean result = true;
    public boolean shouldDeleteCar = false;
  }

  public static class Error {
    public Exception error;

    public Error(Exception error) {
      this.error = error;
    }
  }
}
