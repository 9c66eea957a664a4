/*
 * Draws the car's marker on a Google map from observable position, heading and speed values, and
 * starts the map screen for a given car. createCurrentCarMarker first removes the marker held in a
 * static field shared by every instance. It then either adds a new marker or, when a coordinate is
 * zero, shows an error layout instead. The icon depends on speed (moving or stopped) and on
 * whether EventsTime.event differs from its default value; if adding an event icon throws, a
 * bundled drawable is used instead. The constructor's context is used only to launch the map
 * activity.
 */
package biz.velvador.dotsenscar.ui.mainFragments.mapFragment.viewModels.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.EventsTime;
import biz.velvador.dotsenscar.helpers.ImageUtils;
import biz.velvador.dotsenscar.ui.maps.MapView_;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;

public class CommonMethods {

    /**
     * Passed to ImageUtils.getPinImage to ask for the moving variant of an event pin;
     * PIN_TYPE_IGNITION_OFF asks for the stopped variant.
     */
    public static final String PIN_TYPE_IGNITION_ON = "go";
    public static final String PIN_TYPE_IGNITION_OFF = "stop";
    /**
     * Static, so the marker is tracked across all instances, and each redraw replaces the marker
     * drawn by the previous call from any instance.
     */
    private static Marker marker;
    private Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }

    //    Rysowanie markerów pojazdów (domyślna i eventowa grafika)
    public void createCurrentCarMarker(ObservableField<Float> carAngle, ObservableField<Double> carLat, ObservableField<Double> carLng, ObservableField<Integer> carSpeed, GoogleMap googleMap, FrameLayout wrongCoordinatesLayout) {
        LatLng currentCarPosition = new LatLng(carLat.get(), carLng.get());

        // Removal happens before the coordinate check, so a call with a zero coordinate leaves no
        // car marker from this class on the map.
        if (marker != null) {
            marker.remove();
        }

        // A latitude or longitude of exactly 0.0 counts as invalid: for example (52.2, 0.0) shows
        // wrongCoordinatesLayout and draws nothing.
        if (carLat.get() != 0.0 && carLng.get() != 0.0) {
            wrongCoordinatesLayout.setVisibility(View.GONE);
//            jeśli auto jedzie - znacznik jazdy
            if (carSpeed.get() >= 1) {
                BitmapDescriptor icon;
                // The bundled pin is used while EventsTime.event equals EVENT_DEFAULT_VALUE;
                // otherwise a file path to the event pin for the current calendar year is loaded.
                if (EventsTime.event.equals(EventsTime.EVENT_DEFAULT_VALUE)) {
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.pin);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    int currentYear = calendar.get(Calendar.YEAR);
                    String carMarker = ImageUtils.getPinImage(EventsTime.event, currentYear, PIN_TYPE_IGNITION_ON);
                    icon = BitmapDescriptorFactory.fromPath(carMarker);
                }
                // Rotation by carAngle turns the moving pin toward the heading, and anchor 0.5,0.5
                // centres the icon on the position so it turns about its middle.
                try {
                    marker = googleMap.addMarker(new MarkerOptions().icon(icon)
                            .position(currentCarPosition)
                            .rotation(carAngle.get())
                            .anchor(0.5f, 0.5f));
                } catch (Exception e) {
                    // A failure while adding the event icon is recorded to Crashlytics, and the
                    // marker is added again with the bundled pin so the car still appears.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.pin);
                    marker = googleMap.addMarker(new MarkerOptions().icon(icon)
                            .position(currentCarPosition)
                            .rotation(carAngle.get())
                            .anchor(0.5f, 0.5f));
                }
            } else {
//                jeśli nie jedzie - znacznik postoju
                BitmapDescriptor icon;
                // The stopped pin gets no rotation, so the heading is ignored while speed is below
                // 1.
                if (EventsTime.event.equals(EventsTime.EVENT_DEFAULT_VALUE)) {
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.pin_stop);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    int currentYear = calendar.get(Calendar.YEAR);
                    String carMarker = ImageUtils.getPinImage(EventsTime.event, currentYear, PIN_TYPE_IGNITION_OFF);
                    icon = BitmapDescriptorFactory.fromPath(carMarker);
                }
                try {
                    marker = googleMap.addMarker(new MarkerOptions().icon(icon)
                            .position(currentCarPosition)
                            .anchor(0.5f, 0.5f));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.pin_stop);
                    marker = googleMap.addMarker(new MarkerOptions().icon(icon)
                            .position(currentCarPosition)
                            .anchor(0.5f, 0.5f));
                }
            }
        } else {
            wrongCoordinatesLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Opens MapView_ with the car id under the extra key "carId", started from the context given
     * to the constructor.
     */
    public void mapActivityIntent(int carId) {
        Intent intent = new Intent(context, MapView_.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }


}
