/*
 * Shows simple cancelable alert dialogs with a title, a message and an OK button. The overloads
 * differ in what OK does: start an activity class, view a URL, finish the calling activity, or
 * just close. The first two use the platform AlertDialog and the last two use the AndroidX
 * AppCompat one.
 */
package biz.velvador.dotsenscar.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DialogUtillity {


    public static void showAlertDialog(Context context, Class activityClass, String title, String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {

            Intent i = new Intent(context, activityClass);
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above the target if the target is
            // already in the task.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);

        });

        // When the dialog is cancelable, back or an outside tap closes it without running the OK
        // action.
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        dialog.show();

    }


    public static void showAlertDialog(Context context, String urlToGo, String title, String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {

            // ACTION_VIEW with the parsed URI lets the system choose an app to handle it.
            // startActivity throws ActivityNotFoundException if no app can.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(urlToGo));
            context.startActivity(i);

        });

        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        dialog.show();

    }


    public static void showAlertDialog(Activity context, String title, String msg) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        // The activity is finished on OK and also on any dismissal, including cancel, so the
        // screen closes however the dialog ends.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> context.finish());
        builder.setOnDismissListener(dialog -> context.finish());
        builder.setCancelable(true);

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * When the argument is an Activity, Java picks the more specific Activity overload above, so
     * this version is reached only for other Context types.
     */
    public static void showAlertDialog(Context context, String title, String msg) {

        androidx.appcompat.app.AlertDialog.Builder builder =
                (androidx.appcompat.app.AlertDialog.Builder) new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton("OK", (dialog, id) -> {
            // User clicked OK button
        });

        builder.setCancelable(true);

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();

    }

}
