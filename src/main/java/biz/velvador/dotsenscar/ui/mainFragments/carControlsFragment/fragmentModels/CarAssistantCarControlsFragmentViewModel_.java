/*
 * Subclass of CarAssistantCarControlsFragmentViewModel whose instances come from getInstance_.
 * Creation stores the context, registers with the current OnViewChangedNotifier, copies the
 * context into the base field and calls onInjectDependencies. When the notifier fires,
 * onViewChanged looks up each widget by id in the supplied HasViews and assigns it to a base-class
 * field, then calls onViewsReady. An instance must therefore be created while the intended
 * notifier is active, and onViewsReady runs only after a view has been supplied.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.fragmentModels;

import android.content.Context;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.widgets.CustomGauge;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantCarControlsFragmentViewModel_
        extends CarAssistantCarControlsFragmentViewModel
        implements OnViewChangedListener {

    private Context context_;
    private Object rootFragment_;

    private CarAssistantCarControlsFragmentViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantCarControlsFragmentViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantCarControlsFragmentViewModel_ getInstance_(Context context) {
        return new CarAssistantCarControlsFragmentViewModel_(context);
    }

    public static CarAssistantCarControlsFragmentViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantCarControlsFragmentViewModel_(context, rootFragment);
    }

    private void init_() {
        // Registers with the notifier that is current at call time, so which view this instance
        // later receives depends on when it is created or rebound.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fills the base context field before onInjectDependencies runs.
        context = context_;
        onInjectDependencies();
    }

    /**
     * Repeats all of init_, so the instance registers again and dependencies are injected again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if its id is absent from the view. A cast throws
        // ClassCastException if the view found has a different type.
        gaugeCurrentVoltage = (CustomGauge) hasViews.internalFindViewById(R.id.gaugeCurrentVoltage);
        carAlarmText = (TextView) hasViews.internalFindViewById(R.id.carAlarmText);
        textdriveType = (TextView) hasViews.internalFindViewById(R.id.textdriveType);
        buttonDriveType = (Button) hasViews.internalFindViewById(R.id.buttonDriveType);
        buttonAlarms = (Button) hasViews.internalFindViewById(R.id.buttonAlarms);
        buttonSpeedLimit = (Button) hasViews.internalFindViewById(R.id.buttonSpeedLimit);
        // Several ids differ from their field names: scrollPanel, main_coordinator,
        // voltageAlarmValue, buttonIgnitionView and ignitionCutOffSecondsTextView.
        fullView = (HorizontalScrollView) hasViews.internalFindViewById(R.id.scrollPanel);
        coordinatorLayout = (CoordinatorLayout) hasViews.internalFindViewById(R.id.main_coordinator);
        driveStyleLayout = (ConstraintLayout) hasViews.internalFindViewById(R.id.driveStyleLayout);
        gaugeCurrentVoltageView = (ConstraintLayout) hasViews.internalFindViewById(R.id.gaugeCurrentVoltageView);
        voltageAlarmValueTextView = (TextView) hasViews.internalFindViewById(R.id.voltageAlarmValue);
        speedLimitView = (ConstraintLayout) hasViews.internalFindViewById(R.id.speedLimitView);
        alarmView = (ConstraintLayout) hasViews.internalFindViewById(R.id.alarmView);
        buttonIgnitionCutOff = (ImageView) hasViews.internalFindViewById(R.id.buttonIgnitionCutOff);
        IgnitionCutOffView = (ConstraintLayout) hasViews.internalFindViewById(R.id.buttonIgnitionView);
        carIgnitionCutOffText = (TextView) hasViews.internalFindViewById(R.id.carIgnitionCutOffText);
        carIgnitionCutOffCounterTextView = (TextView) hasViews.internalFindViewById(R.id.ignitionCutOffSecondsTextView);
        // Called last, once every widget field has been assigned.
        onViewsReady();
    }
}
