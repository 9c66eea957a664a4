// Stand-in for Google Play services' CameraUpdate: a camera move, worked out against the map's
// current camera and view size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * Bounds are centred and zoomed so they fit the view less the padding (web-mercator, 256 dp
     * world tiles); with no size known yet the zoom stays as it is.
     */
    CameraPosition apply(CameraPosition current, int widthPx, int heightPx, float density) {
        if (position != null) {
            return position;
        }
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double swY = mercatorY(sw.latitude);
        double neY = mercatorY(ne.latitude);
        LatLng center = new LatLng(Math.toDegrees(Math.atan(Math.sinh((swY + neY) / 2))),
                (sw.longitude + ne.longitude) / 2);
        float zoom = current.zoom;
        double width = (widthPx - 2 * padding) / density;
        double height = (heightPx - 2 * padding) / density;
        if (width > 0 && height > 0) {
            double lngFraction = (ne.longitude - sw.longitude) / 360;
            double latFraction = (neY - swY) / (2 * Math.PI);
            double zoomX = lngFraction > 0 ? log2(width / 256 / lngFraction) : 21;
            double zoomY = latFraction > 0 ? log2(height / 256 / latFraction) : 21;
            zoom = (float) Math.max(2, Math.min(21, Math.min(zoomX, zoomY)));
        }
        return new CameraPosition.Builder().target(center).zoom(zoom).build();
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
