/*
 * Fragment subclass that creates the offers view models and connects them to the inflated views.
 * During onCreate it swaps in its own OnViewChangedNotifier, so the view models built in init_
 * register with it. onViewCreated then notifies them, and they find their views through
 * internalFindViewById, which searches the view kept from onCreateView. New fragments come from
 * builder(), which attaches the arguments.
 */
package biz.velvador.dotsenscar.ui.mainFragments.offersFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.velvador.dotsenscar.ui.mainFragments.offersFragment.fragmentModels.CarAssistantOffersFragmentViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OffersFragmentView_ extends OffersFragmentView
        implements BeanHolder, HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered while init_ runs attach to this fragment's notifier. Restoring the
        // previous notifier afterwards leaves the one in use before this call in place.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Each getInstance_ call builds a new view model, so viewModel and mainFragment are two
        // distinct objects, and each registers with this fragment's notifier.
        viewModel = CarAssistantOffersFragmentViewModel_.getInstance_(getActivity(), this);
        mainFragment = CarAssistantOffersFragmentViewModel_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass call, and onViewCreated comes after onCreateView, so
        // contentView_ is set when listeners search it for their views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanName) {
        // Beans are keyed by class; a class that was never put returns null.
        return (T) beans_.get(beanName);
    }

    @Override
    public <T> void putBean(Class<T> beanName, T bean) {
        beans_.put(beanName, bean);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, OffersFragmentView> {

        @Override
        public OffersFragmentView build() {
            OffersFragmentView_ fragment_ = new OffersFragmentView_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
