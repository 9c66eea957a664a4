/*
 * Receives Firebase Cloud Messaging data messages and turns them into event-bus results, device
 * wake-ups and system notifications. onMessageReceived takes an alert type from the
 * notificationType or alarmType entry and drops the message unless fcmValidator accepts that type.
 * For notificationType messages it posts a Result to the injected EventBus, and when a title and a
 * description or body are present it shows a notification. The alert type picks both the raw sound
 * resource, through getSound, and the notification channel, through getCaNotificationChannel.
 * onCreate must inject eventBus before any message arrives, new tokens are stored through the
 * application singleton, and failures are recorded to Crashlytics instead of being thrown.
 */
package biz.velvador.dotsenscar.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.service.MyWorker;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.login.LoginView_;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

import javax.inject.Inject;

public class FcmMessagingService extends FirebaseMessagingService {

    public static final String TAG = "Dotsens FCM";
    public static final String CAR_ASSISTANT_CHANNEL_DESC = "CAR ASSISTANT FCM";

    /**
     * Payload posted on the event bus for notificationType messages; status is true only when the
     * status entry equals "success" exactly, and type is copied as sent, so it may be null.
     */
    public static class Result {
        public boolean status;
        public String type;
    }

    /**
     * Filled in by the Dagger members injector during onCreate, and null until then.
     */
    @Inject
    public EventBus eventBus;
    /**
     * Keys read from the message's data map; description is preferred over body when both are
     * present.
     */
    public static final String TITLE_KEY = "title";
    public static final String BODY_KEY = "body";
    public static final String NOTIFICATION_ID_KEY = "notificationId";
    public static final String DESCRIPTION_KEY = "description";
    public static final String KEY_STATUS = "status";
    public static final String KEY_TYPE = "type";
    public static final String KEY_NOTIFICATION_TYPE = "notificationType";
    public static final String KEY_ALARM_TYPE = "alarmType";

