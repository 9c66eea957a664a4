/*
 * Connects a CarAssistantDiagnosticNotificationDetailsViewModel to a screen. A getInstance_
 * factory stores the context, copies it into the inherited field and registers the model for the
 * view-ready notification. onViewChanged then fills each view field by id, fetches the map
 * fragment through the activity's fragment manager, and runs load through
 * inspectionNotificationAfterViews. load does nothing without a notification, so setNotification
 * must come before the views are announced. rebind swaps the context and registers again.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.diagnosticNotifications;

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

@SuppressWarnings("ALL")
public final class CarAssistantDiagnosticNotificationDetailsViewModel_
    extends CarAssistantDiagnosticNotificationDetailsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantDiagnosticNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantDiagnosticNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantDiagnosticNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantDiagnosticNotificationDetailsViewModel_(context);
    }

    public static CarAssistantDiagnosticNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantDiagnosticNotificationDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // load reads this inherited field for resources, the map style and Glide, and the OK
        // button casts it to Activity.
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
        okButton = ((TextView) hasViews.internalFindViewById(R.id.okButton));
        notificationDescription = ((TextView) hasViews.internalFindViewById(R.id.notification_description));
        // Null when context_ is not an Activity or no fragment has this id; load then skips the
        // map.
        mapFragment = ((MapFragment) findNativeFragmentById(R.id.map));
        // Called last so that load sees every lookup made in this pass.
        inspectionNotificationAfterViews();
    }

    /**
     * Goes through the platform fragment manager, so it finds android.app fragments such as
     * MapFragment, not support-library ones.
     */
    private Fragment findNativeFragmentById(int id) {
        if (context_  instanceof Activity) {
            return ((Activity) context_).getFragmentManager().findFragmentById(id);
        }
        return null;
    }

}
