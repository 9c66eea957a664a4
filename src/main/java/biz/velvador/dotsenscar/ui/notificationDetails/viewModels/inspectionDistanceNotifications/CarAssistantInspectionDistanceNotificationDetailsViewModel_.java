/*
 * Subclass that ties the inspection-distance view model to an Android context, its views and its
 * map fragment. A static getInstance_ builds it, stores the context and registers it as a
 * view-changed listener. onViewChanged fills each view field by id, fetches the map fragment
 * through the activity's platform fragment manager, and then calls the after-views hook, which
 * runs load. rebind repeats the registration with a new context.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionDistanceNotifications;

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

public final class CarAssistantInspectionDistanceNotificationDetailsViewModel_
    extends CarAssistantInspectionDistanceNotificationDetailsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Calls super first, so injection runs before the context is stored and the listener is
     * registered.
     */
    private CarAssistantInspectionDistanceNotificationDetailsViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CarAssistantInspectionDistanceNotificationDetailsViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantInspectionDistanceNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantInspectionDistanceNotificationDetailsViewModel_(context);
    }

    public static CarAssistantInspectionDistanceNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantInspectionDistanceNotificationDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Copies the stored context into the parent's context field, which load and the call
        // button use for resources, permissions and starting the call.
        context = context_;
    }

    /**
     * Replaces the context and registers again, so the next view change binds against the new
     * context and its fragment manager.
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
        // The map comes from a fragment lookup rather than a view lookup, so it depends on the
        // context being an Activity.
        mapFragment = ((MapFragment) findNativeFragmentById(R.id.map));
        inspectionNotificationAfterViews();
    }

    /**
     * Only an Activity context has a platform FragmentManager to search; any other context yields
     * null, and load then skips the map.
     */
    private Fragment findNativeFragmentById(int id) {
        if (context_ instanceof Activity) {
            return ((Activity) context_).getFragmentManager().findFragmentById(id);
        }
        return null;
    }

}
