/*
 * Builds the assistant toolbar view model through getInstance_ and fills its view fields from an
 * inflated layout. Construction and rebind both run init_, which registers with
 * OnViewChangedNotifier, copies the context into the inherited field and calls
 * onInjectDependencies. onViewChanged then looks up six views by id before calling onViewsReady.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.fragmentViewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantToolbarFragmentViewModel_
    extends CarAssistantToolbarFragmentViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantToolbarFragmentViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantToolbarFragmentViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantToolbarFragmentViewModel_ getInstance_(Context context) {
        return new CarAssistantToolbarFragmentViewModel_(context);
    }

    public static CarAssistantToolbarFragmentViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantToolbarFragmentViewModel_(context, rootFragment);
    }

    /**
     * Registration comes first so the notifier can later call onViewChanged on this object, and
     * context is assigned before onInjectDependencies so that method can use it.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Swaps in a new context and reruns init_, so the object registers again and
     * onInjectDependencies runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts require these ids to name ImageViews, and unreadNotificationsView a Button, in
        // the views passed in; any other view type throws ClassCastException.
        mainButton = ((ImageView) hasViews.internalFindViewById(R.id.mainButton));
        carsListButton = ((ImageView) hasViews.internalFindViewById(R.id.carsListButton));
        notificationListButton = ((ImageView) hasViews.internalFindViewById(R.id.notificationListButton));
        mapButton = ((ImageView) hasViews.internalFindViewById(R.id.mapButton));
        profileButton = ((ImageView) hasViews.internalFindViewById(R.id.profileButton));
        unreadNotificationsView = ((Button) hasViews.internalFindViewById(R.id.unreadNotificationsView));
        // Runs only after every view field is assigned, because onViewsReady binds the clicks.
        onViewsReady();
    }

}
