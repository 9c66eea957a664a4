// Stand-in for Google Play services' BitmapDescriptor: names a marker image (a drawable resource
// or a file path); the image is only checked when a marker is made with it.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;
    final String path;

    BitmapDescriptor(int resourceId, String path) {
        this.resourceId = resourceId;
        this.path = path;
    }
}
