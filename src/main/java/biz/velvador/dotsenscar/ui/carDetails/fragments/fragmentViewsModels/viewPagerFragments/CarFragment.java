/*
 * Shows one car's details and lets the user start two purchase flows from the same screen. The car
 * comes from the hosting activity's "carID" extra and is looked up in the injected DataHolder.
 * Each bind method subscribes to one or two observable properties of that car, or of the user, and
 * rewrites its views on the main thread whenever a value changes. All these subscriptions are
 * collected in one CompositeSubscription and cleared when the view is destroyed. The two buy
 * buttons ask the payments service for a price and, on success, open the matching payment screen
 * with the car id and that price.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.CommonFunctions;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.payments.PaymentApiClient;
import biz.velvador.dotsenscar.payments.PaymentsApi;
import biz.velvador.dotsenscar.ui.payments.PaymentsView_;
import biz.velvador.dotsenscar.ui.payments.ignitionCutOff.PaymentsIgnitionCutOffView_;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;


/**
 * Injection has to run before any binding, because every bind method reads the car through holder.
 */
public class CarFragment extends Fragment {
    /**
     * Filled in by the injector at the start of onViewCreated, so it is null before that call.
     */
    @Inject
    DataHolder holder;
    /**
     * Holds every live binding, so a single clear() in onDestroyView stops them all.
     */
    private CompositeSubscription carsSubscriptions = new CompositeSubscription();
    private String title;
    private int page;
    /**
     * Shared between the two stages of bindCarInspectionDate: the combiner writes the day count
     * here and the main-thread subscriber reads it back when it renders.
     */
    String daysLeft;
    /**
     * Always returns the CarFragment_ subclass, which wraps the lifecycle with its view notifier.
     */
    public static CarFragment newInstance(int page, String title) {
        CarFragment fragmentFirst =  new CarFragment_();
        return fragmentFirst;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout and return the car details view.
        View rootView = inflater
                .inflate(R.layout.info_main_layout, container, false);
        // The returned view is the car_details subtree, not the inflated root, so onViewCreated
        // receives that subtree and looks all its children up inside it.
        return rootView.findViewById(R.id.car_details);
    }
    // This event is triggered soon after onCreateView().
// Any view setup should occur here.  E.g., view lookups and attaching view listeners.
    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must come first: holder is only assigned by this call.
        DotSensCarApplication_.getInstance().component().inject(this);
        Intent intent = getActivity().getIntent();
        // Falls back to 0 when the extra is absent. Then the lookup below finds no car unless one
        // has that id.
        final int carID = intent.getIntExtra("carID", 0);

        TableRow cutOffIgnitionRow = view.findViewById(R.id.cutOffIgnitionRow);
        TextView na = view.findViewById(R.id.car_details_name);
        TextView dots = view.findViewById(R.id.car_details_dotsens);
        TextView vin = view.findViewById(R.id.car_details_vin);
        TextView brand = view.findViewById(R.id.car_details_brand);
        TextView model = view.findViewById(R.id.car_details_model);
        TextView year = view.findViewById(R.id.car_details_year);
        TextView registration = view.findViewById(R.id.car_details_registration);
        TextView counter = view.findViewById(R.id.car_details_counter);
        TextView diagDate = view.findViewById(R.id.car_details_diag_date);
        TextView diagDateDaysLeft = view.findViewById(R.id.car_details_diag_date_days_left);
        TextView run = view.findViewById(R.id.car_details_run);
        TextView inspectionDate = view.findViewById(R.id.car_details_inspection_date);
        TextView inspectionDateDaysLeft = view.findViewById(R.id.car_details_inspection_datee_days_left);
        TextView polDate = view.findViewById(R.id.car_details_pol_date);
        TextView polDateDaysLeft = view.findViewById(R.id.car_details_pol_date_days_left);
        TextView assistance = view.findViewById(R.id.car_details_assistance);
        TextView contractExpirationDate = view.findViewById(R.id.car_details_contract_expiration_date);
        TextView contractExpirationDaysLeft = view.findViewById(R.id.car_details_contract_expiration_days);
        TableRow nextMaintanceDateRow = (TableRow) view.findViewById(R.id.nextMaintanceDateRow);
        TableRow nextMaintanceKmRow = (TableRow) view.findViewById(R.id.nextMaintanceKmRow);
        ImageView buyIgnitionLockPackageButton = (ImageView) view.findViewById(R.id.buyIgnitionLockPackageButton);
        ImageView buyContractButton = (ImageView) view.findViewById(R.id.buyContractButton);
        // findViewById also matches the view itself, so this finds the car_details view that
        // onCreateView returned as the fragment's root.
        ScrollView mainScrollView = (ScrollView) view.findViewById(R.id.car_details);
        TextView cutOffIgnitionsQuantityTextView = (TextView) view.findViewById(R.id.car_cut_off_ignitions);
        AppCompatTextView serialNumber = (AppCompatTextView) view.findViewById(R.id.car_serial_number);

