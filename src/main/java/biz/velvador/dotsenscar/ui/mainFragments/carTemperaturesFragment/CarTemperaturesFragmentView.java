/*
 * Hosts the car temperatures screen as a fragment whose layout and behaviour come from a view
 * model. onCreateView inflates the data-binding layout the view model names and binds the view
 * model as its data. onStart binds the view model's event-bus watcher, and both onStop and
 * onDestroyView unbind it.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.databinding.ContentCarTemperaturesBinding;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;

public class CarTemperaturesFragmentView extends Fragment {
    public ICarTemperaturesFragmentViewModel viewModel;

    /**
     * Static, so every instance shares it and the last assignment wins.
     */
    public static IMainFragments mainFragment;

    private ContentCarTemperaturesBinding mBinding;

    public CarTemperaturesFragmentView() {
        super();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewModel must be assigned before this runs, or the call throws.
        mBinding = DataBindingUtil.inflate(inflater, viewModel.getViewId(), container, false);
        mBinding.setData(viewModel);

        return mBinding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.unbindEventBusWatcher();
    }



    @Override
    public void onStop() {
        super.onStop();
        viewModel.unbindEventBusWatcher();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.bindEventBusWatcher();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
