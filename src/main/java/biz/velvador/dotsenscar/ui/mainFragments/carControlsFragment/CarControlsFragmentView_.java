/*
 * Subclass of CarControlsFragmentView, built through builder(). It wires the view models before
 * the base onCreate runs and looks up mainViewPager once the view exists. onCreate installs this
 * fragment's own OnViewChangedNotifier, so the listeners registered during init_ attach to it:
 * this fragment and each view model instance. onViewCreated then notifies those listeners, passing
 * this fragment as the source of views. A class-keyed bean map serves the BeanHolder contract.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.fragmentModels.CarAssistantCarControlsFragmentViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarControlsFragmentView_
    extends CarControlsFragmentView
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration inside init_ goes to whichever notifier is current. The swap must therefore
        // come before init_, and the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public<T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Returns null before onCreateView has run and after onDestroyView, which clears
        // contentView_.
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that internalFindViewById can search the inflated tree.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared together with mainViewPager, so that later lookups return null instead of
        // reaching a destroyed view.
        contentView_ = null;
        mainViewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // viewModel and mainFragment receive two separate instances. Each registers with the
        // notifier and each receives this fragment as its root.
        viewModel = CarAssistantCarControlsFragmentViewModel_.getInstance_(getActivity(), this);
        mainFragment = CarAssistantCarControlsFragmentViewModel_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so every registered listener can resolve its widgets through
        // internalFindViewById on this fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Null if the inflated layout has no view with the mainViewPager id.
        mainViewPager = hasViews.internalFindViewById(R.id.mainViewPager);
    }

    public static CarControlsFragmentView_.FragmentBuilder_ builder() {
        return new CarControlsFragmentView_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CarControlsFragmentView_.FragmentBuilder_, CarControlsFragmentView>
    {


        @Override
        public CarControlsFragmentView build() {
            // Builds this subclass so that the wiring in onCreate applies, and hands it the
            // builder's arguments bundle.
            CarControlsFragmentView_ fragment_ = new CarControlsFragmentView_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
