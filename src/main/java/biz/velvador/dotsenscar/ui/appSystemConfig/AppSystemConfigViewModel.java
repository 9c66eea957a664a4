/*
 * Fills a settings screen with status labels for notifications, the push token, two notification
 * channels, stream volume and battery optimisation, each shown as text plus a green or red colour.
 * Its generated subclass binds the view fields and calls onViewsReady once the layout is set,
 * which runs loadData. The activity calls loadData again on each resume and calls
 * setChannelVolumeTextView while polling volume. The per-channel setters pick which row to update
 * by comparing the channel id with two string resources, so an id matching neither changes
 * nothing. Channel rows are filled only on API 26 and above and hidden below it.
 */
package biz.velvador.dotsenscar.ui.appSystemConfig;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.PowerSaveHelper;
import biz.velvador.dotsenscar.model.DataHolder;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.ViewById;

import java.io.File;

import javax.inject.Inject;

@EBean
public class AppSystemConfigViewModel implements IAppSystemConfigViewModel {

    //Components Injection
    @Inject
    DataHolder holder;

    //View components
    private int viewId = R.layout.activity_app_system_config;

    //No Components
    @RootContext
    public Context context;
    /**
     * Assigned in onInjectDependencies by casting context.
     */
    public Activity activity;

    @ViewById(R.id.switchNotificationsEnabled)
    public Switch switchNotificationsEnabled;

    @ViewById(R.id.notificationsStatusTextView)
    public TextView notificationsStatusTextView;

    @ViewById(R.id.fcmTokenTextView)
    public TextView fcmTokenTextView;

    @ViewById(R.id.alarmsChannelNotifAllowed)
    public TextView alarmsChannelNotifAllowed;

    @ViewById(R.id.alarmsDoNotDisturbStatus)
    public TextView alarmsDoNotDisturbStatus;

    @ViewById(R.id.alarmsChannelVolume)
    public TextView alarmsChannelVolume;

    @ViewById(R.id.notificationsChannelNotifAllowed)
    public TextView notificationsChannelNotifAllowed;

    @ViewById(R.id.notificationsDoNotDisturbStatus)
    public TextView notificationsDoNotDisturbStatus;

    @ViewById(R.id.notificationsChannelVolume)
    public TextView notificationsChannelVolume;

    @ViewById(R.id.powerSavingTextView)
    public TextView powerSavingTextView;

    /**
     * Container of the per-channel rows; hidden on devices below API 26.
     */
    @ViewById(R.id.channelSettingsConstraintLayout)
    public ConstraintLayout channelSettingsView;

