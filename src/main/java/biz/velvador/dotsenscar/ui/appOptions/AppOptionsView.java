/*
 * Activity that hosts the app options screen: on creation it inflates the layout whose id the view
 * model supplies, binds it, and sets up a toolbar whose back arrow closes the activity. It never
 * assigns viewModel itself, so a subclass or caller must set it before onCreate runs. onDestroy
 * asks the view model to drop its button subscriptions.
 */
package biz.velvador.dotsenscar.ui.appOptions;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityAppSettingsBinding;

public class AppOptionsView extends AppCompatActivity {

    public IAppOptionsViewModel viewModel;
    private ActivityAppSettingsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        setUptoolbar(mBinding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.unsubcribeButtons();
    }

    public void setUptoolbar(Toolbar toolbar){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.profile_change_password));
        toolbar.setNavigationOnClickListener(view -> finish());
    }
}
