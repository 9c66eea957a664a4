/*
 * Builds an in-memory vehicle record from a server JSON object and keeps it current as later
 * position and device messages arrive. The constructor checks the payload first. It then splits
 * the payload into the top-level fields, the iodata readings, the info.dotsens block and config's
 * iodata_overlay values, and fills the GPS, thermometer, vehicle, picture, contact and
 * notification components, using defaults for missing keys. processPositionUpdate and
 * processDeviceUpdate then overwrite mostly only the values present in a new message and write the
 * current values back for the rest. Temperature readings go through one of two thermometer
 * layouts, chosen by which keys iodata holds, and date strings pass through extractDate.
 */
package biz.velvador.dotsenscar.model.devices;

import android.util.Log;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.helpers.Utility;
import biz.velvador.dotsenscar.model.settings.notifications.ISpeedLimitAlarm;
import biz.velvador.dotsenscar.model.settings.notifications.MileageBasedNotificationSettings;
import biz.velvador.dotsenscar.model.settings.notifications.SpeedLimitAlarm;
import biz.velvador.dotsenscar.model.user.AlarmStatus;
import biz.velvador.dotsenscar.model.user.IAlarmStatus;
import biz.velvador.dotsenscar.model.user.IVehiclePictures;
import biz.velvador.dotsenscar.model.user.MotorVehicleContacts;
import biz.velvador.dotsenscar.model.user.VehiclePictures;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DotsensCar {

    /**
     * JSON keys read from the payloads; each call site uses them against the top-level object,
     * iodata, info, info.dotsens or config.
     */
    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String TIME = "time";
    public static final String INFO = "info";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String IMEI = "imei";
    public static final String VIN = "vin";
    public static final String CONFIG = "config";
    public static final String DATA = "data";
    public static final String SPEED = "speed";
    public static final String HEADING = "heading";
    public static final String MILEAGE = "total_trips_length";
    /**
     * CHECKUP_DAY and INSPECTION_DAY name the same key, as do CHECKUP_DISTANCE and
     * INSPECTION_DISTANCE; the parsing below reads through the INSPECTION_ names.
     */
    public static final String CHECKUP_DAY = "inspectionDay";
    public static final String CHECKUP_DISTANCE = "inspectionDist";
    public static final String REGISTRATION_NUMBER = "registration";
    public static final String SERIAL_NUMBER = "serial_num";
    public static final String YEAR_OF_MANUFACTURE = "year";
    public static final String BRAND = "brand";
    public static final String MODEL = "model";
    public static final String VOLTAGE = "power_supply";
    public static final String LAST_UPDATE = "last_update";
    public static final String MOVEMENT = "movement";
    public static final String DOTSENS = "dotsens";
    public static final String ASSISTANCE = "assistance";
    public static final String CONTRACT_UNTIL = "contract_until";
    public static final String THUMBNAIL = "thumb";
    public static final String IMAGE = "image";
    public static final String IODATA = "iodata";
    public static final String IGNITION = "ignition";
    public static final String INSPECTION_DAY = "inspectionDay";
    public static final String INSPECTION_DISTANCE = "inspectionDist";
    public static final String IGNITION_OUTPUTS = "outputs";
    /**
     * When this key is absent or null, the constructor turns periodic inspection display on;
     * processDeviceUpdate never reads it, so only the initial payload sets it.
     */
    private static final String FIELD_SHOW_PERIODIC_INSPECTION = "showPeriodicInspection";
    /**
     * Only whether these three keys exist in iodata is recorded, as booleans on the GPS device;
     * their values are never read.
     */
    public static final String FIELD_DIN2 = "din2";
    public static final String FIELD_ANAL1 = "anal1";
    public static final String FIELD_DOUT1 = "DOUT1";

    /**
     * Nested path config.iodata_overlay.values, which holds driver_id and private_usage; each
     * level falls back to an empty object when it is missing, null or not an object, so an
     * incomplete path just yields defaults.
     */
    public static final String CONFIG_IODATA_OVERLAY = "iodata_overlay";
    public static final String CONFIG_IODATA_OVERLAY_VALUES = "values";
    public static final String CONFIG_IODATA_OVERLAY_VALUES_DRIVER_ID = "driver_id";
    public static final String CONFIG_IODATA_OVERLAY_VALUES_PRIVATE_USAGE = "private_usage";

    public static final int DEFAULT_VALUE_COMMUNICATION_TIMEOUT = 2100;
    public static final String FIELD_COMMUNICATION_TIMEOUT = "communication_timeout";

    public static final String FIELD_SIM_PHONE_NUMBER = "nr_sim";
    public static final String FIELD_REPLICATOR_TIME_OFFSET = "replicator_time_offset";

    /**
     * Codes stored as the vehicle's ignition cut-off state. Parsing here assigns only TRUE (key
     * true), FALSE (key false) or UNSET (key absent or null); the two WAIT codes are never
     * assigned in this class.
     */
    public static final int IGNITION_CUT_OFF_FALSE = 0;
    public static final int IGNITION_CUT_OFF_TRUE = 1;
    public static final int IGNITION_CUT_OFF_FALSE_WAIT = 2;
    public static final int IGNITION_CUT_OFF_TRUE_WAIT = 3;
    public static final int IGNITION_CUT_OFF_UNSET = 5;

    public static final String IGNITION_CUT_OFF = "ignition_locked";

    /**
     * Type strings that isObdModel compares against the vehicle type taken from the payload's type
     * key.
     */
    public static final String FMB001 = "teltonika_fmb001";
    public static final String FMB010 = "teltonika_fmb010";

    /**
     * Keys inside info.dotsens for the notification settings; the day values are strings that go
     * through extractDate.
     */
    public static final String DIAGNOSTIC_DAY = "diagDay";
    public static final String LAST_INSPECTION_MILEAGE = "inspectionTripsValue";
    public static final String DIAGNOSTIC_DISTANCE = "diagDist";
    public static final String DIAGNOSTIC_FREQUENCY = "diagFreq";
    public static final String DEALER_ID = "dealer";
    /**
     * Fallback dealer key, read only by the first constructor when dealer is absent or null;
     * processDeviceUpdate ignores it.
     */
    public static final String DEALER_ID_OPTIONAL = "dealer_id";
    public static final String INSURANCE_RENEWAL_DAY = "polDay";


    /**
     * Formatter taken from Utility and used by extractDate; when it rejects a string, the current
     * time is kept and the exception is recorded.
     */
    SimpleDateFormat formatter = Utility.dateFormatter;

    public IGPSDevice gpsDevice;
    public ITermometerDevice termometerDevice;
    public IMotorVehicle motorVehicle;
    /**
     * No method in this class fills this map; only the copy constructor writes to it, copying each
     * entry under the same key.
     */
    public Map<String, IAlarmStatus> alarms = new HashMap<>();
    public MotorVehicleContacts contacts;
    public MileageBasedNotificationSettings notificationSettings;
    public ISpeedLimitAlarm speedLimitAlarm;
    public IVehiclePictures pictures;
    /**
     * Starts at 1 and keeps that value when neither dealer key is present.
     */
    public ObservableField<Integer> dealerId = new ObservableField<>(1);
    /**
     * Stays 0 unless contract_until is a number; otherwise the constructor stores whole days left,
     * which turn negative once the end has passed.
     */
    public ObservableField<Integer> daysToContractEnd = new ObservableField<>(0);

    /**
     * Accepts the payload only if info holds a dotsens entry or type equals atrom_repl; any other
     * payload throws IllegalArgumentException before any component is created. Every field is then
     * read through checkField, falling back to an empty string, 0, false or extractDate's fixed
     * fallback date.
     */
    public DotsensCar(JsonObject json) throws IllegalArgumentException{
        if (!(json.has(INFO) && !json.get(INFO).isJsonNull() && json.get(INFO).getAsJsonObject().has(DOTSENS))){
            if (json.get(TYPE).getAsString().equals("atrom_repl")){
                Log.e("Thermometer Car","Loaded.");
            }else {
                throw new IllegalArgumentException("This is not a Dotsens vehicle.");
            }
        }
        // The components are created before the thermometer setup and the setters below, because
        // each of those calls writes into them.
        gpsDevice = new GPSDevice();
        termometerDevice = new TermometerDevice();
        motorVehicle = new MotorVehicle();
        pictures = new VehiclePictures();
        speedLimitAlarm = new SpeedLimitAlarm();
        contacts = new MotorVehicleContacts();
        notificationSettings = new MileageBasedNotificationSettings();
        JsonObject iodata;

        // iodata may arrive either as an object or as a JSON-encoded string
        JsonElement iodataJson = json.has(IODATA)?  json.get(IODATA) : new JsonObject();
        if (iodataJson.isJsonObject()) {
            iodata = iodataJson.getAsJsonObject();
        } else if (iodataJson.isJsonPrimitive()) {
            JsonParser parser = new JsonParser();
            JsonElement innerJson = parser.parse(iodataJson.getAsString());
            if (innerJson.isJsonObject()) {
                iodata = innerJson.getAsJsonObject();
            } else {
                iodata = new JsonObject();
            }
        } else {
            iodata = new JsonObject();
        }
        // A missing or null info becomes an empty object, so every info and dotsens read below
        // returns its default.
        JsonObject info = this.checkField(INFO, json) ? json.get(INFO).getAsJsonObject(): new JsonObject();
        // dotsens and config are also checked to be objects; any other value is treated as empty.
        JsonObject dotsens = info.has(DOTSENS) && !info.get(DOTSENS).isJsonNull() && info.get(DOTSENS).isJsonObject() ? info.get(DOTSENS).getAsJsonObject(): new JsonObject();
        JsonObject config = json.has(CONFIG) && !json.get(CONFIG).isJsonNull() && json.get(CONFIG).isJsonObject() ? json.get(CONFIG).getAsJsonObject(): new JsonObject();
        JsonObject configIodataOverlay = config.has(CONFIG_IODATA_OVERLAY) && !config.get(CONFIG_IODATA_OVERLAY).isJsonNull() && config.get(CONFIG_IODATA_OVERLAY).isJsonObject() ? config.get(CONFIG_IODATA_OVERLAY).getAsJsonObject(): new JsonObject();
        JsonObject configIodataOverlayValues = configIodataOverlay.has(CONFIG_IODATA_OVERLAY_VALUES) && !configIodataOverlay.get(CONFIG_IODATA_OVERLAY_VALUES).isJsonNull() && configIodataOverlay.get(CONFIG_IODATA_OVERLAY_VALUES).isJsonObject() ? configIodataOverlay.get(CONFIG_IODATA_OVERLAY_VALUES).getAsJsonObject(): new JsonObject();

        // Any key from t1 to t4 selects the dallas layout. Otherwise the ble layout is used, which
        // also runs for an empty iodata and sets all four temperatures to the 0.0001 placeholder.
        if (iodata.has("t1") || iodata.has("t2") || iodata.has("t3") || iodata.has("t4")){
            setUpTermometersDallas(iodata);
        } else {
            setUpTermometersBle(iodata);
        }

        // The offset is read from config, not from the top level, and is 0 when absent.
        motorVehicle.setReplicatorTimeOffset(checkField(FIELD_REPLICATOR_TIME_OFFSET, config) ? config.get(FIELD_REPLICATOR_TIME_OFFSET).getAsInt() : 0);

        // dealer wins over dealer_id, and with neither the id is 1. Example: a payload holding
        // only dealer_id 7 stores 7.
        int dealerId = this.checkField(DEALER_ID, json)? json.get(DEALER_ID).getAsInt() : (this.checkField(DEALER_ID_OPTIONAL, json) ? json.get(DEALER_ID_OPTIONAL).getAsInt() : 1);
        this.dealerId.set(dealerId);

        // contract_until is treated as epoch seconds and must be a JSON number; a string value is
        // skipped and the field stays 0.
        if (this.checkField(CONTRACT_UNTIL, json) && json.get(CONTRACT_UNTIL).getAsJsonPrimitive().isNumber()) {
            // untilDiff is now minus the end time, so it is negative while the contract is still
            // running.
            long untilDiff = Calendar.getInstance().getTimeInMillis() - json.get(CONTRACT_UNTIL).getAsLong() * 1000;
            long diffInDays = TimeUnit.MILLISECONDS.toDays(untilDiff);
            // toDays truncates toward zero, and this step moves any non-zero result one further
            // from zero, so a partial day counts as a whole one. Example: 2.5 days left gives -2.5
            // days, truncated to -2, moved to -3, stored as 3. An end 2.5 days in the past stores
            // -3, and less than one day either way stays 0.
            if (diffInDays < 0)
                diffInDays -= 1;
            else if (diffInDays > 0)
                diffInDays += 1;
            // The cast applies before the multiplication; the sign flip makes the days remaining
            // positive.
            this.daysToContractEnd.set((int) diffInDays *-1);
        }

        // Top-level identity and position fields; each missing or null key becomes 0 or an empty
        // string.
        this.gpsDevice.setId(this.checkField(ID, json)? json.get(ID).getAsInt() : 0);
        this.gpsDevice.setSerialNubmer(this.checkField(SERIAL_NUMBER, json)? json.get(SERIAL_NUMBER).getAsString() : "");
        this.gpsDevice.setName(this.checkField(NAME, json)? json.get(NAME).getAsString() : "");
        this.gpsDevice.setSimPhoneNumber(this.checkField(FIELD_SIM_PHONE_NUMBER, json) ? json.get(FIELD_SIM_PHONE_NUMBER).getAsString(): "");
        // The private-drive flag and driver id come from config.iodata_overlay.values; absent
        // values give false and 0.
        this.motorVehicle.setPrivateDrive(this.checkField(CONFIG_IODATA_OVERLAY_VALUES_PRIVATE_USAGE, configIodataOverlayValues)? configIodataOverlayValues.get(CONFIG_IODATA_OVERLAY_VALUES_PRIVATE_USAGE).getAsBoolean() : false);
        motorVehicle.setDriverId(this.checkField(CONFIG_IODATA_OVERLAY_VALUES_DRIVER_ID, configIodataOverlayValues)? configIodataOverlayValues.get(CONFIG_IODATA_OVERLAY_VALUES_DRIVER_ID).getAsInt() : 0);
        // The timeout comes from config and is 0 when absent.
        this.gpsDevice.setCommunicationTimeout(this.checkField(FIELD_COMMUNICATION_TIMEOUT, config)? config.get(FIELD_COMMUNICATION_TIMEOUT).getAsInt() : 0);
        this.gpsDevice.setLat(this.checkField(LAT, json)? json.get(LAT).getAsDouble(): 0);
        this.gpsDevice.setLng(this.checkField(LNG, json)? json.get(LNG).getAsDouble(): 0);
        this.gpsDevice.setHeading(this.checkField(HEADING, json)? json.get(HEADING).getAsFloat(): 0);
        this.gpsDevice.setSpeed(this.checkField(SPEED, json)? json.get(SPEED).getAsDouble(): 0);
        // last_update is read as a long here, while processDeviceUpdate reads it as a double and
        // truncates it.
        this.gpsDevice.setLastUpdate(this.checkField(LAST_UPDATE, json)? json.get(LAST_UPDATE).getAsLong() : 0);
        this.gpsDevice.setImei(this.checkField(IMEI, json)? json.get(IMEI).getAsString(): "");
        // The same type string is stored on both the GPS device and the vehicle; isObdModel reads
        // the vehicle's value.
        this.gpsDevice.setGpsType(this.checkField(TYPE, json)? json.get(TYPE).getAsString() : "");
        this.motorVehicle.setIgnitionState(this.checkField(IGNITION,iodata)? iodata.get(IGNITION).getAsInt() : 0);
        // Voltage is written only when present and non-null, so a payload without it leaves the
        // vehicle's initial voltage in place.
        if (this.checkField(VOLTAGE, iodata))
            this.motorVehicle.setVoltage(this.checkField(VOLTAGE, iodata)? iodata.get(VOLTAGE).getAsDouble() : 0);

        // Brand, model, year and registration come from info.dotsens, while type and VIN come from
        // the top level.
        this.motorVehicle.setBrand(this.checkField(BRAND, dotsens)? dotsens.get(BRAND).getAsString() : "");
        this.motorVehicle.setModel(this.checkField(MODEL, dotsens)? dotsens.get(MODEL).getAsString() : "");
        this.motorVehicle.setManufactureYear(this.checkField(YEAR_OF_MANUFACTURE, dotsens)? dotsens.get(YEAR_OF_MANUFACTURE).getAsString() : "");
        this.motorVehicle.setType(this.checkField(TYPE, json)? json.get(TYPE).getAsString() : "");
        this.motorVehicle.setRegistrationNumber(this.checkField(REGISTRATION_NUMBER, dotsens)? dotsens.get(REGISTRATION_NUMBER).getAsString() : "");
        this.motorVehicle.setVIN(this.checkField(VIN, json)? json.get(VIN).getAsString() : "");

        // Without braces, the first else belongs to the inner test and the second to the outer
        // one. So ignition_locked true gives TRUE, false gives FALSE, and an absent or null key
        // gives UNSET.
        if(this.checkField(IGNITION_CUT_OFF, json))
            if (json.get(IGNITION_CUT_OFF).getAsBoolean())
                this.motorVehicle.setIgnitionCutOffState(IGNITION_CUT_OFF_TRUE);
            else
                this.motorVehicle.setIgnitionCutOffState(IGNITION_CUT_OFF_FALSE);
        else
            this.motorVehicle.setIgnitionCutOffState(IGNITION_CUT_OFF_UNSET);


        // has() is used here, so a key holding JSON null still counts as present.
        this.gpsDevice.setHasDout1(iodata.has(FIELD_DOUT1));
        this.gpsDevice.setAnal1(iodata.has(FIELD_ANAL1));
        this.gpsDevice.setDin2(iodata.has(FIELD_DIN2));

        // Image, thumbnail and assistance phone come from info.dotsens and default to empty
        // strings.
        this.pictures.setImageURL(this.checkField(IMAGE, dotsens)? dotsens.get(IMAGE).getAsString() : "");
        this.pictures.setThumbnailURL(this.checkField(THUMBNAIL, dotsens)? dotsens.get(THUMBNAIL).getAsString() : "");
        this.contacts.setAssistancePhone(this.checkField(ASSISTANCE, dotsens)? dotsens.get(ASSISTANCE).getAsString(): "");

        // Mileage is read from info itself, not from dotsens.
        this.notificationSettings.setMileage(this.checkField(MILEAGE, info)? info.get(MILEAGE).getAsDouble() : 0);
        // A missing date still goes through extractDate with an empty string, which parses the
        // fixed fallback string rather than using the current time.
        this.notificationSettings.setDiagnosticDay(this.checkField(DIAGNOSTIC_DAY, dotsens)? this.extractDate(dotsens.get(DIAGNOSTIC_DAY).getAsString()) : this.extractDate(""));
        this.notificationSettings.setDiagnosticDistance(this.checkField(DIAGNOSTIC_DISTANCE, dotsens)? dotsens.get(DIAGNOSTIC_DISTANCE).getAsDouble() : 0);
        // When diagDist is absent, null or 0, inspectionDist is used instead; if that is missing
        // too, the distance stays 0.
        if (this.notificationSettings.getDiagnosticDistance().get() == 0){
            this.notificationSettings.setDiagnosticDistance(this.checkField(INSPECTION_DISTANCE, dotsens)? dotsens.get(INSPECTION_DISTANCE).getAsDouble() : 0);
        }

        this.notificationSettings.setInspectionDay(this.checkField(INSPECTION_DAY, dotsens)? this.extractDate(dotsens.get(INSPECTION_DAY).getAsString()) : this.extractDate(""));
        this.notificationSettings.setInsuranceRenewalDay(this.checkField(INSURANCE_RENEWAL_DAY, dotsens)? this.extractDate(dotsens.get(INSURANCE_RENEWAL_DAY).getAsString()) : this.extractDate(""));
        // The frequency is kept as a string and defaults to the text 0.
        this.notificationSettings.setDiagnosticFrequency(this.checkField(DIAGNOSTIC_FREQUENCY, dotsens)? dotsens.get(DIAGNOSTIC_FREQUENCY).getAsString() : "0");
        this.notificationSettings.setLastDiagnosticMileage(this.checkField(LAST_INSPECTION_MILEAGE, dotsens)? dotsens.get(LAST_INSPECTION_MILEAGE).getAsDouble() : 0);
        this.notificationSettings.setShowPeriodicInspection(this.checkField(FIELD_SHOW_PERIODIC_INSPECTION, dotsens)? dotsens.get(FIELD_SHOW_PERIODIC_INSPECTION).getAsBoolean() : true);
    }




    /**
     * Returns a Timestamp for a string shaped as four digits, dash, two digits, dash, two digits,
     * a space, hh:mm:ss and a three-digit fraction. An empty input is first replaced by a fixed
     * fallback string of that shape. A string that fails the pattern returns the current time
     * silently. A string that matches but is rejected by the formatter also returns the current
     * time, and the exception is sent to Crashlytics.
     */
    Timestamp extractDate(String stringDate){
        stringDate = stringDate.equals("") ? "2000-01-01 00:00:00.001": stringDate;
        // The current time is the result unless the parse below replaces it.
        Timestamp date = new Timestamp(new Date().getTime());
        // The dot before the fraction is unescaped, so any single character is accepted there.
        // matches() needs the whole string to fit, so any trailing text, such as a zone suffix,
        // yields the current time.
        if (stringDate.matches("([0-9]{4})-([0-9]{2})-([0-9]{2}) ([0-9]{2}):([0-9]{2}):([0-9]{2}).([0-9]{3})")){
            try{
                date = stringDate.equals("") ? new Timestamp(new Date().getTime()) : new Timestamp(formatter.parse(stringDate).getTime());
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return date;
    }

    /**
     * True only when the key exists and holds a non-null value. A value of the wrong type still
     * passes, so the getAs call that follows can throw.
     */
    private boolean checkField(String fieldName, JsonObject jsonObject ){
        return (jsonObject.has(fieldName) && !jsonObject.get(fieldName).isJsonNull());
    }

    // Maps sensor error strings to sentinel temperature values
    public float temperatureTranslationErrorHandling(String translation){
        // id_failed and abnormal_sensor_state both give 400, and not_connected and
        // sensor_not_found both give 300, so the float alone cannot tell them apart. Any unlisted
        // string, a numeric reading sent as text included, gives 200.
        switch (translation) {
            case "id_failed":
                return 400.0F;
            case "not_connected":
                return 300.0F;
            case "abnormal_sensor_state":
                return 400.0F;
            case "sensor_not_ready":
                return 85.0F;
            case "sensor_not_found":
                return 300.0F;
            default:
                return 200.0F;
        }
    }

    /**
     * Fills four temperature slots from the keys t1 to t4. Each slot takes a numeric value as a
     * float, a string through temperatureTranslationErrorHandling, and 0.0001 when the key is
     * missing. A key that is present must hold a JSON primitive, because getAsJsonPrimitive throws
     * on null or on an object.
     */
    public void setUpTermometersDallas(JsonObject iodata){
        // The type is set before the slots, so it shows the layout even if a later slot read
        // throws.
        this.termometerDevice.setType("dallas");
        if (iodata.has("t1")){
            if (iodata.get("t1").getAsJsonPrimitive().isString()) {
                String errorMSG = iodata.get("t1").getAsString();
                this.termometerDevice.setTemp1(temperatureTranslationErrorHandling(errorMSG));
            }else{
                this.termometerDevice.setTemp1(iodata.get("t1").getAsFloat());
            }
        } else{
            // 0.0001 marks a missing key and differs both from a real reading of 0 and from every
            // error value.
            this.termometerDevice.setTemp1(0.0001F);
        }
        if (iodata.has("t2")){
            if (iodata.get("t2").getAsJsonPrimitive().isString()) {
                String errorMSG = iodata.get("t2").getAsString();
                this.termometerDevice.setTemp2(temperatureTranslationErrorHandling(errorMSG));
            }else{
                this.termometerDevice.setTemp2(iodata.get("t2").getAsFloat());
            }
        }else{
            this.termometerDevice.setTemp2(0.0001F);
        }
        if (iodata.has("t3")){
            if (iodata.get("t3").getAsJsonPrimitive().isString()) {
                String errorMSG = iodata.get("t3").getAsString();
                this.termometerDevice.setTemp3(temperatureTranslationErrorHandling(errorMSG));
            }else{
                this.termometerDevice.setTemp3(iodata.get("t3").getAsFloat());
            }
        }else{
            this.termometerDevice.setTemp3(0.0001F);
        }
        if (iodata.has("t4")){
            if (iodata.get("t4").getAsJsonPrimitive().isString()) {
                String errorMSG = iodata.get("t4").getAsString();
                this.termometerDevice.setTemp4(temperatureTranslationErrorHandling(errorMSG));
            }else{
                this.termometerDevice.setTemp4(iodata.get("t4").getAsFloat());
            }
        }else{
            this.termometerDevice.setTemp4(0.0001F);
        }
    }

    /**
     * Follows the same rules as the dallas setup, but reads BLE_temp_1 to BLE_temp_4 and sets the
     * type to ble; with none of those keys, all four slots get 0.0001.
     */
    public void setUpTermometersBle(JsonObject iodata) {
        this.termometerDevice.setType("ble");
        if (iodata.has("BLE_temp_1")) {
            if (iodata.get("BLE_temp_1").getAsJsonPrimitive().isString()) {
                String errorMSG = iodata.get("BLE_temp_1").getAsString();
                this.termometerDevice.setTemp1(temperatureTranslationErrorHandling(errorMSG));
            }else{
                this.termometerDevice.setTemp1(iodata.get("BLE_temp_1").getAsFloat());
            }
        } else{
            this.termometerDevice.setTemp1(0.0001F);
        }
        if (iodata.has("BLE_temp_2")){
            if (iodata.get("BLE_temp_2").getAsJsonPrimitive().isString()) {
                String errorMSG = iodata.get("BLE_temp_2").getAsString();
                this.termometerDevice.setTemp2(temperatureTranslationErrorHandling(errorMSG));
            }else{
                this.termometerDevice.setTemp2(iodata.get("BLE_temp_2").getAsFloat());
            }
        }else{
            this.termometerDevice.setTemp2(0.0001F);
        }
        if (iodata.has("BLE_temp_3")){
            if (iodata.get("BLE_temp_3").getAsJsonPrimitive().isString()) {
                String errorMSG = iodata.get("BLE_temp_3").getAsString();
                this.termometerDevice.setTemp3(temperatureTranslationErrorHandling(errorMSG));
            }else{
                this.termometerDevice.setTemp3(iodata.get("BLE_temp_3").getAsFloat());
            }
        }else{
            this.termometerDevice.setTemp3(0.0001F);
        }
        if (iodata.has("BLE_temp_4")){
            if (iodata.get("BLE_temp_4").getAsJsonPrimitive().isString()) {
                String errorMSG = iodata.get("BLE_temp_4").getAsString();
                this.termometerDevice.setTemp4(temperatureTranslationErrorHandling(errorMSG));
            }else{
                this.termometerDevice.setTemp4(iodata.get("BLE_temp_4").getAsFloat());
            }
        }else{
            this.termometerDevice.setTemp4(0.0001F);
        }
    }

    /**
     * Applies a position message whose fields sit under data. Each GPS and vehicle value is
     * replaced only when its key is present; otherwise the current value is written back.
     * Everything runs inside one catch-all, so a failure part way leaves the earlier fields
     * updated and the later ones untouched, and only prints the stack trace.
     */
    public void processPositionUpdate(JsonObject json){
        try {
            JsonObject data = json.get(DATA).getAsJsonObject();

            gpsDevice.setLastUpdate(data.has(TIME) ? data.get(TIME).getAsLong() : gpsDevice.getLastUpdate().get());
            // Coordinates are accepted only when greater than 0; a value of 0, or any negative
            // latitude or longitude, keeps the previous position. Example: lat 0 with lng 14.4
            // updates only the longitude.
            gpsDevice.setLat(data.has(LAT) && data.get(LAT).getAsDouble()>0 ? data.get(LAT).getAsDouble(): gpsDevice.getLat().get());
            gpsDevice.setLng(data.has(LNG) && data.get(LNG).getAsDouble()>0 ? data.get(LNG).getAsDouble(): gpsDevice.getLng().get());
            gpsDevice.setSpeed(data.has(SPEED) ? data.get(SPEED).getAsDouble(): gpsDevice.getSpeed().get());
            gpsDevice.setHeading(data.has(HEADING) ? data.get(HEADING).getAsFloat(): gpsDevice.getHeading().get());

            JsonParser parser = new JsonParser();
            // iodata may be an object or JSON text. The object check calls get first, so this line
            // needs an iodata key; without one it throws, and the catch below ends the update.
            JsonObject dataIo = data.get(IODATA).isJsonObject() ? data.get(IODATA).getAsJsonObject(): parser.parse(data.has(IODATA) ? data.get(IODATA).getAsString(): new JsonObject().toString()).getAsJsonObject();


            // The thermometers are set again on every position message, so a slot whose key is
            // missing from this message gets 0.0001 even if an earlier message had a reading.
            if (dataIo.has("t1") || dataIo.has("t2") || dataIo.has("t3") || dataIo.has("t4")){
                setUpTermometersDallas(dataIo);
            } else {
                setUpTermometersBle(dataIo);
            }

            // The overlay values are read from iodata.values in this message, not from config as
            // in the constructor.
            JsonObject configIodataOverlayValues = dataIo.has(CONFIG_IODATA_OVERLAY_VALUES) && !dataIo.get(CONFIG_IODATA_OVERLAY_VALUES).isJsonNull() && dataIo.get(CONFIG_IODATA_OVERLAY_VALUES).isJsonObject() ? dataIo.get(CONFIG_IODATA_OVERLAY_VALUES).getAsJsonObject(): new JsonObject();
            // has() is used rather than checkField, so a null value here throws and ends the
            // update through the catch.
            motorVehicle.setPrivateDrive(configIodataOverlayValues.has(CONFIG_IODATA_OVERLAY_VALUES_PRIVATE_USAGE) ? configIodataOverlayValues.get(CONFIG_IODATA_OVERLAY_VALUES_PRIVATE_USAGE).getAsBoolean() : motorVehicle.isPrivateDrive().get());
            motorVehicle.setDriverId(configIodataOverlayValues.has(CONFIG_IODATA_OVERLAY_VALUES_DRIVER_ID) ? configIodataOverlayValues.get(CONFIG_IODATA_OVERLAY_VALUES_DRIVER_ID).getAsInt() : motorVehicle.getDriverId().get());

            motorVehicle.setIgnitionState(dataIo.has(IGNITION)? dataIo.get(IGNITION).getAsInt() : motorVehicle.getIgnitionState().get());

            // Voltage changes only when this message carries a non-null value.
            if (this.checkField(VOLTAGE, dataIo))
                this.motorVehicle.setVoltage(this.checkField(VOLTAGE, dataIo)? dataIo.get(VOLTAGE).getAsDouble() : motorVehicle.getVoltage().get());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a full device record of the same shape the constructor reads; a message without
     * info.dotsens is ignored entirely. Present keys overwrite and absent ones keep the current
     * values, except the communication timeout and the replicator time offset, which reset to 0
     * when absent.
     */
    public void processDeviceUpdate(JsonObject json){
        if (json.has(INFO) && json.get(INFO).getAsJsonObject().has(DOTSENS)) {
            // Only the object form of iodata is read here, and the thermometer slots are left as
            // they are.
            JsonObject iodata = json.has(IODATA) ? json.get(IODATA).getAsJsonObject() : new JsonObject();
            JsonObject info = json.has(INFO) ? json.get(INFO).getAsJsonObject() : new JsonObject();
            JsonObject config = json.has(CONFIG) && !json.get(CONFIG).isJsonNull() && json.get(CONFIG).isJsonObject() ? json.get(CONFIG).getAsJsonObject(): new JsonObject();
            JsonObject configIodataOverlay = config.has(CONFIG_IODATA_OVERLAY) && !config.get(CONFIG_IODATA_OVERLAY).isJsonNull() && config.get(CONFIG_IODATA_OVERLAY).isJsonObject() ? config.get(CONFIG_IODATA_OVERLAY).getAsJsonObject(): new JsonObject();
            JsonObject configIodataOverlayValues = configIodataOverlay.has(CONFIG_IODATA_OVERLAY_VALUES) && !configIodataOverlay.get(CONFIG_IODATA_OVERLAY_VALUES).isJsonNull() && configIodataOverlay.get(CONFIG_IODATA_OVERLAY_VALUES).isJsonObject() ? configIodataOverlay.get(CONFIG_IODATA_OVERLAY_VALUES).getAsJsonObject(): new JsonObject();
            JsonObject dotsens = info.has(DOTSENS) && !info.get(DOTSENS).isJsonNull() && info.get(DOTSENS).isJsonObject() ? info.get(DOTSENS).getAsJsonObject(): new JsonObject();


            // Only dealer is read here; dealer_id is not consulted on updates.
            this.dealerId.set(this.checkField(DEALER_ID, json)? json.get(DEALER_ID).getAsInt() : this.dealerId.get());
            this.gpsDevice.setId(this.checkField(ID, json)? json.get(ID).getAsInt() : this.gpsDevice.getId().get());
            this.gpsDevice.setSerialNubmer(this.checkField(SERIAL_NUMBER, json)? json.get(SERIAL_NUMBER).getAsString() : this.gpsDevice.getSerialNumber().get());
            this.gpsDevice.setName(this.checkField(NAME, json)? json.get(NAME).getAsString() : this.gpsDevice.getName().get());
            this.gpsDevice.setSimPhoneNumber(this.checkField(FIELD_SIM_PHONE_NUMBER, json) ? json.get(FIELD_SIM_PHONE_NUMBER).getAsString(): this.gpsDevice.getSimPhoneNumber().get());
            this.gpsDevice.setCommunicationTimeout(this.checkField(FIELD_COMMUNICATION_TIMEOUT, config)? config.get(FIELD_COMMUNICATION_TIMEOUT).getAsInt() : 0);
            // The positive-value rule matches processPositionUpdate; a ClassCastException from
            // these reads is logged, and the remaining fields are still applied.
            try {
                this.gpsDevice.setLat(this.checkField(LAT, json) && json.get(LAT).getAsDouble() > 0 ? json.get(LAT).getAsDouble() : this.gpsDevice.getLat().get());
                this.gpsDevice.setLng(this.checkField(LNG, json) && json.get(LNG).getAsDouble() > 0 ? json.get(LNG).getAsDouble() : this.gpsDevice.getLng().get());
            }catch (ClassCastException e){
                Log.e("Error LAT/LNG",e.getMessage());
            }
            this.gpsDevice.setHeading(this.checkField(HEADING, json)? json.get(HEADING).getAsFloat() : this.gpsDevice.getHeading().get());
            this.gpsDevice.setSpeed(this.checkField(SPEED, json)? json.get(SPEED).getAsDouble() : this.gpsDevice.getSpeed().get());
            // last_update is read as a double and cast, so a fractional value is truncated, for
            // example 1700.9 becomes 1700.
            this.gpsDevice.setLastUpdate(this.checkField(LAST_UPDATE, json)? (long) json.get(LAST_UPDATE).getAsDouble() : this.gpsDevice.getLastUpdate().get());
            this.gpsDevice.setImei(this.checkField(IMEI, json)? json.get(IMEI).getAsString(): this.gpsDevice.getImei().get());
            motorVehicle.setPrivateDrive(this.checkField(CONFIG_IODATA_OVERLAY_VALUES_PRIVATE_USAGE, configIodataOverlayValues)? configIodataOverlayValues.get(CONFIG_IODATA_OVERLAY_VALUES_PRIVATE_USAGE).getAsBoolean() : motorVehicle.isPrivateDrive().get());
            motorVehicle.setDriverId(this.checkField(CONFIG_IODATA_OVERLAY_VALUES_DRIVER_ID, configIodataOverlayValues)? configIodataOverlayValues.get(CONFIG_IODATA_OVERLAY_VALUES_DRIVER_ID).getAsInt() : motorVehicle.getDriverId().get());
            this.motorVehicle.setIgnitionState(this.checkField(IGNITION,iodata)? iodata.get(IGNITION).getAsInt() : motorVehicle.getIgnitionState().get());

            if (this.checkField(VOLTAGE, iodata))
                this.motorVehicle.setVoltage(this.checkField(VOLTAGE, iodata)? iodata.get(VOLTAGE).getAsDouble() : motorVehicle.getVoltage().get());

            // Unlike most fields in this method, the offset falls back to 0 rather than to its
            // current value.
            this.motorVehicle.setReplicatorTimeOffset(checkField(FIELD_REPLICATOR_TIME_OFFSET, config) ? config.get(FIELD_REPLICATOR_TIME_OFFSET).getAsInt() : 0);


            this.motorVehicle.setBrand(this.checkField(BRAND, dotsens)? dotsens.get(BRAND).getAsString() : motorVehicle.getBrand().get());
            this.motorVehicle.setModel(this.checkField(MODEL, dotsens)? dotsens.get(MODEL).getAsString() : motorVehicle.getModel().get());
            this.motorVehicle.setManufactureYear(this.checkField(YEAR_OF_MANUFACTURE, dotsens)? dotsens.get(YEAR_OF_MANUFACTURE).getAsString() : motorVehicle.getManufactureYear().get());
            this.motorVehicle.setType(this.checkField(TYPE, json)? json.get(TYPE).getAsString() : motorVehicle.getType().get());
            this.motorVehicle.setRegistrationNumber(this.checkField(REGISTRATION_NUMBER, dotsens)? dotsens.get(REGISTRATION_NUMBER).getAsString() : motorVehicle.getRegistrationNumber().get());
            this.motorVehicle.setVIN(this.checkField(VIN, json)? json.get(VIN).getAsString() : motorVehicle.getVIN().get());

            this.pictures.setImageURL(this.checkField(IMAGE, dotsens)? dotsens.get(IMAGE).getAsString() : pictures.getImageURL().get());
            this.pictures.setThumbnailURL(this.checkField(THUMBNAIL, dotsens)? dotsens.get(THUMBNAIL).getAsString() : pictures.getThumbnailURL().get());
            this.contacts.setAssistancePhone(this.checkField(ASSISTANCE, dotsens)? dotsens.get(ASSISTANCE).getAsString(): contacts.getAssistancePhone().get());

            this.notificationSettings.setMileage(this.checkField(MILEAGE, info)? info.get(MILEAGE).getAsDouble() : notificationSettings.getMileage().get());
            this.notificationSettings.setDiagnosticDay(this.checkField(DIAGNOSTIC_DAY, dotsens)? this.extractDate(dotsens.get(DIAGNOSTIC_DAY).getAsString()) : this.notificationSettings.getDiagnosticDay().get());
            this.notificationSettings.setDiagnosticDistance(this.checkField(DIAGNOSTIC_DISTANCE, dotsens)? dotsens.get(DIAGNOSTIC_DISTANCE).getAsDouble() : this.notificationSettings.getDiagnosticDistance().get());
            // The inspectionDist fallback runs whenever the distance is 0 after this update,
            // including when it was already 0 and diagDist is absent.
            if (this.notificationSettings.getDiagnosticDistance().get() == 0){
                this.notificationSettings.setDiagnosticDistance(this.checkField(INSPECTION_DISTANCE, dotsens)? dotsens.get(INSPECTION_DISTANCE).getAsDouble() : this.notificationSettings.getDiagnosticDistance().get());
            }
            // Dates in the update go through extractDate, so a string of the wrong shape replaces
            // the stored date with the current time.
            this.notificationSettings.setInspectionDay(this.checkField(INSPECTION_DAY, dotsens)? this.extractDate(dotsens.get(INSPECTION_DAY).getAsString()) : this.notificationSettings.getInspectionDay().get());
            this.notificationSettings.setInsuranceRenewalDay(this.checkField(INSURANCE_RENEWAL_DAY, dotsens)? this.extractDate(dotsens.get(INSURANCE_RENEWAL_DAY).getAsString()) : this.notificationSettings.getInsuranceRenewalDay().get());
            this.notificationSettings.setDiagnosticFrequency(this.checkField(DIAGNOSTIC_FREQUENCY, dotsens)? dotsens.get(DIAGNOSTIC_FREQUENCY).getAsString() : this.notificationSettings.getDiagnosticFrequency().get());
            this.notificationSettings.setLastDiagnosticMileage(this.checkField(LAST_INSPECTION_MILEAGE, dotsens)? dotsens.get(LAST_INSPECTION_MILEAGE).getAsDouble() : this.notificationSettings.getLastDiagnosticMileage().get());
        }

    }

    /**
     * True when the vehicle type equals either of the two model strings exactly; the comparison is
     * case-sensitive.
     */
    public boolean isObdModel(){
       return motorVehicle.getType().get().equals(FMB001) || motorVehicle.getType().get().equals(FMB010);
    }

    /**
     * Builds a second car by passing each component to its own copy constructor, so the new car
     * holds new component objects. The alarm map is rebuilt entry by entry with new AlarmStatus
     * objects under the same keys. The dealer id value is set into the new car's own
     * ObservableField, so later sets on one car do not reach the other.
     */
    public DotsensCar(DotsensCar car){
        this.termometerDevice = new TermometerDevice(car.termometerDevice);
        this.gpsDevice = new GPSDevice(car.gpsDevice);
        this.motorVehicle = new MotorVehicle(car.motorVehicle);
        this.contacts = new MotorVehicleContacts(car.contacts);
        this.alarms.clear();
        for (String key : car.alarms.keySet()){
            alarms.put(key,new AlarmStatus(car.alarms.get(key)));
        }
        this.notificationSettings = new MileageBasedNotificationSettings(car.notificationSettings);
        this.speedLimitAlarm = new SpeedLimitAlarm(car.speedLimitAlarm);
        this.pictures = new VehiclePictures(car.pictures);
        this.dealerId.set(car.dealerId.get());
    }
}
