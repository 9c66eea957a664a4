/*
 * Subclass that connects ActivationNotificationDetailsViewModel to the OnViewChangedNotifier.
 * Building or rebinding it registers it with the current notifier. When notified, onViewChanged
 * fetches its seven widgets from the HasViews host and then calls the after-views hook, which runs
 * load.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.activationNotifications;

import android.content.Context;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivationNotificationDetailsViewModel_
    extends ActivationNotificationDetailsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private ActivationNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private ActivationNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ActivationNotificationDetailsViewModel_ getInstance_(Context context) {
        return new ActivationNotificationDetailsViewModel_(context);
    }

    public static ActivationNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ActivationNotificationDetailsViewModel_(context, rootFragment);
    }

    /**
     * Registers with whichever notifier is current at that moment, which is why the activity makes
     * its own notifier current before creating this object. It then copies context_ into the base
     * class's context.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Registers again with the notifier current at the time of the call, and switches the context
     * used for Glide and finish().
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        notificationDate = hasViews.internalFindViewById(R.id.notification_date);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        carImage = hasViews.internalFindViewById(R.id.car_details_image);
        carName = hasViews.internalFindViewById(R.id.car_details_name_main);
        carRegistration = hasViews.internalFindViewById(R.id.car_details_registration_main);
        notificationDescription = hasViews.internalFindViewById(R.id.notification_description);
        okButton = hasViews.internalFindViewById(R.id.notification_button);
        // Runs after all fields are set, so load sees the widgets found in this layout; any widget
        // whose id is absent stays null.
        activationNotificationAfterViews();
    }

}
