/*
 * Shows the details of a sabotage notification. It looks up the notified car in the injected data
 * holder, puts a marker at the notification's coordinates on a map, and fills the toolbar, date,
 * car picture, name and registration. A caller hands in the notification with setNotification;
 * view binding then calls sabotageNotificationAfterViews, which runs load. If no notification is
 * set by then, load leaves the screen untouched. The alarm button, bound in load, either asks for
 * the phone-call permission or starts a call. bindEventBusWatcher and unbindEventBusWatcher open
 * and close a subscription that resolves every ICallback posted on the event bus.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.sabotageNotifications;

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
import biz.velvador.dotsenscar.model.notifications.SabotageNotification;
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
import rx.subscriptions.CompositeSubscription;

@EBean
public class CarAssistantSabotageNotificationDetailsViewModel implements INotificationDetailsView {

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
    @FragmentById(R.id.map)
    MapFragment mapFragment;
    @RootContext
    public Context context;

    @Inject
    DataHolder dataHolder;
    @Inject
    public EventBus eventBus;

    private GoogleMap googleMap;
    /**
     * Layout resource a host inflates for this screen, read through getViewId.
     */
    private int viewId = R.layout.activity_sabotage_notification_details;
    private SabotageNotification notification;
    private Subscription eventBusSubscription;
    /**
     * Collects the click subscription made in bindEmergencyCallButton.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    /**
     * Injection runs in the constructor, so dataHolder and eventBus are set before view binding
     * can reach load.
     */
    public CarAssistantSabotageNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    public INotification getNotification() {
        return this.notification;
    }

    @AfterViews
    public void sabotageNotificationAfterViews() {
        this.load();
    }

    /**
     * Everything depends on the notification: with none set, this returns without touching any
     * view. The car comes from dataHolder by the notification's device id. If that lookup gives
     * null, the map and the three car fields are skipped, but the date, toolbar and button are
     * still filled. Each view is null-checked because it may not have been found in the layout.
     */
    public void load() {
        if (this.notification != null) {
            DotsensCar car = dataHolder.getCarById(this.notification.getDeviceId());
            if (this.mapFragment != null && car != null) {
                // The map arrives in a callback that may run after the rest of load has finished,
                // so the marker and camera are set here rather than inline.
                this.mapFragment.getMapAsync(googleMap1 -> {
                    // Night map style outside 6:00 - 18:59
                    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 18 || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 6) {
                        googleMap1.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    } else {
                        googleMap1.setMapStyle(null);
                    }

                    googleMap = googleMap1;

                    LatLng location = new LatLng(this.notification.getLat(), this.notification.getLng());

                    MarkerOptions op = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(location);

                    // The marker turns to the car's heading only when the ignition state reads 1
                    // or more. For example, ignition 1 with heading 90 rotates it 90 degrees,
                    // while ignition 0 leaves it unrotated. The 0.5, 0.5 anchor makes it turn
                    // around its centre.
                    if ((int) car.motorVehicle.getIgnitionState().get() >= 1) {
                        op.rotation((float) car.gpsDevice.getHeading().get());
                    }

                    googleMap.addMarker(op);
                    // Zoom 14, centred on the notification point; moveCamera jumps there without
                    // animating.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(location, 14f)));
                });
            }

            if (notificationDate != null) {
                notificationDate.setText(this.notification.getDate());
            }

            if (this.toolbar != null) {
                this.toolbar.setTitle(R.string.notification_title_sabotage);
                this.toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }

            if (carImage != null && car != null) {
                // A malformed picture address makes the URL constructor throw; the exception is
                // logged and the rest of load carries on.
                try {
                    URL url = new URL(car.pictures.getImageURL().get());
                    Glide.with(context.getApplicationContext())
                            .load(url)
                            .into(carImage);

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

            this.bindEmergencyCallButton();
        }
    }

    /**
     * Each click checks the CALL_PHONE permission at that moment. Without it, the click only
     * requests the permission, which needs the context to be an Activity for the cast. Once the
     * permission is granted, a later click starts the call.
     */
    private void bindEmergencyCallButton() {
        if (this.emergencyNumberButton != null) {
            Subscription subscription = RxView.clicks(this.emergencyNumberButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        int permissionCheck = ContextCompat.checkSelfPermission(context,
                                Manifest.permission.CALL_PHONE);

                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.CALL_PHONE}, 123);
                        } else {
                            // ACTION_CALL dials at once instead of opening the dialer, which is
                            // why the permission check comes first.
                            Uri number = Uri.parse("tel:112");
                            Intent callIntent = new Intent(Intent.ACTION_CALL, number);

                            context.startActivity(callIntent);
                        }
                    });

            this.buttonSubscriptions.add(subscription);
        }
    }

    public int getViewId() {
        return viewId;
    }

    /**
     * The cast throws ClassCastException for any notification that is not a SabotageNotification.
     */
    public void setNotification(INotification notification) {
        this.notification = (SabotageNotification) notification;
    }

    /**
     * Events are delivered on the main thread; only ICallback events are acted on, by resolving
     * them, and all others are ignored.
     */
    @Override
    public void bindEventBusWatcher() {
        this.eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof ICallback) {
                        ((ICallback) event).resolve();
                    }
                });
    }

    /**
     * bindEventBusWatcher must have run first, since otherwise the subscription field is still
     * null.
     */
    public void unbindEventBusWatcher() {
        this.eventBusSubscription.unsubscribe();
    }
}
