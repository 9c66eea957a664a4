/*
 * Connects a CustomNotificationDetailsViewModel to a screen's views. A getInstance_ factory builds
 * the model with a context, copies that context into the inherited field and registers the model
 * for the view-ready notification. onViewChanged then fills the public view fields by id and runs
 * load. load returns early without a notification, so setNotification has to come before the views
 * are announced for anything to show. rebind swaps the context and registers again.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.customNotifications;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("ALL")
public final class CustomNotificationDetailsViewModel_
    extends CustomNotificationDetailsViewModel
    implements OnViewChangedListener
{

    /**
     * Context from construction or rebind; init_ copies it into the inherited context field that
     * load and the OK button use.
     */
    private Context context_;
    private Object rootFragment_;

    private CustomNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CustomNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CustomNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CustomNotificationDetailsViewModel_(context);
    }

    public static CustomNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CustomNotificationDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        // This registration is what makes onViewChanged get called for this model.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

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
        notificationDescription = ((TextView) hasViews.internalFindViewById(R.id.notification_description));
        okButton = ((LinearLayout) hasViews.internalFindViewById(R.id.notification_button));
        // Runs after every lookup above, so load sees this pass's views; an id that is not found
        // leaves its field null.
        activationNotificationAfterViews();
    }

}
