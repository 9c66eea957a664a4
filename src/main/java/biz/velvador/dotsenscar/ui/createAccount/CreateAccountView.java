/*
 * Activity for the account-creation screen. It inflates the layout id supplied by its view model
 * through data binding, hands the view model to the included content layout, and makes the
 * toolbar's up arrow close the screen. viewModel is never assigned here, so it must be set before
 * onCreate runs, as the generated subclass does. The view model's event-bus watcher is bound in
 * onStart and unbound in onStop.
 */
package biz.velvador.dotsenscar.ui.createAccount;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.databinding.ActivityCreateAccountBinding;

public class CreateAccountView extends AppCompatActivity {


    public ICreateAccountViewModel viewModel;
    private ActivityCreateAccountBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.includeContentCreateAccount.setData(viewModel);

        // Masking with the inverted flag keeps every other current visibility flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // clear the light status bar flag
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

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
        // Unbinding comes before super.onStop, the reverse of onStart, where binding follows
        // super.onStart.
        viewModel.unbindEventBusWatcher();
        super.onStop();
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above is what makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> this.finish());
    }
}
