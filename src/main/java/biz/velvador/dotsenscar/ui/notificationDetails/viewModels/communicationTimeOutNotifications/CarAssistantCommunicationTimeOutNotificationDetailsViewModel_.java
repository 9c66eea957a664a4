/*
 * Subclass that wires the communication-timeout view model to its layout. The factory methods
 * create it with a context, and init_ registers it to be told when views are available and copies
 * that context into the parent's context field. When onViewChanged fires, each view is looked up
 * by id and assigned to the parent's fields, the map fragment is fetched from the Activity's
 * fragment manager, and NotificationAfterViews then runs load. rebind swaps in a new context and
 * registers again.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.communicationTimeOutNotifications;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.R;

import com.google.android.gms.maps.MapFragment;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantCommunicationTimeOutNotificationDetailsViewModel_
        extends CarAssistantCommunicationTimeOutNotificationDetailsViewModel
        implements OnViewChangedListener {

    private Context context_;
    private Object rootFragment_;

    // This is a private constructor.  The static factory methods
    // should be used to get the AA instance.

    private CarAssistantCommunicationTimeOutNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantCommunicationTimeOutNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantCommunicationTimeOutNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantCommunicationTimeOutNotificationDetailsViewModel_(context);
    }

    public static CarAssistantCommunicationTimeOutNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantCommunicationTimeOutNotificationDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // load and the OK button read the parent's context field, so it must point at the current
        // context_.
        CarAssistantCommunicationTimeOutNotificationDetailsViewModel_.this.context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        notificationDate = (TextView) hasViews.internalFindViewById(R.id.notification_date);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        carImage = (ImageView) hasViews.internalFindViewById(R.id.car_details_image);
        carName = (TextView) hasViews.internalFindViewById(R.id.car_details_name_main);
        carRegistration = (TextView) hasViews.internalFindViewById(R.id.car_details_registration_main);
        okButton = (LinearLayout) hasViews.internalFindViewById(R.id.notification_ok_button);
        notificationDescription = (TextView) hasViews.internalFindViewById(R.id.notification_description);
        // The fragment is null when the context is not an Activity, and load then skips the map.
        mapFragment = (MapFragment) findNativeFragmentById(R.id.map);
        // Runs after every field is assigned so that load sees the views; a view missing from the
        // layout comes back null, and the blocks in load that check for null skip it.
        NotificationAfterViews();
    }

    @Nullable
    private Fragment findNativeFragmentById(int id) {
        // getFragmentManager here is the platform manager, which matches the platform MapFragment
        // type of the field.
        if (context_ instanceof Activity) {
            return ((Activity) context_).getFragmentManager().findFragmentById(id);
        } else {
            return null;
        }
    }
}
