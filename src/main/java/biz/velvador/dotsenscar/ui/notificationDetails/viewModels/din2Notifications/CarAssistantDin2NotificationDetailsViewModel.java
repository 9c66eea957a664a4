/*
 * Fills a notification details screen for a Din2Notification. After the view fields are set,
 * load() looks up the car by the notification's device id in the injected DataHolder. It then puts
 * a marker at the notification's coordinates on the map and fills the date, toolbar, car photo,
 * name and registration. The OK button finishes the hosting Activity, so context must be an
 * Activity. bindEventBusWatcher and unbindEventBusWatcher form a pair: while bound, every
 * ICallback posted on the EventBus is resolved on the main thread.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.din2Notifications;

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
import biz.velvador.dotsenscar.model.notifications.Din2Notification;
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

public class CarAssistantDin2NotificationDetailsViewModel implements INotificationDetailsView {

    /**
     * Set by the application component in the constructor, so it is non-null before load() can
     * run.
     */
    @Inject
    DataHolder dataHolder;
    /**
     * The public view fields are assigned from outside (see onViewChanged in the subclass); each
     * one may stay null, and load() checks for that.
     */
    public TextView notificationDate;
    public Toolbar toolbar;
    private GoogleMap googleMap;
    @Inject
    public EventBus eventBus;
    /**
     * Layout resource reported through getViewId(); callers inflate it before views are bound.
     */
    private int viewId = R.layout.activity_din2_notification_details;
    MapFragment mapFragment;
    public Context context;
    public ImageView carImage;
    public TextView carName;
    public TextView carRegistration;
    public LinearLayout notificationOkButton;
    /**
     * Collects one subscription per bindOkButton() call.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    private Din2Notification notification;
    private Subscription eventBusSubscription;

    /**
     * Injection happens here rather than lazily, so dataHolder and eventBus are ready as soon as
     * the object exists.
     */
    public CarAssistantDin2NotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    /**
     * Entry point run once the view references are assigned; it only delegates to load().
     */
    public void inspectionNotificationAfterViews()
    {
        load();
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    @Override
    public void setNotification(INotification notification) {
        // The cast throws ClassCastException if any other INotification type is passed in.
        this.notification = (Din2Notification) notification;
    }


    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void load() {

        // With no notification set, nothing is filled and the OK button is not bound.
        if (notification != null) {

            // A null car skips the map, photo, name and registration, but the date and toolbar are
            // still set.
            DotsensCar dotsensCar = dataHolder.getCarById(notification.getDeviceId());

            if (mapFragment != null && dotsensCar != null) {
                // The callback runs later, once the map is ready. Its parameter shadows the field,
                // which is why the field is assigned explicitly inside it.
                mapFragment.getMapAsync(googleMap -> {
                    // Night style outside 6:00-18:59
                    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 18 || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 6) {
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    } else {
                        // Passing null clears any style set before, e.g. by an earlier night-time
                        // load. At 18:30 the hour is 18, so this branch runs; at 19:00 the night
                        // style applies.
                        googleMap.setMapStyle(null);
                    }
                    this.googleMap = googleMap;
                    LatLng latLng = new LatLng(notification.getLat(), notification.getLng());
                    // Anchoring at 0.5, 0.5 centres the icon on the point, so a rotation turns it
                    // around the exact position.
                    MarkerOptions marker = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(latLng);

                    // The car's current heading is used only when the ignition state is at least
                    // 1; with state 0 the marker keeps its default orientation.
                    if (dotsensCar.motorVehicle.getIgnitionState().get() >= 1)
                        marker.rotation(dotsensCar.gpsDevice.getHeading().get());
                    googleMap.addMarker(marker);
                    // moveCamera jumps without animation, centring on the marker at zoom level 14.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                            new CameraPosition.Builder()
                                    .target(latLng)
                                    .zoom(14)
                                    .build()));
                });
            }

            if (notificationDate != null)
                notificationDate.setText(notification.getDate());

            // The colour lookups need a non-null context, which the subclass sets in init_().
            if (toolbar != null) {
                toolbar.setTitle(R.string.notification_title_din2);
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.yellow_notification_text));
            }

            if (carImage != null && dotsensCar != null) {
                try {
                    // The URL constructor throws on a malformed string; the exception is caught
                    // and logged, and the image stays as laid out.
                    Glide.with(context.getApplicationContext())
                            .load(new URL(dotsensCar.pictures.getImageURL().get()))
                            .into(carImage);
                } catch (Exception ex) {
                    Log.e("Error", ex.getMessage());
                }
            }

            if (carName != null && dotsensCar != null)
                carName.setText(dotsensCar.gpsDevice.getName().get());

            if (carRegistration != null && dotsensCar != null)
                carRegistration.setText(dotsensCar.motorVehicle.getRegistrationNumber().get());

            // Each load() call adds another click subscription to buttonSubscriptions.
            bindOkButton();
        }
    }

    /**
     * On click the context is cast to Activity; a non-Activity context would throw
     * ClassCastException at that point.
     */
    private void bindOkButton() {
        if (notificationOkButton != null) {
            Subscription okSubscription = RxView.clicks(notificationOkButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                        Activity activity = (Activity) context;
                        activity.finish();
                    });
            buttonSubscriptions.add(okSubscription);
        }
    }


    /**
     * observeOn makes resolve() run on the main thread. A second call replaces the stored
     * subscription, so unbind stops only the latest one.
     */
    @Override
    public void bindEventBusWatcher() {
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(cmd -> {
                    if (cmd instanceof ICallback) {
                        ((ICallback) cmd).resolve();
                    }
                });
    }

    /**
     * Requires a prior bindEventBusWatcher(); otherwise the field is null and this throws
     * NullPointerException.
     */
    @Override
    public void unbindEventBusWatcher() {
        eventBusSubscription.unsubscribe();
    }
}
