/*
 * Builds a CarAssistantButtonsFragmentViewModel and drives its setup. The constructor stores the
 * context, registers for view-change notification, sets the parent's context and injects
 * dependencies. When onViewChanged arrives later, it finds the three buttons and calls
 * onViewsReady, which binds them. rebind swaps the context and repeats the setup.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels;

import android.content.Context;
import android.widget.Button;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantButtonsFragmentViewModel_ extends CarAssistantButtonsFragmentViewModel
        implements OnViewChangedListener {

    private Context context_;

    private Object rootFragment_;

    public static CarAssistantButtonsFragmentViewModel_ getInstance_(Context context) {
        return new CarAssistantButtonsFragmentViewModel_(context);
    }

    public static CarAssistantButtonsFragmentViewModel_ getInstance_(Context context,
                                                                     Object rootFragment) {
        return new CarAssistantButtonsFragmentViewModel_(context, rootFragment);
    }

    private CarAssistantButtonsFragmentViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantButtonsFragmentViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The context is assigned before onInjectDependencies because injection reaches the
        // application through it.
        context = context_;
        onInjectDependencies();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A button missing from the layout ends up null, and bindButtons then returns without
        // binding anything.
        buttonService = ((Button) hasViews.internalFindViewById(R.id.buttonService));
        buttonAssistance = ((Button) hasViews.internalFindViewById(R.id.buttonAssistance));
        buttonEmergency = ((Button) hasViews.internalFindViewById(R.id.buttonEmergency));
        onViewsReady();
    }

}
