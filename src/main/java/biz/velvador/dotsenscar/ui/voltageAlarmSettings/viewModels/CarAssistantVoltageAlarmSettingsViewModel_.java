/*
 * Concrete view model built through getInstance_ with the hosting activity as context.
 * Construction registers it as a view-change listener, loads the save button text, copies the
 * context into the base class and runs dependency injection, in that order, because injection
 * reads the context. When the activity's layout is set, onViewChanged looks up each view by id and
 * then calls onViewsReady, so every view field is filled before any subscription uses it.
 */
package biz.velvador.dotsenscar.ui.voltageAlarmSettings.viewModels;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import com.google.android.material.textfield.TextInputLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantVoltageAlarmSettingsViewModel_
    extends CarAssistantVoltageAlarmSettingsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantVoltageAlarmSettingsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantVoltageAlarmSettingsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantVoltageAlarmSettingsViewModel_ getInstance_(Context context) {
        return (new CarAssistantVoltageAlarmSettingsViewModel_(context));
    }

    public static CarAssistantVoltageAlarmSettingsViewModel_ getInstance_(Context context, Object rootFragment) {
        return (new CarAssistantVoltageAlarmSettingsViewModel_(context, rootFragment));
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        // Registers with whichever notifier is current; the activity swaps in its own notifier
        // around construction so that this listener hears about its layout.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setVoltageButtonText = resources_.getString(R.string.set_voltage_button_set);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Runs the whole init again with the new context, which registers the listener a second time
     * and injects again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        voltageValueEditText = (EditText) hasViews.internalFindViewById(R.id.voltage_value_edit_text);
        saveButton = (Button) hasViews.internalFindViewById(R.id.save_voltage_alarm_settings);
        plusButton = (ImageView) hasViews.internalFindViewById(R.id.btn_plus);
        minusButton = (ImageView) hasViews.internalFindViewById(R.id.btn_minus);
        progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progressBar);
        parentView = (CoordinatorLayout) hasViews.internalFindViewById(R.id.parentView);
        addCarInputForHint = (TextInputLayout) hasViews.internalFindViewById(R.id.voltage_value_input);
        onViewsReady();
    }

}
