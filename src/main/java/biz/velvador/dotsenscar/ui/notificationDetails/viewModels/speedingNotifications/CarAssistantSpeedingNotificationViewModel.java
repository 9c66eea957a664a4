/*
 * Shows the details of a speeding notification. Using the car found by the notification's device
 * id, it draws a marker on a map and fills the date, a yellow toolbar, the car picture, name and
 * registration. It then writes the speed threshold into the description text. setNotification must
 * come before view binding, which calls speedingNotificationAfterViews and so runs load. The OK
 * button closes the hosting Activity, and an event-bus subscription opened by bindEventBusWatcher
 * and closed by unbindEventBusWatcher resolves ICallback events.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.speedingNotifications;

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
import biz.velvador.dotsenscar.model.notifications.SpeedingNotification;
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
public class CarAssistantSpeedingNotificationViewModel implements INotificationDetailsView {

    /**
     * Token searched for in the description text as laid out, then replaced by the threshold
     * value.
     */
    public static final String THRESHOLD_PLACEHOLDER = "{threshold}";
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
    @ViewById(R.id.notification_description)
    public TextView notificationDescription;
    @ViewById(R.id.notification_button)
    public LinearLayout okButton;

    @FragmentById(R.id.map)
    MapFragment mapFragment;
    @RootContext
    public Context context;
    @Inject
    DataHolder dataHolder;
    @Inject
    public EventBus eventBus;

    private GoogleMap googleMap;
    private int viewId = R.layout.activity_speeding_notification_details;
    private SpeedingNotification notification;
    private Subscription eventBusSubscription;
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    /**
     * Injecting in the constructor means dataHolder and eventBus are ready before load can run.
     */
    public CarAssistantSpeedingNotificationViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    public INotification getNotification() {
        return this.notification;
    }

    @AfterViews
    public void speedingNotificationAfterViews() {
        this.load();
    }

    /**
     * Without a notification nothing is shown. A null car skips only the map and car fields; the
     * date, toolbar, description and button are still handled. Unlike the other views,
     * notificationDescription is read without a null check, so the layout must contain it.
     */
    public void load() {
        if (this.notification != null) {
            DotsensCar car = dataHolder.getCarById(this.notification.getDeviceId());
            if (this.mapFragment != null && car != null) {
                // The map is handed over asynchronously, so the marker and camera are set in this
                // callback, which can run after load returns.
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

                    // The marker is rotated to the heading only while ignition reads at least 1.
                    // For example, heading 180 with ignition 2 turns it upside down, while
                    // ignition 0 leaves it at 0. The centre anchor keeps the rotated marker on the
                    // point.
                    if ((int) car.motorVehicle.getIgnitionState().get() >= 1) {
                        op.rotation((float) car.gpsDevice.getHeading().get());
                    }

                    googleMap.addMarker(op);
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(location, 14f)));
                });
            }

            if (notificationDate != null) {
                notificationDate.setText(this.notification.getDate());
            }

            if (this.toolbar != null) {
                this.toolbar.setTitle(R.string.notification_title_limit);
                this.toolbar.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                this.toolbar.setTitleTextColor(context.getResources().getColor(R.color.yellow_notification_text));
            }

            if (carImage != null && car != null) {
                // If the image address is not a valid URL the constructor throws; the error is
                // logged and the other views still load.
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

            // The placeholder is taken from the text currently shown, so once replaced it is gone
            // and a later load has nothing to substitute. A threshold of 0 removes the token,
            // while 50 turns a text ending in {threshold} into one ending in 50.
            String description = notificationDescription.getText().toString();
            String text = (this.notification.threshold == 0) ? description.replace(THRESHOLD_PLACEHOLDER, "") : description.replace(THRESHOLD_PLACEHOLDER, String.valueOf(this.notification.threshold));
            notificationDescription.setText(text);

            this.bindOkButton();
        }
    }

    /**
     * A click casts the context to Activity and finishes it, which closes this screen.
     */
    private void bindOkButton() {
        if (this.okButton != null) {
            Subscription subscription = RxView.clicks(this.okButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> ((Activity) this.context).finish());

            this.buttonSubscriptions.add(subscription);
        }
    }

    public int getViewId() {
        return viewId;
    }

    /**
     * Throws ClassCastException unless given a SpeedingNotification.
     */
    public void setNotification(INotification notification) {
        this.notification = (SpeedingNotification) notification;
    }

    /**
     * Subscribes and observes on the main thread; each ICallback event has resolve() called on it,
     * and other events pass with no effect.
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
     * bindEventBusWatcher has to run first, or the subscription field is still null.
     */
    public void unbindEventBusWatcher() {
        this.eventBusSubscription.unsubscribe();
    }
}
