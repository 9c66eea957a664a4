package biz.velvador.dotsenscar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import biz.velvador.dotsenscar.model.DataHolder;

import javax.inject.Inject;

/**
 * Registered by DotSensCarApplication. Connection code reads currentActivity to show snackbars on
 * whatever screen is in front.
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * The last resumed activity. It is kept while that activity is paused, because socket
     * callbacks use it without a null check; it is dropped only when that activity is destroyed.
     */
    public static Activity currentActivity;

    /**
     * Set by DotsensService: true once the socket is open, false after it failed.
     */
    public static boolean connectionRestarted = false;

    /**
     * Cleared by screens just before they hand off to another app (browser, picker, mail).
     */
    public static boolean shouldRealoadApp = true;

    @Inject
    DataHolder model;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
