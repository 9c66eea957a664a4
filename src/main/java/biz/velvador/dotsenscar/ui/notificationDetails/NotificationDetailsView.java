/*
 * Shows the details of one notification. The notification id comes from the launching intent, the
 * notification is looked up in the injected DataHolder, and its concrete type picks one of the
 * public INotificationDetailsView fields. That view supplies the layout and is given the
 * notification. The chosen view's event-bus watcher is bound in onStart and unbound in onStop.
 * Unread notifications are reported as read to the service when the screen opens, and the activity
 * closes at once if no view matches.
 */
package biz.velvador.dotsenscar.ui.notificationDetails;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.account.AccountMarkNotificationsRead;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.notifications.ActivationNotification;
import biz.velvador.dotsenscar.model.notifications.CommunicationTimeOutNotification;
import biz.velvador.dotsenscar.model.notifications.ContractExtendedNotification;
import biz.velvador.dotsenscar.model.notifications.CustomNotification;
import biz.velvador.dotsenscar.model.notifications.DiagnosticNotification;
import biz.velvador.dotsenscar.model.notifications.Din2Notification;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffExtendedNotification;
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffFalseSuccessfulNotification;
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffTrueSuccessfulNotification;
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffUnsuccessfulNotification;
import biz.velvador.dotsenscar.model.notifications.InspectionDistanceNotification;
import biz.velvador.dotsenscar.model.notifications.InspectionExpiresNotification;
import biz.velvador.dotsenscar.model.notifications.InspectionNotification;
import biz.velvador.dotsenscar.model.notifications.MaintenanceModeNotification;
import biz.velvador.dotsenscar.model.notifications.PolicyNotification;
import biz.velvador.dotsenscar.model.notifications.PossibleCollisionNotification;
import biz.velvador.dotsenscar.model.notifications.SabotageNotification;
import biz.velvador.dotsenscar.model.notifications.SpeedingNotification;
import biz.velvador.dotsenscar.model.notifications.TemperatureNotification;
import biz.velvador.dotsenscar.model.notifications.TheftNotification;
import biz.velvador.dotsenscar.model.notifications.TowingNotification;
import biz.velvador.dotsenscar.model.notifications.VoltageNotification;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import javax.inject.Inject;

public class NotificationDetailsView extends AppCompatActivity {

    public static final String NOTIFICATION_ID = "notificationId";
    /**
     * The view model chosen in onCreate; onStart and onStop call it.
     */
    public INotificationDetailsView viewModel;
    /**
     * The per-type views are public fields read by selectViewModel. A field that is still null
     * when its type matches makes selectViewModel return null, and the activity then closes.
     */
    public INotificationDetailsView inspectionNotificationView;
    public INotificationDetailsView speedingNotificationView;
    public INotificationDetailsView possibleCollisionNotificationView;
    public INotificationDetailsView theftNotificationView;
    public INotificationDetailsView sabotageNotificationView;
    public INotificationDetailsView inspectionDistanceNotificationView;
    public INotificationDetailsView inspectionExpiresNotificationView;
    public INotificationDetailsView diagnosticNotificationView;
    public INotificationDetailsView voltageNotificationView;
    public INotificationDetailsView policyNotificationView;
    public INotificationDetailsView din2NotificationView;
    public INotificationDetailsView maintenanceNotificationView;
    public INotificationDetailsView ignitionCutOffTrueSuccessView;
    public INotificationDetailsView ignitionCutOffFalseSuccessView;
    public INotificationDetailsView ignitionCutOffUnSuccessView;
    public INotificationDetailsView temperatureNotificationView;
    public INotificationDetailsView towingNotificationView;
    public INotificationDetailsView communicationTimeOutNotificationView;
    public INotificationDetailsView contractExtendNotificationView;
    public INotificationDetailsView activationNotificationView;
    public INotificationDetailsView ignitionCutOffExtendNotificationView;
    public INotificationDetailsView customNotificationView;

    private ViewDataBinding mBinding;

    @Inject
    DataHolder dataHolder;

    /**
     * Distinct request codes so the results of the different phone-call permission requests can be
     * told apart.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS_PHONE_CALL_ALARM = 123;
    public static final int REQUEST_CODE_ASK_PERMISSIONS_PHONE_CALL_SERVICE = 124;
    public static final int REQUEST_CODE_ASK_PERMISSIONS_PHONE_CALL_ASSISTANCE = 125;
    public static final int REQUEST_CODE_ASK_PERMISSIONS_PHONE_CALL_SECURITY = 126;
    /**
     * Prefix and number join into the dial URI "tel:112".
     */
    public static final String CALL_URL_PREFIX = "tel:";
    public static final String EMERGENCY_CALL_URL = "112";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotSensCarApplication app = ((DotSensCarApplication) getApplicationContext());
        // Injection must run before getNotificationById, which reads dataHolder.
        app.component().inject(this);
        Intent intent = getIntent();
        // The NOTIFICATION_ID extra is read first, then the alternative key, then 0 if neither is
        // present.
        int notificationId = intent.getIntExtra(NOTIFICATION_ID, intent.getIntExtra("Dotsens.Chains.Notification.Id", 0));

