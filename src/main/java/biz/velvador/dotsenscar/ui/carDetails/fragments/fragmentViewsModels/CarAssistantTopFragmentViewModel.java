/*
 * Fills the top of the car-details screen for one car: registration number, picture, and a
 * countdown to the next inspection or technical check, coloured by urgency. setCarId must come
 * before the views are bound, because onViewsReady reads carId to find the car in the DataHolder
 * and then starts every binding. Each binding subscribes to an observable field of the car and
 * redraws its view on the main thread. All subscriptions collect in one CompositeSubscription,
 * which unbindCars clears, and a stored preference picks which countdown is shown.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.CommonFunctions;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.carDetails.fragments.ITopFragmentView;

import com.bumptech.glide.Glide;

import java.sql.Timestamp;
import java.util.Calendar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@EBean
public class CarAssistantTopFragmentViewModel implements ITopFragmentView {

    @Inject
    DataHolder holder;

    private CompositeSubscription carsSubscriptions = new CompositeSubscription();

    /**
     * Defaults to 0, so without setCarId the car with id 0 is looked up.
     */
    public ObservableField<Integer> carId = new ObservableField<>(0);

    public TextView registration_number;

    public TextView car_details_inspection_main;

    public TextView car_to_inspection_km;

    public TextView daysTextView;

    public TextView kilometersTextView;

    public ImageView carDetailsImage;

    public View gradientBottom;

    /**
     * The layout id handed out through getViewId.
     */
    int viewId = R.layout.fragment_car_details_top;

    @RootContext
    public Context context;

    @AfterInject
    public void onInjectDependencies() {
        // Injection must finish here because every bind method reads holder.
        DotSensCarApplication application = (DotSensCarApplication) context.getApplicationContext();
        application.component().inject(this);
    }

    @AfterViews
    public void onViewsReady() {
        DotsensCar currentCar = holder.getCarById(carId.get());
        // An unknown id leaves every view untouched and creates no subscription.
        if (currentCar != null) {
            bindCarRegistration(carId.get(), registration_number);
            bindCarPicture(currentCar, carDetailsImage);
            chooseInspectionOrTechnical();
        }
    }

    public void bindCarRegistration(int carId, TextView textView) {

        // The handler ignores the emitted value and rereads the registration number from the
        // holder, so it shows whatever the field holds when the event is delivered.
        final Subscription subscription = RxUtility.toObservable(holder.getCarById(carId).motorVehicle.getRegistrationNumber())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> textView.setText(holder.getCarById(carId)
                        .motorVehicle.getRegistrationNumber().get()));

        carsSubscriptions.add(subscription);
    }

    public void bindCarInspectionDays(int carId, TextView textView) {

        final Subscription subscription = RxUtility.toObservable(holder.getCarById(carId).notificationSettings.getInspectionDay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(date -> {
                    DotsensCar currentCar = holder.getCarById(carId);

                    textView.setText(String.valueOf(CommonFunctions.daysToInspection(currentCar)));

                    // daysToInspection is called again for each check. Below 1 shows red, 1 to 14
                    // shows yellow and above 14 shows white; for example, 14 is yellow and 15 is
                    // white.
                    if (CommonFunctions.daysToInspection(currentCar) < 1) {
                        textView.setTextColor(context.getResources().getColor(R.color.red));
                    } else
                    if (CommonFunctions.daysToInspection(currentCar) <= 14) {
                        textView.setTextColor(context.getResources().getColor(R.color.yellow));
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                    }
                });

        carsSubscriptions.add(subscription);
    }

    public void bindCarTechnicalDays(int carId, TextView textView) {
        final Subscription subscription = RxUtility.toObservable(holder.getCarById(carId).notificationSettings.getDiagnosticDay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(date -> {
                    DotsensCar currentCar = holder.getCarById(carId);

                    Timestamp currentTime = new Timestamp(Calendar.getInstance().getTime().getTime());
                    Timestamp setDate = currentCar.notificationSettings.getDiagnosticDay().get();
                    // Both times are cut to whole days since the epoch in UTC, then 1 is added. A
                    // date on the current UTC day gives 1 (yellow), yesterday gives 0 (red), and a
                    // date 20 days ahead gives 21 (white).
                    long nDays = (setDate.getTime() / 1000 / 60 / 60 / 24) - (currentTime.getTime() / 1000 / 60 / 60 / 24) + 1;
                    textView.setText(String.valueOf(nDays));

                    if (nDays < 1) {
                        textView.setTextColor(context.getResources().getColor(R.color.red));
                    } else
                    if (nDays <=14 ) {
                        textView.setTextColor(context.getResources().getColor(R.color.yellow));
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                    }
                });
        carsSubscriptions.add(subscription);
    }

    public void bindCarInspectionKm(int carId, TextView textView) {
        final Subscription subscription = RxUtility.toObservable(holder.getCarById(carId).notificationSettings.getMileage())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                            DotsensCar currentCar = holder.getCarById(carId);
                            // Without a positive diagnostic distance there is nothing to count
                            // down to, so "?" is shown and the gradient is left as it was.
                            if (currentCar.notificationSettings.getDiagnosticDistance().get() != null
                                    && currentCar.notificationSettings.getDiagnosticDistance().get() > 0) {
                                textView.setText(String.valueOf(CommonFunctions.kmToInspection(currentCar)));
                                CommonFunctions.setGradient(currentCar, gradientBottom);
                            } else {
                                textView.setText("?");
                            }
                        }
                );
        carsSubscriptions.add(subscription);
    }

    public void bindCarPicture(DotsensCar car, ImageView imageView) {

        // Loads the picture only when the URL is neither null nor empty. Glide gets the
        // application context, so the load is not tied to an activity lifecycle.
        final Subscription subscription = RxUtility.toObservable(holder.getCarById(car.gpsDevice.getId().get()).pictures.getImageURL())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(image -> {
                            if (car.pictures.getImageURL().get() != null
                                    && !car.pictures.getImageURL().get().isEmpty()) {

                                Glide.with(context.getApplicationContext())
                                        .load(car.pictures.getImageURL().get())
                                        .into(imageView);
                            }
                        }
                );
        carsSubscriptions.add(subscription);
    }

    public void chooseInspectionOrTechnical() {
        // Reads a boolean that defaults to true when it was never saved, so without a stored
        // choice the screen shows inspection days plus kilometres.
        boolean theKind = context.getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE)
                .getBoolean("carAssistantkolometersType", true);
        // True binds inspection days and kilometres and shows the kilometre views. False binds
        // technical days only and hides the kilometre views with INVISIBLE, which keeps their
        // layout space.
        if (theKind) {
            bindCarInspectionDays(carId.get(), car_details_inspection_main);
            bindCarInspectionKm(carId.get(), car_to_inspection_km);
            kilometersTextView.setVisibility(View.VISIBLE);
            car_to_inspection_km.setVisibility(View.VISIBLE);
            daysTextView.setText(context.getResources().getString(R.string.car_day_multiple_slash));
        } else {
            bindCarTechnicalDays(carId.get(), car_details_inspection_main);
            kilometersTextView.setVisibility(View.INVISIBLE);
            car_to_inspection_km.setVisibility(View.INVISIBLE);
            daysTextView.setText(context.getResources().getString(R.string.car_day_multiple));
        }
    }

    @Override
    public void unbindCars() {
        // clear() unsubscribes every binding but keeps the container open, so a later binding pass
        // can add new ones.
        carsSubscriptions.clear();
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setCarId(Integer id) {
        // Only changes the stored id. Bindings already made keep following the old car until
        // unbindCars and a new onViewsReady.
        carId.set(id);
    }

    @Override
    public int getCarId() {
        return carId.get();
    }

}
