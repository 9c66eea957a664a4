/*
 * Builds the "device.updateInfo" call, which sends a car's descriptive profile (mileage, VIN, name
 * and the dotsens settings block) without any device configuration. The payload is assembled in
 * generateRequest from the car's current state, so values are read at send time. On success it
 * posts a DeviceUpdate.Result rather than its own Result, so listeners for that type receive both
 * kinds of update. On failure it posts an Error and then callback 1 when one is registered.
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

public class DeviceUpdateInfo implements IApiRequest {

  private static final String METHOD_NAME = "device.updateInfo";

  private static final String FIELD_DEVICE_ID = "deviceId";
  private static final String FIELD_DATA = "data";
  private static final String FIELD_VIN = "vin";
  private static final String FIELD_NAME = "name";
  private static final String FIELD_INFO = "info";
  private static final String FIELD_DOTSENS = "dotsens";
  private static final String FIELD_POLICY_DAY = "polDay";
  private static final String FIELD_MILEAGE = "total_trips_length";
  private static final String FIELD_INSPECTION_DAY = "inspectionDay";
  private static final String FIELD_INSPECTION_DISTANCE = "inspectionDist";
  private static final String FIELD_INSPECTION_MILEAGE = "inspectionTripsValue";
  private static final String FIELD_DIAGNOSTIC_DAY = "diagDay";
  private static final String FIELD_DIAGNOSTIC_FREQUENCY = "diagFreq";
  private static final String FIELD_BRAND = "brand";
  private static final String FIELD_MODEL = "model";
  private static final String FIELD_REGISTRATION = "registration";
  private static final String FIELD_YEAR_OF_MANUFACTURE = "year";
  private static final String FIELD_IMEI = "imei";
  private static final String FIELD_IMAGE = "image";
  private static final String FIELD_THUMBNAIL = "thumb";
  private static final String FIELD_TYPE = "type";
  private static final String FIELD_INSURANCE_PHONE = "polPhone";
  private static final String FIELD_ASSISTANCE_PHONE = "assistance";

  private DotsensCar car;
  /**
   * Key 0 is posted after success and key 1 after failure; the one-argument constructor supplies
   * an empty map.
   */
  private Map<Integer, ICallback> callbacks;

  Map<String, Object> args = new HashMap<>();

  public DeviceUpdateInfo(DotsensCar car, Map<Integer, ICallback> callbacks) {
    this.car = car;
    this.callbacks = callbacks;
  }

  public DeviceUpdateInfo(DotsensCar car) {
    this(car, new HashMap<Integer, ICallback>());
  }

  @Override
  public Map<Integer, ICallback> getCallbacks() {
    return callbacks;
  }

  @Override
  public void error(JsonObject result, DataHolder appData, EventBus eventBus) {
    // A reply without a "reason" string throws here, before the Error event is posted.
    Error error = new Error(new Exception(result.get("reason").getAsString()));
    eventBus.send(error);
    ICallback callback = callbacks.get(1);
    // The failure callback is optional; without one, only the Error event is posted.
    if (callback != null) {
      callback.putData(error.error);
      eventBus.send(callback);
    }
  }

  @Override
  public JsonObject generateRequest(long callID) {
    // Unlike device.update, mileage, dotsens, vin and name sit directly in data, and data is sent
    // under the "info" argument rather than "data". The resulting argument keys are deviceId and
    // info {total_trips_length, dotsens, vin, name}.
    JsonObject data = new JsonObject();
    JsonObject dotsens = new JsonObject();
    dotsens = makeDotsensField(car);
    // Mileage is cast to Number so Gson writes it as a JSON number.
    data.addProperty(FIELD_MILEAGE, (Number) car.notificationSettings.getMileage().get());
    data.add(FIELD_DOTSENS, dotsens);
    data.addProperty(FIELD_VIN, (String) car.motorVehicle.getVIN().get());
    data.addProperty(FIELD_NAME, (String) car.gpsDevice.getName().get());
    // Both keys are overwritten on each call, so the map always holds just these two entries.
    args.put(DeviceUpdateInfo.FIELD_DEVICE_ID, car.gpsDevice.getId().get());
    args.put(DeviceUpdateInfo.FIELD_INFO, data);
    return MethodFactory.build(METHOD_NAME, callID, args);
  }

  /**
   * Builds the same dotsens block as DeviceUpdate, but without showPeriodicInspection. Day values
   * are sent as toString() text. The diagnostic distance fills inspectionDist, and the last
   * diagnostic mileage fills inspectionTripsValue.
   */
  private JsonObject makeDotsensField(DotsensCar car) {
    JsonObject dotsens = new JsonObject();
    // generateRequest passes the field itself, so this assignment leaves the field as it was.
    this.car = car;
    dotsens.addProperty(FIELD_IMEI, car.gpsDevice.getImei().get());
    dotsens.addProperty(FIELD_VIN, car.motorVehicle.getVIN().get());
    dotsens.addProperty(FIELD_INSPECTION_DISTANCE, (Number) car.notificationSettings.getDiagnosticDistance().get());
    dotsens.addProperty(FIELD_DIAGNOSTIC_DAY, car.notificationSettings.getDiagnosticDay().get().toString());
    dotsens.addProperty(FIELD_DIAGNOSTIC_FREQUENCY, car.notificationSettings.getDiagnosticFrequency().get());
    dotsens.addProperty(FIELD_POLICY_DAY, car.notificationSettings.getInsuranceRenewalDay().get().toString());
    dotsens.addProperty(FIELD_BRAND, car.motorVehicle.getBrand().get());
    dotsens.addProperty(FIELD_MODEL, car.motorVehicle.getModel().get());
    dotsens.addProperty(FIELD_YEAR_OF_MANUFACTURE, car.motorVehicle.getManufactureYear().get());
    dotsens.addProperty(FIELD_REGISTRATION, car.motorVehicle.getRegistrationNumber().get());
    dotsens.addProperty(FIELD_IMAGE, car.pictures.getImageURL().get());
    dotsens.addProperty(FIELD_THUMBNAIL, car.pictures.getThumbnailURL().get());
    dotsens.addProperty(FIELD_TYPE, car.motorVehicle.getType().get());
    dotsens.addProperty(FIELD_INSURANCE_PHONE, car.contacts.getInsurerPhone().get());
    dotsens.addProperty(FIELD_ASSISTANCE_PHONE, car.contacts.getAssistancePhone().get());
    dotsens.addProperty(FIELD_INSPECTION_DAY, car.notificationSettings.getInspectionDay().get().toString());
    dotsens.addProperty(FIELD_INSPECTION_MILEAGE, (Number) car.notificationSettings.getLastDiagnosticMileage().get());

    return dotsens;
  }

  @Override
  public void resolve(JsonObject result, DataHolder appData, EventBus eventBus) {
    // The server's flag is read but not used; success is always reported.
    Boolean gg =
        result.has("result") && result.get("result").isJsonPrimitive() && result.get("result").getAsBoolean();

    // The shared DeviceUpdate.Result type is posted, and its flag is always true.
    DeviceUpdate.Result updateResult = new DeviceUpdate.Result();
    eventBus.send(updateResult);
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
