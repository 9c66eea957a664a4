/*
 * Wraps ProfilePaymentsFragment with view tracking, a view-changed hook, a bean map and a builder.
 * During onCreate the fragment temporarily installs its own OnViewChangedNotifier, registers
 * itself with it, runs onInjectDependencies and restores the earlier notifier. onCreateView stores
 * the inflated view for internalFindViewById, and onViewCreated fires the notifier so that
 * onViewChanged forwards to onViewsReady. getBean and putBean read and write one class-keyed map.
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

public final class ProfilePaymentsFragment_
        extends ProfilePaymentsFragment
        implements BeanHolder, HasViews, OnViewChangedListener {
    
    private View contentView;
    
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    
    private final Map<Class<?>, Object> beans = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so this swap directs it to
        // the fragment's own notifier. Putting the old one back keeps other objects from
        // registering here later.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // null whenever no view is held, which means before onCreateView and after onDestroyView.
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
        // Dropping the reference makes later lookups return null rather than search a layout that
        // is no longer on screen.
        contentView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        onInjectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notification follows the base call, so onViewsReady runs against the completed view.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static ProfilePaymentsFragment_.FragmentBuilder_ builder() {
        return new ProfilePaymentsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanType) {
        // Looking up a class that was never passed to putBean returns null.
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

    public static class FragmentBuilder_ extends FragmentBuilder<ProfilePaymentsFragment_.FragmentBuilder_, ProfilePaymentsFragment> {


        public ProfilePaymentsFragment build() {
            // Creates the subclass rather than the base fragment so the hooks above take effect,
            // and attaches the arguments gathered by the builder.
            ProfilePaymentsFragment_ fragment_ = new ProfilePaymentsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
