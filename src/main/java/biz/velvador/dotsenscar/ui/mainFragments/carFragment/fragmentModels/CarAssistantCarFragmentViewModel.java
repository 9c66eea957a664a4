/*
 * Shows the user's cars as pages in a ViewPager and keeps the visible car's labels, drive button
 * and contract banners in step with that car's live fields. After the view and Context fields are
 * set, dependencies are injected, the pager is sorted and filled, and the next, previous and
 * add-car buttons are wired. Each page selection or sharing update clears the per-car
 * subscriptions, binds fresh ones for the car at the current index, and forwards that car to the
 * other main fragments through deviceChanged. When no car sits at the current index, the add-car
 * state is shown and null is forwarded instead.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carFragment.fragmentModels;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUpdate;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.notifications.SharingUpdate;
import biz.velvador.dotsenscar.helpers.CommonFunctions;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.helpers.ZoomOutPageTransformer;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.user.premium.DriverIdentyfication;
import biz.velvador.dotsenscar.payments.PaymentApiClient;
import biz.velvador.dotsenscar.payments.PaymentsApi;
import biz.velvador.dotsenscar.ui.addCar.AddCarView_;
import biz.velvador.dotsenscar.ui.main.MainView;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;
import biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.CarControlsFragmentView;
import biz.velvador.dotsenscar.ui.mainFragments.carFragment.CarPageAdapter;
import biz.velvador.dotsenscar.ui.mainFragments.carFragment.ICarFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carFragment.fragmentModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.CarTemperaturesFragmentView;
import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.CarToolbarView;
import biz.velvador.dotsenscar.ui.mainFragments.mapFragment.MapFragmentView;
import biz.velvador.dotsenscar.ui.mainFragments.offersFragment.OffersFragmentView;
import biz.velvador.dotsenscar.ui.payments.PaymentsView_;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.jakewharton.rxbinding.view.RxView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantCarFragmentViewModel implements ICarFragmentViewModel, IMainFragments {
    @Inject
    public EventBus eventBus;
    @Inject
    DataHolder holder;
    /**
     * Pager whose current item indexes straight into holder.cars, so the list order set in
     * setUpMainViewPager must match the adapter's page order.
     */
    public ViewPager mainViewPager;
    public ImageButton buttonNextCar, buttonPreviousCar;
    public ConstraintLayout driveButton;
    public TextView driveButtonText;
    public ConstraintLayout noValidContractView;
    public TextView contractExpiredTextView;
    public ConstraintLayout contractExpiringView;
    public TextView contractExpiringTextView;
    /**
     * Must be assigned before onInjectDependencies, which uses its application context to reach
     * the injection component.
     */
    public Context context;
    public ImageView buttonAddCar;
    /**
     * Settings file read for the sort order and the kilometre display flag; its keys carry the
     * same "carAssistant" prefix as the file name.
     */
    SharedPreferences sharedPref;
    private CommonMethods commonMethods = new CommonMethods();
    /**
     * Set by bindEventBusWatcher; unbindEventBusWatcher calls unsubscribe on it directly, so the
     * bind call has to come first.
     */
    private Subscription eventBusSubscription;
    /**
     * buttonSubscriptions hold the arrow-button clicks, carsSubscriptions hold every binding for
     * the currently shown car and are cleared on each page change, and viewPagerSubscriptions hold
     * the page-selection listener.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription(), carsSubscriptions = new CompositeSubscription(), viewPagerSubscriptions = new CompositeSubscription();
    public CarPageAdapter carPageAdapter;
    public ObservableField<Integer> carsCount= new ObservableField<>(0);


    /**
     * Needs holder already injected and the views assigned, since the pager setup sorts
     * holder.cars and the button wiring subscribes to the buttons.
     */
    public void onViewsReady() {
        setUpMainViewPager();
        bindButtons();
    }

    /**
     * Sorts holder.cars in place before building the adapter, so every later
     * holder.cars.get(currentItem) refers to the car drawn on that page.
     */
    public void setUpMainViewPager() {
        sharedPref = context.getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE);
        String carSortType = sharedPref.getString("carAssistantcarSortType", "name");
        // The sort key is read once per setup; any stored value other than "name" sorts by
        // registration number. Both keys are trimmed and compared ignoring case, so " abc" and
        // "ABC" compare equal and keep their existing order relative to each other.
        Collections.sort(holder.cars, (lhs, rhs) -> {
            if (carSortType.equals("name")) {
                return lhs.gpsDevice.getName().get().trim().compareToIgnoreCase(rhs.gpsDevice.getName().get().trim());
            } else {
                return lhs.motorVehicle.getRegistrationNumber().get().trim().compareToIgnoreCase(rhs.motorVehicle.getRegistrationNumber().get().trim());
            }
        });
        // A new adapter is built on every call, which is how a sharing update or refreshOrder
        // makes the pager show the re-sorted list.
        carPageAdapter = new CarPageAdapter(context, Glide.with(context.getApplicationContext()), holder.cars);
        carPageAdapter.notifyDataSetChanged();
        mainViewPager.setAdapter(carPageAdapter);
        // Keeps two pages on each side of the current one alive, so their tagged views stay in the
        // hierarchy for the findViewWithTag lookups in the bind methods.
        mainViewPager.setOffscreenPageLimit(2);
        mainViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
    }

    /**
     * Re-sorts and rebuilds the pager by running the full onViewsReady path, which also wires the
     * arrow and add-car buttons again.
     */
    @Override
    public void refreshOrder() {
        onViewsReady();
    }

    public void onInjectDependencies() {
        sharedPref = context.getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    /**
     * Stops reacting to sharing updates; call only after bindEventBusWatcher has stored a
     * subscription.
     */
    @Override
    public void unbindEventBusWatcher() {
        eventBusSubscription.unsubscribe();
    }

    /**
     * Both subscribing and delivery happen on the main thread, which the handler relies on because
     * it rebuilds the adapter and touches views.
     */
    @Override
    public void bindEventBusWatcher() {
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only sharing updates matter here: the car list may have changed, so the
                    // pager is rebuilt and the current page's bindings are recreated against the
                    // new list.
                    if (event instanceof SharingUpdate.Update) {
                        setUpMainViewPager();
                        setAdapterState();
                    }
                });
    }

    /**
     * Brings the current page up to date after the adapter has been replaced, without waiting for
     * a page-selection event.
     */
    public void setAdapterState() {
        // The range check keeps holder.cars.get from failing when the current item is past the
        // end, for example after the car list shrank; in that case the add-car state is shown
        // instead.
        if (mainViewPager.getAdapter().getCount() > 0 && mainViewPager.getCurrentItem() < holder.cars.size()) {
            commonMethods.updateViewPagerNavArrows(mainViewPager, buttonNextCar, buttonPreviousCar,buttonAddCar, holder.cars.size());

            if (mainViewPager != null && mainViewPager.getAdapter() != null) {
                // Drops the bindings of the previously shown car before binding the current one,
                // so old observers cannot write into the shared banner and drive-button views.
                carsSubscriptions.clear();
                bindRegistrationNumber();
                bindCarName();
                bindInspectionKm();
                bindInspectionDays();
                bindCarVoltage();
                bindCarSpeed();
                bindCarContractDate();
                bindDriveButtonClickWatcher();
                bindCarDriver();
            }
            // Forwards the current car to the other fragments only after its bindings exist.
            deviceChanged(holder.cars.get(mainViewPager.getCurrentItem()));
        } else {
            setAdapterAddCarStatus();
        }
    }

    /**
     * Passes the chosen car to every other main fragment that currently has a registered static
     * instance; each null check skips a fragment that is not set up at the moment.
     */
    @Override
    public void deviceChanged(DotsensCar car) {
        if (MapFragmentView.mainFragment != null) {
            MapFragmentView.mainFragment.deviceChanged(car);
        }

        if (CarControlsFragmentView.mainFragment != null) {
            CarControlsFragmentView.mainFragment.deviceChanged(car);
        }

        if (MainView.mainFragment != null) {
            MainView.mainFragment.deviceChanged(car);
        }

        if (OffersFragmentView.mainFragment != null) {
            OffersFragmentView.mainFragment.deviceChanged(car);
        }

        if (CarToolbarView.mainFragment != null) {
            CarToolbarView.mainFragment.deviceChanged(car);
        }
        if (CarTemperaturesFragmentView.mainFragment != null) {
            CarTemperaturesFragmentView.mainFragment.deviceChanged(car);
        }
    }

    /**
     * Opens the add-car screen on each click; the subscription is kept outside every
     * CompositeSubscription in this class, so none of the clear calls here end it.
     */
    public void bindAddCarClickWatcher() {
        RxView.clicks(buttonAddCar).subscribe(aVoid -> {
            Intent intent = new Intent(context, AddCarView_.class);
            context.startActivity(intent);
        });
    }

    /**
     * Advances one page per click; ViewPager clamps the target index to its page range.
     */
    private void bindNextCarClickWatcher() {
        Subscription subscription = RxView.clicks(buttonNextCar).subscribeOn(AndroidSchedulers.mainThread()).subscribe(view1 -> {
            mainViewPager.setCurrentItem(mainViewPager.getCurrentItem() + 1);
        });

        buttonSubscriptions.add(subscription);
    }

    /**
     * Watches the registration number of the car at the current index and writes it into that
     * car's tagged text view whenever the value changes.
     */
    public void bindRegistrationNumber() {
        if (mainViewPager.getCurrentItem() < holder.cars.size()) {
            // The observed field comes from holder.getCarById using the current car's id, while
            // the callback re-reads the car from holder.cars, so both must point at the same car
            // object for the label to match the value that changed.
            Subscription registrationSubscription = RxUtility.toObservable(holder.getCarById(holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get()).motorVehicle.getRegistrationNumber())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                        // Checked again inside the callback because an emission can arrive after
                        // the adapter changed or the list shrank.
                        if (mainViewPager != null && mainViewPager.getAdapter() != null && mainViewPager.getCurrentItem() < holder.cars.size()) {
                            DotsensCar car = holder.cars.get(mainViewPager.getCurrentItem());
                            // The tag is built from car.gpsDevice.getId() followed by a suffix; if
                            // no such view is attached, the update is skipped without error.
                            TextView registrationNumber = (TextView) mainViewPager.findViewWithTag(car.gpsDevice.getId() + "registration");
                            if (registrationNumber != null) {
                                registrationNumber.setText(car.motorVehicle.getRegistrationNumber().get());
                                // An empty registration hides the label rather than leaving a
                                // blank line on the card; this method never makes it visible
                                // again.
                                if (car.motorVehicle.getRegistrationNumber().get().isEmpty()) {
                                    registrationNumber.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
            carsSubscriptions.add(registrationSubscription);
        }
    }

    /**
     * Watches the car's name and writes it, shortened if needed, into the tagged name view of the
     * current page.
     */
    public void bindCarName() {
        if (mainViewPager.getCurrentItem() < holder.cars.size()) {
            Subscription registrationSubscription = RxUtility.toObservable(holder.getCarById(holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get()).gpsDevice.getName())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                        if (mainViewPager != null && mainViewPager.getAdapter() != null && mainViewPager.getCurrentItem() < holder.cars.size()) {
                            DotsensCar car = holder.cars.get(mainViewPager.getCurrentItem());
                            TextView carName = (TextView) mainViewPager.findViewWithTag(car.gpsDevice.getId() + "carName");
                            if (carName != null) {
                                // Names at least as long as the integer resource limit are cut to
                                // limit minus three characters plus "...", so the shown text is
                                // exactly the limit long. With a limit of 10, the 14-character
                                // "Family Wagon X" becomes "Family " plus "...", while a
                                // 9-character name is shown unchanged.
                                if (car.gpsDevice.getName().get().length() >= context.getResources().getInteger(R.integer.car_name_characters_to_show)) {
                                    carName.setText(car.gpsDevice.getName().get().substring(0, context.getResources().getInteger(R.integer.car_name_characters_to_show) - 3) + "...");
                                } else {
                                    carName.setText(car.gpsDevice.getName().get());
                                }
                            }
                        }
                    });
            carsSubscriptions.add(registrationSubscription);
        }
    }

    /**
     * Keeps the expired-contract text in step with the current car's days to contract end.
     */
    public void bindCarContractDate() {
        if (mainViewPager.getCurrentItem() < holder.cars.size()) {
            Subscription contractDaysSubscription = RxUtility.toObservable(holder.getCarById(holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get()).daysToContractEnd)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(daysLeft -> {
                        if (mainViewPager != null && mainViewPager.getAdapter() != null && mainViewPager.getCurrentItem() < holder.cars.size()) {
                            DotsensCar car = holder.cars.get(mainViewPager.getCurrentItem());
                            // Positive days give the expiring message with the day count filled
                            // into the string; zero or fewer days show either the activation
                            // message or the expired message.
                            if (car.daysToContractEnd.get() > 0) {
                                contractExpiredTextView.setText(context.getResources().getString(R.string.error_contract_expiring_click_to_go, car.daysToContractEnd.get()));
                            } else {
                                // A car with no days left that is still being activated is told
                                // apart from a truly expired contract by
                                // CommonFunctions.isDuringActivation.
                                if (CommonFunctions.isDuringActivation(car)) {
                                    contractExpiredTextView.setText(context.getResources().getString(R.string.no_contract_or_during_activation));
                                } else {
                                    contractExpiredTextView.setText(context.getResources().getString(R.string.error_contract_expired));
                                }
                            }
                        }
                    });
            carsSubscriptions.add(contractDaysSubscription);
        }
    }

    /**
     * The kilometre flag is read once when the binding is made, so a later settings change takes
     * effect only on the next page change or adapter refresh.
     */
    public void bindInspectionDays(){
        boolean showKm = sharedPref.getBoolean("carAssistantkolometersType", true);
        if (mainViewPager.getCurrentItem() < holder.cars.size()) {
            Subscription inspectionDays = RxUtility.toObservable(holder.getCarById(holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get()).notificationSettings.getInspectionDay())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(distance -> {
                        if (mainViewPager != null && mainViewPager.getAdapter() != null && mainViewPager.getCurrentItem() < holder.cars.size()) {
                            DotsensCar car = holder.cars.get(mainViewPager.getCurrentItem());
                            TextView daysTextView = (TextView) mainViewPager.findViewWithTag(car.gpsDevice.getId() + "daysText");
                            TextView inspectionTextView = (TextView) mainViewPager.findViewWithTag(car.gpsDevice.getId() + "inspection");
                            if (inspectionTextView != null) {
                                // When kilometres are off, or periodic inspection is not shown for
                                // this car, the count comes from the diagnostic date; otherwise it
                                // comes from CommonFunctions.daysToInspection and uses the label
                                // with a slash.
                                if (!showKm || !car.notificationSettings.getShowPeriodicInspection().get()) {

                                    // whole days from today until the diagnostic day, counting today
                                    Calendar cal = Calendar.getInstance();
                                    long now = cal.getTime().getTime();
                                    // Both times are cut to whole days since the epoch by integer
                                    // division, so the hours are dropped before subtracting. If
                                    // the diagnostic time falls ten day-buckets after now, the
                                    // result is 10 + 1 = 11. The same day gives 1, and the day
                                    // before gives 0.
                                    long dayToInspection = car.notificationSettings.getDiagnosticDay().get().getTime() / 1000 / 60 / 60 / 24 - now / 1000 / 60 / 60 / 24 + 1;
                                    inspectionTextView.setText(String.valueOf(dayToInspection));
                                    daysTextView.setText(context.getResources().getString(R.string.car_day_multiple));

                                    // Colour bands: below 1 is red, 1 to 14 is yellow, anything
                                    // longer uses the normal text colour. So 0 is red, 11 is
                                    // yellow and 30 is normal.
                                    if (dayToInspection < 1) {
                                        inspectionTextView.setTextColor(context.getResources().getColor(R.color.red));
                                    } else if (dayToInspection <= 14) {
                                        inspectionTextView.setTextColor(context.getResources().getColor(R.color.yellow));
                                    } else {
                                        inspectionTextView.setTextColor(context.getResources().getColor(R.color.basic_text_color));
                                    }
                                } else {

                                    // daysToInspection is called again for each colour test, so
                                    // its result is assumed to stay the same within one callback.
                                    inspectionTextView.setText(String.valueOf(CommonFunctions.daysToInspection(car)));
                                    daysTextView.setText(context.getResources().getString(R.string.car_day_multiple_slash));

                                    if (CommonFunctions.daysToInspection(car) < 1) {
                                        inspectionTextView.setTextColor(context.getResources().getColor(R.color.red));
                                    } else if (CommonFunctions.daysToInspection(car) <= 14) {
                                        inspectionTextView.setTextColor(context.getResources().getColor(R.color.yellow));
                                    } else {
                                        inspectionTextView.setTextColor(context.getResources().getColor(R.color.basic_text_color));
                                    }
                                }
                            }
                        }
                    });
            carsSubscriptions.add(inspectionDays);
        }
    }

    /**
     * Shows the current car's voltage to one decimal place and turns both the value and its unit
     * label red when it is low.
     */
    public void bindCarVoltage() {
        if (mainViewPager.getCurrentItem() < holder.cars.size()) {
            Subscription carVoltageSubscription = RxUtility.toObservable(holder.getCarById(holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get()).motorVehicle.getVoltage())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(voltage -> {
                        if (mainViewPager != null && mainViewPager.getAdapter() != null && mainViewPager.getCurrentItem() < holder.cars.size()) {
                            DotsensCar car = holder.cars.get(mainViewPager.getCurrentItem());
                            TextView carVoltage = (TextView) mainViewPager.findViewWithTag(car.gpsDevice.getId() + "voltage");
                            TextView carVoltageV = (TextView) mainViewPager.findViewWithTag(car.gpsDevice.getId() + "voltageV");
                            ImageView imageVoltage = (ImageView) mainViewPager.findViewWithTag(car.gpsDevice.getId() + "imageVoltage");
                            if (carVoltage != null) {
                                Double volt = voltage;
                                // "##.#" keeps at most one fraction digit and drops a trailing
                                // zero: 12.46 shows as "12.5" and 12.0 as "12".
                                DecimalFormat df = new DecimalFormat("##.#");
                                carVoltage.setText(df.format(volt));


                                // The threshold is compared against the unrounded value, so 11.86
                                // is red even though it is displayed as "11.9".
                                if (voltage < 11.9f) {
                                    carVoltage.setTextColor(Color.RED);
                                    carVoltageV.setTextColor(Color.RED);
                                } else {
                                    carVoltage.setTextColor(context.getResources().getColor(R.color.basic_text_color));
                                    carVoltageV.setTextColor(context.getResources().getColor(R.color.basic_text_color));
                                }
                            }
                        }
                    });
            carsSubscriptions.add(carVoltageSubscription);
        }
    }

    /**
     * Writes the current car's speed, rounded to a whole number, into the tagged speed view on
     * every change.
     */
    public void bindCarSpeed() {
        if (mainViewPager.getCurrentItem() < holder.cars.size()) {
            Subscription carSpeedSubscription = RxUtility.toObservable(holder.getCarById(holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get()).gpsDevice.getSpeed())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(speed -> {
                        if (mainViewPager != null && mainViewPager.getAdapter() != null && mainViewPager.getCurrentItem() < holder.cars.size()) {
                            DotsensCar car = holder.cars.get(mainViewPager.getCurrentItem());
                            TextView carSpeed = (TextView) mainViewPager.findViewWithTag(car.gpsDevice.getId() + "speed");
                            if (carSpeed != null) {
                                // Math.round rounds halves upward, so 42.5 shows as "43" and 42.4
                                // as "42".
                                carSpeed.setText(String.valueOf(Math.round((speed))));
                            }
                        }
                    });
            carsSubscriptions.add(carSpeedSubscription);
        }
    }

    /**
     * Returns 0 when the current item has no car behind it, for example when the car list is
     * empty.
     */
    @Override
    public int getCurrentCarId() {
        if (mainViewPager.getCurrentItem() < holder.cars.size()) {
            return holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get();
        } else {
            return 0;
        }
    }

    /**
     * Moves the pager to the page whose car id equals the given id, leaving it in place when that
     * page is already current.
     */
    @Override
    public void setAdapterPositionToLastWatchedCar(int id) {
        // The upper bound is one less than the adapter count, and holder.cars is indexed by the
        // same counter, so the list must hold at least that many cars.
        for (int i = 0; i < mainViewPager.getAdapter().getCount() - 1; i++) {
            if (holder.cars.get(i).gpsDevice.getId().get().equals(id)) {
                if (mainViewPager.getCurrentItem() != i) {
                    mainViewPager.setCurrentItem(i);
                }
            }
        }
    }

    /**
     * Shows the kilometres left to the next inspection for the current car, or hides the kilometre
     * views when kilometres are not in use.
     */
    public void bindInspectionKm() {
        boolean showKm = sharedPref.getBoolean("carAssistantkolometersType", true);
        if (mainViewPager.getCurrentItem() < holder.cars.size()) {
            Subscription inspectionKilometers = RxUtility.toObservable(holder.getCarById(holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get()).notificationSettings.getInspectionDay())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(distance -> {
                        if (mainViewPager != null && mainViewPager.getAdapter() != null && mainViewPager.getCurrentItem() < holder.cars.size()) {
                            DotsensCar car = holder.cars.get(mainViewPager.getCurrentItem());
                            TextView inspectionKmTextView = (TextView) mainViewPager.findViewWithTag(car.gpsDevice.getId() + "inspectionKm");
                            // This view is found by resource id, not by tag, so the lookup returns
                            // the first view with that id anywhere in the pager's hierarchy.
                            TextView kmTextView = ((TextView) mainViewPager.findViewById(R.id.kilometers));
                            View gradientView = mainViewPager.findViewWithTag(car.gpsDevice.getId() + "gradientInspection");
                            if (inspectionKmTextView != null) {
                                // Kilometres show only when the settings flag is on and the car
                                // has periodic inspection enabled, which is the reverse of the
                                // condition bindInspectionDays uses to fall back to dates.
                                if (showKm == true && car.notificationSettings.getShowPeriodicInspection().get()) {
                                    inspectionKmTextView.setVisibility(View.VISIBLE);
                                    kmTextView.setVisibility(View.VISIBLE);
                                    // With no diagnostic distance set, a null or non-positive
                                    // value shows "?" and skips both the gradient and the colour
                                    // change.
                                    if (car.notificationSettings.getDiagnosticDistance().get() == null || car.notificationSettings.getDiagnosticDistance().get() <= 0) {
                                        inspectionKmTextView.setText("?");
                                    } else {
                                        inspectionKmTextView.setText(String.valueOf(CommonFunctions.kmToInspection(car)));
                                        CommonFunctions.setGradient(car, gradientView);
                                        // Kilometre bands: below 1 is red, 1 to 500 is yellow,
                                        // anything further is the normal colour. So 0 is red, 320
                                        // is yellow and 4000 is normal.
                                        if (CommonFunctions.kmToInspection(car) < 1) {
                                            inspectionKmTextView.setTextColor(context.getResources().getColor(R.color.red));
                                        } else if (CommonFunctions.kmToInspection(car) <= 500) {
                                            inspectionKmTextView.setTextColor(context.getResources().getColor(R.color.yellow));
                                        } else {
                                            inspectionKmTextView.setTextColor(context.getResources().getColor(R.color.basic_text_color));
                                        }
                                    }
                                } else {
                                    inspectionKmTextView.setVisibility(View.GONE);
                                    kmTextView.setVisibility(View.GONE);

                                }
                            }
                        }
                    });
            carsSubscriptions.add(inspectionKilometers);
        }
    }

    /**
     * Binds the drive button's text and look to the current car's driver id, but only when the
     * user's premium features include driver identification.
     */
    public void bindCarDriver() {
        if (holder.user.getPremiumFeatures().get().getFeature(DriverIdentyfication.DRIVER_IDENTYFICATION).getAvailability()) {
            if (mainViewPager.getCurrentItem() < holder.cars.size()) {
                Subscription carDriversSubscription = RxUtility.toObservable(holder.getCarById(holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get()).motorVehicle.getDriverId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            if (mainViewPager != null && mainViewPager.getAdapter() != null && mainViewPager.getCurrentItem() < holder.cars.size()) {
                                DotsensCar car = holder.cars.get(mainViewPager.getCurrentItem());
                                Integer driver = car.motorVehicle.getDriverId().get();
                                // The drive button shows only while more than 14 days of contract
                                // remain. At 14 days or fewer it is hidden, whatever the driver.
                                if (car.daysToContractEnd.get() > 14) {
                                    driveButton.setVisibility(View.VISIBLE);
                                    // Driver id 0 means nobody is driving the car, an id equal to
                                    // the user's means the user is driving it, and any other id
                                    // means another user has it.
                                    if (driver.equals(0)) {
                                        driveButtonText.setText(context.getResources().getString(R.string.drive_choose_car));
                                        driveButton.setBackgroundResource(R.drawable.shape_round_corners_grey_transparent);
                                    } else if (driver.equals(holder.user.getUserId().get())) {
                                        driveButtonText.setText(context.getResources().getString(R.string.drive_already_choosen));
                                        driveButton.setBackgroundResource(R.drawable.btn_blue_normal);
                                    } else {
                                        driveButtonText.setText(context.getResources().getString(R.string.drive_car_choosen_by_someone_else));
                                        driveButton.setBackgroundResource(R.drawable.shape_round_corners_red_30dp_radius);
                                    }
                                } else {
                                    driveButton.setVisibility(View.GONE);
                                }
                            }
                        });
                carsSubscriptions.add(carDriversSubscription);
            }
        }
    }

    /**
     * Handles taps on the drive button, taking or releasing the current car for the user through a
     * DeviceUpdate message.
     */
    private void bindDriveButtonClickWatcher() {
        if (holder.user.getPremiumFeatures().get().getFeature(DriverIdentyfication.DRIVER_IDENTYFICATION).getAvailability()) {
            // Collected when the binding is made, not at click time. The list holds the user's own
            // id once for each car the user is already driving, so it is non-empty only if the
            // user drives some car. The setAdapterState and page-selection paths rebuild it on
            // each rebind.
            ArrayList<Integer> myCars = new ArrayList<>();
            for (int i = 0; i <= holder.cars.size() - 1; i++) {
                if (holder.cars.get(i).motorVehicle.getDriverId().get().equals(holder.user.getUserId().get())) {
                    myCars.add(holder.cars.get(i).motorVehicle.getDriverId().get());
                }
            }
            Subscription sub = RxView.clicks(driveButton).subscribeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
                // The tap is acted on only when Connectivity.isConnectedNoPopup returns 0; any
                // other result ignores it.
                if (Connectivity.isConnectedNoPopup(context, mainViewPager) == 0) {
                    if (mainViewPager.getCurrentItem() < holder.cars.size()) {
                        DotsensCar car = holder.getCarById(holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get());
                        Integer driver = car.motorVehicle.getDriverId().get();
                        // A driver can be set or cleared only while the ignition state is 0;
                        // otherwise the in-motion error is shown.
                        if (car.motorVehicle.getIgnitionState().get().equals(0)) {
                            if (driver.equals(0)) {
                                // A free car can be taken only if the user is not already driving
                                // another one. The driver id is changed on the shared car object
                                // before the update is sent, so the local model shows the new
                                // driver right away.
                                if (!myCars.contains(holder.user.getUserId().get())) {
                                    car.motorVehicle.setDriverId(holder.user.getUserId().get());
                                    DeviceUpdate deviceUpdateMessage = new DeviceUpdate(car);
                                    DotsensService.getInstance().sendMessage(deviceUpdateMessage);
                                } else {
                                    SnackbarUtils.popSnackbarWithButton(mainViewPager, context.getResources().getString(R.string.drive_car_already_driving_error), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                                }
                            } else if (driver.equals(holder.user.getUserId().get())) {
                                // Releasing the car resets the driver to 0 and sends the same kind
                                // of update message.
                                car.motorVehicle.setDriverId(0);
                                DeviceUpdate deviceUpdateMessage = new DeviceUpdate(car);
                                DotsensService.getInstance().sendMessage(deviceUpdateMessage);
                            } else {
                                SnackbarUtils.popSnackbarWithButton(mainViewPager, context.getResources().getString(R.string.drive_car_vehicle_choosen_error), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                            }
                        } else {
                            SnackbarUtils.popSnackbarWithButton(mainViewPager, context.getResources().getString(R.string.drive_car_vehicle_in_motion_error), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                        }
                    }
                }
            });
            carsSubscriptions.add(sub);
        }
    }

    /**
     * Goes back one page per click; ViewPager clamps the target so it never goes below the first
     * page.
     */
    private void bindPreviousCarClickWatcher() {
        Subscription previousCarSubscription = RxView.clicks(buttonPreviousCar).subscribeOn(AndroidSchedulers.mainThread()).subscribe(view1 -> {
            mainViewPager.setCurrentItem(mainViewPager.getCurrentItem() - 1);
        });

        buttonSubscriptions.add(previousCarSubscription);
    }

    /**
     * Adds each arrow-button subscription to buttonSubscriptions, which unbindButtons clears.
     */
    private void bindButtons() {
        bindNextCarClickWatcher();
        bindPreviousCarClickWatcher();
        bindAddCarClickWatcher();
    }

    private void unbindButtons() {
        buttonSubscriptions.clear();
    }

    /**
     * Stops listening for page selections; the per-car bindings in carsSubscriptions are left as
     * they are.
     */
    @Override
    public void unBindViewPager() {
        viewPagerSubscriptions.clear();
    }

    /**
     * Listens for page selections only when the adapter has pages; with none, the add-car state is
     * applied at once.
     */
    @Override
    public void bindViewPager() {
        if (mainViewPager.getAdapter().getCount() > 0) {
            Subscription pageSelectionSubscription = RxViewPager.pageSelections(mainViewPager).subscribe(integer -> {
                if (mainViewPager.getCurrentItem() < holder.cars.size()) {
                    commonMethods.updateViewPagerNavArrows(mainViewPager, buttonNextCar, buttonPreviousCar,buttonAddCar, holder.cars.size());

                    if (mainViewPager != null && mainViewPager.getAdapter() != null) {
                        // Resets the pager background on every selection, both for a car page and
                        // for the add-car fallback.
                        mainViewPager.setBackground(context.getResources().getDrawable(R.drawable.bg_default_car_80));
                        // Same clear-then-bind sequence as setAdapterState, so both paths leave
                        // exactly one set of bindings for the shown car.
                        carsSubscriptions.clear();
                        bindRegistrationNumber();
                        bindCarName();
                        bindInspectionKm();
                        bindInspectionDays();
                        bindCarVoltage();
                        bindCarSpeed();
                        bindCarContractDate();
                        bindDriveButtonClickWatcher();
                        bindCarDriver();
                        // This visibility is set after bindCarDriver subscribes and only looks at
                        // the premium feature; the contract-days rule in bindCarDriver applies
                        // when its observer receives a value.
                        if (holder.user.getPremiumFeatures().get().getFeature(DriverIdentyfication.DRIVER_IDENTYFICATION).getAvailability()) {
                            driveButton.setVisibility(View.VISIBLE);
                        } else {
                            driveButton.setVisibility(View.GONE);
                        }
                        // Contract bands for the banners: more than 14 days hides both; 1 to 14
                        // days shows the expiring banner with the count; 0 or less shows the
                        // expired banner. So 20 hides both, 9 shows "expiring" with 9, and 0 shows
                        // "expired".
                        if (holder.cars.get(mainViewPager.getCurrentItem()).daysToContractEnd.get() > 14) {
                            noValidContractView.setVisibility(View.GONE);
                            contractExpiringView.setVisibility(View.GONE);
                        } else {
                            Log.e("Contract expiring", "for days " + String.valueOf(holder.cars.get(mainViewPager.getCurrentItem()).daysToContractEnd.get()));
                            // The error log records the remaining days each time a car with 14 or
                            // fewer days is selected.
                            if (holder.cars.get(mainViewPager.getCurrentItem()).daysToContractEnd.get()>0){
                                contractExpiringView.setVisibility(View.VISIBLE);
                                noValidContractView.setVisibility(View.GONE);
                                contractExpiringTextView.setText(context.getResources().getString(R.string.error_contract_expiring_click_to_go,holder.cars.get(mainViewPager.getCurrentItem()).daysToContractEnd.get()));
                            }
                            else{
                                noValidContractView.setVisibility(View.VISIBLE);
                                contractExpiringView.setVisibility(View.GONE);
                                contractExpiredTextView.setText(context.getResources().getString(R.string.error_contract_expired));
                            }
                            // Both banner texts get a listener that fetches this dealer's price
                            // for the product key "dotsens_car". The car is looked up by the pager
                            // position at click time, not at bind time.
                            contractExpiredTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PaymentsApi paymentsApi = PaymentApiClient.getClient().create(PaymentsApi.class);
                                    paymentsApi.loadPaymentValue("dotsens_car",holder.cars.get(mainViewPager.getCurrentItem()).dealerId.get()).enqueue(new Callback<String>() {
                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {
                                            // Only 200 opens the payment screen, passing the car
                                            // id and the returned price as extras; 404 reports
                                            // that the dealer has no price list; any other code
                                            // does nothing.
                                            if (response.code() == 200){
                                                Intent intent = new Intent(context, PaymentsView_.class);
                                                // REORDER_TO_FRONT brings an existing payments
                                                // activity in the task to the top instead of
                                                // stacking another one.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                intent.putExtra("carId", holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get());
                                                intent.putExtra("price",response.body());
                                                context.startActivity(intent);
                                            } else if (response.code()==404){
                                                SnackbarUtils.popSnackbarWithButton(mainViewPager, context.getResources().getString(R.string.error_contract_rest_dealer_no_price_list), Color.RED, Color.WHITE, Snackbar.LENGTH_LONG);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {
                                            t.printStackTrace();
                                        }
                                    });
                                }
                            });
                            // Same price request and navigation as the expired banner above,
                            // attached to the expiring banner text.
                            contractExpiringTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PaymentsApi paymentsApi = PaymentApiClient.getClient().create(PaymentsApi.class);
                                    paymentsApi.loadPaymentValue("dotsens_car",holder.cars.get(mainViewPager.getCurrentItem()).dealerId.get()).enqueue(new Callback<String>() {
                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {
                                            if (response.code() == 200){
                                                Intent intent = new Intent(context, PaymentsView_.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                intent.putExtra("carId", holder.cars.get(mainViewPager.getCurrentItem()).gpsDevice.getId().get());
                                                intent.putExtra("price",response.body());
                                                context.startActivity(intent);
                                            } else if (response.code()==404){
                                                SnackbarUtils.popSnackbarWithButton(mainViewPager, context.getResources().getString(R.string.error_contract_rest_dealer_no_price_list), Color.RED, Color.WHITE, Snackbar.LENGTH_LONG);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {
                                            t.printStackTrace();
                                        }
                                    });
                                }
                            });
                        }

                    } else {
                        // This branch handles a pager that has no adapter; the expired banner is
                        // shown only when the car has no contract days left.
                        if (holder.cars.get(mainViewPager.getCurrentItem()).daysToContractEnd.get() > 0) {
                            noValidContractView.setVisibility(View.GONE);
                        } else {
                            noValidContractView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Forwards the newly selected car after all its bindings and banners are in
                    // place.
                    deviceChanged(holder.cars.get(mainViewPager.getCurrentItem()));
                } else {
                    // The selected index has no car behind it, so the pager switches to the
                    // add-car state.
                    mainViewPager.setBackground(context.getResources().getDrawable(R.drawable.bg_default_car_80));
                    setAdapterAddCarStatus();
                }
            });
            viewPagerSubscriptions.add(pageSelectionSubscription);

        } else {
            setAdapterAddCarStatus();
        }
    }

    /**
     * Puts the screen in the state used when no car is at the current index: the arrows are
     * updated for the car count, the drive button and expired banner are hidden, and the other
     * fragments are cleared.
     */
    public void setAdapterAddCarStatus() {
        commonMethods.updateViewPagerNavArrows(mainViewPager, buttonNextCar, buttonPreviousCar,buttonAddCar, holder.cars.size());
        driveButton.setVisibility(View.GONE);
        noValidContractView.setVisibility(View.GONE);
        //null to all fragments
        MapFragmentView.mainFragment.deviceChanged(null);
        CarControlsFragmentView.mainFragment.deviceChanged(null);
        OffersFragmentView.mainFragment.deviceChanged(null);
        CarToolbarView.mainFragment.deviceChanged(null);
        MainView.mainFragment.deviceChanged(null);
    }
}
