/*
 * Runs the contract-extension payment screen: the price and car id from the launching intent go
 * into the view model, whose layout is then inflated with data binding and bound to it as data.
 * Nothing here assigns the view model, so a subclass must set it before this onCreate runs.
 */
package biz.velvador.dotsenscar.ui.payments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.databinding.ActivityExtendContractBinding;

public class PaymentsView extends AppCompatActivity {

    public IPaymentsViewModel viewModel;
    ActivityExtendContractBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            viewModel.setPrice(getIntent().getExtras().getString("price"));
            viewModel.setCarId(getIntent().getExtras().getInt("carId"));
        }
        // Price and car id go in first because inflating the layout can already hand the views to
        // the view model, which reads both at once.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());

        mBinding.setData(viewModel);
        // The web view stays hidden until a payment page is loaded into it.
        mBinding.includeContentExtendContract.webView.setVisibility(View.GONE);
        setUptoolbar(mBinding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("Payments carId","test");

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    // Set the toolbar
    public void setUptoolbar(Toolbar mToolbar) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }
}
