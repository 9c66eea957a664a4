/*
 * Wires a car view model into a fragment's view lifecycle through AndroidAnnotations. A static
 * factory builds an instance from a context and an optional root fragment. init_ then registers
 * the instance for view-change callbacks, copies the context into the inherited field and runs
 * dependency injection. Once the host reports that its views exist, onViewChanged looks up each
 * widget by id and hands over to onViewsReady.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carFragment.fragmentModels;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantCarFragmentViewModel_ extends CarAssistantCarFragmentViewModel
        implements OnViewChangedListener {
    /**
     * Held apart from the inherited context field; init_ copies it across on every construction or
     * rebind.
     */
    private Context context_;

    private Object rootFragment_;

    private CarAssistantCarFragmentViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantCarFragmentViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantCarFragmentViewModel_ getInstance_(Context context) {
        return new CarAssistantCarFragmentViewModel_(context);
    }

    public static CarAssistantCarFragmentViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantCarFragmentViewModel_(context, rootFragment);
    }

    /**
     * Registration goes to whichever notifier is current at this moment, so the instance only gets
     * onViewChanged if it is built while its host's notifier is installed. The context is assigned
     * before onInjectDependencies so that injection can use it.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Running init_ again registers this object once more and repeats injection against the new
     * context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mainViewPager = (ViewPager) hasViews.internalFindViewById(R.id.mainViewPager);
        buttonNextCar = (ImageButton) hasViews.internalFindViewById(R.id.buttonNextCar);
        buttonPreviousCar = (ImageButton) hasViews.internalFindViewById(R.id.buttonPreviousCar);
        buttonAddCar = (ImageView) hasViews.internalFindViewById(R.id.btnAddCar);
        driveButton = (ConstraintLayout) hasViews.internalFindViewById(R.id.buttonDrive);
        driveButtonText = (TextView) hasViews.internalFindViewById(R.id.carDEtailsText);
        noValidContractView = (ConstraintLayout) hasViews.internalFindViewById(R.id.noValidContractView);
        contractExpiredTextView = (TextView) hasViews.internalFindViewById(R.id.contractExpiredTextView);
        contractExpiringView = (ConstraintLayout) hasViews.internalFindViewById(R.id.contractExpiringView);
        contractExpiringTextView = (TextView) hasViews.internalFindViewById(R.id.contractExpiringTextView);
        // Runs only after every widget field above has been assigned, so it may use all of them.
        onViewsReady();
    }
}
