/*
 * Fragment subclass that gives ButtonsFragmentView its view model and reports the inflated view to
 * listeners registered while that model was obtained. The root view is stored by onCreateView,
 * announced in onViewCreated and dropped in onDestroyView, so view lookups only succeed between
 * those two points. FragmentBuilder_ creates instances of this subclass, because only this
 * subclass assigns viewModel before the parent's onCreateView reads it.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.CarAssistantButtonsFragmentViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Creates the view model and hands the inflated views to it.
 */
public final class ButtonsFragmentView_
    extends ButtonsFragmentView
    implements BeanHolder, HasViews
{

    /**
     * This is the root returned by the parent's onCreateView, which is the data-binding root. It
     * is null before that call and again after onDestroyView.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Keyed by class, so putting a second bean for the same class replaces the first.
     */
    private final Map<Class<?> , Object > beans_ = new HashMap<Class<?> , Object >();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ runs, so the view model created there
        // registers with it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so viewModel exists before onCreateView needs it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null outside the view's lifetime instead of searching a view that no longer
        // belongs to the fragment.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates and binds the layout, and this class only keeps the root so later
        // lookups have something to search.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the parent has finished its own teardown.
        this.contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // The fragment is already attached when onCreate runs, so getActivity gives the host
        // activity. The fragment itself is passed as the second argument.
        viewModel = CarAssistantButtonsFragmentViewModel_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so the registered view model can look up its views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ButtonsFragmentView_.FragmentBuilder_ builder() {
        return new ButtonsFragmentView_.FragmentBuilder_();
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
        extends FragmentBuilder<ButtonsFragmentView_.FragmentBuilder_, ButtonsFragmentView>
    {


        @Override
        public ButtonsFragmentView build() {
            // Creating this subclass rather than ButtonsFragmentView is what gets viewModel
            // assigned. The builder's args bundle becomes the fragment's arguments.
            ButtonsFragmentView_ fragment_ = new ButtonsFragmentView_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
