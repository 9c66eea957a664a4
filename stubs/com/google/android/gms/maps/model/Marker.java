// Stand-in for Google Play services' Marker: a marker kept in its GoogleMap's list (no drawing).
package com.google.android.gms.maps.model;

import java.io.File;
import java.util.Collection;

public final class Marker {

    private final Collection<Marker> shownOn;
    private LatLng position;
    private float rotation;

    /**
     * Made by GoogleMap.addMarker, which keeps the marker in shownOn. An icon from a path that
     * names no file throws, as the real map does when it cannot load the image.
     */
    public Marker(MarkerOptions options, Collection<Marker> shownOn) {
        if (options.icon != null && options.icon.path != null && !new File(options.icon.path).isFile()) {
            throw new IllegalArgumentException("Unable to load image: " + options.icon.path);
        }
        this.shownOn = shownOn;
        this.position = options.position;
        this.rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void remove() {
        shownOn.remove(this);
    }
}
