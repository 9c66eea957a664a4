/*
 * Pager adapter for the car-details tabs, with three fixed pages: car, dealer and alarms. Each
 * page is created by class name with the application context, and its title comes from a string
 * resource.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragment.AlarmsFragment_;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments.CarFragment_;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments.DealerFragment_;

public class CarDetailsAdapter extends FragmentStatePagerAdapter {
    /**
     * Must match the cases in getItem; a count above 3 would make getItem return null for the
     * extra pages.
     */
    private static int NUM_ITEMS = 3;

    public CarDetailsAdapter(FragmentManager fm, DataHolder holder) {
        super(fm);
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a fresh fragment with no arguments. FragmentStatePagerAdapter calls
        // this only when it has no fragment for the position, and it keeps saved state for pages
        // it drops.
        switch (position) {
            case 0:
                return Fragment.instantiate(DotSensCarApplication_.getInstance().getApplicationContext(), CarFragment_.class.getName());
            case 1:
                return Fragment.instantiate(DotSensCarApplication_.getInstance().getApplicationContext(), DealerFragment_.class.getName());
            case 2:
                return Fragment.instantiate(DotSensCarApplication_.getInstance().getApplicationContext(), AlarmsFragment_.class.getName());

        }
        // Reached only for positions outside 0 to 2.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1, not only 2, gets the alarm title.
        if (position == 0) {
            return DotSensCarApplication_.getInstance().getApplicationContext().getResources()
                    .getString(R.string.car_details_car_tab_title);
        } else if (position == 1) {
            return DotSensCarApplication_.getInstance().getApplicationContext().getResources()
                    .getString(R.string.car_details_dealer_tab_title);
        } else {
            return DotSensCarApplication_.getInstance().getApplicationContext().getResources()
                    .getString(R.string.car_details_alarm_options_tab_title);
        }
    }
}
