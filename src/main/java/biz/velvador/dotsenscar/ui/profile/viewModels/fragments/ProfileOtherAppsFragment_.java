/*
 * Adds view tracking, a notifier hook, a bean map and a builder on top of
 * ProfileOtherAppsFragment. onCreate installs this fragment's own OnViewChangedNotifier, registers
 * the fragment with it and runs onInjectDependencies, then puts the previous notifier back.
 * onCreateView keeps the returned view so internalFindViewById can search it. onViewCreated fires
 * the notifier, and the call comes back through onViewChanged to onViewsReady. getBean and putBean
 * share one map keyed by class.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileOtherAppsFragment_
        extends ProfileOtherAppsFragment
        implements BeanHolder, HasViews, OnViewChangedListener {
    
    private View contentView;
    
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    
    private final Map<Class<?>, Object> beans = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in init_ land on this fragment's own notifier. Restoring
        // the previous one afterwards means later registrations elsewhere are not attached to this
        // fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView has cleared the view.
        return (contentView == null)?null:((T) contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so that lookups made once the view is gone return null
        // instead of searching a detached layout.
        contentView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        onInjectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies only after the base hook has run, so onViewsReady sees a view that is fully
        // created.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static ProfileOtherAppsFragment_.FragmentBuilder_ builder() {
        return new ProfileOtherAppsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanType) {
        // A type that was never stored with putBean yields null.
        return ((T) beans.get(beanType));
    }

    @Override
    public <T> void putBean(Class<T> beanType, T bean) {
        beans.put(beanType, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        onViewsReady();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<ProfileOtherAppsFragment_.FragmentBuilder_, ProfileOtherAppsFragment> {


        public ProfileOtherAppsFragment build() {
            // Always instantiates the subclass so the notifier wiring above is present, and passes
            // on the arguments the builder has collected.
            ProfileOtherAppsFragment_ fragment_ = new ProfileOtherAppsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
