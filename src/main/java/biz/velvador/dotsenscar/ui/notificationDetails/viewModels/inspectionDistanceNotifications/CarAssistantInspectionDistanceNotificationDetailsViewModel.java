/*
 * Fills the details screen for an inspection-distance notification. load finds the notification's
 * car, places a marker at the notification's position on a map, and writes the date, a yellow
 * toolbar, the car picture, name, registration and a description into the bound views. load runs
 * from the after-views hook and does nothing until setNotification has stored a notification. The
 * service button calls the car dealer's service number, first asking for CALL_PHONE when that
 * permission is missing; when no dealer is found, the button is dimmed instead. The event bus
 * watcher resolves ICallback events on the main thread.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionDistanceNotifications;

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
import biz.velvador.dotsenscar.model.notifications.InspectionDistanceNotification;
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
public class CarAssistantInspectionDistanceNotificationDetailsViewModel implements INotificationDetailsView {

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
    @ViewById(R.id.notification_service)
    public LinearLayout serviceNumberButton;
    @ViewById(R.id.notification_description)
    public TextView notificationDescription;
    /**
     * Found through the activity's fragment manager; it stays null for a context that is not an
     * Activity, and load then skips the map.
     */
    @FragmentById(R.id.map)
    MapFragment mapFragment;
    @Inject
    DataHolder dataHolder;
    @RootContext
    public Context context;
    @Inject
    public EventBus eventBus;

    private Subscription eventBusSubscription;

    /**
     * Token in the description text that load replaces with the notification's threshold.
     */
    public static final String THRESHOLD_PLACEHOLDER = "{threshold}";
    /**
     * Assigned inside the map-ready callback, so it stays null until the map has loaded.
     */
    private GoogleMap googleMap;
    private int viewId = R.layout.activity_inspection_distance_notification_details;
    /**
     * Null until setNotification runs; load skips all view work while it is null.
     */
    private InspectionDistanceNotification notification;

    /**
     * Holds the click subscriptions created by bindServiceCallButton.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    public CarAssistantInspectionDistanceNotificationDetailsViewModel() {
        // Requests injection of dataHolder and eventBus from the application component, so both
        // are set before load can run.
        DotSensCarApplication_.getInstance().component().inject(this);
    }


    @AfterViews
    public void inspectionNotificationAfterViews() {
        load();
    }

    @Override
    public INotification getNotification() {
        return this.notification;
    }

    @Override
    public void load() {
        if (notification != null) {
            // car is null when no car matches the device id; the map, the car views and the
            // service button binding are then skipped.
            DotsensCar car = dataHolder.getCarById(notification.getDeviceId());
            // The map needs the car as well as the fragment, because the marker rotation reads the
            // car's ignition state and heading.
            if (this.mapFragment != null && car != null) {
                // The callback runs later, once the map is ready, and reads this.notification at
                // that moment.
                this.mapFragment.getMapAsync((googleMap) -> {
                    // Night style outside the 6:00-18:59 daytime window
                    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 18 || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 6) {
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                                context, R.raw.nightmode));
                    } else {
                        // Passing null clears any custom style, so daytime uses the default map
                        // look; for example, HOUR_OF_DAY 18 fails both tests and lands here, while
                        // 19 gets the night style.
                        googleMap.setMapStyle(null);
                    }
                    this.googleMap = googleMap;

                    LatLng latLng = new LatLng(this.notification.getLat(), this.notification.getLng());

                    // An anchor of 0.5, 0.5 centres the icon on the position, so any rotation
                    // turns it about its centre.
                    MarkerOptions options = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(latLng);

                    // Heading is applied only when the ignition state is 1 or more; at 0 the
                    // marker keeps its unrotated orientation.
                    if (car.motorVehicle.getIgnitionState().get() >= 1) {
                        options.rotation(car.gpsDevice.getHeading().get());
                    }

                    googleMap.addMarker(options);
                    // Centres on the marker at zoom level 14 and jumps there without animation.
                    googleMap.moveCamera(CameraUpdateFactory
                            .newCameraPosition(
                                    CameraPosition.fromLatLngZoom(latLng, 14)));
                });
            }

            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }
            if (toolbar != null) {
                toolbar.setTitle(R.string.notification_title_inspection);
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.yellow_notification_text));
            }
            if (carImage != null && car != null) {
                try {
                    Glide.with(context.getApplicationContext())
                            .load(new URL(car.pictures.getImageURL().get()))
                            .into(carImage);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
            }
            if (carName != null && car != null) {
                carName.setText(car.gpsDevice.getName().get());
            }
            if (carRegistration != null && car != null) {
                carRegistration.setText(car.motorVehicle.getRegistrationNumber().get());
            }
            // The call button is bound only when the car has a dealer in the DataHolder; otherwise
            // it gets no click handler and is shown at 30% opacity.
            if (car != null && dataHolder.getDealerById(car.dealerId) != null) {
                bindServiceCallButton();
            } else {
                serviceNumberButton.setAlpha(0.3f);
            }

            // Works on the text already in the view, so the layout must contain the placeholder;
            // for example, "next in {threshold}" with threshold 500 becomes "next in 500", and a
            // second load finds no token left.
            String descriptionStr = notificationDescription.getText().toString();
            descriptionStr = descriptionStr.replace(THRESHOLD_PLACEHOLDER, String.valueOf(notification.threshold));
            notificationDescription.setText(descriptionStr);
        }
    }

    private void bindServiceCallButton() {
        if (serviceNumberButton != null) {
            Subscription sub = RxView.clicks(serviceNumberButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        // Without CALL_PHONE granted, a click only requests the permission
                        // (request code 123) and places no call, so the user must tap again after
                        // granting it.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 123);
                        } else {
                            // Looks up the car and dealer again at click time instead of reusing
                            // the values from load.
                            DotsensCar car = dataHolder.getCarById(notification.getDeviceId());
                            // Builds a tel: URI from the dealer's service number; for example,
                            // 5551234 gives "tel:5551234".
                            String uri = "tel:" + dataHolder.getDealerById(car.dealerId.get().intValue())
                                    .getContactInformation().getService().get();
                            // ACTION_CALL places the call directly instead of opening the dialer,
                            // which is why the CALL_PHONE check above is needed.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
                            context.startActivity(intent);
                        }
                    });
            this.buttonSubscriptions.add(sub);
        }
    }

    @Override
    public int getViewId() {
        return this.viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // Any other INotification type makes this cast throw ClassCastException.
        this.notification = (InspectionDistanceNotification) notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Every bus event is delivered on the main thread; only ICallback events are resolved, and
        // others are ignored.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof ICallback) {
                        ((ICallback) o).resolve();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // eventBusSubscription exists only after bindEventBusWatcher, so the calls must be paired
        // in that order.
        eventBusSubscription.unsubscribe();
    }
}
