/*
 * Builds the "devices.findDealer" search by device id, cities and dealer name, and on success
 * replaces the app's dealer list with the dealers returned. The arguments are fixed in the
 * constructor. resolve converts the reply before posting any events, so listeners of Result or
 * callback 0 find the new list already in DataHolder.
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

public class DevicesFindDealer implements IApiRequest {

  private static final String METHOD_NAME = "devices.findDealer";
  private static final String DEVICE_ID = "deviceId";
  private static final String RESULT = "result";
  private static final String CITIES = "cities";
  private static final String NAME = "name";
  private Map<Integer, ICallback> callbacks = new HashMap<>();

  Map<String, Object> args = new HashMap<>();

  public DevicesFindDealer(int deviceId, String cities, String dealerName) {
    this(deviceId, cities, dealerName, new HashMap<Integer, ICallback>());
  }

  /**
   * The cities and name strings are stored as given, and null values are still put into the map
   * under their keys.
   */
  public DevicesFindDealer(int deviceId, String cities, String dealerName, Map<Integer, ICallback> callbacks) {
    args.put(DevicesFindDealer.DEVICE_ID, deviceId);
    args.put(DevicesFindDealer.CITIES, cities);
    args.put(DevicesFindDealer.NAME, dealerName);
    this.callbacks = callbacks;
  }

  @Override
  public Map<Integer, ICallback> getCallbacks() {
    return callbacks;
  }

  @Override
  public void error(JsonObject result, DataHolder appData, EventBus eventBus) {
    // The reason text becomes the Exception message passed to both the Error event and callback 1.
    Error error = new Error(new Exception(result.get("reason").getAsString()));
    eventBus.send(error);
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
    List<IDealer> externalDealers = new ArrayList<>();
    // Expects "result" to be an array whose elements are JSON objects. Otherwise Gson throws
    // before the dealer list is replaced or any event is posted.
    JsonArray dealersJsonArray = data.get(RESULT).getAsJsonArray();
    for (JsonElement jsonElement : dealersJsonArray) {
      externalDealers.add(new Dealer(jsonElement.getAsJsonObject()));
    }
    // The old list is replaced rather than merged, so an empty reply array leaves an empty dealer
    // list.
    appData.dealers = externalDealers;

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
