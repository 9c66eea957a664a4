/*
 * Shows the details screen for a theft notification. Once a subclass has bound the views,
 * theftNotificationAfterViews runs load. load looks up the car by the notification's device id and
 * fills the date, a fixed toolbar title, and the car picture, name and registration. It also draws
 * a marker on the map once the map is ready. It wires the emergency call button and, only when the
 * car's dealer is found, the security call button. Both call buttons need the CALL_PHONE
 * permission and an Activity context. setNotification must run before the views are bound. The
 * event bus watcher is bound and unbound separately and resolves callback events.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.theftNotifications;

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
import biz.velvador.dotsenscar.model.notifications.TheftNotification;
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

public class CarAssistantTheftNotificationDetailsViewModel implements INotificationDetailsView {
    public Context context;
    public LinearLayout emergencyNumberButton;
    public LinearLayout securityNumberButton;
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
    private int viewId = R.layout.activity_theft_notification_details;
    private GoogleMap googleMap;
    /**
     * Holds the click subscriptions for both call buttons.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    private TheftNotification notification;

    {
        // Runs as part of this class's constructor, so the injected fields are set before any
        // subclass constructor body.
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    public INotification getNotification() {
        return notification;
    }

    /**
     * Entry point once the view fields are bound; it only forwards to load.
     */
    public void theftNotificationAfterViews() {
        load();
    }

    public void load() {
        // With no notification set, nothing is filled and no button is bound.
        if (notification != null) {
            // A null car skips the map, the picture, the name and the registration, and it also
            // leaves the security button dimmed.
            DotsensCar dotsensCar = dataHolder.getCarById(notification.getDeviceId());
            if (mapFragment != null && dotsensCar != null) {
                // The callback runs after the map is ready, once load has already returned.
                mapFragment.getMapAsync(googleMap -> {
                    // Night map style outside 6:00-18:59
                    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 18 || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 6) {
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    } else {
                        googleMap.setMapStyle(null);
                    }
                    this.googleMap = googleMap;
                    LatLng latLng = new LatLng(notification.getLat(), notification.getLng());
                    // An anchor of 0.5, 0.5 centres the icon on the notification point.
                    MarkerOptions markerOptions = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(latLng);
                    // The marker follows the GPS heading only when the ignition state is 1 or
                    // more.
                    if (dotsensCar.motorVehicle.getIgnitionState().get() >= 1) {
                        markerOptions.rotation(dotsensCar.gpsDevice.getHeading().get());
                    }
                    googleMap.addMarker(markerOptions);
                    // Moves the camera without animation to zoom 14 on the notification point.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, 14)));
                });
            }
            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }
            if (toolbar != null) {
                toolbar.setTitle(R.string.notification_title_theft);
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }
            if (carImage != null && dotsensCar != null) {
                // new URL throws for a malformed address; the error is only logged and the image
                // view stays unchanged.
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
            // The emergency button is bound whenever the view exists, whether or not the car or
            // dealer is found.
            bindEmergencyCallButton();
            // The security button is bound only when a dealer matches the car's dealerId;
            // otherwise it is drawn at 30% opacity and clicks on it do nothing.
            if (dotsensCar != null && dataHolder.getDealerById(dotsensCar.dealerId) != null) {
                bindSecurityCallButton();
            } else if (securityNumberButton != null) {
                securityNumberButton.setAlpha(.3f);
            }
        }
    }

    private void bindEmergencyCallButton() {
        if (emergencyNumberButton != null) {
            Subscription subscriptionAlarm = RxView.clicks(emergencyNumberButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(element -> {
                        // Without the permission, this click only asks for it; the number is
                        // dialled only on a click made while the permission is granted.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 123);
                        } else {
                            // The number is fixed here; unlike the security button, it needs no
                            // car or dealer data.
                            Uri u = Uri.parse("tel:" + "112");
                            Intent i = new Intent(Intent.ACTION_CALL, u);
                            context.startActivity(i);
                        }
                    });
            buttonSubscriptions.add(subscriptionAlarm);
        }
    }

    private void bindSecurityCallButton() {
        if (securityNumberButton != null) {
            Subscription subscriptionSecurity = RxView.clicks(securityNumberButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(element -> {
                                // The same permission gate as the emergency button; both use the
                                // same request code.
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 123);
                                } else {
                                    // The car and its dealer are looked up again at click time, so
                                    // the dialled number reflects the current data and not the
                                    // state at load.
                                    DotsensCar dotsensCar = dataHolder.getCarById(notification.getDeviceId());
                                    // The dealer's security contact number is appended to "tel:"
                                    // to form the call URI.
                                    Uri u = Uri.parse("tel:" + dataHolder.getDealerById(dotsensCar.dealerId.get())
                                            .getContactInformation().getSecurity().get());
                                    Intent i = new Intent(Intent.ACTION_CALL, u);
                                    context.startActivity(i);
                                }
                            }
                    );
            buttonSubscriptions.add(subscriptionSecurity);
        }
    }

    public int getViewId() {
        return viewId;
    }

    public void setNotification(INotification notification) {
        // Throws ClassCastException for any notification that is not a TheftNotification; null is
        // accepted and makes load do nothing.
        this.notification = (TheftNotification) notification;
    }

    public void bindEventBusWatcher() {
        // Every ICallback event has resolve called on the main thread; other events are ignored.
        eventBusSubscription = eventBus.getObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof ICallback) {
                        ((ICallback) event).resolve();
                    }
                });
    }

    public void unbindEventBusWatcher() {
        // eventBusSubscription is set only by bindEventBusWatcher, so this must be called after
        // it.
        eventBusSubscription.unsubscribe();
    }
}
