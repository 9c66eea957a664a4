/*
 * Shows the ignition cut-off package purchase screen. onCreate hands the price and car id from the
 * launching intent's extras to the view model, binds the layout to it with the web view hidden,
 * and gives the toolbar an up arrow that finishes the activity.
 */
package biz.velvador.dotsenscar.ui.payments.ignitionCutOff;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.databinding.ActivityBuyIgnitionCutoffPackageBinding;

public class PaymentsIgnitionCutOffView extends AppCompatActivity {

    public IPaymentsIgnitionCutOffViewModel viewModel;
    ActivityBuyIgnitionCutoffPackageBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel must already be set when onCreate runs, and the extras reach it before
        // setData, so the layout's first binding sees them.
        if (getIntent().getExtras() != null) {
            viewModel.setPrice(getIntent().getExtras().getString("price"));
            viewModel.setCarId(getIntent().getExtras().getInt("carId"));
        }
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());

        mBinding.setData(viewModel);
        mBinding.includeContentBuyIgnitionCutoffPackage.webView.setVisibility(View.GONE);
        setUptoolbar(mBinding.toolbar);
    }

    public void setUptoolbar(Toolbar mToolbar) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }
}
