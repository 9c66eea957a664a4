/*
 * Fills the voltage notification detail screen. After setNotification and view binding, load finds
 * the car by the notification's device id, places a map marker at the notification's coordinates,
 * and fills the date, a yellow toolbar, and the car's picture, name and registration. Two call
 * buttons dial the service and assistance numbers of the car's dealer, both read at click time.
 * When there is no car or no matching dealer, both buttons are dimmed and get no click handling.
 * bindEventBusWatcher must run before unbindEventBusWatcher.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications;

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
import biz.velvador.dotsenscar.model.notifications.VoltageNotification;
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
public class CarAssistantVoltageNotificationDetailsViewModel implements INotificationDetailsView {

    /**
     * Hosting context. Resources and colours come from it, and the call buttons cast it to
     * Activity to request a permission.
     */
    @RootContext
    public Context context;

    @Inject
    public EventBus eventBus;

    /**
     * Package-private, so the members injector can assign it. It is read in load and again inside
     * each click handler.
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

    //BUTTONS
    @ViewById(R.id.notification_service)
    public LinearLayout serviceNumberButton;
    /**
     * Dimmed together with the service button when no dealer is found.
     */
    @ViewById(R.id.notification_assistance)
    public LinearLayout assistanceNumberButton;

    /**
     * Found through the activity's fragment manager. It stays null outside an Activity, and then
     * no map is drawn.
     */
    @FragmentById(R.id.map)
    MapFragment mapFragment;

    /**
     * Set only when getMapAsync delivers the map.
     */
    private GoogleMap googleMap;

    /**
     * Layout resource handed out by getViewId.
     */
    private int viewId = R.layout.activity_voltage_notification_details;

    private Subscription eventBusSubscription;
    /**
     * Read by load and again by both click handlers, so it must stay set while the buttons can be
     * tapped.
     */
    private VoltageNotification notification;

    /**
     * Each load call that finds a dealer adds up to two more click subscriptions here.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    /**
     * Fills eventBus and dataHolder from the application component before any view binding can
     * call load.
     */
    public CarAssistantVoltageNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);

    }

    /**
     * Runs after the views are bound. The notification must already be set, or load does nothing.
     */
    @AfterViews
    public void inspectionNotificationAfterViews() {
        load();
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    @Override
    public void load() {
        // Returns immediately when the notification is null. A missing car skips the map, image,
        // name and registration, and leads to the dimmed-button branch.
        if (notification != null) {
            DotsensCar dotsensCar = dataHolder.getCarById(notification.getDeviceId());
            if (mapFragment != null && dotsensCar != null) {
                // The callback runs when the map is ready and reads the notification at that later
                // moment.
                mapFragment.getMapAsync(value -> {
                    // Default map style during the day, night style otherwise
                    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 18 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 6) {
                        // Hours 6 through 18 inclusive use the default style. For example, 18:30
                        // stays default, while 19:10 or 4:00 loads the raw night style.
                        value.setMapStyle(null);
                    } else {
                        value.setMapStyle(
                                MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    }
                    googleMap = value;
                    LatLng live = new LatLng(notification.getLat(), notification.getLng());
                    // The centred anchor keeps the position fixed under the icon when the marker
                    // is rotated.
                    MarkerOptions markerOptions = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(live);

                    // Heading rotation applies only when the ignition state is 1 or more, using
                    // live car data rather than notification data.
                    if (dotsensCar.motorVehicle.getIgnitionState().get() >= 1) {
                        markerOptions.rotation(dotsensCar.gpsDevice.getHeading().get());
                    }
                    value.addMarker(markerOptions);
                    // Moves directly to zoom 14 on the marker position.
                    value.moveCamera(CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(live, 14)));
                });
            }

            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }

            if (toolbar != null) {
                toolbar.setTitle(R.string.notification_title_voltage);
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                // The title colour is set as well, so the text reads against the yellow
                // background.
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.yellow_notification_text));
            }

            if (carImage != null && dotsensCar != null) {
                // Any exception from building the URL or loading the image is logged, and the
                // image view keeps its previous content.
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

            // Call buttons work only when the car has a known dealer
            if (dotsensCar != null && dataHolder.getDealerById(dotsensCar.dealerId) != null) {
                // The dealer check runs only here. If dealer data appears later, the buttons stay
                // dimmed and unbound until load runs again.
                bindServiceCallButton();
                bindAssistanceCallButton();
            } else {
                // 0.3 leaves both buttons at 30% opacity. No subscription is made, so tapping them
                // does nothing.
                serviceNumberButton.setAlpha(0.3f);
                assistanceNumberButton.setAlpha(0.3f);
            }
        }
    }

    /**
     * On each permitted click, looks up the car and its dealer again from DataHolder, so the
     * dialled number reflects the data current at click time rather than at load time.
     */
    private void bindServiceCallButton() {
        if (serviceNumberButton != null) {
            Subscription serviceNumberButtonSubscription = RxView.clicks(serviceNumberButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Any value other than 0 (granted) triggers a permission request with
                            // code 123 and no call, so a second tap is needed after granting.
                            if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") != 0) {
                                ActivityCompat.requestPermissions((Activity) context,
                                        new String[]{"android.permission.CALL_PHONE"},
                                        123);
                            } else {
                                DotsensCar dotsensCar = dataHolder.getCarById(notification.getDeviceId());
                                // The dealer's service number is appended to "tel:" exactly as
                                // stored. For example, a stored value of 555123 gives tel:555123.
                                Uri number = Uri.parse("tel:" + dataHolder.getDealerById(dotsensCar.dealerId)
                                        .getContactInformation().getService().get());
                                Intent callIntent = new Intent(Intent.ACTION_CALL, number);
                                // ACTION_CALL dials at once, without showing the dialler first.
                                context.startActivity(callIntent);
                            }

                        }
                    });
            buttonSubscriptions.add(serviceNumberButtonSubscription);
        }
    }

    /**
     * Same flow as the service button, but it dials the dealer's assistance number instead.
     */
    private void bindAssistanceCallButton() {
        if (assistanceNumberButton != null) {
            Subscription assistanceNumberButtonSubscription = RxView.clicks(assistanceNumberButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") != 0) {
                                ActivityCompat.requestPermissions((Activity) context,
                                        new String[]{"android.permission.CALL_PHONE"},
                                        123);
                            } else {
                                // A fresh lookup at click time, like the service handler, so both
                                // buttons always agree on the current car.
                                DotsensCar dotsensCar = dataHolder.getCarById(notification.getDeviceId());
                                Uri number = Uri.parse("tel:" + dataHolder.getDealerById(dotsensCar.dealerId)
                                        .getContactInformation().getAssistance().get());
                                Intent callIntent = new Intent(Intent.ACTION_CALL, number);
                                // Places the call directly through the hosting context.
                                context.startActivity(callIntent);
                            }

                        }
                    });
            buttonSubscriptions.add(assistanceNumberButtonSubscription);
        }
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // The cast throws ClassCastException for anything that is not a VoltageNotification. A
        // null makes load do nothing.
        this.notification = (VoltageNotification) notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Every bus event is handled on the main thread. Only events that are ICallback get
        // resolve called.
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
        // bindEventBusWatcher must have run first, or eventBusSubscription is null and this throws
        // NullPointerException.
        eventBusSubscription.unsubscribe();
    }

}
