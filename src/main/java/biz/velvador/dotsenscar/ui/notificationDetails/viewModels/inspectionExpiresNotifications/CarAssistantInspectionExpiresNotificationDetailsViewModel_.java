/*
 * Supplies the view wiring for the inspection-expiry view model. An instance built through
 * getInstance_ registers itself for view-change notices and copies its context into the parent's
 * context field. When a view hierarchy announces itself, onViewChanged looks up each widget by id,
 * finds the map fragment through the activity's fragment manager and then runs the parent's load
 * path. The notification therefore has to be set before the views are announced, or load does
 * nothing.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionExpiresNotifications;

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

public final class CarAssistantInspectionExpiresNotificationDetailsViewModel_
    extends CarAssistantInspectionExpiresNotificationDetailsViewModel
    implements OnViewChangedListener
{

    /**
     * Kept separately from the parent's public context; init_ copies it across each time it
     * changes.
     */
    private Context context_;
    private Object rootFragment_;

    private CarAssistantInspectionExpiresNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantInspectionExpiresNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantInspectionExpiresNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantInspectionExpiresNotificationDetailsViewModel_(context);
    }

    public static CarAssistantInspectionExpiresNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantInspectionExpiresNotificationDetailsViewModel_(context, rootFragment);
    }

    /**
     * Registers with OnViewChangedNotifier so onViewChanged reaches this instance, and keeps the
     * parent's context field equal to context_.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Points the instance at a new context and registers again, so the next view announcement is
     * resolved against it.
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
        serviceNumberButton = ((LinearLayout) hasViews.internalFindViewById(R.id.notification_service));
        notificationDescription = ((TextView) hasViews.internalFindViewById(R.id.notification_description));
        mapFragment = ((MapFragment) findNativeFragmentById(R.id.map));
        // Runs last, after every field is assigned, so load sees the current views.
        inspectionNotificationAfterViews();
    }

    /**
     * Returns null when the context is not an Activity, and load then skips the map.
     */
    private Fragment findNativeFragmentById(int id) {
        if (context_ instanceof Activity) {
            return ((Activity) context_).getFragmentManager().findFragmentById(id);
        }
        return null;
    }

}
