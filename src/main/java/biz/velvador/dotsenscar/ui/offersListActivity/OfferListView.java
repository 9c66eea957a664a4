/*
 * Activity that shows a list of offers through an IOfferListView view model and passes it the
 * dealer id from the launching intent, or 0 when the extra is absent. offerView must be set before
 * onCreate runs, because onCreate copies it into viewModel and inflates the layout from its view
 * id with data binding. The event-bus watcher is bound in onStart and unbound in onStop.
 */
package biz.velvador.dotsenscar.ui.offersListActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class OfferListView extends AppCompatActivity {
    public IOfferListView viewModel;
    private ViewDataBinding mBinding;

    public static final String DEALER_ID = "dealerId";
    public static final String OFFER_ID = "offerId";

    public IOfferListView offerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = offerView;
        viewModel.setDealerId(getIntent().getIntExtra(DEALER_ID, 0));
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setUpToolbar(toolbar);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.setDealerId(getIntent().getIntExtra(DEALER_ID, 0));
        viewModel.bindEventBusWatcher();
    }

    public void setUpToolbar(Toolbar toolbar) {
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's navigation button closes the activity.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onStop() {
        viewModel.unbindEventBusWatcher();
        super.onStop();
    }
}
