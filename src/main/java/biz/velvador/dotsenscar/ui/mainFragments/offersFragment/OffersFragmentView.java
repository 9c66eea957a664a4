/*
 * Fragment that inflates the offers tab layout through data binding and hands it the view model.
 * The subclass fills in viewModel and the static mainFragment during onCreate, before onCreateView
 * runs.
 */
package biz.velvador.dotsenscar.ui.mainFragments.offersFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ContentOffersTabBinding;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;

public class OffersFragmentView extends Fragment {
    private ContentOffersTabBinding mBinding;
    public IOffersFragmentViewModel viewModel;

    public static IMainFragments mainFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and not attached to one. The viewModel bound here
        // is the one the subclass assigned in onCreate.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.content_offers_tab, null, false);
        mBinding.setData(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }
}
