/*
 * Supplies the base view model with its context and views. getInstance_ constructs an instance
 * whose init_ registers it with OnViewChangedNotifier, copies the context into the base field and
 * runs onInjectDependencies. When the notifier reports views, onViewChanged looks up the toolbar,
 * options button and details layout by id and then calls onViewsReady, so those fields are set
 * before the HTTP client is built.
 */
package biz.velvador.dotsenscar.ui.carDetails.viewModels;

import android.content.Context;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantCarDetailsViewModel_
    extends CarAssistantCarDetailsViewModel
    implements OnViewChangedListener
{

    private Context context_;

    private Object rootFragment_;

    private CarAssistantCarDetailsViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CarAssistantCarDetailsViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantCarDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantCarDetailsViewModel_(context);
    }

    public static CarAssistantCarDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantCarDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must come before onInjectDependencies, which reads context.
        context = context_;
        onInjectDependencies();
    }

    /**
     * Swaps the context and repeats registration and injection; views and the HTTP client are not
     * rebuilt here.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        optionsButton = ((ImageButton) hasViews.internalFindViewById(R.id.options));
        parentView = ((ConstraintLayout) hasViews.internalFindViewById(R.id.car_details_layout));
        onViewsReady();
    }

}
