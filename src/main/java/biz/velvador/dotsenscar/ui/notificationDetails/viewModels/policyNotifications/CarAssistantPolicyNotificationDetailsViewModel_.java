/*
 * Binds the policy view model to its screen. getInstance_ stores the context and registers the
 * instance with OnViewChangedNotifier, which later calls onViewChanged once the views exist.
 * onViewChanged looks up every view by id, including both contact buttons and the description,
 * assigns them to the inherited fields and then runs the after-views hook that calls load. Because
 * load uses the contact buttons and description without a null check, the layout in use must
 * contain those ids.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.policyNotifications;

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

public final class CarAssistantPolicyNotificationDetailsViewModel_
    extends CarAssistantPolicyNotificationDetailsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantPolicyNotificationDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantPolicyNotificationDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantPolicyNotificationDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantPolicyNotificationDetailsViewModel_(context);
    }

    public static CarAssistantPolicyNotificationDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantPolicyNotificationDetailsViewModel_(context, rootFragment);
    }

    /**
     * Registering makes this instance receive onViewChanged; the context is also copied into the
     * inherited field that load, the click handlers and the map style use.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Replaces the context and registers again so a later view change binds against the new host.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when the layout lacks that id.
        notificationDate = ((TextView) hasViews.internalFindViewById(R.id.notification_date));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        carImage = ((ImageView) hasViews.internalFindViewById(R.id.car_details_image));
        carName = ((TextView) hasViews.internalFindViewById(R.id.car_details_name_main));
        carRegistration = ((TextView) hasViews.internalFindViewById(R.id.car_details_registration_main));
        // Both contact buttons are looked up here, and load later wires, dims or hides them.
        insuranceNumberButton = ((LinearLayout) hasViews.internalFindViewById(R.id.notification_insurance));
        insuranceEmailButton = ((LinearLayout) hasViews.internalFindViewById(R.id.notification_insurance_mail));
        // The description view holds the text with the threshold placeholder that load rewrites.
        notificationDescription = ((TextView) hasViews.internalFindViewById(R.id.notification_description));
        // The map is a framework fragment, so it is found through the Activity's fragment manager.
        mapFragment = ((MapFragment) findNativeFragmentById(R.id.map));
        // Runs load only after every field above is assigned.
        inspectionNotificationAfterViews();
    }

    private Fragment findNativeFragmentById(int id) {
        // Without an Activity there is no fragment manager to search, so the map fragment is null
        // and load skips the map.
        if (!(context_ instanceof Activity)) {
            return null;
        }
        return ((Activity) context_).getFragmentManager().findFragmentById(id);
    }

}
