/*
 * Subclass that wires MapFragmentView through AndroidAnnotations. onCreate makes a private
 * OnViewChangedNotifier current, then calls init_, which registers this fragment and creates the
 * view model instances. Those instances register with the same notifier while it is current. Once
 * the view exists, onViewCreated notifies every registered listener. Each listener then looks up
 * its views through internalFindViewById, which searches contentView_, the root returned by
 * onCreateView. The bean map is a simple per-fragment key-to-object store.
 */
package biz.velvador.dotsenscar.ui.mainFragments.mapFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.mainFragments.mapFragment.viewModels.CarAssistantMapFragmentViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapFragmentView_
        extends biz.velvador.dotsenscar.ui.mainFragments.mapFragment.MapFragmentView
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier current and returns the old one.
        // Listeners registered during init_ therefore attach here, and restoring the old notifier
        // afterwards keeps later registrations elsewhere out of this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView, so lookups made
        // outside that window find nothing.
        return (contentView_==null)?null:(T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root and the bound view stops this fragment from holding on to a destroyed
        // view hierarchy.
        contentView_ = null;
        mainViewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each getInstance_ call builds a separate view model instance. Both register with the
        // current notifier, so both get their views bound from this fragment's layout.
        viewModel = CarAssistantMapFragmentViewModel_.getInstance_(getActivity(), this);
        mainFragment = CarAssistantMapFragmentViewModel_.getInstance_(getActivity(), this);
    }

    /**
     * Entry point for creating the fragment with arguments; build() returns this wired subclass,
     * not the plain parent class.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notification runs after super so that contentView_, set in onCreateView, is already
        // available to every listener's lookups.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Left null when the inflated layout has no view with this id.
        mainViewPager = (ViewPager) hasViews.internalFindViewById(R.id.mainViewPager);

    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, MapFragmentView> {


        @Override
        public MapFragmentView build() {
            MapFragmentView_ fragment_ = new MapFragmentView_();
            // args is the bundle collected by the builder; setting it before the fragment is
            // attached makes it available through getArguments().
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
