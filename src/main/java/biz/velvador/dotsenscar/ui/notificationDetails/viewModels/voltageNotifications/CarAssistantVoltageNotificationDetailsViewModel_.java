/*
 * Subclass that ties the voltage view model to its host. Its constructors store the context, copy
 * it into the base class and register for view-change callbacks. onViewChanged looks up every
 * view, including both call buttons and the map fragment, then calls
 * inspectionNotificationAfterViews, which runs load. Instances come from getInstance_, and
 * setNotification must come before the views are bound.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications;

import android.app.Activity;
import android.content.Context;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantVoltageNotificationDetailsViewModel_ extends CarAssistantVoltageNotificationDetailsViewModel
        implements OnViewChangedListener {

    /**
     * Context this instance was created or rebound with. init_ copies it into the base class's
     * context field.
     */
    private Context context_;

    /**
     * Stored by the two-argument factory and not read by the code here.
     */
    private Object rootFragment_;

    private CarAssistantVoltageNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantVoltageNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantVoltageNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantVoltageNotificationDetailsViewModel_(context);
    }

    public static CarAssistantVoltageNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantVoltageNotificationDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        // Registers this instance so onViewChanged runs once the host's views are available.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Replaces the context and registers again. Later fragment lookups use the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        notificationDate = hasViews.internalFindViewById(R.id.notification_date);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        carImage = hasViews.internalFindViewById(R.id.car_details_image);
        carName = hasViews.internalFindViewById(R.id.car_details_name_main);
        carRegistration = hasViews.internalFindViewById(R.id.car_details_registration_main);
        // The two call buttons are looked up by their own ids, and load binds or dims them
        // depending on the dealer lookup.
        serviceNumberButton = hasViews.internalFindViewById(R.id.notification_service);
        assistanceNumberButton = hasViews.internalFindViewById(R.id.notification_assistance);
        // Null unless context_ is an Activity, in which case load draws no map.
        mapFragment = (com.google.android.gms.maps.MapFragment) findNativeFragmentById(R.id.map);
        // Called only after every view field is assigned, so load sees them all.
        inspectionNotificationAfterViews();
    }

    private android.app.Fragment findNativeFragmentById(int id) {
        // Uses the platform fragment manager, because MapFragment is an android.app.Fragment.
        if (context_ instanceof Activity) {
            return ((Activity) context_).getFragmentManager().findFragmentById(id);
        }
        return null;
    }
}
