/*
 * Binds the theft details view to a layout. Both factories store the context and register the
 * instance as a view-change listener. onViewChanged looks up each view by id into the inherited
 * fields, including both call buttons, and takes the map fragment from the activity. It then
 * starts the load, so the notification must be set beforehand.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.theftNotifications;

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

public final class CarAssistantTheftNotificationDetailsViewModel_
        extends CarAssistantTheftNotificationDetailsViewModel
        implements OnViewChangedListener {

    private Context context_;
    /**
     * Stored only by the two-argument factory; view lookup goes through context_.
     */
    private Object rootFragment_;

    private CarAssistantTheftNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantTheftNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantTheftNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantTheftNotificationDetailsViewModel_(context);
    }

    public static CarAssistantTheftNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantTheftNotificationDetailsViewModel_(context, rootFragment);
    }

    /**
     * Registers for the view lookup and copies context_ into the inherited context used by load
     * and by the call buttons.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Swaps in a new context and registers again, so the inherited context field follows it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id absent from the layout gives null, and load skips that view.
        notificationDate = (TextView) hasViews.internalFindViewById(R.id.notification_date);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        carImage = (ImageView) hasViews.internalFindViewById(R.id.car_details_image);
        carName = (TextView) hasViews.internalFindViewById(R.id.car_details_name_main);
        carRegistration = (TextView) hasViews.internalFindViewById(R.id.car_details_registration_main);
        emergencyNumberButton = (LinearLayout) hasViews.internalFindViewById(R.id.notification_alarm);
        securityNumberButton = (LinearLayout) hasViews.internalFindViewById(R.id.notification_security);
        // Null when the context is not an Activity, and load then leaves the map alone.
        mapFragment = (MapFragment) findNativeFragmentById(R.id.map);
        // Runs last so that load sees every bound view.
        theftNotificationAfterViews();
    }

    private Fragment findNativeFragmentById(int id) {
        // Only an Activity context provides a fragment manager here; any other context returns
        // null.
        if (context_ instanceof Activity) {
            return ((Activity) context_).getFragmentManager().findFragmentById(id);
        }

        return null;
    }
}
