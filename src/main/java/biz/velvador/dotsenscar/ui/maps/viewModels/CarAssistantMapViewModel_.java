/*
 * Concrete map view model built through getInstance_. On creation, and again on rebind, it
 * registers itself for view-change notifications, copies the given context into the inherited
 * context field, and runs dependency injection. When the hosting activity sets its content,
 * onViewChanged looks up the six widgets by id and calls onViewsReady. The map is therefore only
 * attached after the buttons and title view exist.
 */
package biz.velvador.dotsenscar.ui.maps.viewModels;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import biz.velvador.dotsenscar.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantMapViewModel_
    extends CarAssistantMapViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantMapViewModel_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private CarAssistantMapViewModel_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantMapViewModel_ getInstance_(Context context) {
        return new CarAssistantMapViewModel_(context);
    }

    public static CarAssistantMapViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantMapViewModel_(context, rootFragment);
    }

    /**
     * Order matters: context has to be assigned before onInjectDependencies, which builds the
     * helper and reaches the application component through it.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Registers the listener and runs injection again with the new context, replacing the helper
     * and the injected holder.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * All six widget fields are assigned before onViewsReady, because the map callbacks it
     * triggers use them without null checks.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        carListButton = ((ImageButton) hasViews.internalFindViewById(R.id.carList));
        showAllButton = ((ImageButton) hasViews.internalFindViewById(R.id.showAll));
        backButton = ((ImageButton) hasViews.internalFindViewById(R.id.back));
        carNameTextView = ((TextView) hasViews.internalFindViewById(R.id.carName));
        mapResetZoomButton = ((FloatingActionButton) hasViews.internalFindViewById(R.id.map_reset_zoom));
        navigateButton = ((FloatingActionButton) hasViews.internalFindViewById(R.id.map_navigate));
        onViewsReady();
    }

}
