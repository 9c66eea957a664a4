/*
 * Works out a car's remaining distance and days until its next inspection from its notification
 * settings, and picks a background drawable from those two figures. setGradient calls
 * kmToInspection and daysToInspection and maps their results to one of three drawables. The other
 * methods are standalone helpers for alarm date text, alarm ids, the activation check and number
 * parsing.
 */
package biz.velvador.dotsenscar.helpers;

import android.text.format.DateFormat;
import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import java.util.Calendar;
import java.util.Date;

public class CommonFunctions {

    /**
     * lastAlarm is in epoch seconds, so it is multiplied by 1000 for Calendar. The result is
     * lastAlarm plus numOfDays days, formatted as "HH:mm" when time is true and as "dd-MM-yyyy"
     * otherwise.
     */
    public static String getNextAlarmDate(long lastAlarm, int numOfDays, boolean time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(lastAlarm * 1000);
        cal.add(Calendar.DAY_OF_YEAR, numOfDays);

        String date = (DateFormat.format("dd-MM-yyyy", cal)).toString();
        String hours = (DateFormat.format("HH:mm", cal)).toString();

        return time ? hours : date;
    }

    public static int kmToInspection(DotsensCar car) {
        // The diagnostic distance is multiplied by 1000 before use. The next due mileage is
        // distance*1000 plus the last diagnostic mileage, minus the current mileage, for example
        // 15*1000 + 40000 - 52000 = 3000.
        int kmToInspect = car.notificationSettings.getDiagnosticDistance().get().intValue() * 1000 + car.notificationSettings.getLastDiagnosticMileage().get().intValue() - car.notificationSettings.getMileage().get().intValue();
        // Dividing by 1000.0 and casting truncates toward zero, so 3000 gives 3, 999 gives 0 and
        // -1500 gives -1.
        return (int) (kmToInspect / 1000.0);
    }

    /**
     * Counts the days from now until the inspection date plus one year (frequency "12" or "12
     * months") or plus two years ("24" or "24 months"). Any other frequency counts to the stored
     * inspection day itself. The result is negative once that day has passed.
     */
    public static long daysToInspection(DotsensCar car) {
        Calendar previousCal = Calendar.getInstance();
        Calendar actualCal = Calendar.getInstance();
        previousCal.setTime((Date) car.notificationSettings.getInspectionDay().get());
        actualCal.setTimeInMillis(System.currentTimeMillis());
        long previousTime, actualTime;

        if (car.notificationSettings.getDiagnosticFrequency().get().equals("12 months") || car.notificationSettings.getDiagnosticFrequency().get().equals("12")) {
            previousCal.add(Calendar.YEAR, 1);
            previousTime = previousCal.getTimeInMillis();
            actualTime = actualCal.getTimeInMillis();
        } else if (car.notificationSettings.getDiagnosticFrequency().get().equals("24 months") || car.notificationSettings.getDiagnosticFrequency().get().equals("24")) {
            previousCal.add(Calendar.YEAR, 2);
            previousTime = previousCal.getTimeInMillis();
            actualTime = actualCal.getTimeInMillis();
        } else {
            long previousMillis = previousCal.getTimeInMillis();
            long actualMillis = actualCal.getTimeInMillis();

            long difference = previousMillis - actualMillis;
            // Math.ceil rounds partial days up, so 1.2 days gives 2 and -0.5 days gives 0.
            long daysBetween = (long) Math.ceil(difference / (1000 * 60 * 60 * 24d));
            return daysBetween;
        }

        long timeBetween = previousTime - actualTime;

        return (long) Math.ceil(timeBetween / (1000 * 60 * 60 * 24d));
    }

    public static boolean isDuringActivation(DotsensCar car) {
        // Returns true only when the days-to-contract-end value is below -10000.
        return car.daysToContractEnd.get() < -10000;
    }

    public static String buildAlarmId(String deviceDeviceId, String alarmGroup, int alarmId) {
        // For example, "dev1", "grp" and 7 give "dev1.grp.7".
        return "" + deviceDeviceId + "." + alarmGroup + "." + alarmId;
    }

    public static void setGradient(DotsensCar car, View layout){
        if(layout != null) {
            int kmToInspection = CommonFunctions.kmToInspection(car);
            long daysToInspection = CommonFunctions.daysToInspection(car);

            // The checks run in order. Both values above their thresholds give the default
            // gradient, both positive give yellow, and any zero or negative value gives red. For
            // example, 300 and 20 days gives yellow.
            if (kmToInspection > 500 && daysToInspection > 14) {
                layout.setBackgroundResource(R.drawable.gradient_car_details_bottom);
            } else if (kmToInspection > 0 && daysToInspection > 0) {
                layout.setBackgroundResource(R.drawable.gradient_yellow);
            } else {
                layout.setBackgroundResource(R.drawable.gradient_red);
            }
        }
    }

    public static boolean isDouble(String doubleString){
        try {
            // Returns false on a NumberFormatException. A null argument makes parseDouble throw
            // NullPointerException, which is not caught here.
            Double.parseDouble(doubleString);
        } catch (NumberFormatException nfe) {
            return false;
        }

        return true;
    }

    public static boolean isInteger(String integerString){
        try {
            // Integer.parseInt rejects decimals and values outside the int range, so "2.5" and
            // "3000000000" both return false.
            Integer.parseInt(integerString);
        } catch (NumberFormatException nfe) {
            return false;
        }

        return true;
    }
}
