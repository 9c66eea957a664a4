/*
 * Connects the ignition cut-off view model to an inflated layout. An instance registers with the
 * current view-change notifier when built. Once views are reported, it finds six views by id,
 * stores them in the base fields and runs the after-views hook, which calls load. Instances come
 * from getInstance_, and the notification must be set before the views are reported, or load
 * leaves the screen empty.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffTrueSuccessfulNotification;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_
        extends CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel
        implements OnViewChangedListener {

    /**
     * init_ copies this into the base context field, both when constructed and on rebind.
     */
    private Context context_;
    private Object rootFragment_;

    private CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_ getInstance_(Context context) {
        return new CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_(context);
    }

    public static CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_(context, rootFragment);
    }

    private void init_() {
        // Registration is with the notifier active at this moment, so layouts reported through it
        // call onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Replaces the context and registers again, letting a later layout binding fill the views.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view id missing from the layout leaves its field null, and load skips it.
        notificationDate = hasViews.internalFindViewById(R.id.notification_date);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        carImage = hasViews.internalFindViewById(R.id.car_details_image);
        carName = hasViews.internalFindViewById(R.id.car_details_name_main);
        carRegistration = hasViews.internalFindViewById(R.id.car_details_registration_main);
        okButton = hasViews.internalFindViewById(R.id.notification_button);
        ignitionCutOffSuccessfulNotificationAfterViews();
    }
}
