/*
 * Shows a diagnostic notification for one car. load looks up the car in dataHolder by the
 * notification's device id, puts a marker on the map at the notification's coordinates, and fills
 * the date, a yellow toolbar, the car picture, name and registration. It then writes a description
 * built from the notification's threshold. setNotification must come before load, and the view
 * fields, mapFragment and context are set from outside before that. The map work runs later, in
 * the getMapAsync callback, while the rest of load runs at once. The OK button closes the
 * activity, and the event bus watcher resolves posted callbacks on the main thread.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.diagnosticNotifications;

import android.app.Activity;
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
import biz.velvador.dotsenscar.model.notifications.DiagnosticNotification;
import biz.velvador.dotsenscar.model.notifications.INotification;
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

public class CarAssistantDiagnosticNotificationDetailsViewModel implements INotificationDetailsView {
    /**
     * Token in the description text that load replaces with the threshold value.
     */
    public static final String THRESHOLD_PLACEHOLDER = "{threshold}";
    public TextView notificationDate;
    public Toolbar toolbar;
    public ImageView carImage;
    public TextView carName;
    public TextView carRegistration;
    public TextView okButton;
    public TextView notificationDescription;
    @Inject
    public EventBus eventBus;
    @Inject
    DataHolder dataHolder;
    public Context context;
    /**
     * Stays null when no map fragment was found, and then load skips the map entirely.
     */
    MapFragment mapFragment;
    private int viewId = R.layout.activity_diagnostic_notification_details;
    private DiagnosticNotification notification;
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    /**
     * Assigned in the map-ready callback, so it stays null until that callback has run.
     */
    private GoogleMap googleMap;
    private Subscription eventBusSubscription;

    public CarAssistantDiagnosticNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    public void inspectionNotificationAfterViews() {
        load();
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    @Override
    public void load() {
        if ((notification != null)) {
            // Can be null for an unknown device id; each block that reads car details checks for
            // that.
            DotsensCar device = dataHolder.getCarById(notification.getDeviceId());

            if (mapFragment != null && device != null) {
                // The callback runs once the map is ready, possibly after load has returned; its
                // googleMap parameter shadows the field of the same name.
                mapFragment.getMapAsync(googleMap -> {
                    // Default style from 6 to 18 o'clock, night style otherwise
                    if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)<=18 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY)>=6) {
                        // Hours are compared inclusively, so 18:59 (hour 18) keeps the default
                        // style and 19:00 gets night mode; passing null resets the map to its
                        // standard look.
                        googleMap.setMapStyle(null);
                    } else {
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    }
                    this.googleMap = googleMap;
                    // The marker position comes from the notification; the car is used only for
                    // heading and details.
                    LatLng pos = new LatLng(notification.getLat(), notification.getLng());
                    // Anchor 0.5, 0.5 centres the icon on the point, so any rotation turns it
                    // about its middle.
                    MarkerOptions markerOptions = new MarkerOptions().
                            anchor(0.5f, 0.5f).
                            icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification)).
                            position(pos);
                    // The ignition state is cast to int; at 1 or more the marker turns to the GPS
                    // heading, and at 0 it keeps its default orientation.
                    if((int)device.motorVehicle.getIgnitionState().get() >=1) {
                        markerOptions.rotation((float) device.gpsDevice.getHeading().get());
                    }
                    googleMap.addMarker(markerOptions);
                    // The camera jumps straight to the marker at zoom 14, with no animation.
                    CameraPosition position = new CameraPosition.Builder().target(pos).zoom(14.0f).build();
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
                });
            }
            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }
            if (toolbar != null) {
                // Replaced further down by the expired title when the threshold is zero.
                toolbar.setTitle(R.string.notification_title_diagnostic);
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.yellow_notification_text));
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.yellow));
            }

            if (carImage != null && device != null)
            {
                try {
                    // new URL throws for a malformed address; the catch logs it and Glide is not
                    // called, so the image view keeps its content.
                    Glide.with(context.getApplicationContext())
                            .load(new URL((String) device.pictures.getImageURL().get()))
                            .into(carImage);
                }
                catch (Exception e) {
                    Log.e("Error",e.getMessage());
                }
            }

            if (carName != null && device != null)
                carName.setText((CharSequence)device.gpsDevice.getName().get());

            if (carRegistration != null && device != null)
                carRegistration.setText((CharSequence)device.motorVehicle.getRegistrationNumber().get());

            // The template is whatever text the description view holds at this point.
            String descrTemplate = notificationDescription.getText().toString();
            String msg;
            // A threshold of zero means expired: a fixed string replaces the template and the
            // toolbar takes the expired title.
            if (notification.threshold == 0) {
                msg = context.getString(R.string.notification_description_diagnostic_expired);
                if (toolbar != null){
                    toolbar.setTitle(R.string.notification_title_diagnostic_expired);
                }
            }
            else
            {
                // For example, a threshold of 1500 turns every {threshold} in the template into
                // 1500.
                msg = descrTemplate.replace(THRESHOLD_PLACEHOLDER, String.valueOf(notification.threshold));
            }
            notificationDescription.setText(msg);
            bindOkButton();
        }
    }

    private void bindOkButton(){
        if (okButton == null)
            return;
        // Finishing needs context to be an Activity; each call adds one more subscription to
        // buttonSubscriptions.
        Subscription subscription = RxView.clicks(okButton).subscribeOn(AndroidSchedulers.mainThread()).subscribe(c -> {
            ((Activity) context).finish();
        });
        buttonSubscriptions.add(subscription);
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // Only DiagnosticNotification is accepted; any other INotification type fails this cast.
        this.notification = (DiagnosticNotification)notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Events arrive on the main thread; an ICallback gets resolve() called and any other
        // object is ignored.
        eventBusSubscription = eventBus.getObservable().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(tObject -> {
            if (tObject instanceof ICallback){
                ((ICallback)tObject).resolve();
            }
        });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Must follow bindEventBusWatcher, the only place eventBusSubscription is set.
        eventBusSubscription.unsubscribe();
    }
}
