/*
 * View model for the car map screen. Once the activity's views are bound, onViewsReady reads the
 * car id from the intent, attaches the MapFragment and requests the map asynchronously. onMapReady
 * then picks a day or night style, wires the buttons, draws the current car's marker, and
 * subscribes to each car's coordinates and ignition state so its marker is refreshed. It also
 * starts periodic device location updates that move a user-position marker. The car and name
 * subscriptions are collected in one CompositeSubscription, and UnSubscribeCars clears them
 * together with the location callback. Marker drawing and zooming are delegated to a helper in the
 * maps common package.
 */
package biz.velvador.dotsenscar.ui.maps.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.EventsTime;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.StringUtils;
import biz.velvador.dotsenscar.helpers.Utility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.carsListActivity.CarsListView_;
import biz.velvador.dotsenscar.ui.main.MainView_;
import biz.velvador.dotsenscar.ui.maps.IMapViewModel;
import biz.velvador.dotsenscar.ui.maps.viewModels.common.CommonMethods;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantMapViewModel implements IMapViewModel, OnMapReadyCallback {
    int viewId = R.layout.activity_maps;
    public ImageButton carListButton;
    public ImageButton showAllButton;
    public ImageButton backButton;
    public TextView carNameTextView;
    public FloatingActionButton mapResetZoomButton;
    public FloatingActionButton navigateButton;
    public Context context;
    private Bundle savedInstanceState = new Bundle();
    @Inject
    DataHolder holder;
    /**
     * Static, so the car id read from the latest intent is shared by every instance of this class.
     */
    static int carId;

    /**
     * Collects the name and position subscriptions so that UnSubscribeCars can end them all at
     * once.
     */
    private CompositeSubscription carsSubscriptions = new CompositeSubscription();
    private LocationListener mlocationListener;
    private List<DotsensCar> carsList;
    private Marker positionMarker;
    /**
     * Static and only set in onMapReady; methods that use it, such as clearData and
     * locationButtonEnable, need onMapReady to have run first.
     */
    private static GoogleMap myMap;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private CommonMethods commonMethods = new CommonMethods(context);
    /**
     * Tracks whether all cars' markers are shown (true) or only the current car's (false); it
     * starts false.
     */
    ObservableField<Boolean> showAllCars = new ObservableField<>(false);
    private Activity activity;

    /**
     * Must run after context is set, because it builds the helper with that context and injects
     * holder through the application component.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    @Override
    public void subscribeCars() {
        onViewsReady();
    }

    /**
     * Runs both from view binding and from subscribeCars. Each run re-reads the intent,
     * re-attaches the fragment and requests the map again. The context must be an Activity,
     * because it is cast here. When the intent has no "carId" extra, the id defaults to 0.
     */
    public void onViewsReady() {
        activity = (Activity) context;
        carId = activity.getIntent().getIntExtra("carId", 0);
        carsList = holder.cars;

        MapFragment mapFragment = (MapFragment) activity.getFragmentManager()
                .findFragmentById(R.id.map);

        // The fragment's onCreate and onResume are called directly with this object's own empty
        // Bundle before the map is requested.
        mapFragment.onCreate(savedInstanceState);
        mapFragment.onResume();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            myMap = googleMap;
            // Hours 6 through 18 inclusive use the default style, so 18:59 is still day. Hour 19,
            // or hour 5, loads the night style from a raw resource.
            int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (hours <= 18 && hours >= 6)
                myMap.setMapStyle(null);
            else
                myMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
            // The click handlers and car subscriptions are only set up once a map exists, because
            // each of them uses myMap.
            bindMapZoomResetClickWatcher();
            bindBackClickWatcher();
            bindAllCarButtonClickWatcher();
            bindNavigateClickWatcher();
            bindCarName(holder.getCarById(carId));
            commonMethods.createCurrentCarMarker(holder.getCarById(carId), myMap, EventsTime.event);
            bindCurrentCarMarkerPosition(carId);
            bindCarListClickWatcher();
            commonMethods.setMarkerTitleClickListener(activity, myMap);
            initiateLocationCheck();
            locationButtonEnable();
        }
    }

    // Requesting location constantly in order to receive location updates by interval:
    public void initiateLocationCheck() {
        // Does nothing without fine location permission, so no user-position marker appears until
        // the permission is granted and this runs again.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Removes any earlier callback first, so a repeat call leaves only one active location
            // callback.
            if (mFusedLocationClient != null && mLocationCallback != null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }

            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    Location location = locationResult.getLastLocation();
                    positionMarkerUpdate(location);
                }
            };

            // Asks for an update about every 5000 ms, accepts them as often as every 2000 ms, and
            // favours balanced power over the highest accuracy. Callbacks arrive on the calling
            // thread's looper.
            LocationRequest locationRequest = new LocationRequest()
                    .setInterval(5000)
                    .setFastestInterval(2000)
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());
        }
    }

    public void locationButtonEnable() {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            myMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void clearData() {
        commonMethods.clearAllData();
        myMap.clear();
    }

    /**
     * Replaces the previous user marker with a new one at the reported coordinates, rotated to the
     * device bearing, so only one user marker stays on the map.
     */
    public void positionMarkerUpdate(Location location) {
        if (positionMarker != null) {
            positionMarker.remove();
        }

        double lat = location.getLatitude();
        double lng = location.getLongitude();

        positionMarker = myMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lng))
                .rotation(location.getBearing())
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.pin_user_position)));
    }

    // subscribe ShowAll Button Click watcher then create/remove all Markers:
    public void bindAllCarButtonClickWatcher() {
        // Each click logs an analytics event and flips the showAllCars state. From true it goes
        // back to the current car's marker and the visibility-off icon; from false it asks the
        // helper for all markers and shows the visibility-on icon. This click subscription is kept
        // outside carsSubscriptions, so UnSubscribeCars does not end it.
        RxView.clicks(showAllButton).subscribe(i -> {
            Bundle params = new Bundle();
            params.putString("button", "ShowAllCars");
            FirebaseAnalytics.getInstance(context)
                    .logEvent("button_clicked", params);
            if (showAllCars.get()) {
                commonMethods.createCurrentCarMarker(holder.getCarById(carId), myMap, EventsTime.event);
                showAllButton.setImageResource(R.drawable.ic_visibility_off);
                showAllButton.setColorFilter(context.getResources().getColorStateList(R.color.basic_text_color)
                        .getDefaultColor(), PorterDuff.Mode.SRC_ATOP);
                showAllCars.set(false);
            } else {
                commonMethods.createAllMarkers(holder, myMap, EventsTime.event);
                showAllButton.setImageResource(R.drawable.ic_visibility_on);
                showAllButton.setColorFilter(context.getResources().getColorStateList(R.color.basic_text_color)
                        .getDefaultColor(), PorterDuff.Mode.SRC_ATOP);
                showAllCars.set(true);
            }
        });
    }

    // subscribe Back Button watcher:
    public void bindBackClickWatcher() {
        RxView.clicks(backButton).subscribe(v -> {
            Intent intent = new Intent(context, MainView_.class);
            // REORDER_TO_FRONT brings an existing main activity forward instead of stacking a new
            // one when it is already in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        });
    }

    public void bindCarListClickWatcher() {
        RxView.clicks(carListButton).subscribe(v -> {
            // commit writes "map" synchronously, so the value is already stored when the car list
            // starts; this activity then finishes.
            SharedPreferences prefs = context.getSharedPreferences("carAssistantUSER_APP_SETTINGS", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("carAssistantmapOrMain", "map");
            editor.commit();
            Intent intent = new Intent(context, CarsListView_.class);
            context.startActivity(intent);
            ((Activity) context).finish();
        });
    }

    // subscribe Reset Zoom Button watcher:
    public void bindMapZoomResetClickWatcher() {
        // Also resets the show-all toggle to false and its icon, so the next show-all click shows
        // all markers again.
        RxView.clicks(mapResetZoomButton).subscribe(v -> {
            Bundle params = new Bundle();
            params.putString("button", "RefreshMap");
            FirebaseAnalytics.getInstance(context).logEvent("button_clicked", params);
            showAllButton.setImageResource(R.drawable.ic_visibility_off);
            showAllButton.setColorFilter(context.getResources().getColorStateList(R.color.basic_text_color)
                    .getDefaultColor(), PorterDuff.Mode.SRC_ATOP);
            showAllCars.set(false);
            commonMethods.zoomOut(myMap, holder.getCarById(carId));
        });
    }

    // subscribe Navigate Button watcher:
    public void bindNavigateClickWatcher() {
        RxView.clicks(navigateButton).subscribe(v -> {
            Bundle params = new Bundle();
            params.putString("button", "Navigate");
            FirebaseAnalytics.getInstance(context).logEvent("button_clicked", params);
            // Only runs when the helper reports that Google Maps is installed. The destination is
            // the current car's latitude and longitude joined by a comma, for example 50.45 and
            // 30.52 become 50.45,30.52. Any exception while building or starting the intent is
            // recorded to Crashlytics, and the user sees nothing.
            if (Utility.checkAppInstalled(activity, "com.google.android.apps.maps", "Google Maps")) {
                try {
                    Intent navigationIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?&daddr="
                                    + String.valueOf(holder.getCarById(carId).gpsDevice.getLat().get())
                                    + "," + String.valueOf(holder.getCarById(carId).gpsDevice.getLng().get())));
                    navigationIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    activity.startActivity(navigationIntent);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    /**
     * Each emission of the device-name observable writes its current value into the title view on
     * the main thread. The subscription is only made when the current car id resolves to a car.
     */
    public void bindCarName(DotsensCar car) {
        if (holder.getCarById(carId) != null) {
            carsSubscriptions.add(RxUtility.toObservable(car.gpsDevice.getName()).observeOn(AndroidSchedulers.mainThread()).subscribe(name -> {
                carNameTextView.setText(car.gpsDevice.getName().get());
            }));
        }
    }

    // car markers watcher:
    public void bindCurrentCarMarkerPosition(Integer carId) {
        // Skips devices whose id is 0. k copies i because the lambda needs an effectively final
        // index.
        for (int i = 0; i < carsList.size(); i++) {
            if (carsList.get(i).gpsDevice.getId().get() != 0) {
                int k = i;
                // combineLatest emits only after latitude, longitude and ignition state have each
                // emitted once. From then on, any change to one of them refreshes that car's
                // marker. The combined boolean is ignored by the subscriber.
                Subscription subscription =
                        Observable.combineLatest(
                                RxUtility.toObservable(carsList.get(i).gpsDevice.getLat())
                                , RxUtility.toObservable(carsList.get(i).gpsDevice.getLng())
                                , RxUtility.toObservable(carsList.get(i).motorVehicle.getIgnitionState())
                                , (lat, lon, ignitionState) -> StringUtils.isNotNull(lat.toString()) && StringUtils.isNotNull(lon.toString()) && StringUtils.isNotNull(ignitionState.toString())
                        )
                                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                            commonMethods.refreshMarker(carsList.get(k));
                        });

                carsSubscriptions.add(subscription);
            }
        }
    }

    @Override
    public void UnSubscribeCars() {
        // clear, unlike unsubscribe, leaves the composite able to accept subscriptions again when
        // the screen restarts.
        carsSubscriptions.clear();
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            // Setting the callback to null stops initiateLocationCheck from removing it a second
            // time.
            mLocationCallback = null;
        }
    }
    @Override
    public int getViewId() {
        return viewId;
    }
}
