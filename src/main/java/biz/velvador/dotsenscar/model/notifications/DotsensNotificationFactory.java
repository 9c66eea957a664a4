/*
 * Turns notification JSON into a concrete INotification. It derives a lookup key and asks the
 * matching prototype in a static map to build a new instance. The key comes from alarmType in
 * content.data, or in content when data is absent. disable_ignition_status messages get a key
 * composed from status and outputs.DOUT1, device.activation uses its type, and four other types
 * are looked up by type directly. The static map is created lazily by the first build or
 * staticIsLegalNotification call. getBuilder does not create it, so one of those must run first.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

import java.util.HashMap;

public class DotsensNotificationFactory implements INotificationFactory {

    private static final String NOTIFICATION_ID = "id";
    private static final String USER_ID = "to";
    private static final String KEY_TYPE = "type";
    private static final String TYPE_ALARM = "alarmType";
    private static final String VALUE_DISABLE_IGNITION = "disable_ignition_status";
    private static final String KEY_DISABLE_IGNITION = "type";
    private static final String KEY_DISABLE_IGNITION_STATUS = "status";
    public static final String KEY_DISABLE_IGNITION_ALARM_OUTPUTS = "outputs";
    public static final String KEY_DISABLE_IGNITION_ALARM_DOUT1 = "DOUT1";
    private static final String TYPE = "type";
    public static final String CARGO = "cargo";
    public static final String COLLISION = "collision";
    public static final String IGNITION_LOCK_STATUS_KEY = "status";
    private static final String DATA = "data";
    private static final String CONTENT = "content";
    private static final String IGNITION_LOCK_DISABLE_KEY = "disable";
    private static final String DEVICE_ACTIVATION_KEY = "device.activation";
    /**
     * Shared by all factory instances. Several keys map to the same notification classes, for
     * example collision and accident, or the two naming schemes for ignition cut-off results.
     */
    private static HashMap<String, INotification> builderInstances;

    /**
     * Each call builds a fresh map, so prototypes are created once per map.
     */
    private static void populate() {
        builderInstances = new HashMap<>();
        builderInstances.put("collision", new PossibleCollisionNotification());
        builderInstances.put("accident", new PossibleCollisionNotification());
        builderInstances.put("cargo", new TheftNotification());
        builderInstances.put("din2", new Din2Notification());
        builderInstances.put("diagnostic", new DiagnosticNotification());
        builderInstances.put("inspection_expires", new InspectionExpiresNotification());
        builderInstances.put("inspection", new InspectionNotification());
        builderInstances.put("sabotage", new SabotageNotification());
        builderInstances.put("speed", new SpeedingNotification());
        builderInstances.put("theft", new TheftNotification());
        builderInstances.put("voltage", new VoltageNotification());
        builderInstances.put("inspection_distance", new InspectionDistanceNotification());
        builderInstances.put("policy", new PolicyNotification());
        builderInstances.put("maintenance_mode", new MaintenanceModeNotification());
        // Keys of the form disable_ignition_status + status + DOUT1 value, matched when data has
        // outputs.
        builderInstances.put("disable_ignition_status_success_1", new IgnitionCutOffTrueSuccessfulNotification());
        builderInstances.put("disable_ignition_status_success_0", new IgnitionCutOffFalseSuccessfulNotification());
        builderInstances.put("disable_ignition_status_failed", new IgnitionCutOffUnsuccessfulNotification());
        builderInstances.put("temperature", new TemperatureNotification());
        builderInstances.put("towing", new TowingNotification());
        builderInstances.put("communication_timeout", new CommunicationTimeOutNotification());
        builderInstances.put("contract_extended", new ContractExtendedNotification());
        // Keys built when data has no outputs, from its status and disable flag.
        builderInstances.put("ignition_lock_true_success", new IgnitionCutOffTrueSuccessfulNotification());
        builderInstances.put("ignition_lock_false_success", new IgnitionCutOffFalseSuccessfulNotification());
        builderInstances.put("ignition_lock_failed", new IgnitionCutOffUnsuccessfulNotification());
        builderInstances.put("device.activation", new ActivationNotification());
        builderInstances.put("cut_off_ignition_extended", new IgnitionCutOffExtendedNotification());
        builderInstances.put("custom_fcm", new CustomNotification());
    }

    public DotsensNotificationFactory() {
    }

    /**
     * Delegates to the static method so every factory shares one map.
     */
    public INotification build(JsonObject jsonNotification) {
        return staticBuild(jsonNotification);
    }

    private static INotification staticBuild(JsonObject jsonNotification) {
        // Lazy creation on first use.
        if (builderInstances == null) {
            populate();
        }

        // Type is null when absent. The key choice below then calls type.equals and throws
        // NullPointerException, so incoming notifications must carry a type.
        String type = jsonNotification.has("type") ? jsonNotification.get("type").getAsString() : null;
        JsonObject mainContent = jsonNotification.has("content") ? jsonNotification.get("content").getAsJsonObject() : null;
        // Data is used only when it is a JSON object. Otherwise fields are read from content
        // itself.
        JsonObject data = mainContent != null && mainContent.has("data") && mainContent.get("data").isJsonObject() ? mainContent.get("data").getAsJsonObject() : null;
        mainContent = data != null ? data : mainContent;

        // An empty key matches nothing in the map, so a message without alarmType builds only
        // through the type-based paths.
        String alarmKey = mainContent != null && mainContent.has("alarmType") ? mainContent.get("alarmType").getAsString() : "";
        // Any failure during composition, such as a null data or missing status or DOUT1, is
        // printed, and alarmKey keeps the value read from alarmType.
        try {
            if (jsonNotification.has("type") && jsonNotification.get("type").getAsString().equals("disable_ignition_status")) {
                if (data.has("outputs")) {
                    if (data.get("status").getAsString().equals("success")) {
                        JsonObject outputs = data.get("outputs").getAsJsonObject();
                        // With data {status:"success", outputs:{DOUT1:"1"}} the key is
                        // disable_ignition_status_success_1, which builds
                        // IgnitionCutOffTrueSuccessfulNotification.
                        alarmKey = jsonNotification.get("type").getAsString() + "_" + data.get("status").getAsString() + "_" + outputs.get("DOUT1").getAsString();
                    } else {
                        // Status "failed" gives disable_ignition_status_failed. Any other
                        // non-success status gives a key that is not in the map.
                        alarmKey = jsonNotification.get("type").getAsString() + "_" + data.get("status").getAsString();
                    }
                } else {
                    // This branch is reached only when data is non-null, so mainContent is data
                    // here. Success with disable true gives ignition_lock_true_success, and any
                    // other status gives the failed key.
                    alarmKey = mainContent.get("status").getAsString().equals("success") ? "ignition_lock_" + (mainContent.get("disable").getAsBoolean() ? "true" : "false") + "_success" : "disable_ignition_status_failed";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For device.activation the type itself is the key, since alarmType is not used for it.
        alarmKey = jsonNotification.has("type") && jsonNotification.get("type").getAsString().equals("device.activation") ? type : alarmKey;
        // Only custom_fcm, communication_timeout, contract_extended and cut_off_ignition_extended
        // are keyed by type. Every other type uses alarmKey, so content.data.alarmType "speed"
        // builds SpeedingNotification.
        String key = !type.equals("custom_fcm") && !type.equals("communication_timeout") && !type.equals("contract_extended") && !type.equals("cut_off_ignition_extended") ? alarmKey : type;
        // The prototype is never returned; its build makes a new instance. An unmapped key makes
        // get return null, so the build call throws NullPointerException.
        return builderInstances.get(key).build(jsonNotification);
    }

    /**
     * Repeats build's key derivation, adding guards for null data, missing status and missing
     * DOUT1, and reports only whether the key is mapped. Without outputs, a non-success status
     * yields disable_ignition_status_success_0 here, while build yields
     * disable_ignition_status_failed. A missing type still throws NullPointerException.
     */
    public static boolean staticIsLegalNotification(JsonObject jsonNotification) {
        if (builderInstances == null) {
            populate();
        }
        String type = jsonNotification.has("type") ? jsonNotification.get("type").getAsString() : null;
        JsonObject mainContent = jsonNotification.has("content") ? jsonNotification.get("content").getAsJsonObject() : null;
        JsonObject data = mainContent != null && mainContent.has("data") && mainContent.get("data").isJsonObject() ? mainContent.get("data").getAsJsonObject() : null;
        mainContent = data != null ? data : mainContent;
        String alarmKey = mainContent != null && mainContent.has("alarmType") ? mainContent.get("alarmType").getAsString() : "";
        try {
            // Composition applies only to disable_ignition_status whose data has a status.
            if (jsonNotification.has("type") && jsonNotification.get("type").getAsString().equals("disable_ignition_status") && data != null && data.has("status")) {
                if (data.has("outputs")) {
                    if (data.get("status").getAsString().equals("success")) {
                        JsonObject outputs = data.get("outputs").getAsJsonObject();
                        // When DOUT1 is absent, alarmKey stays at the alarmType value rather than
                        // raising an exception.
                        if (outputs.has("DOUT1")) {
                            alarmKey = jsonNotification.get("type").getAsString() + "_" + data.get("status").getAsString() + "_" + outputs.get("DOUT1").getAsString();
                        }
                    } else {
                        alarmKey = jsonNotification.get("type").getAsString() + "_" + data.get("status").getAsString();
                    }
                } else {
                    alarmKey = mainContent.get("status").getAsString().equals("success") ? "ignition_lock_" + (mainContent.get("disable").getAsBoolean() ? "true" : "false") + "_success" : "disable_ignition_status_success_0";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The literal equals the type checked in the same condition, matching build's choice.
        alarmKey = jsonNotification.has("type") && jsonNotification.get("type").getAsString().equals("device.activation") ? "device.activation" : alarmKey;
        String key = !type.equals("custom_fcm") && !type.equals("communication_timeout") && !type.equals("contract_extended") && !type.equals("cut_off_ignition_extended") ? alarmKey : type;
        return builderInstances.containsKey(key);
    }

    /**
     * Reads the map without creating it, so it throws NullPointerException if neither build nor
     * staticIsLegalNotification has run yet. It returns null for unknown keys.
     */
    public static INotification getBuilder(String type) {
        return builderInstances.get(type);
    }

    public boolean isLegalNotification(JsonObject jsonObject) {
        return staticIsLegalNotification(jsonObject);
    }
}
