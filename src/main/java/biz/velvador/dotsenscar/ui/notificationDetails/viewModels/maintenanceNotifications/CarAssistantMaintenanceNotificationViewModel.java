/*
 * Shows a maintenance-mode notification on a details screen. Once a notification is set, load
 * looks up its car in the injected DataHolder, fills the toolbar, date, car photo, name and
 * registration, and asks the map fragment for a map on which it places a marker. The view fields
 * and context are assigned from outside, by the underscore subclass, and load checks each one for
 * null, so a missing view is left untouched. setNotification has to be called before load, since
 * load does nothing while the notification is null. bindEventBusWatcher and unbindEventBusWatcher
 * are a pair around a bus subscription that resolves callback events.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.maintenanceNotifications;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.MaintenanceModeNotification;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonParser;

import java.net.URL;
import java.util.Calendar;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantMaintenanceNotificationViewModel implements INotificationDetailsView {

    public TextView notificationDate;

    public Toolbar toolbar;

    public ImageView carImage;

    public TextView carName;

    public TextView carRegistration;

    /**
     * Package-private so the underscore subclass in this package can assign it; it stays null when
     * the context is not an Activity, and load then skips the map.
     */
    MapFragment mapFragment;

    /**
     * Null until the getMapAsync callback in load has run.
     */
    private GoogleMap googleMap;

    /**
     * Layout resource handed to the host through getViewId.
     */
    private int viewId = R.layout.activity_maintenance_notification_details;
    private MaintenanceModeNotification notification;
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    /**
     * Assigned only by bindEventBusWatcher; null before that call.
     */
    private Subscription eventBusSubscription;

    @Inject
    public EventBus eventBus;

    @Inject
    DataHolder dataHolder;

    public Context context;

    /**
     * Fills eventBus and dataHolder from the application component, so both are set before any
     * load can run.
     */
    public CarAssistantMaintenanceNotificationViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    /**
     * Runs once the subclass has bound all view fields, so load sees the views that exist in the
     * layout.
     */
    public void maintenanceNotificationAfterViews(){
        load();
    }

    // Replaces the data holder with one holding a single sample car.
    private void fakeifyDataHolder() {
        // The injected holder is dropped here; every later getCarById on this instance reads the
        // new holder, into which the inline JSON is parsed as one DotsensCar.
        JsonParser parser = new JsonParser();
        dataHolder = new DataHolder();
        dataHolder.cars.add(new DotsensCar(parser.parse("{\"id\":9004,\"name\":\"06662700\",\"type\":\"teltonika_fm1120\",\"class\":\"gps\",\"config\":null,\"lat\":53.7987111,\"lng\":21.5714336,\"speed\":0.0,\"heading\":137,\"last_update\":1466104147.15,\"is_owner\":true,\"iodata\":{\"reason\":0,\"sats\":21,\"heading\":137,\"speed\":0,\"alt\":117,\"odometer\":0,\"power_battery\":3.1990000000000003,\"power_supply\":0,\"hdop\":5,\"pdop\":8,\"ignition\":0,\"gsm_signal\":4,\"data_mode\":0,\"movement\":0,\"iodata\":{\"240\":0,\"80\":0,\"21\":4,\"239\":0,\"181\":8,\"182\":5,\"66\":0,\"67\":3199,\"199\":0}},\"chat_user_id\":0,\"info\":{\"dotsens\":{\"assistance\":\"600000001\",\"registration\":\"REGISTRO\",\"brand\":\"Antila\",\"diagDay\":\"2016-06-25 14:13:43.095\",\"diagFreq\":\"24\",\"image\":\"http://files.example:8080/fileapi/attachment/IMAGE_ATTACHMENT_ID\",\"imei\":\"350000000000001\",\"inspectionDay\":\"2016-06-16 14:13:43.095\",\"inspectionDist\":100,\"inspectionTripsValue\":0,\"model\":\"24\",\"thumb\":\"http://files.example:8080/fileapi/attachment/THUMB_ATTACHMENT_ID\",\"year\":\"2010\"},\"total_trips_length\":6824,\"total_moto_time\":0},\"since\":1486471783.974267,\"until\":null,\"imei\":\"350000000000001\",\"nr_sim\":\"500000001\",\"dealer\":5,\"vin\":\"\",\"serial_num\":\"06662700\"}").getAsJsonObject()));
    }

    @Override
    public void load() {
        if (notification != null) {

            // May be null when the holder has no car with this id; the map, photo, name and
            // registration are then skipped, while the toolbar and date are still filled.
            DotsensCar dotsensCar = dataHolder.getCarById(notification.getDeviceId());

            if (mapFragment != null && dotsensCar != null ) {
                // The callback runs later, when the map is ready, and reads dotsensCar and
                // notification as they are at that moment.
                mapFragment.getMapAsync(googleMap -> {
                    // Night style outside daytime hours
                    if (!(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 18 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 6)) {
                        // Reached when the hour is below 6 or above 18: at 05:59 (hour 5) or 19:00
                        // (hour 19) the night style is loaded from the raw resource, while 18:45
                        // (hour 18) keeps the default style.
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    } else {
                        // Passing null clears any style left from an earlier load on the same map.
                        googleMap.setMapStyle(null);
                    }
                    this.googleMap = googleMap;

                    // The marker uses the position stored in the notification, not the car's
                    // current position.
                    LatLng position = new LatLng(notification.getLat(), notification.getLng());
                    MarkerOptions options = new MarkerOptions();
                    // Anchoring at the image centre makes the rotation below turn the marker
                    // around its middle.
                    options.anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(position);
                    // Rotates the marker by the GPS heading only while the ignition state is 1 or
                    // more; for example heading 137 turns it 137 degrees, while ignition 0 leaves
                    // it unrotated.
                    if(((Integer)dotsensCar.motorVehicle.getIgnitionState().get()) >= 1) {
                        options.rotation((Float) dotsensCar.gpsDevice.getHeading().get());
                    }

                    googleMap.addMarker(options);
                    // Jumps straight to zoom 14 centred on the marker, without animation.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(position, (float) 14.0)));

                });
            }

            if (toolbar != null) {
                toolbar.setTitle(R.string.notification_title_maintenance);
                // The date and the blue toolbar background are applied only when both the toolbar
                // and the date view exist.
                if (notificationDate != null) {
                    notificationDate.setText(notification.getDate());
                    toolbar.setBackgroundColor(context.getResources().getColor(R.color.blue));
                }
            }

            if (carImage != null && dotsensCar != null) {
                try {
                    // A string that is not a valid URL throws here; that and any other exception
                    // from the Glide call is caught and logged, and the image view keeps its
                    // current content.
                    URL imageURL = new URL((String)dotsensCar.pictures.getImageURL().get());
                    // Loading through the application context ties the Glide request to the
                    // application rather than to the screen.
                    Glide.with(context.getApplicationContext()).load(imageURL).into(carImage);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
            }

            if (carName != null && dotsensCar != null) {
                carName.setText((CharSequence)dotsensCar.gpsDevice.getName().get());
            }

            if (carRegistration != null && dotsensCar != null) {
                carRegistration.setText((CharSequence)dotsensCar.motorVehicle.getRegistrationNumber().get());
            }


        }
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // Throws ClassCastException for any notification that is not a
        // MaintenanceModeNotification.
        this.notification = (MaintenanceModeNotification) notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Events are delivered on the main thread; only ICallback events are acted on, and all
        // others are ignored.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof ICallback) {
                        ((ICallback) event).resolve();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Must follow bindEventBusWatcher, because the subscription field is only assigned there.
        eventBusSubscription.unsubscribe();
    }

}
