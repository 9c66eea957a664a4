/*
 * Picks which car navigation controls to show from the pager's page count and current page. The
 * previous and next arrows hide at the ends, and the add button appears only on the last page or
 * when there are fewer than two cars.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carFragment.fragmentModels.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

public class CommonMethods {
    public void updateViewPagerNavArrows(ViewPager viewPager, ImageButton buttonNextCar, ImageButton buttonPreviousCar, ImageView btnAddCar, int lastCarPosition) {
        // The pager must already have an adapter. A count of 0 or 1 falls to the final branch,
        // which shows only the add button.
        if (viewPager.getAdapter().getCount() > 1) {
            // With 3 pages and current item 2 this branch runs: next is hidden, while previous and
            // add are shown.
            if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
                updateButtonsForLastCar(buttonNextCar, buttonPreviousCar, btnAddCar);
            } else if (viewPager.getCurrentItem() == 0) {
                buttonNextCar.setVisibility(View.VISIBLE);
                buttonPreviousCar.setVisibility(View.GONE);
                btnAddCar.setVisibility(View.GONE);
            } else {
                buttonNextCar.setVisibility(View.VISIBLE);
                buttonPreviousCar.setVisibility(View.VISIBLE);
                btnAddCar.setVisibility(View.GONE);
            }
        } else {
            buttonNextCar.setVisibility(View.GONE);
            buttonPreviousCar.setVisibility(View.GONE);
            btnAddCar.setVisibility(View.VISIBLE);
        }
    }

    public void updateButtonsForLastCar(ImageButton buttonNextCar, ImageButton buttonPreviousCar, ImageView btnAddCar) {
        buttonNextCar.setVisibility(View.GONE);
        buttonPreviousCar.setVisibility(View.VISIBLE);
        btnAddCar.setVisibility(View.VISIBLE);
    }
}
