// Stand-in for Google Play services' location LocationListener: the app only declares a field of
// this type and never calls it.
package com.google.android.gms.location;

public interface LocationListener {
}
