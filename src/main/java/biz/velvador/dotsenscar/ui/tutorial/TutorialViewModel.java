/*
 * Drives the tutorial screen. Once its views are bound, it attaches a TutorialAdapter to the pager
 * and keeps currentPage in step with the pager. From that page it shows or hides the previous and
 * next buttons and retitles the cancel button. Reaching the last page or tapping cancel writes
 * false to the first-login preference, and cancel also closes the activity. context must be set,
 * and the buttons, label and indicator filled, before onViewsReady runs, because the listener
 * setup reads them.
 */
package biz.velvador.dotsenscar.ui.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.model.DataHolder;

import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import javax.inject.Inject;

public class TutorialViewModel implements ITutorialViewModel {

    private int viewId = R.layout.activity_tutorial;

    ImageView previousButton;
    TextView cancelTutorial;
    ViewPager viewPager;
    ImageView nextButton;
    ExtensiblePageIndicator extensiblePageIndicator;

    /**
     * Starts at 0, the pager's first page. Page selections and button taps both write the pager's
     * current item here.
     */
    public ObservableField<Integer> currentPage = new ObservableField<>(0);
    public Context context;

    @Inject
    DataHolder holder;

    @Override
    public int getViewId() {
        return viewId;
    }

    public void onInjectDependencies() {
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    /**
     * The adapter is set before anything reads the pager's current item or hands the pager to the
     * page indicator.
     */
    public void onViewsReady() {
        // The pager is looked up from the activity rather than bound with the other views.
        viewPager = ((Activity)context).findViewById(R.id.tutorialViewPager);
        TutorialAdapter tutorialAdapter = new TutorialAdapter(context);
        viewPager.setAdapter(tutorialAdapter);
        bindViewPager();
        bindCurrentPage();
        setOnCancelTutorialListener();
        setOnNextButtonClickListener();
        setOnPreviousButtonClickListener();

        extensiblePageIndicator.initViewPager(viewPager);

    }

    public void bindViewPager() {
        // On each page selection, this copies the pager's current item into currentPage rather
        // than using the emitted value.
        RxViewPager.pageSelections(viewPager).subscribe(integer -> currentPage.set(viewPager.getCurrentItem()));
    }

    public void bindCurrentPage() {
        // Runs on each currentPage change. Page 0 hides the previous button. Page 9, the last of
        // the adapter's ten, hides next, switches the cancel label to the finish text and stores
        // the preference.
        RxUtility.toObservable(currentPage).subscribe(integer -> {
            if (currentPage.get() == 0)
                previousButton.setVisibility(View.GONE);
            else
                previousButton.setVisibility(View.VISIBLE);
            if (currentPage.get() == 9) {
                updateFirstLoginSharedPrefValue();
                nextButton.setVisibility(View.GONE);
                cancelTutorial.setText(context.getResources().getString(R.string.finish_tutorial_button));
            } else {
                cancelTutorial.setText(context.getResources().getString(R.string.cancel_tutorial_button));
                nextButton.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setOnCancelTutorialListener() {
        cancelTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateFirstLoginSharedPrefValue();
                ((Activity) context).finish();
            }
        });
    }

    public void updateFirstLoginSharedPrefValue() {
        // The same string serves as both the preferences file name and the key. Writing false
        // there marks the tutorial as seen, and commit writes synchronously.
        SharedPreferences sharedPreferences = context.getSharedPreferences("carAssistantfirstLoginKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("carAssistantfirstLoginKey", false);
        editor.commit();
    }

    public void setOnNextButtonClickListener() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves forward one page with animation, then reads the pager back into
                // currentPage. For example, from page 3 the pager goes to 4 and currentPage
                // becomes 4.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                currentPage.set(viewPager.getCurrentItem());
            }
        });
    }

    public void setOnPreviousButtonClickListener() {
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                currentPage.set(viewPager.getCurrentItem());
            }
        });
    }
}
