/*
 * Shows the details of one inspection notification. `setNotification` stores the notification.
 * `load` then looks up its car in the injected `DataHolder` by device id. It puts a marker at the
 * notification's position on the map, fills the toolbar, date, car image, name and registration,
 * and writes the threshold into the description. The view fields are set from outside, so `load`
 * must run after both the notification and the views are in place; with no notification it does
 * nothing. The service button either asks for call permission or dials the dealer's service
 * number. `bindEventBusWatcher` must run before `unbindEventBusWatcher`.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionNotifications;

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
import biz.velvador.dotsenscar.model.dealers.Dealer;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.InspectionNotification;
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
import com.google.gson.JsonParser;
import com.jakewharton.rxbinding.view.RxView;

import java.net.URL;
import java.util.Calendar;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantInspectionNotificationViewModel implements INotificationDetailsView
{
    /**
     * Token in the description text that `load` replaces with the notification's threshold; a
     * description containing it, with threshold 100, shows 100 in its place.
     */
    public static final String THRESHOLD_PLACEHOLDER = "{threshold}";

    /**
     * The view fields are assigned by `onViewChanged` in the subclass and stay null until then;
     * `load` checks most of them before use.
     */
    public TextView notificationDate;
    public Toolbar toolbar;
    public ImageView carImage;
    public TextView carName;
    public TextView carRegistration;
    public LinearLayout serviceNumberButton;
    public TextView notificationDescription;
    /**
     * Package-private so the same-package subclass can assign it; it is null when the context is
     * not an `Activity`, and then no map is drawn.
     */
    MapFragment mapFragment;

    /**
     * Filled by the injector called from the constructor; holds the cars and dealers that `load`
     * and the call button look up.
     */
    @Inject
    DataHolder dataHolder;
    @Inject
    public EventBus eventBus;
    /**
     * Used for resources, image loading, permission checks and starting calls; requesting
     * permission casts it to `Activity`, so it must be one when the button is tapped.
     */
    public Context context;

    /**
     * Collects the service-button click subscriptions; each call to `bindServiceCallButton` adds
     * one more.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    private int viewId = R.layout.activity_inspection_notification_details;
    private InspectionNotification notification;
    /**
     * Set only inside the map-ready callback, so it stays null until the map has loaded.
     */
    private GoogleMap googleMap;
    /**
     * Set by `bindEventBusWatcher`; `unbindEventBusWatcher` dereferences it, so binding must come
     * first.
     */
    private Subscription eventBusSubscription;


    public CarAssistantInspectionNotificationViewModel()
    {
        // Injects `dataHolder` and `eventBus` through the application's component, so both are set
        // before any other method runs.
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    /**
     * Called once the views have been assigned, so `load` sees the widgets rather than nulls.
     */
    public void inspectionNotificationAfterViews()
    {
        this.load();
    }

    @Override
    public INotification getNotification()
    {
        return this.notification;
    }

    private void fakeifyDataHolder()
    {
        JsonParser parser = new JsonParser();

        this.dataHolder = new DataHolder();

        this.dataHolder.cars.add(
                new DotsensCar(
                        parser.parse("{\"id\":9004,\"name\":\"06662700\",\"type\":\"teltonika_fm1120\",\"class\":\"gps\",\"config\":null,\"lat\":53.7987111,\"lng\":21.5714336,\"speed\":0.0,\"heading\":137,\"last_update\":1466104147.15,\"is_owner\":true,\"iodata\":{\"reason\":0,\"sats\":21,\"heading\":137,\"speed\":0,\"alt\":117,\"odometer\":0,\"power_battery\":3.1990000000000003,\"power_supply\":0,\"hdop\":5,\"pdop\":8,\"ignition\":0,\"gsm_signal\":4,\"data_mode\":0,\"movement\":0,\"iodata\":{\"240\":0,\"80\":0,\"21\":4,\"239\":0,\"181\":8,\"182\":5,\"66\":0,\"67\":3199,\"199\":0}},\"chat_user_id\":0,\"info\":{\"dotsens\":{\"assistance\":\"500000001\",\"registration\":\"REGISTRO\",\"brand\":\"Antila\",\"diagDay\":\"2016-06-25 14:13:43.095\",\"diagFreq\":\"24\",\"image\":\"http://files.example:8080/fileapi/attachment/CAR_IMAGE\",\"imei\":\"350000000000001\",\"inspectionDay\":\"2016-06-16 14:13:43.095\",\"inspectionDist\":100,\"inspectionTripsValue\":0,\"model\":\"24\",\"thumb\":\"http://files.example:8080/fileapi/attachment/CAR_THUMB\",\"year\":\"2010\"},\"total_trips_length\":6824,\"total_moto_time\":0},\"since\":1486471783.974267,\"until\":null,\"imei\":\"350000000000001\",\"nr_sim\":\"500000002\",\"dealer\":5,\"vin\":\"\",\"serial_num\":\"06662700\"}").getAsJsonObject()
                )
        );

        this.dataHolder.dealers.add(
                new Dealer(
                        parser.parse("{\"id\":5,\"data\":{\"address\":\"przykladowa 1 miasto\",\"assistance\":\"+48500000003\",\"workinghours\":{},\"phones\":[],\"email\":\"help@dealer.example\",\"image\":\"http://files.example:8080/fileapi/attachment/DEALER_IMAGE\",\"latlng\":\"53.763964,20.520451\",\"longDescription\":\"AUTOAPP\\n\\nWitamy w aplikacji AUTOAPP. W celu zapewnienia Ci możliwie najlepszej obsługi prosimy abyś wypełnił wszystkie pola związane z Twoim samochodem. Pamiętaj również o podaniu ważnych numerów telefonów do kontaktu w razie nieszczęścia. Dziękujemy Ci za wybór naszego produktu.\",\"name\":\"AUTOAPP sp. z o.o.\",\"phone\":\"+48 500 000 004\",\"post\":\"00-000 MIASTO\",\"service\":\"+48 500 000 005\",\"cities\":\"MIASTO\",\"www\":\"www.dealer.example\"},\"name\":\"AUTOAPP sp. z o.o.\",\"cities\":\"MIASTO\",\"id_network\":0}").getAsJsonObject()
                )
        );
    }

    @Override
    public void load()
    {
        if (this.notification != null)
        {
            // May return null; then the map, image, name, registration and dealer binding are all
            // skipped.
            DotsensCar car = this.dataHolder.getCarById(this.notification.getDeviceId());

            if (this.mapFragment != null && car != null)
            {
                // The callback runs later, once the map is ready, so the rest of `load` finishes
                // before the marker appears.
                this.mapFragment.getMapAsync(googleMap -> {
                    // default style between 6:00 and 18:59, night style otherwise
                    if( Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <=18 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY)>=6)
                        googleMap.setMapStyle(null);
                    else
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    this.googleMap = googleMap;


                    // The marker uses the position stored in the notification, not the car's
                    // current position.
                    LatLng carPosition = new LatLng(this.notification.getLat(), this.notification.getLng());

                    //noinspection ResourceType
                    MarkerOptions markerOptions = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(carPosition);

                    // The marker is turned to the GPS heading only when ignition is 1 or more;
                    // otherwise it is drawn unrotated. The 0.5/0.5 anchor makes it turn about its
                    // centre.
                    if (car.motorVehicle.getIgnitionState().get() >= 1)
                        markerOptions.rotation(car.gpsDevice.getHeading().get().floatValue());

                    googleMap.addMarker(markerOptions);
                    // Centres the camera on the car at zoom 14 without animation.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(carPosition, 14f)));
                });
            }

            if (this.notificationDate != null)
                this.notificationDate.setText(this.notification.getDate());

            if (this.toolbar != null)
            {
                this.toolbar.setTitle(R.string.notification_title_inspection);
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.yellow_notification_text));
            }

            if (this.carImage != null && car != null)
            {

                try
                {
                    // Builds a `URL` from the car's image string; a malformed or missing value
                    // throws, and the catch logs it and leaves the image view unchanged.
                    Glide.with
                             (context.getApplicationContext())
                            .load
                                    (new URL(car.pictures.getImageURL().get()))
                            .into
                                    (carImage);
                }
                catch(Exception ex)
                {
                    Log.e("Error", ex.getMessage());
                }

            }

            if (this.carName != null && car != null)
                this.carName.setText(car.gpsDevice.getName().get());

            if (this.carRegistration != null && car != null)
                this.carRegistration.setText(car.motorVehicle.getRegistrationNumber().get());

            // The call button is bound only when the car's dealer is found. Otherwise it is dimmed
            // to 30% opacity and gets no click handler, so tapping does nothing.
            if (car != null && dataHolder.getDealerById(car.dealerId) != null)
                this.bindServiceCallButton();
            else
                this.serviceNumberButton.setAlpha(.3f);


            // If the text has no placeholder it is unchanged. After the first `load` the token is
            // gone, so later loads do not change it again.
            String newDescription = this.notificationDescription.getText()
                    .toString()
                    .replace(THRESHOLD_PLACEHOLDER, String.valueOf(this.notification.threshold));

            this.notificationDescription.setText(newDescription);
        }
    }



    /**
     * Subscribes to clicks on the service area. Each click checks call permission and either
     * requests it or starts a phone call to the dealer's service number.
     */
    private void bindServiceCallButton()
    {
        if (this.serviceNumberButton != null)
        {
            buttonSubscriptions.add((RxView.clicks(this.serviceNumberButton)
                    .subscribeOn(AndroidSchedulers.mainThread()))
                    .subscribe(x -> {
                // Without permission it only requests it, with request code 123, and places no
                // call; the user must tap again after granting.
                if (ContextCompat.checkSelfPermission(this.context,Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions((Activity) this.context,new String[] {Manifest.permission.CALL_PHONE},123);
                else
                {
                    // Car and dealer are looked up again at click time, so the current
                    // `DataHolder` contents decide the number dialled.
                    DotsensCar car = this.dataHolder.getCarById(this.notification.getDeviceId());
                    Uri number = Uri.parse("tel:" + this.dataHolder.getDealerById(car.dealerId.get()).getContactInformation().getService().get());
                    Intent callIntent = new Intent(Intent.ACTION_CALL, number);
                    this.context.startActivity(callIntent);
                }

            }));
        }
    }

    @Override
    public int getViewId()
    {
        return this.viewId;
    }

    @Override
    public void setNotification(INotification notification)
    {
        // Casts to `InspectionNotification`, so passing any other notification type throws
        // `ClassCastException`.
        this.notification = (InspectionNotification) notification;
    }

    @Override
    public void bindEventBusWatcher()
    {
        // Delivers bus events on the main thread, so `processEvent` may touch the UI.
        this.eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processEvent);
    }

    /**
     * Only events that are `ICallback` are acted on, by calling `resolve`; every other event is
     * ignored.
     */
    private void processEvent(Object object)
    {
        if (object instanceof ICallback)
            ((ICallback) object).resolve();
    }

    @Override
    public void unbindEventBusWatcher()
    {
        this.eventBusSubscription.unsubscribe();
    }
}
