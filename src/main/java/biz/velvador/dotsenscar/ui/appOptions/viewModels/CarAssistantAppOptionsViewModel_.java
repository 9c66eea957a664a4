/*
 * AndroidAnnotations subclass of the options view model that supplies its context and views.
 * Construction stores the context, registers the instance with the notifier current at that moment
 * and runs onInjectDependencies, so preferences and the DataHolder are ready before any view
 * exists. When the host's content view changes, onViewChanged looks up every annotated view by id
 * and then calls onViewsReady, which sets the switch states and subscribes the watchers.
 */
package biz.velvador.dotsenscar.ui.appOptions.viewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantAppOptionsViewModel_
    extends CarAssistantAppOptionsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantAppOptionsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantAppOptionsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantAppOptionsViewModel_ getInstance_(Context context) {
        return new CarAssistantAppOptionsViewModel_(context);
    }

    public static CarAssistantAppOptionsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantAppOptionsViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Copies the stored context into the parent's context field before onInjectDependencies,
        // which casts it to Activity.
        context = context_;
        onInjectDependencies();
    }

    /**
     * Swaps the context and runs init_ again, which registers a further listener and repeats
     * injection.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups return null for ids missing from the current layout, and onViewsReady then
        // dereferences several of these views.
        switch_drive_type = ((Switch) hasViews.internalFindViewById(R.id.switch_drive_type));
        drive_type_description = ((TextView) hasViews.internalFindViewById(R.id.drive_type_description));
        drive_type_title = ((TextView) hasViews.internalFindViewById(R.id.drive_type_title));
        switch_voltage = ((Switch) hasViews.internalFindViewById(R.id.switch_voltage));
        switch_alarm = ((Switch) hasViews.internalFindViewById(R.id.switch_alarm));
        switch_alarm_limit = ((Switch) hasViews.internalFindViewById(R.id.switch_alarm_limit));
        switch_kilometers_type = ((Switch) hasViews.internalFindViewById(R.id.switch_kilometers_type));
        switch_ignition_lock = ((Switch) hasViews.internalFindViewById(R.id.switch_ignition_lock));
        ignitionLockView = ((ConstraintLayout) hasViews.internalFindViewById(R.id.ignition_lock_view));
        ok_button = ((Button) hasViews.internalFindViewById(R.id.ok_button));
        parent_view = ((ScrollView) hasViews.internalFindViewById(R.id.parentView));
        // Runs on every view change, so each call subscribes all the watchers again into the same
        // composite.
        onViewsReady();
    }

}
