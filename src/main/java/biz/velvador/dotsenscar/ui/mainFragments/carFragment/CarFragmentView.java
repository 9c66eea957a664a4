/*
 * Fragment that hosts the car pager. It binds the view model to the inflated layout and pairs
 * event-bus and pager binding with the view and resume lifecycles. It also uses the
 * "carAssistantUSER_APP_SETTINGS" preferences to reapply the sort order and return to the last
 * watched car.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ContentCarViewpagerBinding;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;

public class CarFragmentView extends Fragment {
    /**
     * Must be set before onCreateView, since it is passed straight to the binding and used in
     * every callback.
     */
    public ICarFragmentViewModel viewModel;
    private ContentCarViewpagerBinding mBinding;
    public static IMainFragments mainFragment;
    SharedPreferences sharedPref;
    /**
     * Starts as "name", the same default used when the setting is read, so the first resume
     * refreshes the order only if another sort type is stored.
     */
    String oldSortType = "name";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the fragment manager attaches the view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.content_car_viewpager, null, false);
        mBinding.setData(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Paired with the unbind in onDestroyView.
        viewModel.bindEventBusWatcher();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.unbindEventBusWatcher();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.bindViewPager();
        sharedPref = getContext().getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE);
        String newSortType = sharedPref.getString("carAssistantcarSortType", "name");
        if (!newSortType.equals(oldSortType)){
            oldSortType = newSortType;
            viewModel.refreshOrder();
        }

        // Defaults to 0 when no car was saved.
        int lastWatchedCarId = getContext().getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE).getInt("carAssistantlastWatchedCarId", 0);
        viewModel.setAdapterPositionToLastWatchedCar(lastWatchedCarId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The current car id is saved before the pager is unbound, so the next onResume can
        // restore it.
        SharedPreferences.Editor editor = getContext().getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE).edit();
        editor.putInt("carAssistantlastWatchedCarId", viewModel.getCurrentCarId());
        editor.apply();

        viewModel.unBindViewPager();
    }
}
