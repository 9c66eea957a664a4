/*
 * Connects the speeding view model to view binding. Each factory method builds an instance for a
 * context and runs init_, which registers it for view-changed notices and stores the context in
 * the inherited root context field. onViewChanged then fills every view field by id, including the
 * description and OK button. It fetches the map fragment from the Activity and calls the
 * after-views hook that runs load.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.speedingNotifications;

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

public final class CarAssistantSpeedingNotificationViewModel_
        extends CarAssistantSpeedingNotificationViewModel
        implements OnViewChangedListener {

    private Object rootFragment_;

    /**
     * Context given at construction or by rebind, copied into the context field by init_.
     */
    private Context context_;

    public static CarAssistantSpeedingNotificationViewModel_ getInstance_(Context context) {
        return new CarAssistantSpeedingNotificationViewModel_(context);
    }

    public static CarAssistantSpeedingNotificationViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantSpeedingNotificationViewModel_(context, rootFragment);
    }


    private CarAssistantSpeedingNotificationViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantSpeedingNotificationViewModel_(Context context, Object rootFragment) {
        context_ = context;

        rootFragment_ = rootFragment;

        init_();
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Replaces the context and registers the listener again, so later view binding uses the new
     * context.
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
        okButton = (LinearLayout) hasViews.internalFindViewById(R.id.notification_button);
        notificationDescription = (TextView) hasViews.internalFindViewById(R.id.notification_description);
        // Found only through an Activity's fragment manager; any other context gives null and the
        // map is not drawn.
        mapFragment = (MapFragment) this.findNativeFragmentById(R.id.map);

        // Placed after all the lookups because load reads these fields, the description included.
        speedingNotificationAfterViews();
    }


    private Fragment findNativeFragmentById(int id) {
        if (context_ instanceof Activity) {
            return ((Activity) context_).getFragmentManager().findFragmentById(id);
        }
        return null;
    }
}
