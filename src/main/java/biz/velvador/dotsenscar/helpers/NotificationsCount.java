/*
 * Keeps one notification counter in the private "carAssistantUSER_APP_SETTINGS" preferences file.
 * setNotificationCount writes it and getNotificationCount reads it, returning 0 when nothing has
 * been stored.
 */
package biz.velvador.dotsenscar.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationsCount {



    public static void setNotificationCount(Context context, int count){

        SharedPreferences preferences = context.getSharedPreferences(
                "carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("carAssistantnotificationsCount", count);
        // commit writes synchronously and blocks the caller until the value is stored.
        editor.commit();
    }

    public static int getNotificationCount(Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                "carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE);

        return preferences.getInt("carAssistantnotificationsCount", 0);
    }

}
