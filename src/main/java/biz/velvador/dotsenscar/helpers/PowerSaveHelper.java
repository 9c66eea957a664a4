package biz.velvador.dotsenscar.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

public class PowerSaveHelper {

    public enum WhiteListedInBatteryOptimizations {
        WHITE_LISTED,
        NOT_WHITE_LISTED,
        /**
         * Below Android 6.0 there is no battery optimization, or no PowerManager was found.
         */
        UNKNOWN
    }

    public static WhiteListedInBatteryOptimizations getIfAppIsWhiteListedFromBatteryOptimizations(Context context, String packageName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return WhiteListedInBatteryOptimizations.UNKNOWN;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return WhiteListedInBatteryOptimizations.UNKNOWN;
        }
        return pm.isIgnoringBatteryOptimizations(packageName)
                ? WhiteListedInBatteryOptimizations.WHITE_LISTED
                : WhiteListedInBatteryOptimizations.NOT_WHITE_LISTED;
    }

    /**
     * The system dialog that asks to exempt packageName from battery optimization. Returns null
     * when the app is not NOT_WHITE_LISTED, unless alsoWhenWhiteListed is true. Starting it needs
     * the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission in the manifest.
     */
    public static Intent prepareIntentForWhiteListingOfBatteryOptimization(Context context, String packageName, boolean alsoWhenWhiteListed) {
        if (!alsoWhenWhiteListed && getIfAppIsWhiteListedFromBatteryOptimizations(context, packageName) != WhiteListedInBatteryOptimizations.NOT_WHITE_LISTED) {
            return null;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + packageName));
        return intent;
    }
}
