/*
 * Binds the ignition cut-off view model to its layout. The private constructors leave the
 * getInstance_ factories as the only way to create it. Each instance registers with
 * OnViewChangedNotifier and copies its context into the parent's public field. onViewChanged looks
 * up the views by id and then calls NotificationAfterViews, which runs load(). No map fragment is
 * involved.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffExtendedNotifications;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_
    extends CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_(context);
    }

    public static CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_(context, rootFragment);
    }

    /**
     * The inherited context field is what load() and the OK button use, so it must match context_.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Replaces the context and registers again for later view changes.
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
        okButton = ((LinearLayout) hasViews.internalFindViewById(R.id.notification_ok_button));
        notificationDescription = ((TextView) hasViews.internalFindViewById(R.id.notification_description));
        NotificationAfterViews();
    }

}
