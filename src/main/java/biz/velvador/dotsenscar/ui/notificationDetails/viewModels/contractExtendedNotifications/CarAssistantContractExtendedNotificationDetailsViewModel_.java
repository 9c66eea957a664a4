/*
 * Subclass that connects the contract-extended view model to its layout. A factory method builds
 * it with a context, and init_ registers it for view notifications and copies that context into
 * the parent's context field. onViewChanged looks up each view by id, assigns it to the parent's
 * fields and then calls NotificationAfterViews, which runs load. rebind replaces the context and
 * registers again.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.contractExtendedNotifications;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantContractExtendedNotificationDetailsViewModel_
        extends CarAssistantContractExtendedNotificationDetailsViewModel
        implements OnViewChangedListener {

    private Context context_;
    private Object rootFragment_;

    // This is a private constructor.  The static factory methods
    // should be used to get the AA instance.

    private CarAssistantContractExtendedNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantContractExtendedNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantContractExtendedNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantContractExtendedNotificationDetailsViewModel_(context);
    }

    public static CarAssistantContractExtendedNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantContractExtendedNotificationDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The parent reads context for resources, for image loading and for finishing the
        // Activity, so it must track context_.
        this.context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        notificationDate = (TextView) hasViews.internalFindViewById(R.id.notification_date);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        carImage = (ImageView) hasViews.internalFindViewById(R.id.car_details_image);
        carName = (TextView) hasViews.internalFindViewById(R.id.car_details_name_main);
        carRegistration = (TextView) hasViews.internalFindViewById(R.id.car_details_registration_main);
        okButton = (LinearLayout) hasViews.internalFindViewById(R.id.notification_ok_button);
        notificationDescription = (TextView) hasViews.internalFindViewById(R.id.notification_description);
        // Called only after all fields are set, so that load sees the views; an id missing from
        // the layout leaves its field null.
        NotificationAfterViews();
    }
}
