/*
 * Binds the Din2 view model to its layout. Instances come only from the getInstance_ factories,
 * because the constructors are private. Each instance registers itself with OnViewChangedNotifier
 * and copies its context into the parent's public field. When onViewChanged fires, it looks up
 * every view by id, gets the map fragment from the Activity, and then triggers load() through
 * inspectionNotificationAfterViews.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.din2Notifications;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.R;

import com.google.android.gms.maps.MapFragment;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantDin2NotificationDetailsViewModel_
    extends CarAssistantDin2NotificationDetailsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantDin2NotificationDetailsViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CarAssistantDin2NotificationDetailsViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantDin2NotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantDin2NotificationDetailsViewModel_(context);
    }

    public static CarAssistantDin2NotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantDin2NotificationDetailsViewModel_(context, rootFragment);
    }

    /**
     * Copying context_ into the inherited context field gives load() and the OK button the context
     * they use for resources and finishing.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Switches to a new context and registers again, so a later onViewChanged uses the new one.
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
        notificationOkButton = ((LinearLayout) hasViews.internalFindViewById(R.id.notification_ok));
        mapFragment = ((MapFragment) findNativeFragmentById(R.id.map));
        inspectionNotificationAfterViews();
    }

    /**
     * Returns null when the context is not an Activity; load() then skips the map. Otherwise it
     * searches the android.app fragment manager, not a support one.
     */
    private Fragment findNativeFragmentById(int id) {
        if (!(context_ instanceof Activity)) {
            return null;
        }
        return ((Activity) context_).getFragmentManager().findFragmentById(id);
    }

}
