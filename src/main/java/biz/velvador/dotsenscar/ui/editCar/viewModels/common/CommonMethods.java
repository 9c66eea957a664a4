/*
 * Shared helpers for the car-editing screens. They push error text into a caller-supplied
 * PublishSubject, hide the soft keyboard, fill a list with a fixed set of default alarms for a
 * car, and copy the three form fragments' values onto a car object. After a successful save they
 * open the car-details screen, and they switch the pager's forward button label. The only state is
 * the Context given at construction, used for resources, system services and starting activities.
 * dataChangeSuccess also casts that Context to Activity, so it must be one there.
 */
package biz.velvador.dotsenscar.ui.editCar.viewModels.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.ErrorUtil;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.alarms.Alarms;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.carDetails.CarDetailsView_;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.FirstFragment;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.SecondFragment;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.ThirdFragment;

import java.sql.Timestamp;
import java.util.List;

import rx.subjects.PublishSubject;

public class CommonMethods {

    /**
     * Holds the last message built by showCustomError; each call overwrites it, and same-package
     * code can read it.
     */
    String error;

    private Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }

    /**
     * Turns stringId into display text through ErrorUtil with the stored context, caches it in
     * error, then emits it to everyone subscribed to observableError.
     */
    public void showCustomError(String stringId, PublishSubject<String> observableError) {
        error = ErrorUtil.generateErrorMessage(context, stringId);
        observableError.onNext(error);
    }

    /**
     * Reorders the arguments for showCustomError, so error is treated as a string id to resolve,
     * not as ready-made text.
     */
    public void onUserDataChangeFailed(PublishSubject<String> observableError, String error) {
        showCustomError(error, observableError);
    }

    /**
     * Emits an empty string directly, with no ErrorUtil lookup and no update to the error field.
     */
    public void onLongTimeToast(PublishSubject<String> observableError) {
        observableError.onNext("");
    }

    /**
     * Same direct empty-string emission as onLongTimeToast.
     */
    public void onRequestTimedOut(PublishSubject<String> observableError) {
        observableError.onNext("");
    }

    public void hideKeyboard(View view) {
        // Gets the input method service through the stored context and hides the keyboard for the
        // window the given view is attached to; flags 0 passes no hide options.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Appends 14 alarms in a fixed order and never clears the list first, so calling it twice on
     * one list adds each alarm twice. The integer arguments go unchanged to the Alarms factories.
     */
    public void addAlarmsToAdd(DotsensCar dotsensCar, List<Alarm> alarmsToAdd) {
        alarmsToAdd.add(Alarms.distanceAlarm("distance.checkup", 500, dotsensCar));
        alarmsToAdd.add(Alarms.distanceAlarm("distance.checkup", 100, dotsensCar));
        alarmsToAdd.add(Alarms.distanceRepeatingAlarm("distance.checkup", dotsensCar));
        alarmsToAdd.add(Alarms.repeatingCheckupAlarm(0, dotsensCar));
        alarmsToAdd.add(Alarms.checkupAlarm(1, dotsensCar));
        alarmsToAdd.add(Alarms.checkupAlarm(7, dotsensCar));
        alarmsToAdd.add(Alarms.checkupAlarm(14, dotsensCar));
        alarmsToAdd.add(Alarms.insuranceRenewalAlarm(35, dotsensCar));
        alarmsToAdd.add(Alarms.insuranceRenewalAlarm(7, dotsensCar));
        alarmsToAdd.add(Alarms.insuranceRenewalAlarm(0, dotsensCar));
        alarmsToAdd.add(Alarms.regulatoryDiagnosticAlarm(14, dotsensCar));
        alarmsToAdd.add(Alarms.regulatoryDiagnosticAlarm(7, dotsensCar));
        alarmsToAdd.add(Alarms.regulatoryDiagnosticAlarm(1, dotsensCar));
        alarmsToAdd.add(Alarms.repeatingRegulatoryDiagnosticAlarm(dotsensCar));
    }

    public void dataChangeSuccess(DotsensCar carData) {
        // CLEAR_TOP removes any activities above an existing details screen in the task, and the
        // current activity is finished afterwards. The extras carry a changed flag and the car's
        // GPS device id, which must be present because get() is called on it.
        Intent i = new Intent(context, CarDetailsView_.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("carDataChanged", true);
        i.putExtra("carID", carData.gpsDevice.getId().get());
        context.startActivity(i);
        ((Activity) context).finish();
    }

    /**
     * Writes into and returns the same carData instance rather than a copy. Timestamp.valueOf
     * throws IllegalArgumentException unless each date string has the yyyy-mm-dd hh:mm:ss[.f]
     * form. Each mileage value must be non-null, because floatValue is called on it.
     */
    public DotsensCar editedCar(DotsensCar carData, FirstFragment firstFragment, SecondFragment secondFragment, ThirdFragment thirdFragment) {

        carData.motorVehicle.setRegistrationNumber(firstFragment.registrationObservable.get());
        carData.motorVehicle.setBrand(firstFragment.brandObservable.get());
        carData.motorVehicle.setManufactureYear(firstFragment.manufactureYearObservable.get());
        carData.motorVehicle.setVIN(firstFragment.vinObservable.get());
        carData.motorVehicle.setModel(firstFragment.modelObservable.get());
        carData.notificationSettings.setDiagnosticDay(Timestamp.valueOf(secondFragment.nextDiagnosticObservable.get()));
        carData.notificationSettings.setMileage(secondFragment.currentMileageObservable.get().floatValue());
        carData.notificationSettings.setInspectionDay(Timestamp.valueOf(secondFragment.lastInspectionDateObservable.get()));
        carData.notificationSettings.setLastDiagnosticMileage(secondFragment.lastInspectionMileageObservable.get().floatValue());
        carData.notificationSettings.setDiagnosticFrequency(secondFragment.periodBetweenInspectionObservable.get());
        carData.notificationSettings.setDiagnosticDistance(Double.valueOf(secondFragment.distanceBetweenInspectionObservable.get()));
        carData.notificationSettings.setInsuranceRenewalDay(Timestamp.valueOf(secondFragment.policyDateObservable.get()));
        carData.gpsDevice.setName(thirdFragment.carNameObservable.get());
        carData.contacts.setAssistancePhone(secondFragment.assistanceNumberObservable.get());
        carData.notificationSettings.setShowPeriodicInspection(secondFragment.periodicInspectionCheckBox.isChecked());

        return carData;
    }

    public void setButtonText(ViewPager viewPager, Button nextButton) {
        // With an adapter of 3 pages, items 0 and 1 get "next" and item 2 gets "save", since 2 + 1
        // is not less than 3. The pager must already have an adapter.
        if (viewPager.getCurrentItem() + 1 < viewPager.getAdapter().getCount()) {
            nextButton.setText(context.getResources().getString(R.string.next));
        } else {
            nextButton.setText(context.getResources().getString(R.string.save));
        }
    }
}
