/*
 * Tracks when the websocket last showed life and restarts the UI at either login or the loading
 * screen depending on a saved session. heartbeat stamps the current time, and isDataSynchronized
 * reports whether that stamp is under one minute old. synchronizeApp reads the session from
 * default preferences: if it is missing, empty or marked unavailable it opens login (unless called
 * from login), otherwise it copies the session into the private preference and the model and opens
 * the loading screen. The constructor injects itself through the app component, which must already
 * exist.
 */
package biz.velvador.dotsenscar.connection.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.user.DotsensSession;
import biz.velvador.dotsenscar.ui.loading.LoadingView_;
import biz.velvador.dotsenscar.ui.login.LoginView_;

import java.util.Calendar;

import javax.inject.Inject;

public class ServiceChecker  {

    /**
     * 0 means no heartbeat yet, so isDataSynchronized stays false until the first one, since now
     * minus 0 far exceeds 60000.
     */
    public long lastApiUpdate = 0;
    /**
     * 60000 ms; a heartbeat at 10:00:00.000 keeps data counted as synchronized until 10:00:59.999.
     */
    final public int updateTime = 60 * 1000;

    public ServiceChecker() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    /**
     * Synchronized with heartbeat so the long timestamp is never read half-written.
     */
    public synchronized boolean isDataSynchronized() {
        return Calendar.getInstance().getTimeInMillis() - lastApiUpdate < updateTime;
    }


    public synchronized void heartbeat() {
        lastApiUpdate = Calendar.getInstance().getTimeInMillis();
    }

    @Inject
    public DataHolder dataHolder;

    public void synchronizeApp(Context context)
    {
        synchronizeApp(context,false);
    }

    public void synchronizeAppFromLogin(Context context)
    {
        synchronizeApp(context,true);
    }
    /**
     * One-shot flag: forces the login path on the next synchronizeApp call and is cleared there.
     */
    public boolean savedSessionConfirmedUnavailable = false;

    private void synchronizeApp(Context context, boolean fromLogin)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String savedSession = sharedPreferences.getString("session", "unavailable");

        // The flag is cleared even when fromLogin means nothing else happens.
        if((savedSession.isEmpty() || savedSession.equals("unavailable")) || savedSessionConfirmedUnavailable) {
            savedSessionConfirmedUnavailable = false;
            if(!fromLogin) {

                restartAppFromLogin(context);
            }

        }
        else {
            restartAppFromReload(context, savedSession);
        }
    }

    private void restartAppFromLogin(Context context) {

        Log.d("Debug", "App restarted from LOGIN");
        Intent intent = new Intent(context, LoginView_.class);
        // Starts login as a fresh task with the back stack cleared; the extra tells it that
        // automatic resume failed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("autoResolveFailed", true);
        context.startActivity(intent);

                try {
                    // If context is not an Activity the cast throws, the exception is only
                    // printed, and login has still been started.
                    ActivityCompat.finishAffinity((Activity) context);
                } catch ( Exception e)
                {
                    e.printStackTrace();
                }


    }

    private void restartAppFromReload(Context context,String savedSession) {

        Log.d("Debug", "App restarted from RELOAD");

        // Writes the key that DotsensService.startWebsocket reads; commit stores it synchronously,
        // before the loading screen starts.
        SharedPreferences sharedPreference = context.getSharedPreferences("carAssistantsession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("carAssistantsession", savedSession);
        editor.commit();

        // Creates the model's session if absent, so the service finds the session on its next
        // connect.
        if(dataHolder.session != null) {
            dataHolder.session.setSession(savedSession);
        }
        else {
            dataHolder.session = new DotsensSession();
            dataHolder.session.setSession(savedSession);
        }

        Intent intent = new Intent(context, LoadingView_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);


        // Requires an Activity context; a failed cast here is not caught.
        Intent currentIntent = ((Activity)context).getIntent();

        // The notification id is passed on to the loading screen and removed from the current
        // intent so a later reload does not pass it again.
        if(currentIntent.hasExtra("Dotsens.Chains.Notification.Id")) {
            int notificationId = currentIntent.getIntExtra("Dotsens.Chains.Notification.Id", 0);
            intent.putExtra("Dotsens.Chains.Notification.Id", notificationId);

            currentIntent.removeExtra("Dotsens.Chains.Notification.Id");
        }

        context.startActivity(intent);

    }
}
