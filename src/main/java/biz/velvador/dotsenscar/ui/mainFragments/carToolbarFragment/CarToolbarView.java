package biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.databinding.ToolbarMainViewBinding;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;

/**
 * The bar that leads to the main screen, the cars list, the notifications, the map and the profile.
 * viewModel must be assigned before onCreateView, because the layout id comes from it.
 */
public class CarToolbarView extends Fragment {
    public ICarToolbarFragmentViewModel viewModel;

    /**
     * Static, so it is shared by every instance and each new one overwrites it.
     */
    public static IMainFragments mainFragment;

    private ToolbarMainViewBinding mBinding;

    public CarToolbarView() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, viewModel.getViewId(), container, false);
        mBinding.setData(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.bindEventBusWatcher();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.unbindEventBusWatcher();
    }
}
