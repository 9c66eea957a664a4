/*
 * Builds the "device.update" call, which pushes a car's full stored profile and device
 * configuration to the server. The arguments are built in generateRequest, so they reflect the
 * car's state at send time rather than at construction. The "since" stamp is also taken anew on
 * each call. The constructors differ only in what they fix up front: a private-usage flag, a
 * communication timeout, or a callback map. Success posts a Result and then callback 0; failure
 * posts an Error and then callback 1 when one is registered.
 */
package biz.velvador.dotsenscar.connection.requests.device;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.gson.JsonObject;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class DeviceUpdate implements IApiRequest {

  private static final String METHOD_NAME = "device.update";

  public static final String FIELD_APP_ID = "app_id";

  private static final String FIELD_DATA = "data";
  private static final String FIELD_DEVICE_ID = "deviceId";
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
  private static final String FIELD_CONFIG = "config";
  private static final String FIELD_IODATA_OVERLAY = "iodata_overlay";
  private static final String FIELD_VALUES = "values";
  private static final String FIELD_PRIVATE_USAGE = "private_usage";
  private static final String FIELD_DRIVER_ID = "driver_id";
  private static final String FIELD_COMMUNICATION_TIMEOUT = "communication_timeout";
  public static final String FIELD_REPLICATOR_TIME_OFFSET = "replicator_time_offset";
  private static final String FIELD_SHOW_PERIODIC_INSPECTION = "showPeriodicInspection";

  private DotsensCar car;
  /**
   * Starts as an empty map so the constructors that take no callbacks still have one to return;
   * the callback-map constructor replaces it.
   */
  private Map<Integer, ICallback> callbacks = new HashMap<>();

  /**
   * -1 means not given, and generateRequest then sends the device's own timeout instead. Passing
   * -1 to the int constructor gives the same fallback.
   */
  private int communicationTimeout = -1;

  /**
   * null means not given, and generateRequest then reads the car's private-drive flag at send
   * time.
   */
  private Boolean privateDrive;

  Map<String, Object> args = new HashMap<>();

  public DeviceUpdate(DotsensCar car, Map<Integer, ICallback> callbacks) {
    this.car = car;
    this.callbacks = callbacks;
  }

  public DeviceUpdate(DotsensCar car) {
    this(car, new HashMap<Integer, ICallback>());
  }

  public DeviceUpdate(DotsensCar car, boolean privateDrive) {
    this.car = car;
    this.privateDrive = privateDrive;
  }

  public DeviceUpdate(DotsensCar car, int communicationTimeout) {
    this.car = car;
    // The private-drive flag is read here, at construction, so a later change on the car is not
    // picked up by this request.
    this.privateDrive = (Boolean) car.motorVehicle.isPrivateDrive().get();
    this.communicationTimeout = communicationTimeout;
  }

  @Override
  public Map<Integer, ICallback> getCallbacks() {
    return callbacks;
  }

  @Override
  public void error(JsonObject result, DataHolder appData, EventBus eventBus) {
    // A reply without a "reason" string throws here, before any event is posted.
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
    // Payload shape: data holds vin, name, info and config. Info holds the mileage plus the
    // dotsens profile. Config holds iodata_overlay (since, plus values with private_usage and
    // driver_id), communication_timeout, app_id and, when positive, replicator_time_offset.
    JsonObject data = new JsonObject();

    JsonObject config = new JsonObject();
    JsonObject iodata_overlay = new JsonObject();
    JsonObject values = new JsonObject();
    JsonObject info = new JsonObject();
    JsonObject dotsens = new JsonObject();
    dotsens = makeDotsensField(car);
    // Mileage and the dotsens profile sit under info, while vin and name are sent at the top of
    // data as well as inside dotsens.
    info.addProperty(FIELD_MILEAGE, (Number) car.notificationSettings.getMileage().get());
    info.add(FIELD_DOTSENS, dotsens);
    data.addProperty(FIELD_VIN, car.motorVehicle.getVIN().get());
    data.addProperty(FIELD_NAME, car.gpsDevice.getName().get());
    data.add(FIELD_INFO, info);
    if (privateDrive != null) {
      values.addProperty(FIELD_PRIVATE_USAGE, privateDrive);
    } else {
      values.addProperty(FIELD_PRIVATE_USAGE, (Boolean) car.motorVehicle.isPrivateDrive().get());
    }
    values.addProperty(FIELD_DRIVER_ID, car.motorVehicle.getDriverId().get());
    // "since" is sent in seconds
    iodata_overlay.addProperty("since", new Timestamp(System.currentTimeMillis() / 1000L).getTime());
    iodata_overlay.add("values", values);
    config.add("iodata_overlay", iodata_overlay);
    if (communicationTimeout == -1) {
      config.addProperty("communication_timeout", (Number) car.gpsDevice.getCommunicationTimeout().get());
    } else {
      config.addProperty("communication_timeout", communicationTimeout);
    }
    // The application id is a fixed literal and is not taken from the car.
    config.addProperty("app_id", "dotsens_car");

    // The offset is sent only when it is above zero, and 0 or a negative value omits the key.
    // Example: 3600 is sent, 0 is not.
    if (!(car.motorVehicle.getReplicatorTimeOffset().get() <= 0))
      config.addProperty(FIELD_REPLICATOR_TIME_OFFSET, (Number) car.motorVehicle.getReplicatorTimeOffset().get());
    data.add("config", config);
    // Both keys are overwritten on each call, so repeated calls keep a two-entry map holding the
    // latest data.
    args.put(DeviceUpdate.FIELD_DEVICE_ID, car.gpsDevice.getId().get());
    args.put(DeviceUpdate.FIELD_DATA, data);
    return MethodFactory.build(METHOD_NAME, callID, args);
  }

  /**
   * Copies the car's vehicle, notification, picture and contact settings into the flat "dotsens"
   * object. Day values are sent as their toString() text. The diagnostic distance goes under the
   * inspectionDist key, and the last diagnostic mileage goes under inspectionTripsValue.
   */
  private JsonObject makeDotsensField(DotsensCar car) {
    JsonObject dotsens = new JsonObject();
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
    dotsens.addProperty(FIELD_SHOW_PERIODIC_INSPECTION, (Boolean) car.notificationSettings.getShowPeriodicInspection().get());

    return dotsens;
  }

  @Override
  public void resolve(JsonObject result, DataHolder appData, EventBus eventBus) {
    JsonObject result_obj = new JsonObject();
    if (result.has("result") && !result.get("result").isJsonNull()) {
      result_obj = result.get("result").getAsJsonObject();
    }

    // The posted Result carries no reply data, and its flag is always true.
    Result compiledResult = new Result();
    eventBus.send(compiledResult);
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
