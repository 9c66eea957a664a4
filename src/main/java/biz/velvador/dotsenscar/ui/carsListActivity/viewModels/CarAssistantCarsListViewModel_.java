/*
 * Setup subclass of the car list view model. The factories construct it and run init_, which
 * copies the context into the base field, registers with the current view-change notifier and runs
 * injection. When that notifier fires, onViewChanged calls onViewsReady to find and fill the list.
 */
package biz.velvador.dotsenscar.ui.carsListActivity.viewModels;

import android.content.Context;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantCarsListViewModel_
    extends CarAssistantCarsListViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantCarsListViewModel_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private CarAssistantCarsListViewModel_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantCarsListViewModel_ getInstance_(Context context) {
        return new CarAssistantCarsListViewModel_(context);
    }

    public static CarAssistantCarsListViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantCarsListViewModel_(context, rootFragment);
    }

    private void init_() {
        // The context must be set before onInjectDependencies, which reads preferences and the
        // application from it.
        context = context_;
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        onInjectDependencies();
    }

    /**
     * Swaps the context, then reregisters and reinjects against it.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        onViewsReady();
    }

}
