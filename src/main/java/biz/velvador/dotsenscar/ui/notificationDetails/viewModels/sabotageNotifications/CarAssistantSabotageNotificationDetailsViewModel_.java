/*
 * Subclass that connects the sabotage view model to view binding. Its factory methods build an
 * instance around a context, register it as a view-changed listener and copy the context into the
 * inherited root context field. When the views appear, onViewChanged looks each one up by id and
 * finds the map fragment through the Activity's fragment manager. It then runs the after-views
 * hook, which calls load.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.sabotageNotifications;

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

public final class CarAssistantSabotageNotificationDetailsViewModel_
        extends CarAssistantSabotageNotificationDetailsViewModel
        implements OnViewChangedListener {

    private Object rootFragment_;

    /**
     * The context the instance was built or rebound with; init_ copies it into the inherited
     * context field.
     */
    private Context context_;

    public static CarAssistantSabotageNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantSabotageNotificationDetailsViewModel_(context);
    }

    public static CarAssistantSabotageNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantSabotageNotificationDetailsViewModel_(context, rootFragment);
    }


    private CarAssistantSabotageNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantSabotageNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;

        rootFragment_ = rootFragment;

        init_();
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Swaps in a new context and registers again, so the next onViewChanged binds views against
     * it.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();

    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        notificationDate = (TextView) hasViews.internalFindViewById(R.id.notification_date);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        carImage = (ImageView) hasViews.internalFindViewById(R.id.car_details_image);
        carName = (TextView) hasViews.internalFindViewById(R.id.car_details_name_main);
        carRegistration = (TextView) hasViews.internalFindViewById(R.id.car_details_registration_main);
        emergencyNumberButton = (LinearLayout) hasViews.internalFindViewById(R.id.notification_alarm);
        // Null when the context is not an Activity, in which case load skips the map entirely.
        mapFragment = (MapFragment) this.findNativeFragmentById(R.id.map);

        // Runs last so that load sees every view field already assigned.
        sabotageNotificationAfterViews();
    }


    private Fragment findNativeFragmentById(int id) {
        if (context_ instanceof Activity) {
            return ((Activity) context_).getFragmentManager().findFragmentById(id);
        }
        return null;
    }
}
