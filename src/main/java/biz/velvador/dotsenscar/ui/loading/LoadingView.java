/*
 * Loading-screen activity that inflates a layout chosen by its view model, binds that view model
 * into it, builds the app model from resources, registers notification channels and fetches the
 * current event's marker images when they are not stored yet. The viewModel field is never
 * assigned here, yet onCreate reads it at once, so a subclass must set it before calling
 * super.onCreate; LoadingView_ does this in init_. onStart and onStop pair the event bus binding
 * with its release across each visible period. Image fetches run asynchronously through Glide and
 * save their results through ImageUtils.
 */
package biz.velvador.dotsenscar.ui.loading;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityLoadingBinding;
import biz.velvador.dotsenscar.helpers.EventsTime;
import biz.velvador.dotsenscar.helpers.ImageUtils;
import biz.velvador.dotsenscar.model.AppModel;
import biz.velvador.dotsenscar.model.resources.ResourceHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Calendar;

public class LoadingView extends AppCompatActivity {

    /**
     * Must be non-null before onCreate runs, because the first use comes straight after
     * super.onCreate; it is public so the subclass can assign it.
     */
    public ILoadingViewModel viewModel;

    private ActivityLoadingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout whose id the view model returns, installs it as the
        // content view and returns the generated binding for that layout.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        // contentLoading is the included layout's binding; giving it the view model lets the
        // layout observe the loaded flag and progress text fields.
        mBinding.contentLoading.setData(viewModel);

        ResourceHandler resourceHandler = new ResourceHandler(getResources());
        new AppModel(resourceHandler);

        // Runs on every onCreate; re-creating a channel with an existing id does not change its
        // sound, vibration or importance on Android, so later edits to those settings reach only
        // fresh installs or deleted channels.
        createCaChannelNotification();
        createCaImportantChannelNotification();

        // setEvent fills the static EventsTime.event, which must be non-null here because equals
        // is called on it; the default value means no event is active and nothing is downloaded.
        EventsTime.setEvent();
        if(!EventsTime.event.equals(EventsTime.EVENT_DEFAULT_VALUE))
        {
            // Download this year's event marker pins that are not cached yet
            if(!ImageUtils.pinImageDownloaded(EventsTime.event, Calendar.getInstance().get(Calendar.YEAR), "stop"))
                downloadMarkerEventGraphic(EventsTime.event, Calendar.getInstance().get(Calendar.YEAR), "stop");
            // The stop and go pins are checked separately, so one can be fetched while the other
            // is already stored. The year comes from the device's local calendar on each call.
            if(!ImageUtils.pinImageDownloaded(EventsTime.event, Calendar.getInstance().get(Calendar.YEAR), "go"))
                downloadMarkerEventGraphic(EventsTime.event, Calendar.getInstance().get(Calendar.YEAR), "go");
        }
    }


    /**
     * Builds the name eventName_type_year, for example event "e", type "go", year Y gives
     * "e_go_Y", loads that PNG from the fixed asset URL, and saves the decoded bitmap under the
     * same name. The call returns at once; the save happens later in the callback.
     */
    public void downloadMarkerEventGraphic(String eventName, int year, String type)
    {
        // Used for both width and height, so the marker is requested as a square of this many
        // pixels.
        final int size = ImageUtils.getDensityForMarker(this);
        final String imgName = eventName + "_" + type + "_" + year;
        // Inside the anonymous CustomTarget, this refers to the target, so the activity is
        // captured here for the save call.
        final LoadingView context = this;

        // Glide.with(this) ties the request to the activity lifecycle: if the activity is
        // destroyed before the image arrives, the request is cleared and no save happens.
        Glide
                .with(this)
                .asBitmap()
                .load("https://assets.example/kia-assist-app-icons/" + imgName + ".png")
                .into(new CustomTarget<Bitmap>(size, size) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide delivers this callback on the main thread, so the save runs there.
                        ImageUtils.saveImage(context,resource, imgName);
                    }

                    // Nothing else holds the bitmap, so there is nothing to release. A failed load
                    // saves nothing, so the next onCreate finds the pin missing and requests it
                    // again.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each return to the foreground, so starting the service and saving the session
        // string also repeat each time; onStop undoes only the bus binding.
        viewModel.bindEventBus();
        viewModel.startDotsensService();
        viewModel.saveSessionString();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the intent that first launched the activity
        // rather than the newest one.
        setIntent(intent);
    }

    @Override
    protected void onStop() {
        // Unbinding before super.onStop mirrors onStart, which binds after super.onStart.
        viewModel.unbindEventBus();
        super.onStop();
    }

    /**
     * Notification channels exist only from API 26, so older devices skip this and get no channel.
     * The sound URI ends in the integer resource id of ca_default, not its file name.
     */
    public void createCaChannelNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/" + R.raw.ca_default);

            final String id = getString(R.string.notification_channel_id);
            final  CharSequence name = getString(R.string.notification_channel_name);
            final String description = "CAR ASSISTANT FCM";
            final NotificationManager notificationManager = getSystemService(NotificationManager.class);

            final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            final NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setBypassDnd(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setSound(sound,audioAttributes);
            mChannel.enableVibration(true);
            // Alternates wait and vibrate durations in milliseconds: wait 100, vibrate 1000, three
            // times, 3300 ms in all.
            mChannel.setVibrationPattern(new long[]{100, 1000, 100, 1000, 100, 1000});

            // Nothing is registered if the service lookup returns null.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * Same settings as createCaChannelNotification except for the important channel id and name
     * and the ca_warning sound.
     */
    public void createCaImportantChannelNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/" + R.raw.ca_warning);

            final String id = getString(R.string.important_notification_channel_id);
            final  CharSequence name = getString(R.string.important_notification_channel_name);
            final String description = "CAR ASSISTANT FCM";
            final NotificationManager notificationManager = getSystemService(NotificationManager.class);
            final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            final NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setBypassDnd(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setSound(sound,audioAttributes);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 1000, 100, 1000, 100, 1000});

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * Builds the same id, name, sound and settings as createCaChannelNotification, so after that
     * one has run, calling this leaves the registered channel unchanged.
     */
    public void createKiaChannelNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/" + R.raw.ca_default);

            final String id = getString(R.string.notification_channel_id);
            final  CharSequence name = getString(R.string.notification_channel_name);
            final String description = "CAR ASSISTANT FCM";
            final NotificationManager notificationManager = getSystemService(NotificationManager.class);

            final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            final NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setBypassDnd(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setSound(sound,audioAttributes);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 1000, 100, 1000, 100, 1000});

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * Matches createCaImportantChannelNotification in id and every setting, so it registers the
     * same channel.
     */
    public void createKiaImportantChannelNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/" + R.raw.ca_warning);

            final String id = getString(R.string.important_notification_channel_id);
            final  CharSequence name = getString(R.string.important_notification_channel_name);
            final String description = "CAR ASSISTANT FCM";
            final NotificationManager notificationManager = getSystemService(NotificationManager.class);
            final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            final NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setBypassDnd(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setSound(sound,audioAttributes);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 1000, 100, 1000, 100, 1000});

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }
}
