// Stand-in for Firebase Crashlytics: reports go to android.util.Log only.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception", throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    /**
     * The id is not kept anywhere, while Crashlytics attaches it to later reports.
     */
    public void setUserId(String identifier) {
        Log.i(TAG, "User id: " + identifier);
    }
}
