/*
 * Subclass of CarFragmentView for AndroidAnnotations. Its onCreate injects the view models before
 * the parent runs. It keeps the content view so internalFindViewById can search it, and notifies
 * OnViewChangedNotifier listeners once the view exists. A bean map and a fragment builder support
 * the library's injection and creation.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.velvador.dotsenscar.ui.mainFragments.carFragment.fragmentModels.CarAssistantCarFragmentViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarFragmentView_
    extends CarFragmentView
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier while init_ runs, so anything registered during
        // injection attaches here, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, when no content view is held.
        return ((contentView_) == null)?null:((T)(contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so lookups stop once the view is gone.
        contentView_ = null;
    }

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    private void init_(Bundle savedInstanceState) {
        // Both fields come from separate getInstance_ calls; mainFragment is static, so the most
        // recently created fragment sets it for all instances.
        viewModel = CarAssistantCarFragmentViewModel_.getInstance_(getActivity(), this);
        mainFragment = CarAssistantCarFragmentViewModel_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, so the event-bus watcher is bound before
        // listeners see the view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CarFragmentView_.FragmentBuilder_ builder() {
        return new CarFragmentView_.FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T >T getBean(Class<T> clazz) {
        return ((T)(beans_.get(clazz)));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CarFragmentView_.FragmentBuilder_, CarFragmentView>
    {


        @Override
        public CarFragmentView build() {
            // The builder's arguments become the fragment's arguments.
            CarFragmentView_ fragment_ = new CarFragmentView_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
