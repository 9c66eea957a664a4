/*
 * Activity for the speed-limit screen. It inflates the view model's layout through data binding,
 * binds the view model to both the root and the included content layout, and sets up a toolbar
 * whose up arrow finishes the activity.
 */
package biz.velvador.dotsenscar.ui.limit;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityLimitAlarmsBinding;

public class LimitView extends AppCompatActivity {

    private ActivityLimitAlarmsBinding mBinding;
    public ILimitViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The view model must be set before this line, since its getViewId chooses the layout; the
        // subclass assigns it before calling super.onCreate.
        mBinding = DataBindingUtil.setContentView(this, this.viewModel.getViewId());

        mBinding.setData(viewModel);
        mBinding.includeContentLimitAlarms.setData(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the toolbar is installed as the action bar again each time the
        // screen returns to the front.
        setUptoolbar(mBinding.toolbar);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.title_activity_limit);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
