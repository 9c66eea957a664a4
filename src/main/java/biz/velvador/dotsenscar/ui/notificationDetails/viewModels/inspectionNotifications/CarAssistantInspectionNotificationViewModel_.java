/*
 * Subclass that connects the view model to its layout. The factories store a context, and `init_`
 * registers the object as a view-changed listener and copies the context into the parent's
 * `context` field. When views are announced, `onViewChanged` finds each widget by id and looks up
 * the map fragment through the activity. It then calls `inspectionNotificationAfterViews`, so
 * `load` runs with the views already assigned.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionNotifications;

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

public final class CarAssistantInspectionNotificationViewModel_
    extends CarAssistantInspectionNotificationViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantInspectionNotificationViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantInspectionNotificationViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantInspectionNotificationViewModel_ getInstance_(Context context) {
        return new CarAssistantInspectionNotificationViewModel_(context);
    }

    public static CarAssistantInspectionNotificationViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantInspectionNotificationViewModel_(context, rootFragment);
    }

    /**
     * Registration must happen at construction so this object receives the next `onViewChanged`
     * call for the views being built.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Swaps in a new context and registers again, so the parent's `context` and later view lookups
     * use the new one.
     */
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
        serviceNumberButton = ((LinearLayout) hasViews.internalFindViewById(R.id.notification_service));
        notificationDescription = ((TextView) hasViews.internalFindViewById(R.id.notification_description));
        // Found through the activity's fragment manager rather than the view hierarchy, so it is
        // null when the context is not an `Activity`.
        mapFragment = ((MapFragment) findNativeFragmentById(R.id.map));
        // Runs last, after every field is assigned, because `load` reads them.
        inspectionNotificationAfterViews();
    }

    /**
     * Uses the native `android.app` fragment manager, matching the `MapFragment` type it returns.
     */
    private Fragment findNativeFragmentById(int id) {
        Context context = context_;

        if (!(context instanceof Activity)) {
            return null;
        }

        return ((Activity) context).getFragmentManager().findFragmentById(id);
    }

}
