package biz.velvador.dotsenscar.ui.carDetails.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.FragmentCarDetailsButtonsBinding;

/**
 * Service, assistance and emergency call buttons of the car details screen. The view model reads
 * the car id from the activity's "carID" extra.
 */
public class ButtonsFragmentView extends Fragment {
    public IButtonsFragmentView viewModel;

    private FragmentCarDetailsButtonsBinding mBinding;

    public ButtonsFragmentView() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_details_buttons, container, false);
        mBinding.setData(viewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.bindCars();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The buttons stay bound only between onStart and onStop.
        viewModel.unbindCars();
    }
}
