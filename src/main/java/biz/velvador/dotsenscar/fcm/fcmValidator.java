/*
 * Holds the accepted FCM alert and notification type names and decides whether an incoming type
 * may be processed.
 */
package biz.velvador.dotsenscar.fcm;

import java.util.ArrayList;

public class fcmValidator {

    /**
     * Each list is built by an instance initializer in an anonymous ArrayList subclass and stays
     * mutable; contains compares whole strings only.
     */
    public static final ArrayList<String> validCaNotificationFCM = new ArrayList<String>() {
        {
            add("disable_ignition_status");
            add("device.activation");
            add("custom_fcm");
        }
    };

    public static final ArrayList<String> validCaAlarmFCM = new ArrayList<String>() {
        {
            add("base.sabotage");
            add("base.shock");
            add("base.voltage");
            add("base.din2");
            add("theft.ignition");
            add("limit.");
            add("distance.checkup");
            add("time.policy");
            add("time.inspection");
            add("time.diag");
            add("base.temp1");
            add("base.temp2");
            add("base.temp3");
            add("base.temp4");
            add("time.timeout");
        }
    };

    public static final ArrayList<String> validKiaNotificationFCM = new ArrayList<String>() {
        {
            add("disable_ignition_status");
            add("custom_fcm");
        }
    };

    public static final ArrayList<String> validKiaAlarmFCM = new ArrayList<String>() {
        {
            add("base.sabotage");
            add("base.shock");
            add("base.voltage");
            add("base.din2");
            add("base.towing");
            add("theft.ignition");
            add("limit.");
            add("distance.checkup");
            add("time.policy");
            add("time.inspection");
            add("time.diag");
            add("time.timeout");
            add("time.timeout");
        }
    };

    /**
     * Accepts a type found in either Ca list or containing "limit." anywhere, so the unlisted
     * "limit.speed" passes; the Kia lists are not consulted, so "base.towing" is rejected. A null
     * type fails both list lookups and then throws NullPointerException at fcmType.contains.
     */
    public static boolean isFcmValidType(String fcmType) {
        return validCaAlarmFCM.contains(fcmType) || validCaNotificationFCM.contains(fcmType) || fcmType.contains("limit.");
    }
}
