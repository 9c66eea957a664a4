/*
 * Lets the user edit a car's registration, brand, model, manufacture year and VIN. onCreateView
 * injects the DataHolder, looks up the car by the "carID" intent extra (default 0), configures the
 * inputs and fills them from the car's motorVehicle values. onViewCreated then subscribes a text
 * watcher to each input, and each watcher copies the current text into a matching public
 * ObservableField. Because the fields are filled before the watchers subscribe, and
 * RxTextView.textChanges emits the current text on subscribe, each observable holds the loaded
 * value as soon as the page is shown.
 */
package biz.velvador.dotsenscar.ui.editCar.adapterFragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class FirstFragment extends Fragment {

    /**
     * Set by the component's inject(this) call in onCreateView, so it is only usable from that
     * call on; the loading code checks it for null before use.
     */
    @Inject
    DataHolder holder;

    TextInputEditText registration;
    TextInputEditText vin;
    TextInputEditText model;
    TextInputEditText brand;
    TextInputEditText manufactureYear;
    ConstraintLayout parentView;
    /**
     * Public mirrors of the five inputs, kept up to date by the bind*Watcher subscriptions; each
     * starts as an empty string until its watcher first emits.
     */
    public ObservableField<String> registrationObservable = new ObservableField<>("");
    public ObservableField<String> brandObservable = new ObservableField<>("");
    public ObservableField<String> modelObservable = new ObservableField<>("");
    public ObservableField<String> manufactureYearObservable = new ObservableField<>("");
    public ObservableField<String> vinObservable = new ObservableField<>("");
    private CompositeSubscription Subscriptions = new CompositeSubscription();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_car_page_one, container, false);
        DotSensCarApplication_.getInstance().component().inject(this);

        // With no "carID" extra this falls back to 0, and that id is passed unchanged to
        // getCarById.
        int carID = getActivity().getIntent().getIntExtra("carID", 0);
        Log.i("FirstFragmentcarid", String.valueOf(carID));
        registration = view.findViewById(R.id.registrationTextInput);
        // AllCaps upper-cases characters as they are typed or set, so the registration mirror
        // never holds lower-case letters.
        registration.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        model = view.findViewById(R.id.modelTextInput);
        model.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        manufactureYear = view.findViewById(R.id.manufactureYeartextInput);
        vin = view.findViewById(R.id.vinTextInput);
        // A VIN is held to 17 characters and upper case; longer typed or set text is cut off by
        // LengthFilter.
        vin.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(17)});
        brand = view.findViewById(R.id.brandTextInput);
        brand.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        parentView = view.findViewById(R.id.parentView);
        // Without an injected holder the inputs stay empty and the observables keep their
        // empty-string start values.
        if (holder != null) {
            DotsensCar car = holder.getCarById(carID);
            registration.setText(car.motorVehicle.getRegistrationNumber().get());
            model.setText(car.motorVehicle.getModel().get());
            manufactureYear.setText(car.motorVehicle.getManufactureYear().get());
            vin.setText(car.motorVehicle.getVIN().get());
            brand.setText(car.motorVehicle.getBrand().get());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DotSensCarApplication_.getInstance();
        // Must run after onCreateView has assigned the input fields, since each binder subscribes
        // to the view passed in.
        bindCarRegistrationWatcher(registration);
        bindCarBrandWatcher(brand);
        bindCarModelWatcher(model);
        bindCarManufactureYearWatcher(manufactureYear);
        bindCarVinWatcher(vin);
        setProperlyFocus();
    }

    public void bindCarRegistrationWatcher(AppCompatEditText text) {
        RxTextView.textChanges(text)
                .subscribe(textChangeEvent -> {
                    registrationObservable.set(text.getText().toString());
                });
    }

    /**
     * Keeps brandObservable equal to the brand text and upper-cases a lone first letter.
     */
    public void bindCarBrandWatcher(AppCompatEditText text) {
        RxTextView.textChanges(text)
                .subscribe(textChangeEvent -> {
                    //We need it to force edit text to put an upper case first character
                    if (text.getText().toString().length() == 1 && !text.getText().toString().equals(text.getText().toString().toUpperCase())) {
                        text.setText(text.getText().toString().toUpperCase());
                        text.setSelection(1);
                    }
                    brandObservable.set(text.getText().toString());
                });
    }

    /**
     * Same first-letter rule as the brand watcher, feeding modelObservable instead.
     */
    public void bindCarModelWatcher(AppCompatEditText text) {
        RxTextView.textChanges(text)
                .subscribe(textChangeEvent -> {
                    //We need it to force edit text to put an upper case first character
                    if (text.getText().toString().length() == 1 && !text.getText().toString().equals(text.getText().toString().toUpperCase())) {
                        text.setText(text.getText().toString().toUpperCase());
                        text.setSelection(1);
                    }
                    modelObservable.set(text.getText().toString());
                });
    }

    /**
     * Stores the year exactly as typed; no number parsing or range check happens here.
     */
    public void bindCarManufactureYearWatcher(AppCompatEditText text) {
        RxTextView.textChanges(text)
                .subscribe(textChangeEvent -> {
                    manufactureYearObservable.set(text.getText().toString());
                });
    }

    public void bindCarVinWatcher(AppCompatEditText text) {
        RxTextView.textChanges(text)
                .subscribe(textChangeEvent -> {
                    vinObservable.set(text.getText().toString());
                });
    }

    /**
     * Moves focus onto the parent layout so that none of the text inputs keeps it when the page
     * opens.
     */
    public void setProperlyFocus() {
        parentView.requestFocus();
    }
}
