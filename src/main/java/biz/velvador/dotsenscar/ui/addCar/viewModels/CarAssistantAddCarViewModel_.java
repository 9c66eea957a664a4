/*
 * Subclass that supplies the base view model's context, resources and views, and sets the order in
 * which they are used. A static getInstance_ builds it; init_ registers it for view-change
 * callbacks, loads the button label, assigns context and injects dependencies. When the views
 * become available, onViewChanged looks each one up by id and then starts the bindings through
 * onViewsReady.
 */
package biz.velvador.dotsenscar.ui.addCar.viewModels;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import com.google.android.material.textfield.TextInputLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantAddCarViewModel_
    extends CarAssistantAddCarViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantAddCarViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantAddCarViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantAddCarViewModel_ getInstance_(Context context) {
        return new CarAssistantAddCarViewModel_(context);
    }

    public static CarAssistantAddCarViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantAddCarViewModel_(context, rootFragment);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        addCarButtonText = resources_.getString(R.string.car_add_action_add);
        // context has to be set before onInjectDependencies, which builds CommonMethods from it
        // and reaches the application component through it.
        context = context_;
        onInjectDependencies();
    }

    /**
     * Reruns all of init_, so dependencies are injected again, commonMethods is rebuilt with the
     * new context and the listener is registered again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        addCarLabel = ((TextView) hasViews.internalFindViewById(R.id.add_car_label));
        carSerialEditText = ((EditText) hasViews.internalFindViewById(R.id.add_car_imei));
        addCarButton = ((Button) hasViews.internalFindViewById(R.id.add_car_button));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        parentView = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.add_car_view));
        addCarInputForHint = ((TextInputLayout) hasViews.internalFindViewById(R.id.add_car_input));
        // Runs last because the bindings subscribe to the views found just above.
        onViewsReady();
    }

}
