/*
 * Builds the "device.unassign" call for a car's GPS device and reports its outcome on the event
 * bus. Only the device id is sent. On success resolve posts a Result and then callback 0; on
 * failure error posts an Error and then callback 1, which carries the server's reason.
 */
package biz.velvador.dotsenscar.connection.requests.device;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class DeviceUnassign implements IApiRequest {

  public static final String METHOD_NAME = "device.unassign";

  public static final String DEVICE_ID = "deviceId";

  static JsonParser parser = new JsonParser();

  /**
   * Public int copy of the device id; the argument map stores the value returned by getId() as is,
   * without this cast.
   */
  public int deviceId;

  private Map<Integer, ICallback> callbacks;

  Map<String, Object> args = new HashMap<>();

  public DeviceUnassign(DotsensCar car, Map<Integer, ICallback> callbacks) {
    this.callbacks = callbacks;
    deviceId = (int) car.gpsDevice.getId().get();

    args.put(DeviceUnassign.DEVICE_ID, car.gpsDevice.getId().get());
  }

  public DeviceUnassign(DotsensCar car) {
    this(car, new HashMap<Integer, ICallback>());
  }

  @Override
  public Map<Integer, ICallback> getCallbacks() {
    return callbacks;
  }

  @Override
  public JsonObject generateRequest(long requestId) {
    return MethodFactory.build(METHOD_NAME, requestId, args);
  }

  @Override
  public void error(JsonObject result, DataHolder appData, EventBus eventBus) {
    // A reply lacking a "reason" string throws here, so neither the Error event nor callback 1 is
    // posted.
    Error error = new Error(new Exception(result.get("reason").getAsString()));
    eventBus.send(error);
    ICallback callback = callbacks.get(1);
    callback.putData(error.error);
    eventBus.send(callback);
  }

  @Override
  public void resolve(JsonObject result, DataHolder appData, EventBus eventBus) {
    // Nothing from the reply is read on success, and Result.result is always true.
    Result res = new Result();
    eventBus.send(res);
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
