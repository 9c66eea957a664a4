/*
 * Adds view lookup and dependency setup to the notification list view model. A static getInstance_
 * builds an instance, whose init_ registers it for view-change callbacks, copies the context into
 * the base class and injects the event bus and data holder. Once the views are available,
 * onViewChanged fills the base class's widget fields from their ids and then calls onViewsReady,
 * which wires the click handlers to those widgets.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantNotificationsListViewModel_
    extends CarAssistantNotificationsListViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantNotificationsListViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CarAssistantNotificationsListViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantNotificationsListViewModel_ getInstance_(Context context) {
        return new CarAssistantNotificationsListViewModel_(context);
    }

    public static CarAssistantNotificationsListViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantNotificationsListViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The base context must be set first, because onInjectDependencies reaches the application
        // component through context.getApplicationContext().
        context = context_;
        onInjectDependencies();
    }

    public void rebind(Context context) {
        // Swaps in a new context and repeats the whole init_, so the listener registration and
        // injection happen again.
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        readAllIcon = ((ImageView) hasViews.internalFindViewById(R.id.readAllIcon));
        removeNotificationsButton = ((ImageView) hasViews.internalFindViewById(R.id.removeNotificationsIcon));
        parentView = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.parentView));
        removeBottomPanel = ((LinearLayout) hasViews.internalFindViewById(R.id.removeNotificationsBottomLayout));
        removeNotificationHintTextView = ((TextView) hasViews.internalFindViewById(R.id.removeNotificationHintTextView));
        cancelButton = ((Button) hasViews.internalFindViewById(R.id.cancelButton));
        removeButton = ((Button) hasViews.internalFindViewById(R.id.removeButton));
        // Must stay last, since the handlers it installs use the fields assigned just above.
        onViewsReady();
    }
}
