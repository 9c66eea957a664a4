/*
 * Fragment subclass that gives CarToolbarView its view model and fills the static mainFragment,
 * then reports the inflated toolbar view to listeners registered with this fragment's notifier.
 * onCreate runs init_ while that notifier is installed and restores the earlier one afterwards.
 * onCreateView keeps the parent's root, and onViewCreated announces it. internalFindViewById
 * serves lookups until onDestroyView clears the root. FragmentBuilder_ creates this subclass,
 * which is the one that assigns viewModel before the parent's onCreateView reads it.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.fragmentViewModels.CarAssistantToolbarFragmentViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarToolbarView_
    extends CarToolbarView
    implements BeanHolder, HasViews
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?> , Object > beans_ = new HashMap<Class<?> , Object >();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // This is null unless called between onCreateView and onDestroyView.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the parent's teardown, so later lookups give null.
        this.contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        viewModel = CarAssistantToolbarFragmentViewModel_.getInstance_(getActivity(), this);
        // mainFragment is static, so every new toolbar fragment replaces the value that all
        // readers see. It comes from its own getInstance_ call, made while this fragment's
        // notifier is installed.
        mainFragment = CarAssistantToolbarFragmentViewModel_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CarToolbarView_.FragmentBuilder_ builder() {
        return new CarToolbarView_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CarToolbarView_.FragmentBuilder_, CarToolbarView>
    {


        @Override
        public CarToolbarView build() {
            // Returned as the base type, but it is this subclass, so onCreate assigns viewModel.
            // The builder's args become the fragment's arguments.
            CarToolbarView_ fragment_ = new CarToolbarView_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
