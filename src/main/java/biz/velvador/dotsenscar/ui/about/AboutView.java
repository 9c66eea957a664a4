/*
 * Shows the about screen. onCreate inflates the layout the view model names, binds it to that view
 * model and sets up a toolbar whose back arrow closes the activity.
 */
package biz.velvador.dotsenscar.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityAboutBinding;

public class AboutView extends AppCompatActivity {

    /**
     * Public so that the generated AboutView_ can assign it in init_ before onCreate runs.
     */
    public IAboutViewModel viewModel;
    private ActivityAboutBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is set by AboutView_ before this runs; setting the content view lets the view
        // model fill the version text.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
        setUptoolbar(mBinding.toolbar);
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // After setSupportActionBar the action bar exists, so this call does not get null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.profile_app_version);
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
