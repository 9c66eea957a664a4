/*
 * Binds the maintenance view model to a screen's views. A caller obtains an instance through
 * getInstance_, which stores the context and registers the instance with OnViewChangedNotifier.
 * When the views are ready, onViewChanged looks each one up by id, assigns them to the inherited
 * fields and then runs the after-views hook, which calls load. The view fields are therefore
 * always filled before load reads them.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.maintenanceNotifications;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.R;

import com.google.android.gms.maps.MapFragment;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantMaintenanceNotificationViewModel_
    extends CarAssistantMaintenanceNotificationViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantMaintenanceNotificationViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantMaintenanceNotificationViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantMaintenanceNotificationViewModel_ getInstance_(Context context) {
        return new CarAssistantMaintenanceNotificationViewModel_(context);
    }

    public static CarAssistantMaintenanceNotificationViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantMaintenanceNotificationViewModel_(context, rootFragment);
    }

    /**
     * Registering lets OnViewChangedNotifier call onViewChanged on this instance; the context is
     * also copied into the inherited field that load uses.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Swaps in a new context and registers again, so a later view change rebinds the fields
     * against the new host.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when the layout has no view with that id, and load then skips
        // that view.
        notificationDate = ((TextView) hasViews.internalFindViewById(R.id.notification_date));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        carImage = ((ImageView) hasViews.internalFindViewById(R.id.car_details_image));
        carName = ((TextView) hasViews.internalFindViewById(R.id.car_details_name_main));
        carRegistration = ((TextView) hasViews.internalFindViewById(R.id.car_details_registration_main));
        // The map is a framework fragment, so it is found through the Activity's fragment manager
        // rather than by view id.
        mapFragment = ((MapFragment) findNativeFragmentById(R.id.map));
        // Called last, after every field has been assigned.
        maintenanceNotificationAfterViews();
    }

    private Fragment findNativeFragmentById(int id) {
        // A context that is not an Activity has no fragment manager here, so the map fragment
        // becomes null.
        if (!(context_ instanceof Activity)) {
            return null;
        }
        return ((Activity) context_).getFragmentManager().findFragmentById(id);
    }

}
