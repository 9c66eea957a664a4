/*
 * Activity for the forgot-account screen: it inflates the layout id supplied by its view model
 * through data binding, hands the view model to the included content layout, and keeps the view
 * model's event-bus subscription alive only between onStart and onStop. The viewModel field must
 * be assigned before onCreate runs; ForgotAccountView_ does this in its init_.
 */
package biz.velvador.dotsenscar.ui.forgotAccount;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.databinding.ActivityForgotAccountBinding;

public class ForgotAccountView extends AppCompatActivity {
    private final int REQUEST_CODE_ASK_PERMISSIONS_SMS = 123;
    public IForgotAccountViewModel viewModel;
    private ActivityForgotAccountBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.includeContentForgotAccount.setData(viewModel);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clears only the light-status-bar bit and keeps every other visibility flag, so
            // status bar icons draw light.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setUptoolbar(mBinding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.bindEventBusWatcher();
    }

    @Override
    protected void onStop() {
        viewModel.unbindEventBusWatcher();
        super.onStop();
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