    /**
     * Called from the generated init_ after context is set. context must be an Activity and its
     * application a DotSensCarApplication, or the casts throw; holder is injected through the
     * application's component.
     */
    public void onInjectDependencies() {

        activity = (Activity) context;
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);

    }

    @AfterViews
    public void onViewsReady() {

        // Runs only after the generated subclass has bound every view field, so no label is null
        // inside loadData.
        loadData();

    }

    /**
     * Each setter reads system state fresh, so calling this again, as onResume does, refreshes the
     * whole screen.
     */
    public void loadData() {

        setNotificationAllowedStatusTextView();
        setFcmTokenStatusTextView();

        // Notification channels exist from API 26, so the channel queries are made only there.
        if (Build.VERSION.SDK_INT >= 26) {

            // Each setter runs once per channel id; the id decides which row is written.
            setChannelNotifAllowedTextView(this.context.getString(R.string.important_notification_channel_id));
            setChannelNotifAllowedTextView(this.context.getString(R.string.notification_channel_id));

            setChannelDoNotDisturbStatus(this.context.getString(R.string.important_notification_channel_id));
            setChannelDoNotDisturbStatus(this.context.getString(R.string.notification_channel_id));

            setChannelVolumeTextView(this.context.getString(R.string.important_notification_channel_id));
            setChannelVolumeTextView(this.context.getString(R.string.notification_channel_id));

            getChannelSound(this.context.getString(R.string.important_notification_channel_id));
            getChannelSound(this.context.getString(R.string.notification_channel_id));

        }else{
            // Below API 26 the channel section is hidden instead of filled.
            channelSettingsView.setVisibility(View.GONE);
        }

        setPowerSavingstatusTextView();

    }

    public void setNotificationAllowedStatusTextView() {
        // NotificationManager.areNotificationsEnabled exists only from API 24, so older devices
        // use the compat helper; both branches set the switch and the label the same way.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //Rules for notifications enabled status
        if (Build.VERSION.SDK_INT < 24) {

            // The switch mirrors the current setting; tapping it does not change the setting
            // itself but opens the system settings screen.
            switchNotificationsEnabled.setChecked(NotificationManagerCompat.from(context).areNotificationsEnabled());

            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {

                notificationsStatusTextView.setText(context.getResources().getString(R.string.push_fcm_notifications) + " " +
                        context.getResources().getString(R.string.push_fcm_enabled));

                notificationsStatusTextView.setTextColor(context.getResources().getColor(R.color.green));

            } else {

                notificationsStatusTextView.setText(context.getResources().getString(R.string.push_fcm_notifications) + " " +
                        context.getResources().getString(R.string.push_fcm_disabled));

                notificationsStatusTextView.setTextColor(context.getResources().getColor(R.color.red));

            }

        }else{
            switchNotificationsEnabled.setChecked(notificationManager.areNotificationsEnabled());

            if (notificationManager.areNotificationsEnabled()) {

                notificationsStatusTextView.setText(context.getResources().getString(R.string.push_fcm_notifications) + " " +
                        context.getResources().getString(R.string.push_fcm_enabled));

                notificationsStatusTextView.setTextColor(context.getResources().getColor(R.color.green));

            } else {

                notificationsStatusTextView.setText(context.getResources().getString(R.string.push_fcm_notifications) + " " +
                        context.getResources().getString(R.string.push_fcm_disabled));

                notificationsStatusTextView.setTextColor(context.getResources().getColor(R.color.red));

            }
        }

        // Set again on every loadData; setOnClickListener replaces the previous listener, so only
        // one is attached.
        switchNotificationsEnabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent notificationIntent = new Intent();

                // Each API range needs a different intent: from 26 the platform package extra,
                // from 21 to 25 the app_package and app_uid extras, and earlier only the app
                // details screen addressed by a package: URI.
                if (Build.VERSION.SDK_INT >= 26) {
                    notificationIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    // Provide the package name in the calling Intent
                    notificationIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());

                }else if(Build.VERSION.SDK_INT >= 21){

                    notificationIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    notificationIntent.putExtra("app_package", context.getPackageName());
                    notificationIntent.putExtra("app_uid", context.getApplicationInfo().uid);

                } else {
                    notificationIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    notificationIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    notificationIntent.setData(Uri.parse("package:" + context.getPackageName()));

                }

                // context is the activity, so starting the settings screen needs no new-task flag.
                context.startActivity(notificationIntent);


            }
        });

    }

    public void setFcmTokenStatusTextView() {

        // Only presence is checked: a null or empty token shows the error text in red, and any
        // other string shows the OK text in green.
        String fcmToken = DotSensCarApplication_.getInstance().appInformation.getFCM();

        if (fcmToken == null || fcmToken.isEmpty()) {

            fcmTokenTextView.setText(context.getResources().getString(R.string.push_fcm_token_error));
            fcmTokenTextView.setTextColor(context.getResources().getColor(R.color.red));

        } else {

            fcmTokenTextView.setText(context.getResources().getString(R.string.push_fcm_token_ok));
            fcmTokenTextView.setTextColor(context.getResources().getColor(R.color.green));

        }

    }

    /**
     * Shows enabled in green only when isChannelBlocked returns true; a missing channel or a lower
     * importance shows disabled in red.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setChannelNotifAllowedTextView(String channelID) {

        if (channelID.equals(this.context.getString(R.string.important_notification_channel_id))) {


            if (isChannelBlocked(channelID)) {

                alarmsChannelNotifAllowed.setText(context.getResources().getString(R.string.push_fcm_enabled));
                alarmsChannelNotifAllowed.setTextColor(context.getResources().getColor(R.color.green));

            } else {

                alarmsChannelNotifAllowed.setText(context.getResources().getString(R.string.push_fcm_disabled));
                alarmsChannelNotifAllowed.setTextColor(context.getResources().getColor(R.color.red));


            }

        }else if(channelID.equals(this.context.getString(R.string.notification_channel_id))){

            if (isChannelBlocked(channelID)) {

                notificationsChannelNotifAllowed.setText(context.getResources().getString(R.string.push_fcm_enabled));
                notificationsChannelNotifAllowed.setTextColor(context.getResources().getColor(R.color.green));

            } else {

                notificationsChannelNotifAllowed.setText(context.getResources().getString(R.string.push_fcm_disabled));
                notificationsChannelNotifAllowed.setTextColor(context.getResources().getColor(R.color.red));

            }

        }



    }

    // True only when the channel exists and has high importance
    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean isChannelBlocked(String channelId) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager.getNotificationChannel(channelId);

        if(channel != null) {
            return (channel.getImportance() == NotificationManagerCompat.IMPORTANCE_HIGH);
        }else{
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void getChannelSound(String channelID){

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelID);
        // A missing channel or a channel without sound returns here, before the URI is read.
        if (notificationChannel == null || notificationChannel.getSound() == null) {
            return;
        }
        Uri defaultSoundUri = notificationChannel.getSound();

        File file = new File(defaultSoundUri.getPath());

    }

    /**
     * Shows yes in green when the channel exists and may bypass Do Not Disturb, otherwise no in
     * red.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setChannelDoNotDisturbStatus(String channelID) {

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (channelID.equals(this.context.getString(R.string.important_notification_channel_id))) {

            // The null check short-circuits, so canBypassDnd is called only on a channel that
            // exists.
            if (notificationManager.getNotificationChannel(channelID) != null && notificationManager.getNotificationChannel(channelID).canBypassDnd()) {

                alarmsDoNotDisturbStatus.setText(context.getResources().getString(R.string.unassign_yes));
                alarmsDoNotDisturbStatus.setTextColor(context.getResources().getColor(R.color.green));

            } else {

                alarmsDoNotDisturbStatus.setText(context.getResources().getString(R.string.unassign_no));
                alarmsDoNotDisturbStatus.setTextColor(context.getResources().getColor(R.color.red));


            }

        }else if(channelID.equals(this.context.getString(R.string.notification_channel_id))) {

            if (notificationManager.getNotificationChannel(channelID) != null && notificationManager.getNotificationChannel(channelID).canBypassDnd()) {

                notificationsDoNotDisturbStatus.setText(context.getResources().getString(R.string.unassign_yes));
                notificationsDoNotDisturbStatus.setTextColor(context.getResources().getColor(R.color.green));

            } else {

                notificationsDoNotDisturbStatus.setText(context.getResources().getString(R.string.unassign_no));
                notificationsDoNotDisturbStatus.setTextColor(context.getResources().getColor(R.color.red));


            }

        }

    }

    /**
     * Called from loadData and, every 500 ms after a volume key press, from the activity's polling
     * task on the UI thread.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setChannelVolumeTextView(String channelID) {

        if (channelID.equals(this.context.getString(R.string.important_notification_channel_id))) {

            AudioManager audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
            // Both channel rows read STREAM_NOTIFICATION, so both labels show the same stream's
            // percentage.
            int currentAlarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            int alarmMaxval = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);

            // Integer division happens before the float conversion: a current volume of 5 with a
            // max of 7 gives 500 / 7 = 71, shown as 71.0%.
            float CurrentVolumePercent = (currentAlarmVolume*100)/alarmMaxval;

            alarmsChannelVolume.setText(CurrentVolumePercent+"%");

        }else if(channelID.equals(this.context.getString(R.string.notification_channel_id))){

            AudioManager audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
            int currentAlarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            int alarmMaxval = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);

            float CurrentVolumePercent = (currentAlarmVolume*100)/alarmMaxval;

            notificationsChannelVolume.setText(CurrentVolumePercent+"%");

        }

    }

    public void setPowerSavingstatusTextView(){

        // isIgnoringBatteryOptimizations needs API 23, so on older devices the flag stays false.
        PowerManager pm = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        boolean isIgnoringBatteryOptimizations=false;

        if (Build.VERSION.SDK_INT >= 23){
            /*Android api 23 is one of the necessary conditions for this call.*/

            isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(this.context.getPackageName());

        }

        // A helper result of NOT_WHITE_LISTED shows power saving enabled in red, whatever the
        // PowerManager flag says.
        if(PowerSaveHelper.getIfAppIsWhiteListedFromBatteryOptimizations(this.context,this.context.getPackageName()).equals(PowerSaveHelper.WhiteListedInBatteryOptimizations.NOT_WHITE_LISTED)){

            powerSavingTextView.setText(this.context.getResources().getString(R.string.push_fcm_enabled));
            powerSavingTextView.setTextColor(this.context.getResources().getColor(R.color.red));

        }else{

            // Otherwise green disabled also needs the PowerManager exemption; below API 23 the
            // flag is false, so this ends in red enabled.
            if(pm!=null && isIgnoringBatteryOptimizations) {

                powerSavingTextView.setText(this.context.getResources().getString(R.string.push_fcm_disabled));
                powerSavingTextView.setTextColor(this.context.getResources().getColor(R.color.green));

            } else {

                powerSavingTextView.setText(this.context.getResources().getString(R.string.push_fcm_enabled));
                powerSavingTextView.setTextColor(this.context.getResources().getColor(R.color.red));

            }

        }

    }

    /**
     * Read by the activity to set its content view through data binding.
     */
    public int getViewId() {
        return viewId;
    }


}
