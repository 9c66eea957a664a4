/*
 * Extends DealerFragment so it keeps the inflated view for lookup by id, notifies view-change
 * listeners once the view is set up, stores beans by class and offers a builder. During onCreate
 * it swaps in its own notifier, so listeners registered while initialising attach to this
 * fragment, and then restores the previous one. The view reference lives only between onCreateView
 * and onDestroyView.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DealerFragment_ extends biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments.DealerFragment
        implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so callers must handle a
        // missing view.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so a nested fragment's setup
        // does not leave this notifier installed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference stops lookups from reaching a detached layout and lets the view
        // be collected.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified after the base class has read the car and bound the dealer, so
        // they see a populated view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DealerFragment_.FragmentBuilder_ builder() {
        return new DealerFragment_.FragmentBuilder_();
    }

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    @SuppressWarnings("unchecked")
    public < T > T getBean(Class< T > beanClazz) {
        // Returns null for a class never stored, and the cast is not checked at runtime.
        return (T) beans_.get(beanClazz);
    }

    @Override
    public < T > void putBean(Class< T > beanClazz, T bean) {
        // A second put for the same class replaces the first bean.
        beans_.put(beanClazz, bean);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<DealerFragment_.FragmentBuilder_, DealerFragment>
    {

        @Override
        public DealerFragment build() {
            // Builds this subclass rather than the base fragment, so the view tracking applies,
            // and gives it the arguments the builder collected.
            DealerFragment_ fragment_ = new DealerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
