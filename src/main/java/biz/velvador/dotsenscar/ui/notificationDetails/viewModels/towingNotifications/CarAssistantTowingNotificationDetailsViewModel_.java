/*
 * Subclass that ties the towing view model to its host. Its constructors store the context, copy
 * it into the base class, and register for view-change callbacks. onViewChanged then looks up each
 * view and the map fragment and calls towingeNotificationAfterViews, which runs load. Instances
 * come from getInstance_, and setNotification has to be called before the views are bound, because
 * load reads the notification at that moment.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications;

import android.app.Activity;
import android.content.Context;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantTowingNotificationDetailsViewModel_ extends CarAssistantTowingNotificationDetailsViewModel
        implements OnViewChangedListener {

    /**
     * Context this instance was created or rebound with. init_ copies it into the base class's
     * public context field.
     */
    private Context context_;

    /**
     * Stored by the two-argument factory and not read by the code here.
     */
    private Object rootFragment_;

    private CarAssistantTowingNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantTowingNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantTowingNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantTowingNotificationDetailsViewModel_(context);
    }

    public static CarAssistantTowingNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantTowingNotificationDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        // Registers this instance so onViewChanged runs once the host's views are available.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Swaps in a new context and registers again. Later map fragment lookups use the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup may return null when the layout lacks that id, and load checks each view for
        // null before using it.
        notificationDate = hasViews.internalFindViewById(R.id.notification_date);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        carImage = hasViews.internalFindViewById(R.id.car_details_image);
        carName = hasViews.internalFindViewById(R.id.car_details_name_main);
        carRegistration = hasViews.internalFindViewById(R.id.car_details_registration_main);
        emergencyNumberButton = hasViews.internalFindViewById(R.id.notification_alarm);
        // Null when context_ is not an Activity, which makes load skip the map.
        mapFragment = (com.google.android.gms.maps.MapFragment) findNativeFragmentById(R.id.map);
        // Runs only after every field above is assigned, so load sees the bound views.
        towingeNotificationAfterViews();
    }

    private android.app.Fragment findNativeFragmentById(int id) {
        // Uses the platform fragment manager, because MapFragment extends android.app.Fragment.
        if (context_ instanceof Activity) {
            return ((Activity) context_).getFragmentManager().findFragmentById(id);
        }
        return null;
    }
}
