/*
 * A fragment that inflates the map card layout with data binding, sets viewModel as the binding's
 * data, and passes each lifecycle callback on to the matching viewModel method after the
 * framework's own handling. viewModel must be assigned before onCreate returns, because
 * onCreateView and every forwarded callback dereference it; the annotated subclass assigns it
 * during onCreate. mainFragment is static, so every instance shares it and the most recently
 * created fragment's value wins.
 */
package biz.velvador.dotsenscar.ui.mainFragments.mapFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ContentMapBarBinding;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment
public class MapFragmentView extends Fragment {

    public IMapFragmentViewModel viewModel;
    public static IMainFragments mainFragment;

    @ViewById(R.id.mainViewPager)
    public ViewPager mainViewPager;

    private ContentMapBarBinding mBinding;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, the container's layout params are not applied
        // here; the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.content_map_bar, null, false);
        mBinding.setData(viewModel);
        return mBinding.getRoot();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.mapPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.mapResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.mapDestroy();
    }

    /**
     * The map view writes its state into the same outState bundle the fragment saves.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.mapOnSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        viewModel.mapOnLowMemory();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.mapStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
