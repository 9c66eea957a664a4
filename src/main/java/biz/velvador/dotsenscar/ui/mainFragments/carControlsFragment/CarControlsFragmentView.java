/*
 * Fragment that inflates its layout through data binding, using a view model that it never creates
 * itself. It forwards lifecycle events to that view model. Event-bus watching is bound in onStart
 * and unbound in onStop, the alarm button is refreshed on each resume, and buttons and car
 * subscriptions are released when the view is destroyed.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.databinding.ContentCarBarBinding;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;

public class CarControlsFragmentView extends Fragment {

    public ViewPager mainViewPager;
    /**
     * Static, so it is shared by every instance of this fragment class, and the latest assignment
     * replaces the earlier one.
     */
    public static IMainFragments mainFragment;
    public ICarFragmentViewModel viewModel;
    private ContentCarBarBinding mBinding;


    public CarControlsFragmentView() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewModel must be set before this runs, because the layout id comes from it. A null
        // viewModel throws here.
        mBinding = DataBindingUtil.inflate(inflater, viewModel.getViewId(), container, false);
        mBinding.setData(viewModel);
        return mBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.unbindButtons();
        viewModel.unSubscribeCars();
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
    public void onResume() {
        super.onResume();
        viewModel.refreshalarmButton();
    }
}
