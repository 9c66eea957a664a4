/*
 * Change-password screen. It inflates the view model's layout through data binding, gives the view
 * model to the included content, and sets up a toolbar whose up arrow finishes the activity. The
 * event-bus watcher is bound in onStart and released in onStop, so account events reach the view
 * model only while the screen is visible.
 */
package biz.velvador.dotsenscar.ui.changePassword;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityChangePasswordBinding;

public class ChangePasswordView extends AppCompatActivity {

    public IChangePasswordViewModel viewModel;
    private ActivityChangePasswordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModel must already be set here; the subclass assigns it in init_ before calling this
        // onCreate.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.includeContentChangePassword.setData(viewModel);

        setUptoolbar(mBinding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.bindEventBusWatcher();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.unbindEventBusWatcher();
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);

        // Safe to dereference because setSupportActionBar was just given a toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setTitle(getString(R.string.profile_change_password));

        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }
}
