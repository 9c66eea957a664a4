/*
 * Fills the towing notification detail screen. Once the notification is set with setNotification
 * and the views are bound, load looks up the car by the notification's device id in DataHolder. It
 * then places a map marker at the notification's coordinates, shows the date, a toolbar title and
 * colour, and the car's picture, name and registration, and wires a button that places a phone
 * call. Each view step is skipped when its view is null, and each car-based step is skipped when
 * no car matches. bindEventBusWatcher must run before unbindEventBusWatcher.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.TowingNotification;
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
import com.jakewharton.rxbinding.view.RxView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.FragmentById;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.ViewById;

import java.net.URL;
import java.util.Calendar;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@EBean
public class CarAssistantTowingNotificationDetailsViewModel implements INotificationDetailsView {

    /**
     * Hosting context. load reads resources and colours from it, and the call button casts it to
     * Activity to request a permission.
     */
    @RootContext
    public Context context;

    @Inject
    public EventBus eventBus;

    /**
     * Package-private, so the members injector in this package can assign it. load reads the car
     * from it.
     */
    @Inject
    DataHolder dataHolder;

    @ViewById(R.id.notification_date)
    public TextView notificationDate;

    @ViewById(R.id.toolbar)
    public Toolbar toolbar;

    @ViewById(R.id.car_details_image)
    public ImageView carImage;

    @ViewById(R.id.car_details_name_main)
    public TextView carName;

    @ViewById(R.id.car_details_registration_main)
    public TextView carRegistration;

    @ViewById(R.id.notification_alarm)
    public LinearLayout emergencyNumberButton;

    /**
     * Looked up through the hosting activity's fragment manager. It stays null when the context is
     * not an Activity, and then load draws no map.
     */
    @FragmentById(R.id.map)
    MapFragment mapFragment;

    /**
     * Set only inside the getMapAsync callback, so it is null until the map is ready.
     */
    private GoogleMap googleMap;
    /**
     * Layout resource handed out by getViewId.
     */
    private int viewId = R.layout.activity_towing_notification_details;

    private Subscription eventBusSubscription;
    private TowingNotification notification;

    /**
     * Collects click subscriptions. Each load call that finds the button adds one more.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    /**
     * Fills eventBus and dataHolder from the application component, so both are set before view
     * binding triggers load.
     */
    public CarAssistantTowingNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    /**
     * Runs after the views are bound. The notification must already be set by then, or load does
     * nothing.
     */
    @AfterViews
    public void towingeNotificationAfterViews() {
        load();
    }

    /**
     * Does nothing when notification is null. When no car matches the device id, only the date,
     * the toolbar and the call button are set up.
     */
    @Override
    public void load() {
        if (notification != null) {
            DotsensCar dotsensCar = dataHolder.getCarById(notification.getDeviceId());
            if (mapFragment != null && dotsensCar != null) {
                // The callback runs later, when the map is ready, and reads the notification at
                // that moment rather than at the time load was called.
                mapFragment.getMapAsync(value -> {
                    // Default map style during the day, night style otherwise
                    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 18 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 6) {
                        // Hours 6 through 18 inclusive count as day. So 18:45 keeps the default
                        // style, while 19:00 or 5:30 loads the raw night style.
                        value.setMapStyle(null);
                    } else {
                        value.setMapStyle(
                                MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    }
                    googleMap = value;
                    LatLng live = new LatLng(notification.getLat(), notification.getLng());
                    // An anchor of 0.5, 0.5 centres the icon on the point, so a rotated marker
                    // turns around the car's position.
                    MarkerOptions markerOptions = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(live);

                    // The marker turns to the car's current GPS heading only when the ignition
                    // state is 1 or more. At 0 it keeps its default orientation. The heading comes
                    // from live car data, not from the notification.
                    if (dotsensCar.motorVehicle.getIgnitionState().get() >= 1) {
                        markerOptions.rotation(dotsensCar.gpsDevice.getHeading().get());
                    }
                    value.addMarker(markerOptions);
                    // Jumps straight to zoom 14, centred on the marker, without animation.
                    value.moveCamera(CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(live, 14)));
                });
            }

            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }

            if (toolbar != null) {
                toolbar.setTitle(R.string.notification_title_towing);
                // The toolbar takes the accent colour, which sets this screen apart from other
                // notification types.
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }

            if (carImage != null && dotsensCar != null) {

                // Any exception while building the URL or loading the image is caught and logged,
                // and the image view is left as it was.
                try {
                    Glide.with(context.getApplicationContext())
                            .load(new URL(dotsensCar.pictures.getImageURL().get()))
                            .into(carImage);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }

            }
            if (carName != null && dotsensCar != null) {
                carName.setText(dotsensCar.gpsDevice.getName().get());
            }

            if (carRegistration != null && dotsensCar != null) {
                carRegistration.setText(dotsensCar.motorVehicle.getRegistrationNumber().get());
            }

            // Binds even when no car was found, because the dialled number does not depend on the
            // car.
            bindEmergencyCallButton();
        }
    }

    /**
     * Subscribes to clicks on the button. A click without CALL_PHONE only requests the permission,
     * with request code 123, and places no call, so the user has to tap again after granting it.
     * With the permission, it starts a direct ACTION_CALL to a fixed number.
     */
    private void bindEmergencyCallButton() {
        if (emergencyNumberButton != null) {
            Subscription emergencyNumberButtonSubscription = RxView.clicks(emergencyNumberButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // checkSelfPermission returns 0 only for a granted permission, so any
                            // other value counts as not granted.
                            if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") != 0) {
                                ActivityCompat.requestPermissions((Activity) context,
                                        new String[]{"android.permission.CALL_PHONE"},
                                        123);
                            } else {
                                Uri number = Uri.parse("tel:112");
                                Intent callIntent = new Intent(Intent.ACTION_CALL, number);
                                // Places the call immediately, with no dialler confirmation,
                                // because ACTION_CALL is used rather than ACTION_DIAL.
                                context.startActivity(callIntent);
                            }

                        }
                    });
            buttonSubscriptions.add(emergencyNumberButtonSubscription);
        }
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // The cast throws ClassCastException for anything that is not a TowingNotification. A null
        // passes and makes load do nothing.
        this.notification = (TowingNotification) notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Every event on the bus is handled on the main thread. Events that are ICallback have
        // resolve called, and all others are ignored.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response instanceof ICallback) {
                        ((ICallback) response).resolve();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Requires bindEventBusWatcher to have run first. Otherwise eventBusSubscription is null
        // and this throws NullPointerException.
        eventBusSubscription.unsubscribe();
    }

}