    @Override
    public void onCreate() {
        // The base service is set up first, then the application's component injects eventBus,
        // which onMessageReceived needs for notificationType messages.
        super.onCreate();
        ((DotSensCarApplication) getApplicationContext()).component().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.e("FCM", "test" + remoteMessage.getData().toString());
            // An empty data map is ignored, and only data entries are read, never the notification
            // payload.
            if (remoteMessage.getData().size() > 0) {
                String sound;
                // notificationType wins over alarmType when both are present; a message with
                // neither is dropped without any notification.
                if (remoteMessage.getData().containsKey(KEY_NOTIFICATION_TYPE)) {
                    sound = remoteMessage.getData().get(KEY_NOTIFICATION_TYPE);

                } else if (remoteMessage.getData().containsKey(KEY_ALARM_TYPE)) {
                    sound = remoteMessage.getData().get(KEY_ALARM_TYPE);
                } else {
                    return;
                }

                // The type is checked before anything is sent or shown: "base.shock" passes, while
                // an unknown "foo.bar" is recorded to Crashlytics and the message is dropped.
                if (!fcmValidator.isFcmValidType(sound)) {
                    Exception omijanieFcm = new Exception("NOT VALID FCM: sound is null");
                    FirebaseCrashlytics.getInstance().recordException(omijanieFcm);
                    return;
                }

                // Only notificationType messages reach the event bus, and only when a status entry
                // exists, but the device is woken either way; for example status "failure" with
                // type "x" posts a Result with status false and type "x".
                if (remoteMessage.getData().containsKey(KEY_NOTIFICATION_TYPE)) {
                    Result result = new Result();
                    String resultStatus = remoteMessage.getData().get(KEY_STATUS);
                    result.type = remoteMessage.getData().get(KEY_TYPE);
                    if (resultStatus != null) {
                        result.status = resultStatus.equals("success");
                        eventBus.send(result);
                    }
                    wakeUpDevice();
                }

                if (remoteMessage.getData() != null) {
                    // A notification needs a title plus a description or body; when both this
                    // block and the one above run, wakeUpDevice is called twice.
                    if (remoteMessage.getData().containsKey(TITLE_KEY)
                            && (remoteMessage.getData().containsKey(DESCRIPTION_KEY) || remoteMessage.getData().containsKey(BODY_KEY))) {
                        String description;
                        if (remoteMessage.getData().containsKey(DESCRIPTION_KEY))
                            description = remoteMessage.getData().get(DESCRIPTION_KEY);
                        else description = remoteMessage.getData().get(BODY_KEY);

                        // Without a notificationId entry, the tap intent gets no id extra.
                        if (remoteMessage.getData().containsKey(NOTIFICATION_ID_KEY))
                            showNotification(remoteMessage.getData().get(TITLE_KEY), description, remoteMessage.getData().get(NOTIFICATION_ID_KEY), sound);
                        else
                            showNotification(remoteMessage.getData().get(TITLE_KEY), description, null, sound);

                        wakeUpDevice();
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onNewToken(String s) {
        // The new token is handed to appInformation on the application singleton; a failure there
        // is only recorded.
        super.onNewToken(s);
        try {
            Log.d("Dotsens FCM", "FCM NEW_TOKEN: " + s);
            DotSensCarApplication_.getInstance().appInformation.setFCM(s);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Turns the screen on by taking a full wake lock with ACQUIRE_CAUSES_WAKEUP; the 15000 ms
     * timeout releases it on its own after 15 seconds, so no release call is needed.
     */
    public void wakeUpDevice() {
        try {
            PowerManager pm = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
            if (pm != null) {
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, getPackageName() + "WakeUp");
                wl.acquire(15000);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Enqueues a single run of MyWorker through WorkManager's default instance.
     */
    private void scheduleJob() {
        OneTimeWorkRequest oneTimeWorkRequest =  new OneTimeWorkRequest.Builder(MyWorker.class).build();
        WorkManager.getInstance().beginWith(oneTimeWorkRequest).enqueue();

    }

    /**
     * Builds and posts one notification whose tap opens LoginView_ with the optional numeric id as
     * an extra, using the alert type to choose both the sound and the channel.
     */
    private void showNotification(String title, String descripcion, String notificationId, String sound) {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The URI ends in the numeric raw resource id returned by getSound, not a file name.
            Uri soundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/" + getSound(sound));
            String channelID = getCaNotificationChannel(sound);
            Intent notificationIntent;
            notificationIntent = new Intent(this, LoginView_.class);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Integer.valueOf throws NumberFormatException for a non-numeric id such as "abc"; the
            // catch below records it, and no notification is posted.
            if (notificationId != null)
                notificationIntent.putExtra("Dotsens.Chains.Notification.Id", Integer.valueOf(notificationId));

            // The same random value serves as the PendingIntent request code and the notification
            // id, so each message gets its own notification and its own intent extras instead of
            // replacing the previous one.
            int rand = new Random().nextInt();
            PendingIntent resultPending = PendingIntent.getActivity(this, rand, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            if (notificationManager != null) {
                // These null checks only record the missing value to Crashlytics; the notification
                // is still built and posted.
                if (soundUri == null) {
                    Exception omijanieFcm = new Exception("showNotification: sound is null");
                    FirebaseCrashlytics.getInstance().recordException(omijanieFcm);
                }

                if (title == null) {
                    Exception omijanieFcm = new Exception("ShowNotification: title is null");
                    FirebaseCrashlytics.getInstance().recordException(omijanieFcm);
                }

                if (descripcion == null) {
                    Exception omijanieFcm = new Exception("ShowNotification: descripcion is null");
                    FirebaseCrashlytics.getInstance().recordException(omijanieFcm);
                }


                if (resultPending == null) {
                    Exception omijanieFcm = new Exception("ShowNotification: resultPending is null");
                    FirebaseCrashlytics.getInstance().recordException(omijanieFcm);
                }

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelID);
                notificationBuilder.setAutoCancel(true).setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(descripcion)
                        .setContentIntent(resultPending)
                        .setVibrate(new long[]{100, 1000, 100, 1000, 100, 1000})
                        .setSound(soundUri, AudioManager.STREAM_NOTIFICATION);

                notificationManager.notify(rand, notificationBuilder.build());
            } else {
                Exception omijanieFcm = new Exception("ShowNotification: notificationManager null");
                FirebaseCrashlytics.getInstance().recordException(omijanieFcm);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sabotage, din2, ignition theft, towing and timeout alerts go to the important channel; every
     * other type, including disable_ignition_status, uses the default channel.
     */
    private String getCaNotificationChannel(String sound) {
        switch (sound) {
            case "base.sabotage":
                return getString(R.string.important_notification_channel_id);
            case "base.din2":
                return getString(R.string.important_notification_channel_id);
            case "theft.ignition":
                return getString(R.string.important_notification_channel_id);
            case "base.towing":
                return getString(R.string.important_notification_channel_id);
            case "time.timeout":
                return getString(R.string.important_notification_channel_id);
        }
        return getString(R.string.notification_channel_id);
    }

    /**
     * Maps types to channels exactly as getCaNotificationChannel does.
     */
    private String getKiaNotificationChannel(String sound) {
        switch (sound) {
            case "base.sabotage":
                return getString(R.string.important_notification_channel_id);
            case "base.din2":
                return getString(R.string.important_notification_channel_id);
            case "theft.ignition":
                return getString(R.string.important_notification_channel_id);
            case "base.towing":
                return getString(R.string.important_notification_channel_id);
            case "time.timeout":
                return getString(R.string.important_notification_channel_id);
        }
        return getString(R.string.notification_channel_id);
    }

    /**
     * The six listed alert types, such as "theft.ignition", get powiad_czerwone_loop, and any
     * other type, such as "base.shock", gets powiad_zolte; a null type makes the switch throw
     * NullPointerException.
     */
    private int getSound(String soundFcm) {
        switch (soundFcm) {
            case "base.sabotage":
                return R.raw.powiad_czerwone_loop;
            case "base.din2":
                return R.raw.powiad_czerwone_loop;
            case "disable_ignition_status":
                return R.raw.powiad_czerwone_loop;
            case "theft.ignition":
                return R.raw.powiad_czerwone_loop;
            case "base.towing":
                return R.raw.powiad_czerwone_loop;
            case "time.timeout":
                return R.raw.powiad_czerwone_loop;
        }
        return R.raw.powiad_zolte;
    }
}
