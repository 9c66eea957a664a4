/*
 * Subclass of NotificationDetailsView that, before the parent's onCreate runs, creates one detail
 * view model per notification kind and wires them to the layout. onCreate makes this activity's
 * own OnViewChangedNotifier current, then init_ builds the view models. Each view model whose
 * construction registers itself as a listener lands in that notifier. Every setContentView
 * override then calls notifyViewChanged(this), and each listener fetches its widgets through
 * internalFindViewById. The class also keeps a class-keyed bean map and offers an IntentBuilder_
 * for starting this activity.
 */
package biz.velvador.dotsenscar.ui.notificationDetails;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.activationNotifications.ActivationNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.communicationTimeOutNotifications.CarAssistantCommunicationTimeOutNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.contractExtendedNotifications.CarAssistantContractExtendedNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.customNotifications.CustomNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.diagnosticNotifications.CarAssistantDiagnosticNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.din2Notifications.CarAssistantDin2NotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffExtendedNotifications.CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffFalseSuccessfulNotification.CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffTrueSuccessfulNotification.CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffUnsuccesfulNotification.CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionDistanceNotifications.CarAssistantInspectionDistanceNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionExpiresNotifications.CarAssistantInspectionExpiresNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionNotifications.CarAssistantInspectionNotificationViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.maintenanceNotifications.CarAssistantMaintenanceNotificationViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.policyNotifications.CarAssistantPolicyNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.possibleCollisionNotifications.CarAssistantPossibleCollisionNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.sabotageNotifications.CarAssistantSabotageNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.speedingNotifications.CarAssistantSpeedingNotificationViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.temperatureNotifications.CarAssistantTemperatureNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.theftNotifications.CarAssistantTheftNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel_;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications.CarAssistantVoltageNotificationDetailsViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationDetailsView_ extends NotificationDetailsView
    implements BeanHolder, HasViews 
{

    /**
     * Collects the listeners registered while it is the current notifier during onCreate, and is
     * fired by each setContentView override after the layout is in place.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backs getBean/putBean, with one entry per class, so putting a second bean of the same class
     * replaces the first.
     */
    private final Map<Class<?> ,Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_ because each view model registers with whichever
        // notifier is current when it is built; registering afterwards would attach the listeners
        // to the previous notifier, and setContentView would never reach them.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs first, so the view model fields are already assigned when the parent's
        // onCreate runs, and any setContentView it calls notifies them at once.
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so that listeners registered later, outside this
        // onCreate, do not end up in this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View >T internalFindViewById(int id) {
        // Lookup used by the listeners' onViewChanged; findViewById returns null for an id that is
        // not in the current layout, so view models that read widgets of another layout get null
        // fields.
        return findViewById(id);
    }

    /**
     * Every onCreate gives each field a fresh instance with this activity as context and no root
     * fragment. Each instance built here that registers itself is notified on every
     * setContentView, not only the one matching the notification being shown.
     */
    private void init_(Bundle savedInstanceState) {
        inspectionNotificationView = CarAssistantInspectionNotificationViewModel_.getInstance_(this, null);
        speedingNotificationView = CarAssistantSpeedingNotificationViewModel_.getInstance_(this, null);
        possibleCollisionNotificationView = CarAssistantPossibleCollisionNotificationDetailsViewModel_.getInstance_(this, null);
        theftNotificationView = CarAssistantTheftNotificationDetailsViewModel_.getInstance_(this, null);
        sabotageNotificationView = CarAssistantSabotageNotificationDetailsViewModel_.getInstance_(this, null);
        inspectionDistanceNotificationView = CarAssistantInspectionDistanceNotificationDetailsViewModel_.getInstance_(this, null);
        inspectionExpiresNotificationView = CarAssistantInspectionExpiresNotificationDetailsViewModel_.getInstance_(this, null);
        diagnosticNotificationView = CarAssistantDiagnosticNotificationDetailsViewModel_.getInstance_(this, null);
        policyNotificationView = CarAssistantPolicyNotificationDetailsViewModel_.getInstance_(this, null);
        voltageNotificationView = CarAssistantVoltageNotificationDetailsViewModel_.getInstance_(this, null);
        din2NotificationView = CarAssistantDin2NotificationDetailsViewModel_.getInstance_(this, null);
        maintenanceNotificationView = CarAssistantMaintenanceNotificationViewModel_.getInstance_(this, null);
        ignitionCutOffTrueSuccessView = CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_.getInstance_(this, null);
        ignitionCutOffFalseSuccessView = CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel_.getInstance_(this, null);
        ignitionCutOffUnSuccessView = CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_.getInstance_(this, null);
        temperatureNotificationView = CarAssistantTemperatureNotificationDetailsViewModel_.getInstance_(this, null);
        towingNotificationView = CarAssistantTowingNotificationDetailsViewModel_.getInstance_(this, null);
        communicationTimeOutNotificationView = CarAssistantCommunicationTimeOutNotificationDetailsViewModel_.getInstance_(this, null);
        contractExtendNotificationView = CarAssistantContractExtendedNotificationDetailsViewModel_.getInstance_(this, null);
        activationNotificationView = ActivationNotificationDetailsViewModel_.getInstance_(this, null);
        ignitionCutOffExtendNotificationView = CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_.getInstance_(this, null);
        customNotificationView = CustomNotificationDetailsViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires after inflation so that the listeners' findViewById calls see the new layout;
        // firing before super.setContentView would find nothing.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for building a start intent from a plain context, for example
     * intent(ctx).start().
     */
    public static NotificationDetailsView_.IntentBuilder_ intent(Context context) {
        return new NotificationDetailsView_.IntentBuilder_(context);
    }

    public static NotificationDetailsView_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new NotificationDetailsView_.IntentBuilder_(fragment);
    }

    /**
     * Same as the other fragment variant, for AndroidX fragments, whose result is delivered to
     * that fragment.
     */
    public static NotificationDetailsView_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new NotificationDetailsView_.IntentBuilder_(fragment);
    }

    @Override
    public<T >T getBean(Class<T> beanClass) {
        // The cast is unchecked, so the result is whatever was put under that class, or null if
        // nothing was.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Remembers at most one fragment, which startForResult uses to decide who launches the
     * activity and therefore who receives the result.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<NotificationDetailsView_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NotificationDetailsView_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment must be attached, because its activity becomes the builder's context.
            super(fragment.getActivity(), NotificationDetailsView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), NotificationDetailsView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch priority: the AndroidX fragment, then the platform fragment, then an Activity
            // context. Only a non-Activity context falls back to startActivity, which carries no
            // request code, so no result comes back. The AndroidX path passes no options.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ == null) {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                } else {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                }
            }
            // Wraps the launching context so the caller can chain post-start steps.
            return new PostActivityStarter(context);
        }

    }

}
