package biz.velvador.dotsenscar.helpers;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import biz.velvador.dotsenscar.R;

public class RateApp {

    private static final String PREFS_NAME = "carAssistantRATE_APP";
    private static final String LAUNCH_COUNT = "launchCount";
    private static final String FIRST_LAUNCH = "firstLaunch";
    private static final String DONT_SHOW_AGAIN = "dontShowAgain";

    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 7;

    /**
     * Counts one launch; the first call also stores the date of the first launch.
     */
    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(LAUNCH_COUNT, prefs.getLong(LAUNCH_COUNT, 0) + 1);
        if (prefs.getLong(FIRST_LAUNCH, 0) == 0) {
            editor.putLong(FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.apply();
    }

    /**
     * True after LAUNCHES_UNTIL_PROMPT launches spread over DAYS_UNTIL_PROMPT days, unless the
     * user chose not to rate. A true answer starts the counting again, so the prompt that follows
     * comes back only after another such period.
     */
    public static boolean shouldShowRateApp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return false;
        }
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, 0);
        boolean show = prefs.getLong(LAUNCH_COUNT, 0) >= LAUNCHES_UNTIL_PROMPT
                && firstLaunch != 0
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000;
        if (show) {
            prefs.edit()
                    .putLong(LAUNCH_COUNT, 0)
                    .putLong(FIRST_LAUNCH, System.currentTimeMillis())
                    .apply();
        }
        return show;
    }

    /**
     * Own dialog, used when the Play review flow is not available. "Oceń" opens the store page
     * and, like "Nie, dziękuję", stops further prompts; "Później" only closes the dialog.
     */
    public static void showRateDialog(Context context) {
        String appName = context.getString(R.string.app_name);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        new AlertDialog.Builder(context)
                .setTitle("Oceń " + appName)
                .setMessage("Jeśli podoba Ci się " + appName + ", poświęć chwilę, aby ją ocenić. Dziękujemy za wsparcie!")
                .setPositiveButton("Oceń", (dialog, which) -> {
                    prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                    String packageName = context.getPackageName();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                })
                .setNeutralButton("Później", (dialog, which) -> dialog.dismiss())
                .setNegativeButton("Nie, dziękuję", (dialog, which) ->
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply())
                .show();
    }
}
