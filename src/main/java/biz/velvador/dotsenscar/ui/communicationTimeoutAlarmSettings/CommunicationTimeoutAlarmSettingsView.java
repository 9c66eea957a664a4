/*
 * Activity that shows a data-bound layout for a communication-timeout alarm view model and ties
 * the model's event-bus watching to the time the screen is visible. The viewModel field must be
 * set before onCreate, because onCreate asks it for the layout id and binds it as the layout's
 * data.
 */
package biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityCommunicationTimeoutAlarmBinding;

public class CommunicationTimeoutAlarmSettingsView extends AppCompatActivity {

    public ICommunicationTimeoutAlarmSettingsViewModel viewModel;
    private ActivityCommunicationTimeoutAlarmBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);

        setUptoolbar(mBinding.toolbar);

        if (Build.VERSION.SDK_INT >= 21) {
            View decor = getWindow().getDecorView();
            // Clears the light-status-bar flag so the status bar draws light icons.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binding in onStart and unbinding in onStop keeps a single watcher active only while the
        // screen is visible.
        viewModel.bindEventBusWatcher();
        setUptoolbar(mBinding.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.unbindEventBusWatcher();
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.set_voltage_activity_title);
        // The navigation arrow just finishes this activity.
        toolbar.setNavigationOnClickListener(view -> finish());
    }
}