        INotification notification;

        notification = getNotificationById(notificationId);

        viewModel = selectViewModel(notification);
        if (viewModel == null) {
            // A finish() call in onCreate makes Android skip onStart and onStop, so their calls on
            // viewModel are not reached with a null view model.
            finish();
            return;
        }

        // The layout is chosen by the view model, so it can only be set after selection.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ArrayList<Integer> selectedNotificationIdList = new ArrayList<>();
        // viewModel is non-null only when an instanceof check matched, and instanceof is false for
        // null, so notification is non-null here.
        selectedNotificationIdList.add(notification.getId());
        if (!notification.getIsRead().get()) {
            // A single-id list is sent only for unread notifications, so reopening a read one
            // sends nothing.
            DotsensService.getInstance().sendMessage(new AccountMarkNotificationsRead(selectedNotificationIdList, false));
        }
        // The layout may lack a toolbar; the up button is then not set up.
        if (toolbar != null) {
            setUpToolbar(toolbar);
        }
    }

    /**
     * Each check is a separate if rather than else-if. When a notification is an instance of
     * several listed classes, the last match in this order wins. A failure in setNotification is
     * recorded, but the view is still returned. With no match, one of three crash reports is
     * recorded: null notification, id 0, or unknown type with its id.
     */
    INotificationDetailsView selectViewModel(INotification notification) {
        INotificationDetailsView selectedView = null;
        
        if (notification instanceof InspectionNotification) {
            selectedView = inspectionNotificationView;
        }

        if (notification instanceof SpeedingNotification) {
            selectedView = speedingNotificationView;
        }

        if (notification instanceof PossibleCollisionNotification) {
            selectedView = possibleCollisionNotificationView;
        }

        if (notification instanceof TheftNotification) {
            selectedView = theftNotificationView;
        }

        if (notification instanceof SabotageNotification) {
            selectedView = sabotageNotificationView;
        }

        if (notification instanceof InspectionDistanceNotification) {
            selectedView = inspectionDistanceNotificationView;
        }

        if(notification instanceof InspectionExpiresNotification){
            selectedView = inspectionExpiresNotificationView;
        }

        if (notification instanceof DiagnosticNotification) {
            selectedView = diagnosticNotificationView;
        }

        if(notification instanceof PolicyNotification){
            selectedView = policyNotificationView;
        }

        if(notification instanceof VoltageNotification){
            selectedView = voltageNotificationView;
        }

        if(notification instanceof Din2Notification){
            selectedView = din2NotificationView;
        }

        if(notification instanceof MaintenanceModeNotification){
            selectedView = maintenanceNotificationView;
        }

        if(notification instanceof IgnitionCutOffTrueSuccessfulNotification){
            selectedView = ignitionCutOffTrueSuccessView;
        }

        if(notification instanceof IgnitionCutOffFalseSuccessfulNotification){
            selectedView = ignitionCutOffFalseSuccessView;
        }

        if(notification instanceof IgnitionCutOffUnsuccessfulNotification){
            selectedView = ignitionCutOffUnSuccessView;
        }

        if(notification instanceof TemperatureNotification){
            selectedView = temperatureNotificationView;
        }

        if(notification instanceof TowingNotification){
            selectedView= towingNotificationView;
        }

        if(notification instanceof CommunicationTimeOutNotification){
            selectedView= communicationTimeOutNotificationView;
        }

        if(notification instanceof ContractExtendedNotification){
            selectedView= contractExtendNotificationView;
        }

        if(notification instanceof ActivationNotification){
            selectedView = activationNotificationView;
        }

        if(notification instanceof IgnitionCutOffExtendedNotification){
            selectedView = ignitionCutOffExtendNotificationView;
        }

        if(notification instanceof CustomNotification){
            selectedView = customNotificationView;
        }

        if(selectedView!=null){
            try{
                selectedView.setNotification(notification);
            } catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(notification!=null?
            notification.getId()==0 ? new Exception("NotificationProblem, unknown type and notification id") : new Exception("NotificationProblem, unknown type notif with Id: "+notification.getId())
                    : new Exception("NotificationProblem, notification is null"));
        }

        return selectedView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unbind in onStop, so the watcher is active only while the screen is
        // started.
        viewModel.bindEventBusWatcher();
    }

    public void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // The action bar is non-null once setSupportActionBar has installed the toolbar. The up
        // arrow simply finishes this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onStop() {
        viewModel.unbindEventBusWatcher();
        super.onStop();
    }

    /**
     * May return null for an unknown id; selectViewModel handles that case.
     */
    private INotification getNotificationById(int notificationId) {
        INotification notification;

        notification = dataHolder.getNotificationById(notificationId);

        return notification;
    }
}
