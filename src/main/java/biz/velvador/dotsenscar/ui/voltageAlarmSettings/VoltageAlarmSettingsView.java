/*
 * Activity for the voltage alarm settings screen: it inflates the layout its view model names,
 * binds that view model into the layout as data, and sets up the toolbar. The viewModel field must
 * be assigned before onCreate runs, because both the layout id and the bound data come from it.
 * The view model's event-bus watcher is bound in onStart and unbound in onStop, so bus results
 * reach it only while the screen is started.
 */
package biz.velvador.dotsenscar.ui.voltageAlarmSettings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityVoltageAlarmBinding;

public class VoltageAlarmSettingsView extends AppCompatActivity {
    public IVoltageAlarmSettingsViewModel viewModel;
    private ActivityVoltageAlarmBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
        setUptoolbar(mBinding.toolbar);
        if(Build.VERSION.SDK_INT >= 21) {
            // Clears only the light-status-bar bit and keeps every other visibility flag, so
            // status bar icons are drawn light.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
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

        toolbar.setNavigationOnClickListener((View view) -> {
            finish();
        });
    }
}
