/*
 * Shows the details of a communication-timeout notification for one car: the date, the toolbar,
 * the car's picture, name and registration, a map marker at its last GPS position, and a
 * description with a threshold filled in. setNotification must run before the view fields are
 * bound, because binding calls NotificationAfterViews, which runs load, and load does nothing
 * while the notification is null. Car data comes from the injected DataHolder, looked up by the
 * notification's device id, and the map is filled later in an asynchronous callback. The OK button
 * finishes the hosting Activity, and bindEventBusWatcher and unbindEventBusWatcher form a pair
 * that resolves ICallback events on the main thread.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.communicationTimeOutNotifications;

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
import biz.velvador.dotsenscar.model.notifications.CommunicationTimeOutNotification;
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
public class CarAssistantCommunicationTimeOutNotificationDetailsViewModel implements INotificationDetailsView {

    /**
     * Token searched for in the description view's current text; load replaces it with the
     * notification threshold divided by 60.
     */
    public static final String THRESHOLD_PLACEHOLDER = "{threshold}";
    @RootContext
    public Context context;

    @Inject
    DataHolder dataHolder;

    @Inject
    public EventBus eventBus;
    /**
     * Layout resource returned by getViewId so the caller can inflate the matching screen.
     */
    private int viewId = R.layout.activity_communication_timeout_notification_details;
    @ViewById(R.id.notification_date)
    public TextView notificationDate;

    @ViewById(R.id.notification_description)
    public TextView notificationDescription;

    @ViewById(R.id.toolbar)
    public Toolbar toolbar;

    @ViewById(R.id.car_details_image)
    public ImageView carImage;

    @ViewById(R.id.car_details_name_main)
    public TextView carName;

    @ViewById(R.id.car_details_registration_main)
    public TextView carRegistration;

    @ViewById(R.id.notification_ok_button)
    public LinearLayout okButton;

    private Subscription eventBusSubscription;
    private CommunicationTimeOutNotification notification;
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    /**
     * Set inside the map callback, so it stays null until the map is ready.
     */
    private GoogleMap googleMap;

    @FragmentById(R.id.map)
    MapFragment mapFragment;

    public CarAssistantCommunicationTimeOutNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    @AfterViews
    public void NotificationAfterViews() {
        load();
    }

    @Override
    public void load() {
        // Without a notification nothing is shown; a later call after setNotification fills the
        // views.
        if (notification != null) {
            // dc is null when no car matches the device id; the blocks below that use it check for
            // this, so such a notification still shows its date, title and description.
            DotsensCar dc = dataHolder.getCarById(notification.getDeviceId());

            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }

            if (toolbar != null) {
                toolbar.setTitle(R.string.notification_title_communication_timeout);
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }

            // getMapAsync runs the lambda once the map is ready, possibly after load has returned;
            // the car's position, heading and ignition are read at that moment, not now.
            if (mapFragment != null && dc != null) {
                mapFragment.getMapAsync(googleMap -> {
                    // Day style between 6 and 18 o'clock, night style otherwise
                    Calendar calendar = Calendar.getInstance();
                    int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                    // Hours 6 through 18 inclusive count as day, so 18:59 still gets the default
                    // style and 19:00 gets the night style; passing null clears any custom style.
                    if (currentHour <= 18 && currentHour >= 6) {
                        googleMap.setMapStyle(null);
                    } else {
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    }

                    this.googleMap = googleMap;
                    LatLng ll = new LatLng(dc.gpsDevice.getLat().get(), dc.gpsDevice.getLng().get());

                    MarkerOptions markerOptions = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(ll);

                    // The heading is applied only when the ignition state is 1 or higher;
                    // otherwise the marker keeps its default orientation.
                    if (dc.motorVehicle.getIgnitionState().get() >= 1) {
                        markerOptions.rotation((float) dc.gpsDevice.getHeading().get());
                    }

                    googleMap.addMarker(markerOptions);
                    // The camera jumps to the car at zoom 14 without animation.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(ll, 14.0f)));
                });
            }

            if (carImage != null && dc != null) {
                // new URL throws on a malformed address; this and any other exception is logged
                // and the image view is left as it was.
                try {
                    Glide.with(context.getApplicationContext())
                            .load(new URL(dc.pictures.getImageURL().get()))
                            .into(carImage);
                } catch (Exception ex) {
                    Log.e("Error", ex.getMessage());
                }
            }

            if (carName != null && dc != null) {
                carName.setText(dc.gpsDevice.getName().get());
            }

            if (carRegistration != null && dc != null) {
                carRegistration.setText(dc.motorVehicle.getRegistrationNumber().get());
            }

            // The placeholder is replaced in the text currently in the view, not in a resource, so
            // after the first replacement a second load finds no token and leaves the text
            // unchanged.
            String description = notificationDescription.getText().toString().replace(THRESHOLD_PLACEHOLDER, String.valueOf(notification.threshold / 60));
            notificationDescription.setText(description);

            bindOkButton();
        }
    }

    /**
     * Each click casts context to Activity and finishes it, so the root context must be an
     * Activity; the subscriptions are kept in buttonSubscriptions.
     */
    private void bindOkButton() {
        if (okButton != null) {
            Subscription okButtonSubscription = RxView.clicks(okButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(c -> {
                        ((Activity) context).finish();
                    });

            buttonSubscriptions.add(okButtonSubscription);
        }
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // Casts to CommunicationTimeOutNotification, so passing any other INotification type
        // throws ClassCastException here.
        this.notification = (CommunicationTimeOutNotification) notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Every ICallback posted on the bus is resolved on the main thread; other event objects
        // are ignored.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    if (o instanceof ICallback) {
                        ((ICallback) o).resolve();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // bindEventBusWatcher must have run first, because only it sets eventBusSubscription.
        eventBusSubscription.unsubscribe();
    }
}
