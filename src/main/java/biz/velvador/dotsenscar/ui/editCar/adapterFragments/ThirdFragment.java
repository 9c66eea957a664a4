/*
 * Lets the user edit the name shown for a car's GPS device. onCreateView injects the DataHolder,
 * and onViewCreated loads the name of the car given by the "carID" intent extra into the input,
 * then subscribes a watcher that mirrors the text into carNameObservable.
 */
package biz.velvador.dotsenscar.ui.editCar.adapterFragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

public class ThirdFragment extends Fragment {

    @Inject
    DataHolder holder;
    public ObservableField<String> carNameObservable = new ObservableField<String>("");
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_car_page_three, container, false);
        DotSensCarApplication_.getInstance().component().inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppCompatEditText carName = (AppCompatEditText) view.findViewById(R.id.userCarName);
        // With no "carID" extra the id falls back to 0 before the lookup.
        int carID = getActivity().getIntent().getIntExtra("carID", 0);
        Log.i("ThirdFragmentcarid", String.valueOf(carID));
        if (holder != null) {
            DotsensCar car = holder.getCarById(carID);
            carName.setText(car.gpsDevice.getName().get());
        }
        // Subscribing after the loaded name is set still fills the observable at once, because
        // textChanges emits the current text on subscribe.
        bindCarNameEditTextWatcher(carName);
    }

    public void bindCarNameEditTextWatcher(AppCompatEditText editText) {
        RxTextView.textChanges(editText)
                .subscribe(textChangeEvent -> {
                    carNameObservable.set(textChangeEvent.toString());
                });
    }

    /**
     * Stores the given string under "msg" in the fragment arguments before returning the new
     * instance.
     */
    public static ThirdFragment newInstance(String sectionNumber) {
        ThirdFragment fragment = new ThirdFragment();
        Bundle args = new Bundle();
        args.putString("msg", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }
}
