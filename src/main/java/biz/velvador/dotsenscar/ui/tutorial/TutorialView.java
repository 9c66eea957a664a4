package biz.velvador.dotsenscar.ui.tutorial;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.databinding.ActivityTutorialBinding;

public class TutorialView extends AppCompatActivity {

    public ITutorialViewModel viewModel;
    private ActivityTutorialBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is set by TutorialView_ before this runs; setting the content view lets the view
        // model find the pager and its buttons.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
    }
}
