/*
 * Hosts the settings screen whose labels the view model fills when the layout is set and again on
 * each resume. The first key press starts a single scheduled task that every 500 ms posts
 * updateVolumeTextViews to the UI thread; onStop cancels it, onStart reschedules it only if it was
 * cancelled, and onDestroy shuts the scheduler down.
 */
package biz.velvador.dotsenscar.ui.appSystemConfig;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityAppSystemConfigBinding;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@EActivity()
public class AppSystemConfigView extends AppCompatActivity {

    @Bean(AppSystemConfigViewModel.class)
    public IAppSystemConfigViewModel viewModel;

    private ActivityAppSystemConfigBinding mBinding;
    ScheduledExecutorService scheduledExecutorService;
    /**
     * Null until the first key press; its cancelled state tells onStart whether to reschedule.
     */
    private ScheduledFuture<?> volumeTask;
    /**
     * Last key seen by onKeyDown; the labels refresh only while it is a volume key.
     */
    int keyCodeVolume;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModel is already set by the generated subclass before this runs; setting the content
        // view triggers the view model's first loadData.
        this.mBinding = DataBindingUtil.setContentView(this,viewModel.getViewId());
        setUptoolbar(this.mBinding.toolbar);
        // Volume keys adjust the notification stream, the one both volume labels read.
        setVolumeControlStream(AudioManager.STREAM_NOTIFICATION);

        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (volumeTask != null && volumeTask.isCancelled()) {
            volumeTask = scheduledExecutorService.scheduleAtFixedRate(() -> runOnUiThread(this::updateVolumeTextViews),0,500, TimeUnit.MILLISECONDS);
        }


    }


    @Override
    protected void onResume() {
        super.onResume();

        viewModel.loadData();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (volumeTask != null) {
            // The cancelled task stays in the field so onStart can detect it and schedule a new
            // one.
            volumeTask.cancel(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scheduledExecutorService.shutdownNow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        keyCodeVolume = keyCode;
        // Started once; later presses only update keyCodeVolume.
        if (volumeTask == null) {
            volumeTask = scheduledExecutorService.scheduleAtFixedRate(() -> runOnUiThread(this::updateVolumeTextViews),0,500, TimeUnit.MILLISECONDS);
        }

        // Returning the superclass result leaves the key's default handling in place.
        return super.onKeyDown(keyCode, event);

    }

    public void updateVolumeTextViews(){

        if(keyCodeVolume == KeyEvent.KEYCODE_VOLUME_DOWN || keyCodeVolume == KeyEvent.KEYCODE_VOLUME_UP){

            viewModel.setChannelVolumeTextView(this.getString(R.string.important_notification_channel_id));
            viewModel.setChannelVolumeTextView(this.getString(R.string.notification_channel_id));


        }

    }

    public void setUptoolbar(Toolbar mToolbar) {

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setTitle(this.getString(R.string.profile_change_password));
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

}
