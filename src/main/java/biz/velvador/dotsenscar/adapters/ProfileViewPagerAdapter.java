/*
 * Supplies the profile screen's three tabs, in this order: settings, payments and other apps.
 * getItem and getPageTitle map the same positions, 0, 1 and any other, to a fragment and to an
 * upper-cased title from string resources. FragmentStatePagerAdapter creates the fragments on
 * demand and saves their state when they leave the pager.
 */
package biz.velvador.dotsenscar.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfileOtherAppsFragment_;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfilePaymentsFragment_;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfileSettingsFragment_;

public class ProfileViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private static int NUM_ITEMS_KIA = 1;
    /**
     * Page count returned by getCount. getItem and getPageTitle treat every position from 2 up as
     * the apps page, so raising this count without new cases repeats that page.
     */
    private static int NUM_ITEMS_CA = 3;

    public ProfileViewPagerAdapter(FragmentManager fragmentManager, DataHolder dataHolder, Context context) {
        super(fragmentManager);
        // The context is used only for the tab titles; the dataHolder argument is not stored.
        this.context = context;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return NUM_ITEMS_CA;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
          switch (position) {
            case 0: // settings page
                // Fragments are built by class name against the application context, with no
                // arguments bundle, so they must get their data elsewhere.
                return Fragment.instantiate(DotSensCarApplication_.getInstance().getApplicationContext(),
                        ProfileSettingsFragment_.class.getName());
            case 1: // payments page
                return Fragment.instantiate(DotSensCarApplication_.getInstance().getApplicationContext(),
                        ProfilePaymentsFragment_.class.getName());
            default:
                return Fragment.instantiate(DotSensCarApplication_.getInstance().getApplicationContext(),
                        ProfileOtherAppsFragment_.class.getName());
        }
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getResources().getString(R.string.settings).toUpperCase();
        } else if (position == 1) {
            return context.getResources().getString(R.string.payments).toUpperCase();
        } else {
            return context.getResources().getString(R.string.apps).toUpperCase();
        }
    }
}
