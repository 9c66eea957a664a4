/*
 * Shows the details of a possible-collision notification: the car's position on a map, the
 * notification date, the car's picture, name and registration, and two buttons that place phone
 * calls. The context and view fields are filled from outside before load runs. load finds the car
 * through the notification's device id in the injected DataHolder and skips each step whose view
 * or car is absent. Click subscriptions collect in buttonSubscriptions, and the event-bus
 * subscription is kept so that unbindEventBusWatcher can cancel what bindEventBusWatcher started.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.possibleCollisionNotifications;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import biz.velvador.dotsenscar.model.notifications.PossibleCollisionNotification;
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

import java.net.URL;
import java.util.Calendar;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantPossibleCollisionNotificationDetailsViewModel implements INotificationDetailsView {

    public Context context;
    @Inject
    public EventBus eventBus;
    @Inject
    DataHolder dataHolder;
    public TextView notificationDate;
    public Toolbar toolbar;
    public ImageView carImage;
    public TextView carName;
    public TextView carRegistration;
    public LinearLayout emergencyNumberButton;
    public LinearLayout assistanceNumberButton;
    MapFragment mapFragment;


    private PossibleCollisionNotification notification;

    /**
     * Layout resource handed out through getViewId, so the host inflates this layout for the views
     * that load fills.
     */
    private int viewId = R.layout.activity_possible_collision_notification_details;

    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    private Subscription eventBusSubscription;

    private GoogleMap googleMap;

    /**
     * Injects eventBus and dataHolder while the object is being built, so both are set before any
     * view binding can reach load.
     */
    public CarAssistantPossibleCollisionNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    /**
     * Entry point once the views are bound; it only runs load, so calling it before the views are
     * set leaves those views untouched.
     */
    public void collisionNotificationAfterViews() {
        this.load();
    }

    @Override
    public void load() {
        // Without a notification nothing is shown, so setNotification has to come before load.
        if (notification != null) {
            DotsensCar car = dataHolder.getCarById(notification.getDeviceId());

            // The map needs the car as well as the fragment, because the marker's rotation reads
            // the car's ignition and heading.
            if (mapFragment != null && car != null) {
                // The callback runs later, when the map is ready, and reads this.notification at
                // that moment rather than when load was called.
                mapFragment.getMapAsync(googleMap -> {

                    // Night map style outside the hours 6 to 18
                    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 18 || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 6) {
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.context, R.raw.nightmode));
                    } else {
                        // A null style resets the map to the default look, undoing a night style
                        // left by an earlier load.
                        googleMap.setMapStyle(null);
                    }

                    this.googleMap = googleMap;

                    LatLng carPosition = new LatLng(this.notification.getLat(), this.notification.getLng());

                    // Anchoring at 0.5, 0.5 centres the icon on the position, so any rotation
                    // turns it about the car's own point.
                    MarkerOptions options = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(carPosition);
                    // The heading is applied only when the ignition state is 1 or more; with
                    // ignition 0 the marker keeps its default rotation of 0.
                    if (car.motorVehicle.getIgnitionState().get() >= 1) {
                        options.rotation(car.gpsDevice.getHeading().get());
                    }

                    googleMap.addMarker(options);

                    // Moves the camera without animation so that the car's position is centred at
                    // zoom level 14.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(carPosition, 14)));
                });
            }

            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }

            if (toolbar != null) {
                toolbar.setTitle(R.string.notification_title_collision);
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }

            if (carImage != null && car != null) {
                // Building the URL throws for a malformed address; the catch logs the message and
                // leaves the image view as it was.
                try {
                    Glide.with(context.getApplicationContext()).load(new URL(car.pictures.getImageURL().get())).into(carImage);
                } catch (Exception ex) {
                    Log.e("Error", ex.getMessage());
                }
            }

            if (carName != null && car != null) {
                carName.setText(car.gpsDevice.getName().get());
            }

            if (carRegistration != null && car != null) {
                carRegistration.setText(car.motorVehicle.getRegistrationNumber().get());
            }

            // The emergency button is bound even when the car is unknown, because it does not
            // depend on car data.
            bindEmergencyCallButton();

            // The assistance button is bound only when the car is known and a dealer is found for
            // it. Otherwise the button is dimmed to 30% opacity and gets no click handler.
            if (((car != null) ? dataHolder.getDealerById(car.dealerId) : null) != null) {
                bindAssistanceCallButton();
            } else {
                assistanceNumberButton.setAlpha(0.3f);
            }
        }
    }

    private void bindEmergencyCallButton() {
        if (emergencyNumberButton != null) {
            // On every click CALL_PHONE is checked first; without it, the permission is requested
            // and that click places no call, so the user has to tap again after granting.
            Subscription call = RxView.clicks(emergencyNumberButton).subscribeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // This cast requires the context to be an Activity, which the Activity-based
                    // construction path supplies.
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.CALL_PHONE},
                            123);


                } else {
                    // ACTION_CALL starts the call to 112 at once instead of opening the dialer,
                    // which is why the CALL_PHONE check is needed.
                    Uri number = Uri.parse("tel:" + "112");
                    Intent dial = new Intent(Intent.ACTION_CALL, number);
                    context.startActivity(dial);
                }
            });
            buttonSubscriptions.add(call);
        }
    }

    private void bindAssistanceCallButton() {
        if (assistanceNumberButton != null) {
            Subscription call = RxView.clicks(assistanceNumberButton).subscribeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.CALL_PHONE},
                            123);


                } else {
                    // The car and dealer are looked up again on each click, so the number dialled
                    // is whatever assistance contact the DataHolder holds at that moment.
                    DotsensCar car = dataHolder.getCarById(notification.getDeviceId());
                    String assistance = dataHolder.getDealerById(car.dealerId.get().intValue())
                            .getContactInformation().getAssistance().get();

                    Uri number = Uri.parse("tel:" + assistance);
                    Intent dial = new Intent(Intent.ACTION_CALL, number);
                    context.startActivity(dial);
                }
            });
            buttonSubscriptions.add(call);
        }
    }


    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // The cast throws ClassCastException if a notification of another type is passed, so only
        // PossibleCollisionNotification instances belong here.
        this.notification = (PossibleCollisionNotification) notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Only events that are ICallback are acted on; resolve is called for each one on the main
        // thread, and all other events are ignored.
        this.eventBusSubscription = this.eventBus.getObservable()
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
        // Requires a prior bindEventBusWatcher call, since the subscription field is set only
        // there.
        this.eventBusSubscription.unsubscribe();
    }
}
