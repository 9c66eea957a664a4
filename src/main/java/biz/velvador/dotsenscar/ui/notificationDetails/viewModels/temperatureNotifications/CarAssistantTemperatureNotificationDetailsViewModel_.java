/*
 * Binds the temperature details view to a layout. Both factories store the context and register
 * the instance as a view-change listener. onViewChanged then looks up each view by id into the
 * inherited public fields and fetches the map fragment from the activity's fragment manager. It
 * ends by starting the load, so the notification must already be set by that point.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.temperatureNotifications;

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

public final class CarAssistantTemperatureNotificationDetailsViewModel_
        extends CarAssistantTemperatureNotificationDetailsViewModel
        implements OnViewChangedListener {

    private Context context_;
    /**
     * Stored by the two-argument factory only; view lookup goes through context_.
     */
    private Object rootFragment_;

    private CarAssistantTemperatureNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantTemperatureNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantTemperatureNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantTemperatureNotificationDetailsViewModel_(context);
    }

    public static CarAssistantTemperatureNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantTemperatureNotificationDetailsViewModel_(context, rootFragment);
    }

    /**
     * Registers this object with OnViewChangedNotifier so it receives the view lookup, and copies
     * context_ into the inherited context field that load and the button handlers use.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Swaps in a new context and registers again, so the inherited context field also moves to the
     * new one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the layout yields null, and load skips the matching step.
        notificationDate = (TextView) hasViews.internalFindViewById(R.id.notification_date);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        carImage = (ImageView) hasViews.internalFindViewById(R.id.car_details_image);
        carName = (TextView) hasViews.internalFindViewById(R.id.car_details_name_main);
        carRegistration = (TextView) hasViews.internalFindViewById(R.id.car_details_registration_main);
        notificationOkButton = (LinearLayout) hasViews.internalFindViewById(R.id.notification_ok);
        // Null when the context is not an Activity, and load then leaves the map alone.
        mapFragment = (MapFragment) findNativeFragmentById(R.id.map);
        // Called last so that load sees every bound view.
        inspectionNotificationAfterViews();
    }

    private Fragment findNativeFragmentById(int id) {
        // Only an Activity has a fragment manager here; any other context returns null.
        if (context_ instanceof Activity) {
            return ((Activity) context_).getFragmentManager().findFragmentById(id);
        }

        return null;
    }
}
