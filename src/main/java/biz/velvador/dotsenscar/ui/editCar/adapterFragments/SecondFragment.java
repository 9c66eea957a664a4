/*
 * Edits a car's inspection, insurance and assistance settings. onViewCreated looks up the inputs,
 * subscribes all watchers first and only then loads the car's notificationSettings and contacts
 * into the views, so each loaded value also passes through the watchers into the public
 * ObservableFields. Date inputs open a DatePickerDialog on click and write yyyy-MM-dd text, which
 * the text watchers turn into date-time strings. Mileage inputs are shown in kilometres and
 * mirrored in metres. The periodic-inspection checkbox shows or hides the related inspection
 * views.
 */
package biz.velvador.dotsenscar.ui.editCar.adapterFragments;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class SecondFragment extends Fragment {

    @Inject
    DataHolder holder;
    /**
     * Same yyyy-MM-dd shape that the loader keeps from stored dates and that the date watchers
     * extend with a fixed time of day.
     */
    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
    TextInputEditText distanceBeetwenInspectionTextInput;
    TextInputLayout distanceBeetwenInspectionTextInputLayout;
    AppCompatTextView distanceBeetwenInspectionTextViewHint;
    TextInputLayout lastInspectionMileageView;
    TextInputLayout lastInspectionDateView;
    AppCompatSpinner periodInspectionView;
    TextView monthsBeetwenInspectionTextViewHint;
    public CheckBox periodicInspectionCheckBox;
    /**
     * Date observables hold "yyyy-MM-dd 00:00:00.001", mileage observables hold metres, and the
     * period observable holds "12" or "24".
     */
    public ObservableField<String> nextDiagnosticObservable = new ObservableField<String>("");
    public ObservableField<Float> currentMileageObservable = new ObservableField<Float>(0f);
    public ObservableField<Float> lastInspectionMileageObservable = new ObservableField<Float>(0f);
    public ObservableField<String> lastInspectionDateObservable = new ObservableField<String>("");
    public ObservableField<String> periodBetweenInspectionObservable = new ObservableField<String>("");
    public ObservableField<String> distanceBetweenInspectionObservable = new ObservableField<String>("");
    public ObservableField<String> policyDateObservable = new ObservableField<String>("");
    public ObservableField<String> assistanceNumberObservable = new ObservableField<String>("");
    AppCompatSpinner perionBetweenInspection;
    AppCompatSpinner distanceBetweenInspection;

    private DatePickerDialog datePickerDialog;
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();

    /**
     * Used by the checkbox watcher; the views it touches are assigned in onViewCreated, so it must
     * not run before that.
     */
    public void setPeriodicInspectionVisibility(int visibility){
        monthsBeetwenInspectionTextViewHint.setVisibility(visibility);
        lastInspectionMileageView.setVisibility(visibility);
        lastInspectionDateView.setVisibility(visibility);
        periodInspectionView.setVisibility(visibility);
        distanceBeetwenInspectionTextInputLayout.setVisibility(visibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_car_page_two, container, false);
        DotSensCarApplication_.getInstance().component().inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the picker-driven date inputs, the mileage inputs and the assistance number stay
        // local; every watcher keeps its own reference to its view.
        AppCompatEditText nextDiagnosticEditText = (AppCompatEditText) view.findViewById(R.id.nextDiagnosticTextInput);
        AppCompatEditText mileageEditText = (AppCompatEditText) view.findViewById(R.id.mileageTextInput);
        AppCompatEditText assistanceNumberEditText = (AppCompatEditText) view.findViewById(R.id.assistanceNumberTextinput);
        AppCompatEditText lastInspectionDateEditText = (AppCompatEditText) view.findViewById(R.id.lastInspectionDateTextInput);
        AppCompatEditText policyDateTextInput = (AppCompatEditText) view.findViewById(R.id.PolicyDateTExtInput);
        AppCompatEditText lastInspectionMileageTextInput = (AppCompatEditText) view.findViewById(R.id.lastInspectionMileageTextInput);
        // This field and periodInspectionView below look up the same id, so both refer to one
        // spinner.
        perionBetweenInspection = (AppCompatSpinner) view.findViewById(R.id.periodInspectionView);
        distanceBetweenInspection = (AppCompatSpinner) view.findViewById(R.id.distanceBetweenInspectionView);
        distanceBeetwenInspectionTextInputLayout = (TextInputLayout) view.findViewById(R.id.distanceBeetwenInspectionTextInputLayout);
        distanceBeetwenInspectionTextInput = (TextInputEditText) view.findViewById(R.id.distanceBeetwenInspectionTextInput);
        distanceBeetwenInspectionTextViewHint = (AppCompatTextView) view.findViewById(R.id.distanceBeetwenInspectionTextViewHint);
        periodicInspectionCheckBox = (CheckBox) view.findViewById(R.id.periodicInspectionCheckBox);
        lastInspectionMileageView = (TextInputLayout) view.findViewById(R.id.lastInspectionMileageView);
        lastInspectionDateView = (TextInputLayout) view.findViewById(R.id.lastInspectionDateView);
        periodInspectionView = (AppCompatSpinner) view.findViewById(R.id.periodInspectionView);
        monthsBeetwenInspectionTextViewHint = (TextView) view.findViewById(R.id.textView17);

        // The watchers are subscribed before the loaded values are set further down, so each
        // setText also updates the matching observable.
        bindNextDiagnosticWatcher(nextDiagnosticEditText);
        bindLastInspectionDateWatcher(lastInspectionDateEditText);
        bindPolicyDateWatcher(policyDateTextInput);
        bindMileageEditTextWatcher(mileageEditText);
        bindAssistanceNumberEditTextWatcher(assistanceNumberEditText);
        bindLastInspectionMileageEditTextWatcher(lastInspectionMileageTextInput);
        // The next-diagnostic input carries both a click subscription that opens the picker and
        // this text subscription that feeds the observable.
        bindNextDiagnosticEditTextWatcher(nextDiagnosticEditText);
        bindLastInspectionDateEditTextWatcher(lastInspectionDateEditText);
        bindPolicyDateEditTextWatcher(policyDateTextInput);
        // checkedChanges emits the current state on subscribe, so the inspection views are first
        // hidden while the box is still unchecked, until setChecked below applies the stored
        // value.
        bindPeriodicInspectionCheckBox(periodicInspectionCheckBox);
        int carID = getActivity().getIntent().getIntExtra("carID", 0);


        if (holder != null) {
            DotsensCar car = holder.getCarById(carID);
            // mileage is stored in metres, shown in kilometres
            String currentMileage = String.valueOf(car.notificationSettings.getMileage().get() / 1000.0);
            String lastInspectionMileage = String.valueOf(car.notificationSettings.getLastDiagnosticMileage().get() / 1000.0);
            // Keeps the text before the first space, which is the yyyy-MM-dd part when the stored
            // value prints as a date followed by a time.
            nextDiagnosticEditText.setText(car.notificationSettings.getDiagnosticDay().get().toString().split(" ")[0]);
            // Metres to whole kilometres: 123456 metres gives "123.456", and taking everything
            // before the dot shows "123".
            mileageEditText.setText(currentMileage.substring(0, currentMileage.indexOf(".")));
            policyDateTextInput.setText(car.notificationSettings.getInsuranceRenewalDay().get().toString().split(" ")[0]);
            lastInspectionDateEditText.setText(car.notificationSettings.getInspectionDay().get().toString().split(" ")[0]);
            // Same truncation as the current mileage: 98765 metres gives "98.765", indexOf(".") is
            // 2, which is less than the length, so "98" is shown.
            lastInspectionMileageTextInput.setText(lastInspectionMileage.substring(0, lastInspectionMileage.indexOf(".") < lastInspectionMileage.length() ? lastInspectionMileage.indexOf(".") : lastInspectionMileage.length() - 1));
            // Selecting the spinner item before subscribing means the first emission of
            // itemSelections already reflects the stored frequency.
            setupSpinners(car);
            setUpDistanceBeetwenInspectionEditText(car);
            bindSpinnerPeriodWatcher(perionBetweenInspection, periodBetweenInspectionObservable);
            // Sets the distance layout from the checkbox state at this point; the setChecked call
            // below triggers the checkbox watcher, which sets it again.
            bindEditTextDistanceWatcher(distanceBeetwenInspectionTextInput, distanceBeetwenInspectionTextInputLayout);
            // The distance spinner is only hidden; distanceBetweenInspectionObservable is fed by
            // the distance text input instead.
            bindSpinnerDistanceWatcher(distanceBetweenInspection, distanceBetweenInspectionObservable);
            assistanceNumberEditText.setText(String.valueOf(car.contacts.getAssistancePhone().get()));
            // Triggers the checkbox watcher when the stored value differs from the current state,
            // which then shows or hides the inspection views.
            this.periodicInspectionCheckBox.setChecked(car.notificationSettings.getShowPeriodicInspection().get());
        }
    }

    /**
     * Example: picked text "yyyy-MM-dd" becomes "yyyy-MM-dd 00:00:00.001"; empty text becomes "
     * 00:00:00.001".
     */
    public void bindNextDiagnosticEditTextWatcher(AppCompatEditText editText) {
        RxTextView.textChanges(editText)
                .subscribe(textChangeEvent -> {
                    nextDiagnosticObservable.set(textChangeEvent.toString() + " 00:00:00.001");
                });
    }

    public void bindLastInspectionDateEditTextWatcher(AppCompatEditText editText) {
        RxTextView.textChanges(editText)
                .subscribe(textChangeEvent -> {
                    lastInspectionDateObservable.set(textChangeEvent.toString() + " 00:00:00.001");
                });
    }

    public void bindPolicyDateEditTextWatcher(AppCompatEditText editText) {
        RxTextView.textChanges(editText)
                .subscribe(textChangeEvent -> {
                    policyDateObservable.set(textChangeEvent.toString() + " 00:00:00.001");
                });
    }

    /**
     * Converts typed kilometres to metres: "12" becomes 12000.0; empty text stores 0, the reverse
     * of the loader's division by 1000.
     */
    public void bindMileageEditTextWatcher(AppCompatEditText editText) {
        RxTextView.textChanges(editText)
                .subscribe(textChangeEvent -> {
                    if (textChangeEvent != null && textChangeEvent.length() >= 1) {
                        currentMileageObservable.set(Float.valueOf(textChangeEvent.toString()) * 1000);
                    } else
                        currentMileageObservable.set(Float.valueOf(0));
                });

    }

    /**
     * Same kilometre-to-metre conversion as the current mileage watcher, for the mileage at the
     * last inspection.
     */
    public void bindLastInspectionMileageEditTextWatcher(AppCompatEditText editText) {
        RxTextView.textChanges(editText)
                .subscribe(textChangeEvent -> {
                    if (textChangeEvent != null && textChangeEvent.length() >= 1) {
                        lastInspectionMileageObservable.set(Float.valueOf(textChangeEvent.toString()) * 1000);
                    } else
                        lastInspectionMileageObservable.set(Float.valueOf(0));
                });

    }

    /**
     * VISIBLE shows and GONE hides every inspection view listed in
     * setPeriodicInspectionVisibility, including the distance layout.
     */
    public void bindPeriodicInspectionCheckBox(CheckBox checkBox){
        RxCompoundButton.checkedChanges(checkBox)
                .subscribe(isCheckedEvent -> {
                    if (isCheckedEvent){
                        setPeriodicInspectionVisibility(View.VISIBLE);
                    } else {
                        setPeriodicInspectionVisibility(View.GONE);
                    }
                });
    }

    public void bindAssistanceNumberEditTextWatcher(AppCompatEditText editText) {
        RxTextView.textChanges(editText)
                .subscribe(textChangeEvent -> {
                    assistanceNumberObservable.set(textChangeEvent.toString());
                });
    }

    /**
     * The selected position, not the emitted item, decides the value: position 0 gives "12", any
     * other gives "24", which mirrors setupSpinners.
     */
    public void bindSpinnerPeriodWatcher(Spinner spinner, ObservableField<String> observableField) {
        RxAdapterView.itemSelections(spinner)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(selection -> {
                    if (spinner.getSelectedItemPosition() == 0) {
                        observableField.set("12");
                    } else observableField.set("24");
                });
    }

    /**
     * Hides the distance hint permanently and mirrors the distance text unchanged into the
     * observable.
     */
    public void bindEditTextDistanceWatcher(TextInputEditText editText, TextInputLayout layoutEditText) {
        layoutEditText.setVisibility(periodicInspectionCheckBox.isChecked() ? View.VISIBLE : View.GONE);
        distanceBeetwenInspectionTextViewHint.setVisibility(View.GONE);
        RxTextView.textChanges(editText)
                .subscribe(textChangeEvent -> {
                    distanceBetweenInspectionObservable.set(textChangeEvent.toString());
                });
    }

    private static void setDistanceValue(Spinner spinner, ObservableField<String> observableField, Integer value) {
        int position = spinner.getSelectedItemPosition();
        if (position == 0) {
            observableField.set("10000");
        } else if (position == 1) {
            observableField.set("15000");
        } else if (position == 2) {
            observableField.set("20000");
        } else {
            observableField.set("30000");
        }
    }

    /**
     * The parameters are not used; the spinner is hidden, so distance is only entered through the
     * text input.
     */
    public void bindSpinnerDistanceWatcher(Spinner spinner, ObservableField<String> observableField) {
        spinner.setVisibility(View.GONE);
    }

    /**
     * Tapping the field opens a picker whose earliest selectable day is today.
     */
    public void bindNextDiagnosticWatcher(AppCompatEditText editText) {
        RxView.clicks(editText).subscribe(aVoid -> {
            chooseDate(editText, FUTURE_ONLY);
        });
    }

    /**
     * The last inspection can only be picked up to the present moment.
     */
    public void bindLastInspectionDateWatcher(AppCompatEditText editText) {
        RxView.clicks(editText).subscribe(aVoid -> {
            chooseDate(editText, PAST_ONLY);
        });

    }

    /**
     * Same future-only picker as the next diagnostic date.
     */
    public void bindPolicyDateWatcher(AppCompatEditText editText) {
        RxView.clicks(editText).subscribe(aVoid -> {
            chooseDate(editText, FUTURE_ONLY);
        });
    }


    /**
     * Picker modes read by chooseDate: ALL adds no limit, FUTURE_ONLY sets a minimum date,
     * PAST_ONLY sets a maximum date.
     */
    static final int ALL = 0;
    static final int FUTURE_ONLY = 1;
    static final int PAST_ONLY = 2;

    /**
     * Stores the given string under "msg" in the fragment arguments before returning the new
     * instance.
     */
    public static SecondFragment newInstance(String sectionNumber) {
        SecondFragment fragment = new SecondFragment();
        Bundle args = new Bundle();
        args.putString("msg", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any stored frequency other than exactly "12" selects the second item.
     */
    public void setupSpinners(DotsensCar car) {
        if (car.notificationSettings.getDiagnosticFrequency().get().equals("12")) {
            perionBetweenInspection.setSelection(0);
        } else perionBetweenInspection.setSelection(1);
    }

    /**
     * intValue drops any fraction, so 15000.7 is shown as "15000".
     */
    public void setUpDistanceBeetwenInspectionEditText(DotsensCar car) {
        int distance = car.notificationSettings.getDiagnosticDistance().get().intValue();
        distanceBeetwenInspectionTextInput.setText(String.valueOf(distance));
    }

    private void chooseDate(AppCompatEditText editText) {
        chooseDate(editText, ALL);
    }

    /**
     * Opens a picker preset to today and writes the chosen day into the field as yyyy-MM-dd, which
     * fires that field's text watcher.
     */
    private void chooseDate(AppCompatEditText editText, int type) {
        Calendar newCalendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this.getContext(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker reports months counting from 0, the same as GregorianCalendar
                // expects, so no adjustment is needed.
                Calendar newDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                editText.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        if (type == FUTURE_ONLY) {
            // newCalendar was taken when the picker was built, so the minimum date is the current
            // moment and earlier days cannot be chosen.
            datePickerDialog.getDatePicker().setMinDate(newCalendar.getTimeInMillis());
        } else if (type == PAST_ONLY) {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        datePickerDialog.show();
        // обработка цвета кнопок в datePickerDialog
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Buttons are recolored only after show(), because the dialog's buttons are not built
            // before it is shown; this only runs on Android 7.0 and later.
            datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        }
    }
}
