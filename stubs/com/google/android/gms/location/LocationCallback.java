// Stand-in for Google Play services' LocationCallback: receives location results.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
