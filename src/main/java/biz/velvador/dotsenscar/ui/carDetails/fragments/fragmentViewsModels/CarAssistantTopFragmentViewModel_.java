/*
 * Creates a CarAssistantTopFragmentViewModel and runs its setup. Construction stores the context,
 * registers this object for view-change callbacks, copies the context into the parent and injects
 * the DataHolder. onViewChanged then looks up the seven views the parent binds and calls
 * onViewsReady. setCarId therefore has to be called between construction and that callback for the
 * right car to appear. rebind swaps the context and repeats the setup.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantTopFragmentViewModel_ extends CarAssistantTopFragmentViewModel
        implements OnViewChangedListener {

    private Context context_;

    private Object rootFragment_;

    public static CarAssistantTopFragmentViewModel_ getInstance_(Context context) {
        return new CarAssistantTopFragmentViewModel_(context);
    }

    public static CarAssistantTopFragmentViewModel_ getInstance_(Context context,
                                                                 Object rootFragment) {
        return new CarAssistantTopFragmentViewModel_(context, rootFragment);
    }

    private CarAssistantTopFragmentViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantTopFragmentViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The parent's context is set first because onInjectDependencies reaches the application
        // through it.
        context = context_;
        onInjectDependencies();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        registration_number = ((TextView) hasViews.internalFindViewById(R.id.registration_number));
        car_details_inspection_main = ((TextView) hasViews.internalFindViewById(R.id.car_details_inspection_main));
        car_to_inspection_km = ((TextView) hasViews.internalFindViewById(R.id.car_to_inspection_km));
        daysTextView = ((TextView) hasViews.internalFindViewById(R.id.daysTextView));
        kilometersTextView = ((TextView) hasViews.internalFindViewById(R.id.kilometersTextView));
        carDetailsImage = ((ImageView) hasViews.internalFindViewById(R.id.carDetailsImage));
        gradientBottom = hasViews.internalFindViewById(
                R.id.gradient_bottom);
        // Runs only after every field is assigned, because the bind methods and
        // chooseInspectionOrTechnical use these views directly.
        onViewsReady();
    }

}
