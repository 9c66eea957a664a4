/*
 * Shows the confirmation screen after a device is added. It binds its layout through data binding
 * to a view model that a subclass must assign before onCreate runs. Back navigation always returns
 * to the main screen.
 */
package biz.velvador.dotsenscar.ui.addCarSuccess;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityAddCarSuccessBinding;
import biz.velvador.dotsenscar.ui.main.MainView_;

public class AddCarSuccessView extends AppCompatActivity
{

    /**
     * Read in onCreate to pick the layout and to bind it, so it must be non-null by then.
     */
    public IAddCarSuccessViewModel viewModel;
    private ActivityAddCarSuccessBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
        setUptoolbar(mBinding.toolbar);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Reapplies the toolbar on each start, not only on creation.
        setUptoolbar(mBinding.toolbar);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    public void setUptoolbar(Toolbar toolbar)
    {
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just been given a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.add_device_success);
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called. FLAG_ACTIVITY_CLEAR_TOP removes this screen and any
        // others above MainView_ when MainView_ is already in the task.
        Intent intent = new Intent(this, MainView_.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
