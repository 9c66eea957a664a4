// Stand-in for Google Play services' GooglePlayServicesUtil: with the services taken as present
// there is no error for the user to resolve, so no dialog is made.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;

public final class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    /** Returns null, as for an error code with no resolution. */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return null;
    }
}
