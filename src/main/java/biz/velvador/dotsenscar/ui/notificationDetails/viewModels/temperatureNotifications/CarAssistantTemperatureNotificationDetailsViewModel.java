/*
 * Shows the details screen for a temperature notification. A subclass fills the view fields and
 * then calls inspectionNotificationAfterViews, which runs load. load finds the car by the
 * notification's device id and fills the date, the toolbar, the car picture, name and
 * registration. It also draws a marker on the map once the map is ready and makes the OK button
 * close the hosting activity. setNotification has to run before the views are bound, or load finds
 * no notification and does nothing. The event bus watcher is a separate bind and unbind pair that
 * resolves callback events on the main thread.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.temperatureNotifications;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.TemperatureNotification;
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

public class CarAssistantTemperatureNotificationDetailsViewModel implements INotificationDetailsView {
    public Context context;
    public LinearLayout notificationOkButton;
    public TextView notificationDate;
    public Toolbar toolbar;
    public ImageView carImage;
    public TextView carName;
    public TextView carRegistration;
    @Inject
    DataHolder dataHolder;
    @Inject
    public EventBus eventBus;
    MapFragment mapFragment;
    private Subscription eventBusSubscription;
    /**
     * Layout resource that the host inflates for this view, returned through getViewId.
     */
    private int viewId = R.layout.activity_temperature_notification_details;
    private GoogleMap googleMap;
    /**
     * Holds every OK-button click subscription made by bindOkButton.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    private TemperatureNotification notification;

    {
        // Runs as part of this class's constructor, so dataHolder and eventBus are set before any
        // subclass constructor body runs.
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    /**
     * Entry point once the view fields are bound; it only forwards to load.
     */
    public void inspectionNotificationAfterViews() {
        load();
    }

    public INotification getNotification() {
        return notification;
    }

    public void load() {
        // With no notification set, nothing is filled and no button is bound.
        if (notification != null) {
            // A null car skips the map, the picture, the name and the registration, but the date,
            // the toolbar and the OK button are still set.
            DotsensCar dotsensCar = dataHolder.getCarById(notification.getDeviceId());
            if (mapFragment != null && dotsensCar != null) {
                // The callback runs later, once the map is ready, so the marker and the style are
                // applied after load has returned.
                mapFragment.getMapAsync(googleMap -> {
                    // Night map style outside 6:00-18:59
                    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 18 || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 6) {
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    } else {
                        googleMap.setMapStyle(null);
                    }
                    this.googleMap = googleMap;
                    LatLng latLng = new LatLng(notification.getLat(), notification.getLng());
                    // An anchor of 0.5, 0.5 centres the icon on the notification's coordinates
                    // instead of placing its bottom edge there.
                    MarkerOptions markerOptions = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(latLng);
                    // The marker turns to the GPS heading only when the ignition state is 1 or
                    // more; otherwise it keeps the icon's default orientation.
                    if (dotsensCar.motorVehicle.getIgnitionState().get() >= 1) {
                        markerOptions.rotation(dotsensCar.gpsDevice.getHeading().get());
                    }
                    googleMap.addMarker(markerOptions);
                    // Jumps without animation to the notification position at zoom 14.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, 14)));
                });
            }
            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }
            if (toolbar != null) {
                // The title is the resource text, a space, then the threshold; with a threshold of
                // 30 it ends in " 30".
                StringBuilder title = new StringBuilder();
                title.append(context.getResources().getString(R.string.notification_details_title_temperature));
                title.append(" ");
                title.append(notification.threshold);
                toolbar.setTitle(title.toString());
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }
            if (carImage != null && dotsensCar != null) {
                // new URL throws for a malformed address; the exception is only logged, and the
                // image view keeps whatever it already shows.
                try {
                    Glide
                            .with(context.getApplicationContext())
                            .load(new URL(dotsensCar.pictures.getImageURL().get()))
                            .into(carImage);
                } catch (Exception ex) {
                    Log.e("Error", ex.getMessage());
                }
            }
            if (carName != null && dotsensCar != null) {
                carName.setText(dotsensCar.gpsDevice.getName().get());
            }
            if (carRegistration != null && dotsensCar != null) {
                carRegistration.setText(dotsensCar.motorVehicle.getRegistrationNumber().get());
            }
            // Each call to load adds one more click subscription to buttonSubscriptions.
            bindOkButton();
        }
    }

    private void bindOkButton() {
        if (notificationOkButton != null) {
            // A click casts context to Activity and finishes it, so a click needs context to be an
            // Activity.
            Subscription subscriptionAlarm = RxView.clicks(notificationOkButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(element -> {
                        ((Activity) context).finish();
                    });
            buttonSubscriptions.add(subscriptionAlarm);
        }
    }

    public int getViewId() {
        return viewId;
    }

    public void setNotification(INotification notification) {
        // The cast throws ClassCastException for any INotification that is not a
        // TemperatureNotification; null passes and leaves load doing nothing.
        this.notification = (TemperatureNotification) notification;
    }

    public void bindEventBusWatcher() {
        // Every event of type ICallback has resolve called on the main thread; other event types
        // are ignored.
        eventBusSubscription = eventBus.getObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof ICallback) {
                        ((ICallback) event).resolve();
                    }
                });
    }

    public void unbindEventBusWatcher() {
        // eventBusSubscription is set only by bindEventBusWatcher, so this must follow that call.
        eventBusSubscription.unsubscribe();
    }
}
