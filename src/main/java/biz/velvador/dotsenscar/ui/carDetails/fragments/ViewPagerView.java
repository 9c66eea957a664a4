package biz.velvador.dotsenscar.ui.carDetails.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.FragmentCarDetailsViewpagerBinding;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.CarDetailsAdapter;

import javax.inject.Inject;

/**
 * Hosts the car, dealer and alarms tabs. The tab fragments read the car id from the activity's
 * "carID" extra themselves.
 */
public class ViewPagerView extends Fragment {

    @Inject
    DataHolder holder;

    /**
     * Index of the alarms page in CarDetailsAdapter.
     */
    private static final int ALARMS_PAGE = 2;

    private FragmentCarDetailsViewpagerBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // holder is handed to the adapter, so injection comes first.
        DotSensCarApplication_.getInstance().component().inject(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_details_viewpager, container, false);

        // The pages are nested fragments, so they belong to the child fragment manager. The tab
        // titles come from the adapter's getPageTitle.
        mBinding.carDetailsPager.setAdapter(new CarDetailsAdapter(getChildFragmentManager(), holder));
        mBinding.tabLayout.setupWithViewPager(mBinding.carDetailsPager);

        // Returning from the voltage or timeout alarm settings, which are opened from the alarms
        // tab, shows that tab again.
        if (getActivity().getIntent().getBooleanExtra("carVoltageAlarmChanged", false)) {
            mBinding.carDetailsPager.setCurrentItem(ALARMS_PAGE);
        }
        return mBinding.getRoot();
    }
}
