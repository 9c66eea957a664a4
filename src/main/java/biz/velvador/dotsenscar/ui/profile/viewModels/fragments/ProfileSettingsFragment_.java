/*
 * Subclass of ProfileSettingsFragment that fills in its dependencies and view fields at fixed
 * points in the fragment lifecycle. onCreate installs this fragment's notifier, registers the
 * fragment as a listener and calls onInjectDependencies, all before the parent's onCreate runs.
 * onCreateView keeps the inflated root. onViewCreated fires the notifier, which calls
 * onViewChanged to look up the menu recycler and the parent layout and then call onViewsReady.
 * onDestroyView drops those references, and the nested builder creates instances with their
 * arguments attached.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileSettingsFragment_
    extends ProfileSettingsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private android.view.View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static ProfileSettingsFragment_.FragmentBuilder_ builder() {
        return new ProfileSettingsFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that the registration done in init_ lands on it;
        // the previous notifier is restored after the parent's onCreate so other components keep
        // theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        onInjectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept so that internalFindViewById can search it; the parent decides which
        // view is inflated.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after the parent's onViewCreated, because it triggers onViewChanged, which
        // reads views out of contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these stops the fragment from holding the old view tree once it is gone;
        // onViewCreated binds them again.
        contentView_ = null;
        menuRecyclerView = null;
        parentViewProfile = null;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups made then give null
        // fields.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        menuRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.profileMenuRecycler);
        parentViewProfile = (ConstraintLayout) hasViews.internalFindViewById(R.id.parentView);
        // Runs after both view fields are assigned, so it can use them.
        onViewsReady();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ProfileSettingsFragment_.FragmentBuilder_, ProfileSettingsFragment>
    {


        @Override
        public ProfileSettingsFragment build() {
            ProfileSettingsFragment_ fragment_ = new ProfileSettingsFragment_();
            // args is held by the FragmentBuilder base, so any arguments put on the builder reach
            // the fragment here.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
