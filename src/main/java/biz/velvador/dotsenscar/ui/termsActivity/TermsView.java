/*
 * Hosts the terms screen. onCreate inflates the layout through data binding, hands the view model
 * to the included content, binds its buttons and, when launched with extras, switches it into
 * regulation-update mode. onResume and onPause attach and detach the view model's event-bus
 * watcher, so it listens only while the screen is in the foreground.
 */
package biz.velvador.dotsenscar.ui.termsActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityTermsBinding;

public class TermsView extends AppCompatActivity {
    public ITermsViewModel viewModel;
    private ActivityTermsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        // viewModel must already be assigned here, because TermsView_ sets it before calling this
        // method.
        mBinding.includeContentTerms.setData(viewModel);
        if (Build.VERSION.SDK_INT >= 21) {
            // Clears only the light-status-bar flag and keeps every other system UI flag already
            // set.
            getWindow().getDecorView().setSystemUiVisibility(
                    getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.viewModel.bindButtons();
        // Any extras at all switch the description to the update text, and a missing flag key
        // reads as false.
        if (getIntent().getExtras() != null) {
            this.viewModel.setRegulationsFromLogin(getIntent().getExtras().getBoolean("itWasLoginTryBefore"));
            this.viewModel.setRegulationsDescriptionAsUpdate();
        }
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
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
        this.viewModel.unbindEventBusWatcher();
    }

    @Override
    public void onResume() {
        super.onResume();
        overridePendingTransition(0, 0);
        this.viewModel.bindEventBusWatcher();
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow just finishes this activity, returning to whatever started it.
        toolbar.setNavigationOnClickListener(view -> finish());

    }
}
