/*
 * Shows an insurance-policy notification on a details screen. After a notification is set, load
 * finds its car in the injected DataHolder, fills the toolbar, date, car photo, name and
 * registration, places a marker on the map, enables or hides the call and email contact buttons,
 * and rewrites the description with the notification's threshold. The view fields and context come
 * from the underscore subclass, and most are checked for null before use. Clicks on the contact
 * buttons are turned into Rx subscriptions that start a phone call or an email chooser, and these
 * subscriptions are gathered in one CompositeSubscription.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.policyNotifications;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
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
import biz.velvador.dotsenscar.model.notifications.PolicyNotification;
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

public class CarAssistantPolicyNotificationDetailsViewModel implements INotificationDetailsView {


    public TextView notificationDate;

    public Toolbar toolbar;

    public ImageView carImage;

    public TextView carName;

    public LinearLayout insuranceNumberButton;

    public LinearLayout insuranceEmailButton;

    public TextView carRegistration;

    public TextView notificationDescription;

    /**
     * Package-private so the underscore subclass can assign it; null when the context is not an
     * Activity.
     */
    MapFragment mapFragment;

    private GoogleMap googleMap;

    private PolicyNotification notification;
    /**
     * Collects the click subscriptions created by the two bind methods.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    /**
     * Assigned only by bindEventBusWatcher.
     */
    private Subscription eventBusSubscription;

    /**
     * Token that the description text must contain for the threshold to be inserted.
     */
    public static final String THRESHOLD_PLACEHOLDER = "{threshold}";

    private int viewId = R.layout.activity_policy_notification_details;

    @Inject
    public EventBus eventBus;

    @Inject
    DataHolder dataHolder;

    public Context context;

    /**
     * Injects eventBus and dataHolder from the application component before any other method runs.
     */
    public CarAssistantPolicyNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    /**
     * Called by the subclass once all view fields are bound.
     */
    public void inspectionNotificationAfterViews(){
        load();
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    @Override
    public void load() {
        if (notification != null) {

            // Null when the holder has no car with this id; the map, photo, name and registration
            // are then skipped, and the contact buttons fall into the dimmed and hidden branch.
            DotsensCar dotsensCar = dataHolder.getCarById(notification.getDeviceId());

            if (mapFragment != null && dotsensCar != null ) {
                // Runs later, when the map is ready, reading notification and dotsensCar at that
                // time.
                mapFragment.getMapAsync(googleMap -> {
                    // Night style outside daytime hours
                    if (!(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 18 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 6)) {
                        // Reached when the hour is below 6 or 18 or above: at 18:00 (hour 18) the
                        // night style already applies, while 17:59 (hour 17) keeps the default.
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
                    } else {
                        // Null resets any style set by an earlier load on this map.
                        googleMap.setMapStyle(null);
                    }
                    this.googleMap = googleMap;

                    LatLng position = new LatLng(notification.getLat(), notification.getLng());
                    MarkerOptions options = new MarkerOptions();
                    // A centred anchor makes the heading rotation pivot around the middle of the
                    // icon.
                    options.anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_notification))
                            .position(position);
                    // The marker is turned by the GPS heading only while the ignition state is 1
                    // or more; with ignition 0 it is drawn unrotated.
                    if(((Integer)dotsensCar.motorVehicle.getIgnitionState().get()) >= 1) {
                        options.rotation((Float) dotsensCar.gpsDevice.getHeading().get());
                    }

                    googleMap.addMarker(options);
                    // Moves at once to zoom 14 around the notification's position.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(position, (float) 14.0)));

                });
            }

            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }

            if (toolbar != null) {
                toolbar.setTitle(R.string.notification_title_policy);
                // The toolbar is coloured yellow with a matching title colour on every load,
                // independent of the date view.
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.yellow_notification_text));
            }

            if (carImage != null && dotsensCar != null) {
                try {
                    // An invalid URL or a failing Glide call is caught and logged, and the image
                    // view is left as it was.
                    URL imageURL = new URL((String)dotsensCar.pictures.getImageURL().get());
                    Glide.with(context.getApplicationContext()).load(imageURL).into(carImage);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
            }

            if (carName != null && dotsensCar != null) {
                carName.setText((CharSequence)dotsensCar.gpsDevice.getName().get());
            }

            if (carRegistration != null && dotsensCar != null) {
                carRegistration.setText((CharSequence)dotsensCar.motorVehicle.getRegistrationNumber().get());
            }

            // Contact buttons are only enabled when the car and its dealer are both known; in
            // every other case the email button is hidden and the call button dimmed.
            if (dotsensCar != null && dataHolder.getDealerById(dotsensCar.dealerId) != null) {
                // A non-empty assistance phone wires the call button; otherwise the button stays
                // visible but drawn at 30% opacity.
                if (!((String)dotsensCar.contacts.getAssistancePhone().get()).equals("")) {
                    bindInsuranceCallButton();
                }
                else {
                    insuranceNumberButton.setAlpha((float)0.3);
                }
                // A non-empty insurer email wires the email button; otherwise the button is
                // removed from the layout with GONE.
                if (!((String)dotsensCar.contacts.getInsurerEmail().get()).equals("")) {
                    bindInsuranceEmailButton();
                }
                else {
                    insuranceEmailButton.setVisibility(View.GONE);
                }
            }
            else {
                insuranceEmailButton.setVisibility(View.GONE);
                insuranceNumberButton.setAlpha((float)0.3);
            }

            // Starts from the description already shown in the view, so the placeholder must still
            // be present; after one replacement a second load finds no token and leaves the number
            // as it is.
            String description = notificationDescription.getText().toString();
            // A threshold of 0 swaps in the expired-policy text; any other value replaces every
            // placeholder, for example threshold 7 turns "{threshold}" into "7".
            description = notification.threshold == 0 ? context.getString(R.string.notification_description_policy_expired) : description.replace(THRESHOLD_PLACEHOLDER, String.valueOf(notification.threshold));
            notificationDescription.setText(description);

        }
    }

    private void bindInsuranceCallButton() {
        if (insuranceNumberButton != null) {
            // Each click is checked for the CALL_PHONE permission at that moment rather than once
            // at binding.
            Subscription subscription = RxView.clicks(insuranceNumberButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            int MY_PERMISSIONS_REQUEST_CALL_PHONE = 123;
                            // Without the permission this click only shows the permission request
                            // with code 123 and places no call; context has to be an Activity for
                            // this cast.
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        } else {
                            // The car is looked up again at click time, so the phone number
                            // reflects the holder's current data.
                            DotsensCar dotsensCar = dataHolder.getCarById( notification.getDeviceId());
                            Uri uri = Uri.parse("tel:" + dotsensCar.contacts.getAssistancePhone().get());
                            // ACTION_CALL dials the number straight away instead of opening the
                            // dialer.
                            Intent callIntent = new Intent(Intent.ACTION_CALL, uri);
                            context.startActivity(callIntent);
                        }

                    });
            buttonSubscriptions.add(subscription);
        }
    }

    private void bindInsuranceEmailButton() {
        if (insuranceEmailButton  != null) {
            Subscription subscription = RxView.clicks(insuranceEmailButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        // The car is read again at click time, so the address and body use the
                        // holder's current data.
                        DotsensCar dotsensCar = dataHolder
                                .getCarById(notification.getDeviceId());

                        // SENDTO with a mailto URI limits the chooser to email apps, with the
                        // insurer's address as recipient.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" +dotsensCar.contacts.getInsurerEmail().get()));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "policy");
                        // The body has the form "<VIN label>: <vin>, <registration label>:
                        // <registration>", using localized labels.
                        emailIntent.putExtra(Intent.EXTRA_TEXT,
                                this.context.getResources().getString(R.string.car_vin) + ": " + dotsensCar.motorVehicle.getVIN().get()
                                + ", " + this.context.getResources().getString(R.string.car_registration) + ": " + dotsensCar.motorVehicle.getRegistrationNumber().get()
                        );

                        // Shows a chooser titled with the localized send string so the user picks
                        // the email app.
                        this.context.startActivity(Intent.createChooser(emailIntent, this.context.getResources().getString(R.string.email_send)));
                    });
            buttonSubscriptions.add(subscription);
        }
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // Throws ClassCastException for any notification that is not a PolicyNotification.
        this.notification = (PolicyNotification) notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Delivers events on the main thread and resolves only those that implement ICallback.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof ICallback) {
                        ((ICallback) event).resolve();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Needs bindEventBusWatcher to have run first, since only that method sets the
        // subscription.
        eventBusSubscription.unsubscribe();
    }
}
