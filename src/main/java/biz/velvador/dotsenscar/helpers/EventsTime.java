/*
 * Decides which seasonal event matches today's date and stores it in the shared static event
 * field, and setEvent(String) can override that value. The date checks run in a fixed order, and
 * later checks overwrite earlier results, so the order decides overlaps. In months that no check
 * covers, event keeps whatever value it already had.
 */
package biz.velvador.dotsenscar.helpers;

import java.util.Calendar;

public class EventsTime {

    public static String
            eventChristmas = "christmas",
            eventHalloween = "halloween",
            eventEaster = "easter",
            eventNewYear = "newYear",
            eventIndependentDay = "independent",
            event = "none";

    public static String EVENT_DEFAULT_VALUE = "none";

    public static int
            easterStartDay = 2,
            easterEndDay = 5,
            easterEndMonth = 4,
            easterStartMonth = 4,
            christmasStartDay = 22,
            christmasEndDay = 28,
            christmasStartMonth = 12,
            christmasEndMonth = 12,
            hallowenStartDay = 31,
            hallowenEndDay = 1,
            hallowenStartMonth = 10,
            hallowenEndMonth = 11,
            independentStartDay = 11,
            independentStartMonth = 11,
            independentEndDay = 11,
            independentEndMonth = 11,
            newYearStartDay = 30,
            newYearStartMonth = 12,
            newYearEndDay = 1,
            newYearEndMonth = 1;

    public static void setEvent() {

        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 to match the month constants.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

        // Halloween covers 31 October and 1 November. Any other day in those two months resets
        // event to none.
        if (month == hallowenStartMonth || month == hallowenEndMonth) {
            if (month == hallowenStartMonth && day >= hallowenStartDay) {
                event = eventHalloween;
            } else if (month == hallowenEndMonth && day <= hallowenEndDay) {
                event = eventHalloween;
            } else {
                event = EVENT_DEFAULT_VALUE;
            }
        }

        // 22 to 28 December gives Christmas. The rest of December is set to none so the new-year
        // check below can claim it.
        if (month == christmasStartMonth || month == christmasEndMonth) {
            if (month == christmasStartMonth && day >= christmasStartDay && day <= christmasEndDay) {
                event = eventChristmas;
            } else {
                event = EVENT_DEFAULT_VALUE;
            }
        }

        // Skipping the new-year block stops it from resetting Christmas to none. For example, on
        // 25 December event stays Christmas, while on 31 December the Christmas block sets none
        // and this block sets newYear.
        if (!event.equals(eventChristmas)) {
            if (month == newYearStartMonth || month == newYearEndMonth) {
                if (month == newYearStartMonth && day >= newYearStartDay) {
                    event = eventNewYear;
                } else if (month == newYearEndMonth && day <= newYearEndDay) {
                    event = eventNewYear;
                } else {
                    event = EVENT_DEFAULT_VALUE;
                }
            }
        }

        if (month == easterStartMonth || month == easterEndMonth) {
            // Easter uses the fixed dates 2 to 5 April in every year. The rest of April resets to
            // none.
            if (month == easterEndMonth && day >= easterStartDay && day <= easterEndDay) {
                event = eventEaster;
            } else {
                event = EVENT_DEFAULT_VALUE;
            }
        }

        if (month == independentStartMonth) {
            if (day == independentStartMonth) {
                event = eventIndependentDay;
            }
        }
    }

    public static void setEvent(String val) {
        event = val;
    }

    public static long getCurrentEpochTime() {
        // Gives seconds since the epoch, the same unit that getNextAlarmDate expects for
        // lastAlarm.
        return System.currentTimeMillis() / 1000;
    }
}
