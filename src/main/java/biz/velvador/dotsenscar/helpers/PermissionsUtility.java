/*
 * Checks a runtime permission and, if it is missing, starts the system request, sometimes after a
 * rationale dialog. It also reports whether notifications can appear on a given channel. The
 * outcome of a permission request arrives later in the activity's permission-result callback under
 * the given code, not in the return value.
 */
package biz.velvador.dotsenscar.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

public class PermissionsUtility {


    /**
     * Returns true only if the permission is already granted. False means a request or a rationale
     * dialog was started instead.
     */
    public static boolean requestPermission(Activity activity, String permission, String msg, int code) {

        boolean isPermissionGranted = false;

        if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {

            isPermissionGranted = true;

        } else {

            // We do not have the permission..

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(msg)
                        .setPositiveButton(android.R.string.ok, (dialog, which) ->
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{permission},
                                        code))
                        .setNegativeButton(android.R.string.cancel, null);

                AlertDialog dialog = builder.create();

                dialog.show();

            } else {

                ActivityCompat.requestPermissions(activity,
                        new String[]{permission},
                        code);

            }
        }

        return isPermissionGranted;
    }


    /**
     * Requests if the app has notifications enabled
     *
     * @param context
     * @param channelId
     * @return boolean
     */
    public static boolean areNotificationsEnabled(Context context, String channelId) {

        // This is the app-wide switch, checked before any per-channel state.
        boolean notificationChannelEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();

        // 1. first check if the app has notifications enabled
        if (notificationChannelEnabled) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return true;   // notification are enabled for API < 26
            } else {
                // for API >= 26 'NotificationManager.getNotificationChannel' have been added

                NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
                // On API 26 and later a channel can be off even when the app allows notifications.
                // A missing channel id or IMPORTANCE_NONE counts as disabled.
                if (notificationManager != null) {
                    NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
                    if (channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                        return true; // notification channel with importance = Importance.none is disabled !!
                    } else {
                        return false; // channel missing or disabled
                    }
                }

            }
        }

        // This line is also reached when getSystemService returns no NotificationManager.
        return false; // notifications disabled or notification manager not available
    }
}
