/*
 * Wraps CarFragment's lifecycle so view lookups and registered view-change listeners work, and
 * provides a builder and a per-fragment bean map. onCreate installs this fragment's notifier while
 * init_ and the parent's onCreate run, then restores the previous one. After the parent has bound
 * the views in onViewCreated, the notifier tells its listeners that the views exist.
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

public final class CarFragment_
    extends CarFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any listeners registered while the parent's onCreate runs go to this fragment's
        // notifier. The previous notifier is put back afterwards so other components keep their
        // own.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        return ((T) contentView_ == null?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference after super lets the destroyed view be collected and makes later
        // lookups return null.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are told only after the parent has injected and bound everything.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CarFragment_.FragmentBuilder_ builder() {
        return new CarFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CarFragment_.FragmentBuilder_, CarFragment>
    {


        @Override
        public CarFragment build() {
            CarFragment_ fragment_ = new CarFragment_();
            // Arguments set on the builder become the fragment's arguments bundle.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
