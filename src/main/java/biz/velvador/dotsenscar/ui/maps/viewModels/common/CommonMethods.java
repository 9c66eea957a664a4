/*
 * Draws vehicle markers on a Google Map and moves the camera to them. createAllMarkers and
 * createCurrentCarMarker clear the map, add one marker per car and record each marker in mHashMap
 * under the car's GPS device id. refreshMarker later moves those recorded markers in place, and
 * zoomOut frames either every recorded marker or one car. The id-to-marker map is shared state
 * that lasts across calls until clearAllData empties it. The pin icon depends on ignition state
 * and on the global EventsTime.event.
 */
package biz.velvador.dotsenscar.ui.maps.viewModels.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.EventsTime;
import biz.velvador.dotsenscar.helpers.ImageUtils;
import biz.velvador.dotsenscar.helpers.Utility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CommonMethods {

    private List<DotsensCar> myList;
    private Context context;
    /**
     * Maps a GPS device id to its marker. A repeated id replaces the older marker.
     * googleMap.clear() removes markers from the map but not from this table.
     */
    private HashMap<Integer, Marker> mHashMap = new HashMap<>();
    private LatLngBounds.Builder builder;
    /**
     * Static, so every instance shares it; it holds whichever marker was added last.
     */
    private static Marker m;

    public CommonMethods(Context context) {
        this.context = context;
    }

    /**
     * The loop bound comes from myList, but each element is read from holder.cars, and both refer
     * to the same list. Cars whose GPS device id is 0 get no marker. With ignition at 1 or more, a
     * flat "go" pin rotated to the heading is used; otherwise an unrotated "stop" pin. If adding
     * the marker throws, the error is recorded and the bundled drawable is added instead.
     */
    public void createAllMarkers(DataHolder holder, GoogleMap googleMap, String event) {
        this.myList = holder.cars;
        googleMap.clear();

        for (int i = 0; i < myList.size(); i++) {
            if (holder.cars.get(i).gpsDevice.getId().get() != 0) {
                DotsensCar d = holder.cars.get(i);
                LatLng latLngA = new LatLng(d.gpsDevice.getLat().get(), d.gpsDevice.getLng().get());
                if (d.motorVehicle.getIgnitionState().get() >= 1) {
                    BitmapDescriptor bd;
                    // The default event uses the bundled pin. Any other event loads a file path
                    // built from the event name, the current calendar year and "go".
                    if (EventsTime.event.equals(EventsTime.EVENT_DEFAULT_VALUE)) {
                        bd = BitmapDescriptorFactory.fromResource(R.drawable.pin);
                    } else {
                        bd = BitmapDescriptorFactory.fromPath(ImageUtils.getPinImage(EventsTime.event, Calendar.getInstance().get(Calendar.YEAR), "go"));
                    }
                    try {
                        m = googleMap.addMarker(new MarkerOptions()
                                .icon(bd)
                                .position(latLngA)
                                .title(d.gpsDevice.getName().get())
                                .rotation(d.gpsDevice.getHeading().get())
                                .flat(true)
                                .anchor(0.5f, 0.5f));
                        mHashMap.put(d.gpsDevice.getId().get(), m);

                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        bd = BitmapDescriptorFactory.fromResource(R.drawable.pin);

                        m = googleMap.addMarker(new MarkerOptions()
                                .icon(bd)
                                .position(latLngA)
                                .title(d.gpsDevice.getName().get())
                                .rotation(d.gpsDevice.getHeading().get())
                                .flat(true)
                                .anchor(0.5f, 0.5f));
                        mHashMap.put(d.gpsDevice.getId().get(), m);
                    }
                } else {
                    BitmapDescriptor bd;
                    if (EventsTime.event.equals(EventsTime.EVENT_DEFAULT_VALUE)) {
                        bd = BitmapDescriptorFactory.fromResource(R.drawable.pin_stop);
                    } else {
                        bd = BitmapDescriptorFactory.fromPath(ImageUtils.getPinImage(EventsTime.event, Calendar.getInstance().get(Calendar.YEAR), "stop"));
                    }
                    try {
                        m = googleMap.addMarker(new MarkerOptions()
                                .icon(bd)
                                .title(d.gpsDevice.getName().get())
                                .position(latLngA)
                                .anchor(0.5f, 0.5f));
                        mHashMap.put(d.gpsDevice.getId().get(), m);

                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        bd = BitmapDescriptorFactory.fromResource(R.drawable.pin_stop);

                        m = googleMap.addMarker(new MarkerOptions()
                                .icon(bd)
                                .title(d.gpsDevice.getName().get())
                                .position(latLngA)
                                .anchor(0.5f, 0.5f));
                        mHashMap.put(d.gpsDevice.getId().get(), m);
                    }
                }
                // Runs after every added car, so the camera is re-targeted once per car and the
                // framing after the last car is what stays.
                zoomOut(googleMap, null);

            }
        }
    }

    /**
     * With a null car, the camera fits the bounds of every recorded marker with 128 px padding. If
     * the table is empty, nothing moves, because LatLngBounds.Builder.build throws when no point
     * was included. With a car, the camera centres on it at zoom 13.
     */
    public void zoomOut(GoogleMap googleMap, DotsensCar car) {
        if (car == null) {
            if (!mHashMap.isEmpty()) {
                builder = new LatLngBounds.Builder();
                for (Marker marker : mHashMap.values()) {
                    builder.include(marker.getPosition());
                }
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 128));
            }
        } else {
            LatLng latLng = new LatLng(car.gpsDevice.getLat().get(), car.gpsDevice.getLng().get());
            // A stopped car keeps bearing 0 (north up); a car with ignition 1 or more turns the
            // map to its heading, e.g. heading 90 gives an east-up view.
            float carBearing = 0;
            if (car.motorVehicle.getIgnitionState().get() >= 1) {
                carBearing = car.gpsDevice.getHeading().get();
            }
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(13)
                    .bearing(carBearing)
                    .build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Like one step of createAllMarkers, but for a single car. A null car leaves the map
     * untouched. Otherwise the whole map is cleared first, so only this car's marker remains
     * visible, although older entries stay in mHashMap.
     */
    public void createCurrentCarMarker(DotsensCar car, GoogleMap googleMap, String event) {

        if (car != null) {
            LatLng latLngA = new LatLng(car.gpsDevice.getLat().get(), car.gpsDevice.getLng().get());
            googleMap.clear();
            // Stays 0 for a stopped car, so the camera then faces north; it is set to the heading
            // only on the moving branch.
            float cameraBearing=0;

            if (car.motorVehicle.getIgnitionState().get() >= 1) {
                BitmapDescriptor bd;
                if (EventsTime.event.equals(EventsTime.EVENT_DEFAULT_VALUE)) {
                    bd = BitmapDescriptorFactory.fromResource(R.drawable.pin);
                } else {
                    bd = BitmapDescriptorFactory.fromPath(ImageUtils.getPinImage(EventsTime.event, Calendar.getInstance().get(Calendar.YEAR), "go"));
                }
                try {
                    m = googleMap.addMarker(new MarkerOptions()
                            .icon(bd)
                            .position(latLngA)
                            .title(car.gpsDevice.getName().get())
                            .rotation(car.gpsDevice.getHeading().get())
                            .flat(true)
                            .anchor(0.5f, 0.5f));
                    cameraBearing=car.gpsDevice.getHeading().get();
                    mHashMap.put(car.gpsDevice.getId().get(), m);

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    bd = BitmapDescriptorFactory.fromResource(R.drawable.pin);

                    m = googleMap.addMarker(new MarkerOptions()
                            .icon(bd)
                            .position(latLngA)
                            .title(car.gpsDevice.getName().get())
                            .rotation(car.gpsDevice.getHeading().get())
                            .flat(true)
                            .anchor(0.5f, 0.5f));
                    cameraBearing=car.gpsDevice.getHeading().get();
                    mHashMap.put(car.gpsDevice.getId().get(), m);
                }
            } else {
                BitmapDescriptor bd;
                if (EventsTime.event.equals(EventsTime.EVENT_DEFAULT_VALUE)) {
                    bd = BitmapDescriptorFactory.fromResource(R.drawable.pin_stop);
                } else {
                    bd = BitmapDescriptorFactory.fromPath(ImageUtils.getPinImage(EventsTime.event, Calendar.getInstance().get(Calendar.YEAR), "stop"));
                }
                try {
                    m = googleMap.addMarker(new MarkerOptions()
                            .icon(bd)
                            .title(car.gpsDevice.getName().get())
                            .position(latLngA)
                            .anchor(0.5f, 0.5f));
                    mHashMap.put(car.gpsDevice.getId().get(), m);

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    bd = BitmapDescriptorFactory.fromResource(R.drawable.pin_stop);

                    m = googleMap.addMarker(new MarkerOptions()
                            .icon(bd)
                            .title(car.gpsDevice.getName().get())
                            .position(latLngA)
                            .anchor(0.5f, 0.5f));
                    mHashMap.put(car.gpsDevice.getId().get(), m);
                }
            }
            // Unlike zoomOut, this always centres on the single car at zoom 13 and never fits
            // bounds.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLngA)
                    .bearing(cameraBearing)
                    .zoom(13)
                    .build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Only cars that already have a recorded marker are updated. An unknown id does nothing, so
     * createAllMarkers or createCurrentCarMarker must run first. The local m hides the static
     * field.
     */
    public void refreshMarker(DotsensCar car) {
        Marker m = mHashMap.get(car.gpsDevice.getId().get());
        if (m != null) {
            Double lat = car.gpsDevice.getLat().get();
            Double lng = car.gpsDevice.getLng().get();
            m.setPosition(new LatLng(lat, lng));
            // Rotation changes only while ignition is 1 or more, so a stopped car keeps its last
            // rotation.
            if (car.motorVehicle.getIgnitionState().get() >= 1) {
                m.setRotation(car.gpsDevice.getHeading().get());
            }
        }
    }

    /**
     * Tapping a marker's info window opens navigation to that marker. Nothing happens unless
     * Utility.checkAppInstalled reports the maps app as present.
     */
    public void setMarkerTitleClickListener(Activity activity, GoogleMap googleMap) {
        googleMap.setOnInfoWindowClickListener(marker -> {
            String applicationId = "com.google.android.apps.maps";
            String applicationName = "Google Maps";
            if (Utility.checkAppInstalled(activity, applicationId, applicationName)) {
                // The destination is the marker position as "lat,lng", e.g. daddr=45.8,15.9. The
                // intent is sent explicitly to the maps activity rather than to any app that
                // handles the URL.
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?" + "&daddr=" + marker.getPosition().latitude + "," + marker.getPosition().longitude));
                mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                activity.startActivity(mapIntent);
            }
        });
    }

    /**
     * Drops every recorded marker, so a later zoomOut with a null car no longer frames cars from
     * earlier drawings. It does not remove markers from the map itself.
     */
    public void clearAllData() {
        this.mHashMap.clear();
    }
}
