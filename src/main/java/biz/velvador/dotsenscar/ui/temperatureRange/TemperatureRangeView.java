/*
 * Shows the layout the view model names, binds the view model to it and makes the toolbar's up
 * arrow finish the activity. viewModel must be set before onCreate.
 */
package biz.velvador.dotsenscar.ui.temperatureRange;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.databinding.ActivityCarTemperaturesSettingsBinding;

public class TemperatureRangeView extends AppCompatActivity {

    public ITemperatureRangeView viewModel;
    public CoordinatorLayout parentView;
    private ActivityCarTemperaturesSettingsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is set by TemperatureRangeView_ before this runs; setting the content view lets
        // the view model find its views.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
        setUptoolbar(mBinding.toolbar);
    }

    /**
     * setSupportActionBar must come first, or getSupportActionBar has no toolbar to return here.
     */
    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
