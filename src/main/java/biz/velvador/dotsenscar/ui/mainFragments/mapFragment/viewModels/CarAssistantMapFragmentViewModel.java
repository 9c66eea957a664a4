/*
 * View model behind the map card. It owns a Google MapView, receives the fragment's lifecycle
 * calls through IMapFragmentViewModel, and reacts to car selection through deviceChanged. The
 * required order is: onInjectDependencies runs once context is set and fills holder through
 * Dagger; onViewsReady runs once the annotated views are bound and starts the map; only after both
 * can deviceChanged bind a car. Each binding stores its Rx subscriptions in carsSubscriptions, and
 * deviceChanged clears that set before binding again, so only the current car's marker and
 * last-update streams stay live.
 */
package biz.velvador.dotsenscar.ui.mainFragments.mapFragment.viewModels;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.StringUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;
import biz.velvador.dotsenscar.ui.mainFragments.mapFragment.IMapFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.mapFragment.viewModels.common.CommonMethods;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.jakewharton.rxbinding.view.RxView;

import java.sql.Timestamp;
import java.util.Calendar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.ViewById;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantMapFragmentViewModel implements IMapFragmentViewModel, OnMapReadyCallback, IMainFragments {

    /**
     * These annotated views stay null until the subclass's onViewChanged assigns them, so
     * lifecycle forwarding before that point would fail on mapView.
     */
    @ViewById(R.id.map)
    public  MapView mapView;
    @ViewById(R.id.mapLayout)
    public ConstraintLayout mapPanel;
    @ViewById(R.id.mapFrameButton)
    public FrameLayout mapIntentButton;
    @ViewById(R.id.map_no_position)
    public FrameLayout map_no_position;
    @ViewById(R.id.lastUpdateTextView)
    public TextView lastUpdate;

    /**
     * Null until onMapReady delivers a map; marker updates check it and do nothing while it is
     * null.
     */
    private GoogleMap myMap;
    private int viewId = R.layout.content_map_bar;
    /**
     * In RxJava 1, clear() unsubscribes and removes every member but leaves the composite usable,
     * which is why deviceChanged can keep adding to it.
     */
    private CompositeSubscription carsSubscriptions = new CompositeSubscription();
    public @RootContext Context context;
    /**
     * The field initializer runs before context is set, so this instance is built with a null
     * context; onInjectDependencies replaces it.
     */
    private CommonMethods commonMethods = new CommonMethods(context);
    @Inject
    DataHolder holder;
    /**
     * Always an empty Bundle, so the map view is created without any restored state.
     */
    private Bundle savedInstanceState = new Bundle();



    @AfterInject
    public void onInjectDependencies(){
        commonMethods = new CommonMethods(context);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }


    @AfterViews
    public void onViewsReady(){
        // MapView must receive onCreate before its other lifecycle calls. getMapAsync then calls
        // onMapReady once the map is available.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // Without working Play Services the map screen cannot be opened, so the button that leads
        // to it is hidden.
        if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS){
            mapIntentButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void mapPause() {
        mapView.onPause();
    }

    @Override
    public void mapResume() {
        mapView.onResume();
        // Requesting the map again on resume reruns onMapReady, which picks the style again from
        // the current hour.
        mapView.getMapAsync(this);
    }

    @Override
    public void mapDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void mapStop() {
        mapView.onStop();
    }

    @Override
    public void mapOnLowMemory() {
        mapView.onLowMemory();
    }

    @Override
    public void mapOnSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if(googleMap != null){
            myMap = googleMap;
            // day style between 6 and 18 o'clock, night style otherwise
            if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 18 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 6){
                // A null style restores the default look. Both bounds are inclusive: at 18:45 the
                // hour is 18, so the day style stays; from 19:00 through 5:59 the raw night style
                // is loaded.
                myMap.setMapStyle(null);
            } else {
                myMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
            }
        }
    }


    /**
     * carId is captured when the listener is bound; each click opens the map screen for that car.
     */
    public void bindMapIntentButton(Integer carId){
        RxView.clicks(mapIntentButton)
                .subscribe(v -> {
                    commonMethods.mapActivityIntent(carId);
                });
    }


    /**
     * Nothing is bound when the holder has no car for this id. combineLatest emits once all three
     * sources have emitted and again on each later change. The subscriber ignores the combined
     * flag and reads current values from the holder.
     */
    public void bindCurrentCarMarker(Integer carId){
        if(holder.getCarById(carId) != null){
            Subscription combinedSubscription = /* car updates */Observable.
                    combineLatest(RxUtility.toObservable(holder.getCarById(carId).gpsDevice.getLat()),
                            RxUtility.toObservable(holder.getCarById(carId).gpsDevice.getLng()),
                            RxUtility.toObservable(holder.getCarById(carId).motorVehicle.getIgnitionState()),
                            (carLat, carLng, ignitionState) -> StringUtils.isNotNull(carLat.toString()) && StringUtils.isNotNull(carLng.toString()) && StringUtils.isNotNull(ignitionState.toString()))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ready -> {
                        // The car is checked again on every emission because it may have left the
                        // holder since binding.
                        if(holder.getCarById(carId) != null){
                            if(myMap != null){
                                LatLng location = new LatLng(holder.getCarById(carId).gpsDevice.getLat().get(), holder.getCarById(carId).gpsDevice.getLng().get());
                                // The camera is re-centred at zoom 13 on the latest position each
                                // time latitude, longitude or ignition state changes.
                                CameraPosition cameraPosition = new CameraPosition.Builder().target(location).zoom(13).build();
                                myMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                if(holder != null){
                                    if(carId != null){
                                        if(holder.getCarById(carId) != null){
                                            if(holder.getCarById(carId).gpsDevice != null){
                                                if(myMap != null){
                                                    if(map_no_position != null){
                                                        // Marker drawing is delegated. The no-position
                                                        // overlay is passed along with the heading,
                                                        // coordinates and ignition state.
                                                        commonMethods.createCurrentCarMarker(this.holder.getCarById(carId).gpsDevice.getHeading(),
                                                                this.holder.getCarById(carId).gpsDevice.getLat(),
                                                                this.holder.getCarById(carId).gpsDevice.getLng(),
                                                                this.holder.getCarById(carId).motorVehicle.getIgnitionState(),
                                                                myMap,
                                                                map_no_position);

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    })
            ;
            // Tracked so that the next deviceChanged unsubscribes it.
            carsSubscriptions.add(combinedSubscription);
        }
    }




    /**
     * Runs each time the car's last-update value emits and rewrites the label as the last-read
     * prefix plus a date or a no-data text.
     */
    public void bindLastCarUpdate(DotsensCar car){
        lastUpdate.setVisibility(View.VISIBLE);
        Subscription b_lastUpdate = RxUtility.toObservable(car.gpsDevice.getLastUpdate()).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
            String updateText = context.getResources().getString(R.string.last_read);
            Calendar d = Calendar.getInstance();
            // The stored value is in seconds; the long literal forces 64-bit millisecond
            // arithmetic, so large second counts do not overflow int.
            d.setTimeInMillis(car.gpsDevice.getLastUpdate().get()*1000L);
            Timestamp timestamp = new Timestamp(d.getTime().getTime());
            String dateText;
            // A zero value maps to the 1970 epoch year (1969 in zones behind UTC), which fails the
            // check and shows no_data. Otherwise Timestamp.toString gives "yyyy-mm-dd
            // hh:mm:ss.f…", and the first 16 characters keep "yyyy-mm-dd hh:mm".
            if(d.get(Calendar.YEAR) > 1970) dateText = timestamp.toString().substring(0,16);
            else dateText = context.getResources().getString(R.string.no_data);
            updateText += dateText;
            lastUpdate.setText(updateText);
        });
        carsSubscriptions.add(b_lastUpdate);
    }



    @Override
    public int getViewId() {
        return viewId;
    }



    /**
     * Only toggles the panel: visible for a car, gone for null.
     */
    private void updatePinValues(DotsensCar car){
        if(car != null){
            if(mapPanel.getVisibility() == View.GONE){
                mapPanel.setVisibility(View.VISIBLE);
            }
        } else {
            mapPanel.setVisibility(View.GONE);
        }

    }



    @Override
    public void deviceChanged(DotsensCar newCar) {
        if(newCar != null){
            updatePinValues(newCar);
            carsSubscriptions.clear();
            bindCurrentCarMarker(newCar.gpsDevice.getId().get());
            bindMapIntentButton(newCar.gpsDevice.getId().get());
            bindLastCarUpdate(newCar);
        } else {
            // With no car, both views are hidden and every tracked subscription is dropped.
            lastUpdate.setVisibility(View.GONE);
            mapPanel.setVisibility(View.GONE);
            carsSubscriptions.clear();
        }

    }
}
