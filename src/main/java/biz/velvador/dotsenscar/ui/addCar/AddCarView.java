/*
 * Add-car activity that inflates the view model's layout through data binding, binds the view
 * model as the layout's data, and sets up a toolbar whose back arrow closes the screen. The view
 * model's event bus watcher is active only between onStart and onStop.
 */
package biz.velvador.dotsenscar.ui.addCar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.databinding.ActivityAddCarBinding;

public class AddCarView extends AppCompatActivity {

    public IAddCarViewModel viewModel;
    private ActivityAddCarBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is set by AddCarView_ before this runs; setting the content view lets the view
        // model find its views.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
        setUptoolbar(mBinding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.bindEventBusWatcher();
    }

    @Override
    protected void onStop() {
        // Unbinds before super.onStop, the reverse of binding after super.onStart.
        viewModel.unbindEventBusWatcher();
        super.onStop();
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // finish returns to whichever screen started this one.
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
