/*
 * Subclass that ties the ignition cut-off view model to an Android context and its views. A static
 * getInstance_ builds it, stores the context and registers it as a view-changed listener. When the
 * views are available, onViewChanged fills each view field by id and then calls the after-views
 * hook, which runs load. rebind repeats the same registration with a new context.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffUnsuccesfulNotification;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_
    extends CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Calls super first, so dependency injection happens before the context is stored and the
     * listener is registered.
     */
    private CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_ getInstance_(Context context) {
        return new CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_(context);
    }

    public static CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Copies the stored context into the parent's context field, which load uses for resources
        // and Glide and the OK button uses to finish the activity.
        context = context_;
    }

    /**
     * Replaces the context and registers again, so the next view change binds against the new
     * context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        notificationDate = ((TextView) hasViews.internalFindViewById(R.id.notification_date));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        carImage = ((ImageView) hasViews.internalFindViewById(R.id.car_details_image));
        carName = ((TextView) hasViews.internalFindViewById(R.id.car_details_name_main));
        carRegistration = ((TextView) hasViews.internalFindViewById(R.id.car_details_registration_main));
        okButton = ((LinearLayout) hasViews.internalFindViewById(R.id.notification_button));
        ignitionCutOffUnsuccessfulNotificationAfterViews();
    }

}
