/*
 * Subclass that supplies the context, a string resource and the view references to the view model
 * and starts its setup in a fixed order. Construction stores the context and runs init_, which
 * registers for view-change callbacks, loads the button text, copies the context into the parent's
 * field and injects dependencies. Once the host's views exist, onViewChanged looks each one up by
 * id and only then calls onViewsReady, whose bindings need them. Both constructors are private, so
 * instances come from getInstance_.
 */
package biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantCommunicationTimeoutAlarmSettingsViewModel_
    extends CarAssistantCommunicationTimeoutAlarmSettingsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    /**
     * Set only through the two-argument getInstance_, and nothing in this class reads it.
     */
    private Object rootFragment_;

    private CarAssistantCommunicationTimeoutAlarmSettingsViewModel_(Context context_) {
        this.context_ = context_;
        init_();
    }

    private CarAssistantCommunicationTimeoutAlarmSettingsViewModel_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    public static biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels.CarAssistantCommunicationTimeoutAlarmSettingsViewModel_ getInstance_(Context context) {
        return new biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels.CarAssistantCommunicationTimeoutAlarmSettingsViewModel_(context);
    }

    public static biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels.CarAssistantCommunicationTimeoutAlarmSettingsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels.CarAssistantCommunicationTimeoutAlarmSettingsViewModel_(context, rootFragment) ;
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setVoltageButtonText = resources_.getString(R.string.set_voltage_button_set);
        // The context has to be in place before onInjectDependencies, which uses it to reach the
        // application component.
        context = context_;
        onInjectDependencies();
    }

    /**
     * Runs all of init_ again with the new context, so the instance registers again and
     * dependencies and commonMethods are rebuilt.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All six views are assigned before onViewsReady, so its subscriptions find them.
        timeoutValueEditText = (EditText) hasViews.internalFindViewById(R.id.timeout_value_edit_text);
        saveButton = (Button) hasViews.internalFindViewById(R.id.save_timeout_alarm_settings);
        plusButton = (ImageView) hasViews.internalFindViewById(R.id.btn_plus);
        minusButton = (ImageView) hasViews.internalFindViewById(R.id.btn_minus);
        progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progressBar);
        parentView = (CoordinatorLayout) hasViews.internalFindViewById(R.id.parentView);
        onViewsReady();
    }

}
