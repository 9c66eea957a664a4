package biz.velvador.dotsenscar.ui.carDetails.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.databinding.FragmentCarDetailsTopBinding;

/**
 * Top panel of the car details screen. viewModel must be assigned before onCreateView, because the
 * layout id comes from it.
 */
public class TopFragmentView extends Fragment {
    public ITopFragmentView viewModel;

    private FragmentCarDetailsTopBinding mBinding;

    public TopFragmentView() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The panel is filled for this car once the views are bound, so the id is set first.
        // Falls back to 0 when the activity was started without a "carID" extra.
        viewModel.setCarId(getActivity().getIntent().getIntExtra("carID", 0));
        mBinding = DataBindingUtil.inflate(inflater, viewModel.getViewId(), container, false);
        mBinding.setData(viewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Kept bound while the activity is stopped, so a photo changed through the picker shows
        // on return.
        viewModel.unbindCars();
    }
}
