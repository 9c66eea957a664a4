/*
 * Holds alarm type names and id prefixes, plus static builders that assemble ready Alarm objects
 * with AlarmFactory and AlarmConditionFactory. Each builder sets a notification type, optional
 * threshold data, an id, and a condition tree on a telemetry field. The id either embeds the
 * recipient or comes from Alarm.generateAlarmId. Date-based alarms turn a car's stored date into a
 * Unix-seconds moment at ALARM_HOUR local time and fire once the __time field passes it. Mileage
 * alarms compare total_trips_length with a target derived from the car's notification settings.
 * Repeating variants set oneShot false, timeLimit 86400 and a "0" id part.
 */
package biz.velvador.dotsenscar.model.alarms;

import biz.velvador.dotsenscar.model.devices.DotsensCar;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Alarms {

    public static final String APP_NAME                 = "dotsens_car";

    // standart alarm types names
    public static final String MAINTENANCE              = "maintenance_mode";
    public static final String ACCIDENT                 = "accident";
    public static final String COLLISION                = "collision";
    public static final String THEFT                    = "theft";
    public static final String INSPECTION               = "inspection";
    public static final String POLICY                   = "policy";
    public static final String CHECKUP_DISTANCE         = "inspection_distance";

    /**
     * Same string as INSPECTION, so code comparing type names cannot tell the two apart.
     */
    public static final String CHECKUP_DATE             = "inspection";
    public static final String TEMPERATURE              = "temperature";
    public static final String VOLTAGE                  = "voltage";
    public static final String DIAGNOSTIC               = "diagnostic";
    public static final String CARGO                    = "cargo";
    public static final String SABOTAGE                 = "sabotage";

    // fields names
    public static final String FIELD_TIME               = "__time";

    // alarm conditions params
    public static final String DIN_CHECK_VALUE          = "din2";
    /**
     * Only appears in the id built by baseVoltage; the voltage condition itself compares against
     * the caller's value.
     */
    public static final Integer VOLTAGE_MIN_VALUE       = 11800;
    public static final Integer THEFT_IGNITION_CHECK_VALUE = 0;

    // distance diagnostics
    public static final String INSPECTION_DISTANCE      = "inspection_distance";
    /**
     * INSPECTION_EXPIRES and REGULATORY_INSPECTION_DATE hold the same string as
     * INSPECTION_DISTANCE and CHECKUP_DISTANCE.
     */
    public static final String INSPECTION_EXPIRES       = "inspection_distance";
    public static final String REGULATORY_INSPECTION_DATE = "inspection_distance";

    // real alarms created via factory methods
    public static Alarm baseTowing(int recepientId) {
        // Parked part of the towing rule: ignition below 1. It is attached to the movement
        // condition with and(), so the alarm needs movement > 0 and ignition < 1 together.
        AlarmCondition parking = new AlarmConditionFactory()
                .comparison("<")
                .field("ignition")
                .value(1)
                .diff(false)
                .build();

        AlarmCondition condition = new AlarmConditionFactory()
                .comparison(">")
                .field("movement")
                .value(0)
                .and(parking)
                .diff(false)
                .build();

        // No oneShot is set here, so it keeps whatever Alarm("") starts with; recipient 42 gets id
        // "base.towing.1.42".
        return new AlarmFactory().enabled(true)
                .type("towing")
                .minimumDuration(90)
                .timeLimit(900)
                .id("base.towing.1." + recepientId)
                .condition(condition)
                .build();
    }

    /**
     * Fires on ignition > 0 and is the one builder here that sets diff to true; recipient 42 gets
     * id "theft.ignition.0.42".
     */
    public static Alarm theftIgnition(int recepientId) {
        return new AlarmFactory()
                .enabled(true)
                .oneShot(false)
                .type("theft")
                .id("theft.ignition.0." + recepientId)
                .condition(new AlarmConditionFactory()
                        .comparison(">")
                        .field("ignition")
                        .diff(true)
                        .value(0)
                        .build())
                .build();
    }

    /**
     * The threshold is the caller's value, but the id always carries VOLTAGE_MIN_VALUE: recipient
     * 7 gets "base.voltage.11800.7" whatever value is passed.
     */
    public static Alarm baseVoltage(int recepientId, float value) {
        return new AlarmFactory()
                .enabled(true)
                .oneShot(false)
                .type("voltage")
                .minimumDuration(600)
                .timeLimit(900)
                .id("base.voltage." + VOLTAGE_MIN_VALUE + "." + recepientId)
                .condition(new AlarmConditionFactory()
                        .comparison("<")
                        .field("power_supply")
                        .value(value)
                        .build())
                .build();
    }

    public static Alarm baseDin2(int recepientId) {
        AlarmCondition alarm = new AlarmCondition();
        alarm.field.set("reason");
        alarm.value.set("anal1");
        alarm.comparison.set("=");

        AlarmCondition ignition = new AlarmCondition();
        ignition.field.set("ignition");
        ignition.value.set(1);
        ignition.comparison.set("<");

        AlarmCondition speed = new AlarmCondition();
        speed.field.set("speed");
        speed.value.set(1);
        speed.comparison.set("<");

        AlarmCondition powerSupply = new AlarmCondition();
        powerSupply.field.set("power_supply");
        powerSupply.value.set(12.9);
        powerSupply.comparison.set("<=");

        // The resulting rule is reason = "din2" OR reason = "anal1". The second condition goes
        // into orConditions directly instead of through the factory's or().
        AlarmCondition lo = new AlarmCondition();
        lo.field.set("reason");
        lo.value.set("din2");
        lo.comparison.set("=");
        lo.orConditions.add(alarm);

        return new AlarmFactory()
                .enabled(true)
                .oneShot(false)
                .type("din2")
                .id("base.din2.din2." + recepientId)
                .timeLimit(30)
                .condition(lo)
                .build();
    }

    /**
     * The id embeds the limit, so one recipient can hold separate alarms per speed value: value 80
     * and recipient 5 give "limit.80.5". The threshold also goes into the notification data as a
     * string.
     */
    public static Alarm limit(int recipientId, int value) {
        return new AlarmFactory()
                .enabled(true)
                .oneShot(false)
                .id("limit." + value + "." + recipientId)
                .type("speed")
                .putData("threshold", String.valueOf(value))
                .timeLimit(120)
                .minimumDuration(15)
                .condition(new AlarmConditionFactory()
                        .comparison(">")
                        .field("speed")
                        .value(value)
                        .build())
                .build();
    }

    /**
     * Same alarm as limit, except the id is always "limit.0.<recipient>", so every custom limit
     * for one recipient gets the same id whatever the value.
     */
    public static Alarm customLimit(int recipientId, int value) {
        return new AlarmFactory()
                .enabled(true)
                .oneShot(false)
                .id("limit.0." + recipientId)
                .type("speed")
                .putData("threshold", String.valueOf(value))
                .timeLimit(120)
                .minimumDuration(15)
                .condition(new AlarmConditionFactory()
                        .comparison(">")
                        .field("speed")
                        .value(value)
                        .build())
                .build();
    }

    // distance diagnostic
    public static Alarm distanceAlarm(String type, int meters, DotsensCar car) {
        // The type argument only feeds the id; the notification type is fixed. The target is last
        // diagnostic mileage plus (diagnostic distance - meters) × 1000. With 50000, 15 and 2 that
        // gives total_trips_length >= 63000.0.
        return new AlarmFactory()
                .enabled(true)
                .oneShot(true)
                .type("inspection_distance")
                .putData("threshold", String.valueOf(meters))
                .timeLimit(60)
                .id(Alarm.generateAlarmId(type, String.valueOf(meters), car))
                .condition(new AlarmConditionFactory()
                        .comparison(">=")
                        .field("total_trips_length")
                        .value(car.notificationSettings.getLastDiagnosticMileage().get() + (car.notificationSettings.getDiagnosticDistance().get() - meters) * 1000.0)
                        .build())
                .build();
    }

    public static Alarm temperatureAlarm(String type, String sensorId, Integer minTemperature, Integer maxTemperature, DotsensCar car) {
        // Keeps only the digits of the sensor id, so "temp3" becomes "3". An id with no digits
        // makes the parseInt below throw NumberFormatException.
        String sensorIdNum = sensorId.replaceAll("[\\D]", "");
        AlarmCondition maxExceedingCondition = new AlarmConditionFactory()
                .comparison(">")
                .field(sensorId)
                .value(maxTemperature)
                .build();
        // The condition is sensor < min OR sensor > max, with the max branch attached through
        // or(). The threshold data holds the sensor number, not a temperature. The id depends only
        // on type and car, so sensors sharing a type and car share an id.
        return new AlarmFactory()
                .enabled(true)
                .oneShot(false)
                .timeLimit(30)
                .minimumDuration(120)
                .type("temperature")
                .putData("threshold", String.valueOf(Integer.parseInt(sensorIdNum)))
                .id(Alarm.generateAlarmId(type, car))
                .condition(new AlarmConditionFactory()
                        .comparison("<")
                        .field(sensorId)
                        .value(minTemperature)
                        .or(maxExceedingCondition)
                        .build())
                .build();
    }

    public static Alarm distanceRepeatingAlarm(String type, DotsensCar car) {
        // The target is last diagnostic mileage plus the full diagnostic distance × 1000; 50000
        // and 15 give total_trips_length >= 65000.0.
        return new AlarmFactory()
                .enabled(true)
                .oneShot(false)
                .timeLimit(86400)
                .type("inspection_distance")
                .putData("threshold", String.valueOf(0))
                .id(Alarm.generateAlarmId(type, "0", car))
                .condition(new AlarmConditionFactory()
                        .comparison(">=")
                        .field("total_trips_length")
                        .value(car.notificationSettings.getLastDiagnosticMileage().get() + car.notificationSettings.getDiagnosticDistance().get() * 1000.0)
                        .build())
                .build();
    }

    /**
     * Id prefixes for date-based alarms, passed to Alarm.generateAlarmId; INSPECTION and
     * REGULATORY_DIAGNOSTIC are aliases of CHECKUP and DIAGNOSTIC. ALARM_HOUR is the local hour
     * that each computed trigger moment below is moved to.
     */
    public final static class Time {
        public final static String CLASS = "time.";
        public final static int ALARM_HOUR = 11;
        public final static String CHECKUP = "time.inspection";
        public final static String INSPECTION = CHECKUP;
        public final static String DIAGNOSTIC = "time.diag";
        public final static String REGULATORY_DIAGNOSTIC = DIAGNOSTIC;
        public final static String INSURANCE = "time.policy";
    }

    /**
     * Takes epoch milliseconds but returns epoch seconds. The month shift uses the default time
     * zone through Calendar.add, which clamps to the month's last day: Jan 31 plus 1 month lands
     * on Feb 28 or 29.
     */
    public static Long addMonthsToTimestamp(Long timestamp, Integer months) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date(timestamp));
        calendar.add(Calendar.MONTH, months);
        Long result = calendar.getTime().getTime() / 1000;
        return result;
    }

    public static Alarm checkupAlarm(Integer daysBefore, DotsensCar car) {
        Long checkupTimestamp   = car.notificationSettings.getInspectionDay().get().getTime();
        String frequencyString  = car.notificationSettings.getDiagnosticFrequency().get().replaceAll("[\\D]", "");
        // All digits are concatenated, so "12 months" gives 12 but "1 year 6 months" gives 16.
        Integer frequency       = Integer.parseInt(frequencyString);
        Long checkupNextTimestamp = addMonthsToTimestamp(checkupTimestamp, frequency);
        // The 24L literal makes the day offset long arithmetic, so a large daysBefore does not
        // overflow int; 7 days subtracts 604800 seconds.
        Long alarmDateSeconds = checkupNextTimestamp - daysBefore*24L*60*60;
        Timestamp alarmDate = new Timestamp(1000*alarmDateSeconds);
        // Moves the moment to hour 11 local time on the same calendar day; the minutes and seconds
        // of the stored date stay as they are.
        alarmDate.setHours(Time.ALARM_HOUR);
        Long alarmDateSecondsTime = alarmDate.getTime() / 1000;

        // INSPECTION here is the outer "inspection" constant, not Time.INSPECTION, which only
        // serves as the id prefix.
        return new AlarmFactory()
                .enabled(true)
                .oneShot(true)
                .type(INSPECTION)
                .putData("threshold", String.valueOf(daysBefore))
                .id(Alarm.generateAlarmId(Time.CHECKUP, daysBefore.toString(), car))
                .condition(new AlarmConditionFactory()
                        .comparison(">")
                        .field(Alarms.FIELD_TIME)
                        .value(alarmDateSecondsTime)
                        .build())
                .build();
    }

    /**
     * Same trigger moment as checkupAlarm, but the alarm repeats with timeLimit 86400 and its id
     * uses "0" instead of daysBefore.
     */
    public static Alarm repeatingCheckupAlarm(Integer daysBefore, DotsensCar car) {
        Long checkupTimestamp   = car.notificationSettings.getInspectionDay().get().getTime();
        // Digits are pulled out of the frequency setting, so it must contain a digit or parseInt
        // throws.
        Integer frequency       = Integer.parseInt(car.notificationSettings.getDiagnosticFrequency().get().replaceAll("[\\D]", ""));
        Long checkupNextTimestamp = addMonthsToTimestamp(checkupTimestamp, frequency);
        Long alarmDateSeconds = checkupNextTimestamp - daysBefore*24L*60*60;
        Timestamp alarmDate = new Timestamp(1000*alarmDateSeconds);
        alarmDate.setHours(Time.ALARM_HOUR);
        Long alarmDateSecondsTime = alarmDate.getTime() / 1000;

        return new AlarmFactory()
                .enabled(true)
                .oneShot(false)
                .timeLimit(86400)
                .putData("threshold", String.valueOf(0))
                .type(INSPECTION)
                .id(Alarm.generateAlarmId(Time.CHECKUP, "0", car))
                .condition(new AlarmConditionFactory()
                        .comparison(">")
                        .field(Alarms.FIELD_TIME)
                        .value(alarmDateSecondsTime)
                        .build())
                .build();
    }

    public static Alarm regulatoryDiagnosticAlarm(Integer daysBefore, DotsensCar car) {
        // No months are added here: the trigger is the diagnostic day itself, moved back
        // daysBefore days and set to ALARM_HOUR. With daysBefore 30 it moves back 2592000 seconds.
        Long diagnosticDateTime = car.notificationSettings.getDiagnosticDay().get().getTime()/1000;
        Long diffDate = daysBefore*24L*60*60;
        diagnosticDateTime -= diffDate;
        Timestamp diagDate = new Timestamp(diagnosticDateTime*1000);
        diagDate.setHours(Time.ALARM_HOUR);
        Long diagDateTime = diagDate.getTime()  / 1000;

        return new AlarmFactory()
                .enabled(true)
                .oneShot(true)
                .type(DIAGNOSTIC)
                .putData("threshold", String.valueOf(daysBefore))
                .id(Alarm.generateAlarmId(Time.REGULATORY_DIAGNOSTIC, daysBefore.toString(), car))
                .condition(new AlarmConditionFactory()
                        .comparison(">")
                        .field(Alarms.FIELD_TIME)
                        .value(diagDateTime)
                        .build())
                .build();
    }

    /**
     * Fires once __time passes the diagnostic day at ALARM_HOUR, with no day offset, and repeats
     * with timeLimit 86400.
     */
    public static Alarm repeatingRegulatoryDiagnosticAlarm(DotsensCar car) {
        Long diagnosticDateTime = car.notificationSettings.getDiagnosticDay().get().getTime()/1000;
        Timestamp diagDate = new Timestamp(diagnosticDateTime*1000);
        diagDate.setHours(Time.ALARM_HOUR);
        Long diagDateTime = diagDate.getTime()  / 1000;

        return new AlarmFactory()
                .enabled(true)
                .oneShot(false)
                .timeLimit(86400)
                .type(DIAGNOSTIC)
                .putData("threshold", String.valueOf(0))
                .id(Alarm.generateAlarmId(Time.REGULATORY_DIAGNOSTIC, "0", car))
                .condition(new AlarmConditionFactory()
                        .comparison(">")
                        .field(Alarms.FIELD_TIME)
                        .value(diagDateTime)
                        .build())
                .build();
    }

    /**
     * creates alarm notification for insurance renewal date
     * set oneshot alarm if before renewal (daysBefore > 0)
     * set daily repeating alarm if on or after renewal (daysBefore <= 0)
     * @param daysBefore number of days before (positive) or after (negative) insurance renewal
     * @return Alarm
     */
    public static Alarm insuranceRenewalAlarm(Integer daysBefore, DotsensCar car) {
        Long insuranceExpirationDateTimeSec = car.notificationSettings.getInsuranceRenewalDay().get().getTime() / 1000;
        // A negative daysBefore makes this negative, so the alarm falls after the renewal date: -3
        // adds 259200 seconds, and the id then carries "-3".
        Long timeToMinusSec = daysBefore * 24L * 60 * 60;
        Long alarmDateTimeSec = insuranceExpirationDateTimeSec - timeToMinusSec;
        Timestamp alarmTimestamp = new Timestamp(alarmDateTimeSec*1000);
        alarmTimestamp.setHours(Time.ALARM_HOUR);
        Long alarmDateTime = alarmTimestamp.getTime() / 1000;
        Alarm alarm = new AlarmFactory()
                .enabled(true)
                .oneShot(true)
                .type(POLICY)
                .putData("threshold", String.valueOf(daysBefore))
                .id(Alarm.generateAlarmId(Time.INSURANCE, daysBefore.toString(), car))
                .condition(new AlarmConditionFactory()
                        .comparison(">")
                        .field(Alarms.FIELD_TIME)
                        .value(alarmDateTime)
                        .build())
                .build();
        // Turns the built alarm into a daily repeating one by overwriting its fields after build,
        // since the factory chain above always sets oneShot true.
        if (daysBefore <= 0) {
            alarm.oneShot.set(false);
            alarm.timeLimit.set(86400);
        }
        return alarm;
    }


    /**
     * Id prefixes for base alarms; TOWING, VOLTAGE and DIN2 begin the ids built above, e.g.
     * "base.din2.din2.5".
     */
    public final static class Base {
        public final static String TOWING = "base.towing";
        public final static String VOLTAGE = "base.voltage";
        public final static String SHOCK = "base.shock";
        public final static String TEMP1 = "base.temp1";
        public final static String TEMP2 = "base.temp2";
        public final static String TEMP3 = "base.temp3";
        public final static String TEMP4 = "base.temp4";
        public final static String SABOTAGE = "base.sabotage";
        public final static String DIN2 = "base.din2";
    }

    /**
     * IGNITION begins the id theftIgnition builds, e.g. "theft.ignition.0.42".
     */
    public final static class Theft {
        public final static String IGNITION = "theft.ignition";
        public final static String CARGO = "theft.cargo";
        public final static String MOTION = "theft.motion";
    }

    public final static class Limit {
        public final static String CLASS = "limit";

        /**
         * Joins without a separator: value 80 gives "limit80", unlike the "limit.80.<recipient>"
         * ids built by limit().
         */
        public static String value(Integer value) {
            return CLASS + value.toString();
        }
    }

    /**
     * Each constant is "distance." followed by a suffix.
     */
    public final static class Distance {
        public final static String CLASS = "distance.";
        public final static String CHECKUP = CLASS + "checkup";
        public final static String INSPECTION = CLASS + "inspection";
    }
}
