/*
 * Completes MainView with the setup it relies on: before the base onCreate it assigns the view
 * model and the shared main fragment. Each time a content view is set, it looks up the pager, the
 * containers and the root layout into the base class's fields. A per-instance notifier carries
 * those view-change callbacks, and a map keyed by class stores beans for this activity. Static
 * intent builders launch this activity from a context, a framework fragment or a support fragment.
 */
package biz.velvador.dotsenscar.ui.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.main.viewModels.CarAssistantMainViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainView_
    extends MainView
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds one bean per class; calling putBean again with the same class overwrites the earlier
     * bean.
     */
    private final Map<Class<?> , Object> beans_ = (new HashMap<>());

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never stored; the unchecked cast relies on putBean
        // having stored a bean of that class.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this activity's notifier current lets init_ register on it, and restoring the
        // previous one afterwards leaves any outer notifier in place. init_ must run before
        // super.onCreate, which reads viewModel.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on the notifier made current in onCreate, which is onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        viewModel =  CarAssistantMainViewModel_.getInstance_(this, null);
        mainFragment =  CarAssistantMainViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies listeners, so onViewChanged reads the view fields
        // again against the new layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MainView_.IntentBuilder_ intent(Context context) {
        return new MainView_.IntentBuilder_(context);
    }

    public static MainView_.IntentBuilder_ intent(Fragment fragment) {
        return new MainView_.IntentBuilder_(fragment);
    }

    public static MainView_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new MainView_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for ids absent from the current layout, so any of these fields
        // can end up null.
        mainViewPager = hasViews.internalFindViewById(R.id.mainViewPager);
        mapFragmentLayout = hasViews.internalFindViewById(R.id.map);
        widgetsLayout = hasViews.internalFindViewById(R.id.buttons_layout);
        termometersLayout = hasViews.internalFindViewById(R.id.termometers_layout);
        rootLayout = hasViews.internalFindViewById(R.id.constraint);
    }

    @Override
    public <T3 extends View> T3 internalFindViewById(int id) {
        return findViewById(id);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MainView_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MainView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's current activity as the context, so the fragment should be
            // attached when the builder is made.
            super(fragment.getActivity(), MainView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MainView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an activity cannot receive a result, so it only
                        // starts the activity and requestCode goes unused.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