        // When no car matches, nothing is bound and neither buy button gets a click listener.
        if (holder.getCarById(carID) != null) {
            ignitionPackageBuyButtonListener(carID, buyIgnitionLockPackageButton, mainScrollView);
            buyContractButtonListener(carID, buyContractButton, mainScrollView);

            bindCarName(carID, na);
            bindCarDotsens(carID, dots);
            bindCarVin(carID, vin);
            bindCarBrand(carID, brand);
            bindCarModel(carID, model);
            bindCarYear(carID, year);
            bindRegistrationNumber(carID, registration);
            bindCarCounter(carID, counter);
            bindCarDiagDate(carID, diagDate, diagDateDaysLeft);
            bindCarRun(carID, run);
            bindCarInspectionDate(carID, inspectionDate, inspectionDateDaysLeft);
            bindPolDay(carID, polDate, polDateDaysLeft);
            bindCarAssistance(carID, assistance);
            bindCarContractExpiration(carID, contractExpirationDate, contractExpirationDaysLeft, buyContractButton);
            // Reads the flag once at view creation; later changes to it are not observed here.
            if (holder.getCarById(carID).notificationSettings.getShowPeriodicInspection().get()) {
                nextMaintanceDateRow.setVisibility(View.VISIBLE);
                nextMaintanceKmRow.setVisibility(View.VISIBLE);
            } else {
                nextMaintanceDateRow.setVisibility(View.GONE);
                nextMaintanceKmRow.setVisibility(View.GONE);
            }
            // Reads from holder.user, not from the car, so it needs no carID.
            bindCutOffIgnitionsValue(cutOffIgnitionsQuantityTextView);
            // OBD models hide the cut-off row, but its count is still bound above.
            if (holder.getCarById(carID).isObdModel()) {
                cutOffIgnitionRow.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps already queued main-thread emissions from touching views of a
        // destroyed layout once the composite has been emptied.
        unbindCars();
        Log.d("FragmentDestroyedView", "CarFragment");
    }

    @SuppressLint("CheckResult")
    public void bindCutOffIgnitionsValue(TextView cutOffIgnitionsTextView) {
        // The subscriber ignores the emitted value and reads the current count again from the
        // holder.
        Subscription subscription = RxUtility.toObservable(holder.user.getCutOffIgnitionTriesLeft()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            cutOffIgnitionsTextView.setText(String.valueOf(holder.user.getCutOffIgnitionTriesLeft().get().intValue()));
            // Once the text turns red it is never reset to another colour, even if the count later
            // rises to 1 or more.
            if (holder.user.getCutOffIgnitionTriesLeft().get() < 1) {
                cutOffIgnitionsTextView.setTextColor(getResources().getColor(R.color.colorAccentRed));
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarName(int carID, TextView textView) {
        // Like the other single-value binds, it re-reads the value from the holder on each
        // emission. It writes nothing if the car has disappeared from the holder in the meantime.
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).gpsDevice.getName()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (holder.getCarById(carID) != null) {
                textView.setText(holder.getCarById(carID).gpsDevice.getName().get());
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarDotsens(int carID, TextView textView) {
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).gpsDevice.getSerialNumber()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (holder.getCarById(carID) != null) {
                textView.setText(holder.getCarById(carID).gpsDevice.getSerialNumber().get());
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarVin(int carID, TextView textView) {
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).motorVehicle.getVIN()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (holder.getCarById(carID) != null) {
                textView.setText(holder.getCarById(carID).motorVehicle.getVIN().get());
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarBrand(int carID, TextView textView) {
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).motorVehicle.getBrand()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (holder.getCarById(carID) != null) {
                textView.setText(holder.getCarById(carID).motorVehicle.getBrand().get());
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarModel(int carID, TextView textView) {
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).motorVehicle.getModel()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (holder.getCarById(carID) != null) {
                textView.setText(holder.getCarById(carID).motorVehicle.getModel().get());
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarYear(int carID, TextView textView) {
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).motorVehicle.getManufactureYear()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (holder.getCarById(carID) != null) {
                textView.setText(holder.getCarById(carID).motorVehicle.getManufactureYear().get());
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindRegistrationNumber(int carID, TextView textView) {
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).motorVehicle.getRegistrationNumber()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (holder.getCarById(carID) != null) {
                textView.setText(holder.getCarById(carID).motorVehicle.getRegistrationNumber().get());
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarCounter(int carID, TextView textView) {
        // The emitted value is ignored. The conversion below always uses the holder's current
        // mileage.
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).notificationSettings.getMileage()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            if (holder.getCarById(carID) != null) {
                // Divides by 1000 and truncates toward zero, for example 152750 becomes 152.
                int km = (int) (holder.getCarById(carID).notificationSettings.getMileage().get().doubleValue() / 1000.00);
                textView.setText(String.valueOf(km));
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarDiagDate(int carID, TextView diagDate, TextView daysLeft) {
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).notificationSettings.getDiagnosticDay()).observeOn(AndroidSchedulers.mainThread()).subscribe(timestamp -> {
            if (holder.getCarById(carID) != null) {
                Calendar currentCalendar = Calendar.getInstance();
                long currentDate = currentCalendar.getTime().getTime();
                // Both instants are turned into whole epoch days (milliseconds / 86 400 000,
                // truncated) before subtracting, plus one. Example: diagnostic day index 19000 and
                // today's index 18998 give 1 + 19000 - 18998 = 3.
                long calculatedDays = 1 + holder.getCarById(carID).notificationSettings.getDiagnosticDay().get().getTime() / 1000 / 60 / 60 / 24 - currentDate / 1000 / 60 / 60 / 24;
                daysLeft.setText("(" + calculatedDays + " " + getResources().getString(R.string.car_day_multiple) + ")");
                // The timestamp's string form starts with the date and then a space and the time.
                // Keeping the first token leaves only the date.
                diagDate.setText(String.valueOf(holder.getCarById(carID).notificationSettings.getDiagnosticDay().get()).split(" ")[0]);
                // Zero or negative counts, meaning the day is today or already past, turn both the
                // date and the count red.
                if (Integer.valueOf((int) calculatedDays) < 1) {
                    daysLeft.setTextColor(getResources().getColor(R.color.colorAccentRed));
                    diagDate.setTextColor(getResources().getColor(R.color.colorAccentRed));
                }
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarRun(int carID, TextView textView) {
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).notificationSettings.getDiagnosticDistance()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            if (holder.getCarById(carID) != null) {
                // A missing or non-positive diagnostic distance shows the fixed text "10000"
                // instead of a computed value.
                if (holder.getCarById(carID).notificationSettings.getDiagnosticDistance().get() == null || holder.getCarById(carID).notificationSettings.getDiagnosticDistance().get() <= 0) {
                    textView.setText("10000");
                } else {
                    // The remaining distance comes from CommonFunctions.kmToInspection, which
                    // reads the whole car and not just the emitted value.
                    int km = CommonFunctions.kmToInspection(holder.getCarById(carID));
                    textView.setText(String.valueOf(km));
                }

            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarInspectionDate(int carID, TextView inspectionDate, TextView inspectionDateDaysLeft) {
        // combineLatest emits only after both the inspection day and the frequency have produced a
        // value, and again whenever either changes. The combiner runs on whatever thread the
        // sources emit on; only the subscriber is moved to the main thread.
        Subscription subscription = rx.Observable.combineLatest(RxUtility.toObservable(holder.getCarById(carID).notificationSettings.getInspectionDay()), RxUtility.toObservable(holder.getCarById(carID).notificationSettings.getDiagnosticFrequency()), (timestamp, frequency) -> {
            if (timestamp != null) {
                if (frequency != null) {
                    // A copy of the inspection timestamp, so shifting it by the frequency leaves
                    // the source value untouched.
                    Timestamp timestamp1 = new Timestamp(timestamp.getTime());
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(new Date(timestamp.getTime()));
                    try {
                        // frequency holds the number of months, possibly with extra text
                        calendar.add(Calendar.MONTH, (Integer.parseInt(frequency.replaceAll("[^0-9]", ""))));
                        // Example: inspection day 2020-03-15 with frequency "12 months" gives 12
                        // and moves the copy to 2021-03-15. A frequency with no digits makes
                        // parseInt("") throw; the error is only logged and the copy keeps the
                        // original date.
                        timestamp1.setTime(calendar.getTimeInMillis());
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);

                    }

                    Calendar currentCalendar = Calendar.getInstance();
                    long currentDate = currentCalendar.getTime().getTime();

                    long calculatedDays = 0;
                    // The day count shown next to the date comes from
                    // CommonFunctions.daysToInspection on the car, not from the shifted timestamp
                    // computed above.
                    calculatedDays = CommonFunctions.daysToInspection(holder.getCarById(carID));
                    // Stored in the field so the subscriber below can read it. The combiner's
                    // return value carries only the date.
                    daysLeft = String.valueOf(calculatedDays);

                    // The date shown is the inspection day plus the frequency.
                    return timestamp1;
                }
                // Without a frequency the raw inspection day is shown, and daysLeft keeps whatever
                // it held before.
                return timestamp;
            }
            // With no inspection day the combiner returns an empty string, so the date text ends
            // up empty.
            return "";
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(inspectionTimestamp -> {
            if (holder.getCarById(carID) != null) {
                // The emitted value may be a Timestamp or the empty string; String.valueOf and
                // split handle both.
                inspectionDateDaysLeft.setText("(" + daysLeft + " " + getResources().getString(R.string.car_day_multiple) + ")");
                inspectionDate.setText(String.valueOf(inspectionTimestamp).split(" ")[0]);

                if (Integer.valueOf(daysLeft) < 1) {
                    inspectionDateDaysLeft.setTextColor(getResources().getColor(R.color.colorAccentRed));
                    inspectionDate.setTextColor(getResources().getColor(R.color.colorAccentRed));
                }
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarContractExpiration(int carID, TextView contractExpirationDateTextView, TextView contractExpirationDaysTextView, ImageView buyContractButton) {
        // Triggered by changes to the insurance renewal day, but the values shown come from the
        // car's daysToContractEnd.
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).notificationSettings.getInsuranceRenewalDay()).observeOn(AndroidSchedulers.mainThread()).subscribe(timestamp -> {
            DotsensCar car = holder.getCarById(carID);
            // Reads the car without a null check, unlike the other binds.
            int expirationDaysLeft = car.daysToContractEnd.get().intValue();

            contractExpirationDaysTextView.setText("(" + expirationDaysLeft + " " + getResources().getString(R.string.car_day_multiple) + ")");
            Calendar currentCalendar = Calendar.getInstance();
            // The expiration date is derived from today rather than stored: today plus 10 days
            // left gives the date ten days ahead.
            currentCalendar.add(Calendar.DAY_OF_YEAR, expirationDaysLeft);
            Date contractExpirationDate = currentCalendar.getTime();

            // Formats the date to match the yyyy-MM-dd text that the other date fields show.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            contractExpirationDateTextView.setVisibility(View.VISIBLE);
            contractExpirationDateTextView.setText(sdf.format(contractExpirationDate));
            // More than 14 days left hides the buy button. With 14 or fewer, both texts turn red
            // and the button stays as it was.
            if (Integer.valueOf(expirationDaysLeft) > 14) {
                buyContractButton.setVisibility(View.GONE);
            } else {
                contractExpirationDateTextView.setTextColor(getResources().getColor(R.color.colorAccentRed));
                contractExpirationDaysTextView.setTextColor(getResources().getColor(R.color.colorAccentRed));
            }
            // Applied last so that during activation it overrides the date and count set above
            // with the activation message.
            if (CommonFunctions.isDuringActivation(car)) {
                contractExpirationDateTextView.setVisibility(View.GONE);
                contractExpirationDaysTextView.setText(getContext().getResources().getString(R.string.during_activation));
            }
        });
        carsSubscriptions.add(subscription);
    }


    @SuppressLint("CheckResult")
    public void bindPolDay(int carID, TextView polDate, TextView polDateDaysLeft) {

        // Does not check whether the car still exists before reading it, unlike most other binds.
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).notificationSettings.getInsuranceRenewalDay()).observeOn(AndroidSchedulers.mainThread()).subscribe(timestamp -> {
            Calendar currentCalendar = Calendar.getInstance();
            long currentDate = currentCalendar.getTime().getTime();
            // Same epoch-day difference as the diagnostic date, applied to the insurance renewal
            // day.
            long calculatedDays = 1 + holder.getCarById(carID).notificationSettings.getInsuranceRenewalDay().get().getTime() / 1000 / 60 / 60 / 24 - currentDate / 1000 / 60 / 60 / 24;
            polDateDaysLeft.setText("(" + calculatedDays + " " + getResources().getString(R.string.car_day_multiple) + ")");
            polDate.setText(String.valueOf(holder.getCarById(carID).notificationSettings.getInsuranceRenewalDay().get()).split(" ")[0]);
            if (Integer.valueOf((int) calculatedDays) < 1) {
                polDateDaysLeft.setTextColor(getResources().getColor(R.color.colorAccentRed));
                polDate.setTextColor(getResources().getColor(R.color.colorAccentRed));
            }
        });
        carsSubscriptions.add(subscription);
    }

    @SuppressLint("CheckResult")
    public void bindCarAssistance(int carID, TextView textView) {
        // Rewrites the assistance phone whenever the insurance renewal day emits.
        Subscription subscription = RxUtility.toObservable(holder.getCarById(carID).notificationSettings.getInsuranceRenewalDay()).observeOn(AndroidSchedulers.mainThread()).subscribe(timestamp -> {
            if (holder.getCarById(carID) != null) {
                textView.setText(String.valueOf(holder.getCarById(carID).contacts.getAssistancePhone().get()));
            }
        });
        carsSubscriptions.add(subscription);
    }

    // buy ignition lock package button listener
    public void ignitionPackageBuyButtonListener(int carID, ImageView buyIgnitionLockPackageButton, ScrollView scrollView) {
        // A new payments client and request are created on every click, so repeated taps send
        // repeated requests.
        buyIgnitionLockPackageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentsApi api = PaymentApiClient.getClient().create(PaymentsApi.class);
                // Asks for the ignition-lock package price for "dotsens_car" and the car's dealer
                // id.
                Call<String> call = api.loadIgnitionLockPackageValue("dotsens_car", holder.getCarById(carID).dealerId.get().intValue());
                // enqueue runs the request off the main thread; Retrofit delivers these callbacks
                // on the main thread on Android.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The response can arrive after the fragment has been detached; without a
                        // context no screen can be opened.
                        if (getContext() == null) {
                            return;
                        }
                        // The price from the response body is passed to the next screen under
                        // "price", together with the car under "carId".
                        if (response.code() == 200) {
                            Intent intent = new Intent(getContext(), PaymentsIgnitionCutOffView_.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("carId", carID);
                            intent.putExtra("price", response.body());
                            getContext().startActivity(intent);
                        } else if (response.code() == 404) {
                            // A 404 means the dealer has no price list and shows a red snackbar.
                            // Any other status code is ignored silently.
                            SnackbarUtils.popSnackbarWithButton(scrollView, getContext().getResources().getString(R.string.error_contract_rest_dealer_no_price_list), Color.RED, Color.WHITE, 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Network failures are only printed; the user sees no message.
                        t.printStackTrace();
                    }
                });

            }
        });
    }

    /**
     * Asks the contract price; a 200 response opens PaymentsView_.
     */
    public void buyContractButtonListener(int carID, ImageView buyIgnitionLockPackageButton, ScrollView scrollView) {
        // The parameter name aside, this attaches to the contract button passed in from
        // onViewCreated.
        buyIgnitionLockPackageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentsApi api = PaymentApiClient.getClient().create(PaymentsApi.class);
                // Same flow as the ignition-lock button except for the endpoint, loadPaymentValue,
                // and the screen it opens.
                Call<String> call = api.loadPaymentValue("dotsens_car", holder.getCarById(carID).dealerId.get().intValue());
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (getContext() == null) {
                            return;
                        }
                        if (response.code() == 200) {
                            Intent intent = new Intent(getContext(), PaymentsView_.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("carId", carID);
                            intent.putExtra("price", response.body());
                            getContext().startActivity(intent);
                        } else if (response.code() == 404) {
                            // Same dealer-without-price-list message as the ignition-lock flow.
                            SnackbarUtils.popSnackbarWithButton(scrollView, getContext().getResources().getString(R.string.error_contract_rest_dealer_no_price_list), Color.RED, Color.WHITE, 0);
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
    private void unbindCars() {
        // clear() unsubscribes and removes every binding but leaves the composite usable, so a
        // recreated view can add new subscriptions to it.
        carsSubscriptions.clear();
    }

}
