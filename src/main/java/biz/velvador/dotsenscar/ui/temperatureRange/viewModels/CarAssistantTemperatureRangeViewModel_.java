/*
 * Supplies the base view model with its context, views and dependencies. getInstance_ builds an
 * instance whose init_ registers it with the current OnViewChangedNotifier, sets context and
 * injects. When the owner notifies, onViewChanged looks up the seven views and then calls
 * onViewsReady.
 */
package biz.velvador.dotsenscar.ui.temperatureRange.viewModels;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantTemperatureRangeViewModel_ extends CarAssistantTemperatureRangeViewModel
        implements OnViewChangedListener {

    private Context appContext;
    private Object rootFragment;

    private CarAssistantTemperatureRangeViewModel_(Context context) {
        appContext = context;
        init_();
    }

    private CarAssistantTemperatureRangeViewModel_(Context context, Object rootFragment) {
        appContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static CarAssistantTemperatureRangeViewModel_ getInstance_(Context context) {
        return new CarAssistantTemperatureRangeViewModel_(context);
    }

    public static CarAssistantTemperatureRangeViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantTemperatureRangeViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // context is set before onInjectDependencies because that method reads it.
        context = appContext;
        onInjectDependencies();
    }

    /**
     * Reruns init_ with a new context: it registers again with whichever notifier is current and
     * injects again.
     */
    public void rebind(Context context) {
        appContext = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        spinnerTemperature = hasViews.internalFindViewById(R.id.spinnerTemperature);
        fromValueEditText = hasViews.internalFindViewById(R.id.fromValueEditText);
        toValueEditText = hasViews.internalFindViewById(R.id.toValueEditText);
        toText = hasViews.internalFindViewById(R.id.toText);
        fromText = hasViews.internalFindViewById(R.id.fromText);
        okButton = hasViews.internalFindViewById(R.id.ok_button);
        parentView = hasViews.internalFindViewById(R.id.parentView);
        // Runs after all lookups because onViewsReady binds listeners to these views; an id
        // missing from the layout leaves its field null.
        onViewsReady();
    }
}
