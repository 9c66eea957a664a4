/*
 * Activity subclass that wires CarsListView to its view model and view notifications. onCreate
 * installs its own OnViewChangedNotifier, assigns viewModel through init_, and only then runs the
 * parent onCreate, so the parent finds the field set. It then restores the previous notifier. Each
 * setContentView variant notifies the registered listeners once the content is in place. Static
 * intent methods return a builder that starts this activity from a Context, a platform Fragment or
 * an AndroidX Fragment.
 */
package biz.velvador.dotsenscar.ui.carsListActivity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.carsListActivity.viewModels.CarAssistantCarsListViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarsListView_
    extends CarsListView
    implements BeanHolder, HasViews
{

    /**
     * Collects listeners registered while this activity's onCreate is running, and is notified
     * after setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bean store keyed by class, backing getBean and putBean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The replaced notifier is restored after super.onCreate, so registrations during creation
        // go only to this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Must run before super.onCreate, which reads viewModel to get the layout id.
        viewModel = CarAssistantCarsListViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static CarsListView_ .IntentBuilder_ intent(Context context) {
        return new CarsListView_ .IntentBuilder_(context);
    }

    public static CarsListView_ .IntentBuilder_ intent(android.app.Fragment fragment) {
        return new CarsListView_ .IntentBuilder_(fragment);
    }

    public static CarsListView_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new CarsListView_ .IntentBuilder_(fragment);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CarsListView_ .IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CarsListView_ .class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), CarsListView_ .class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), CarsListView_ .class);
            fragmentSupport_ = fragment;
        }

        /**
         * An AndroidX fragment takes precedence, then a platform fragment, then an Activity
         * context. Any other context is started with startActivity, so no result is delivered
         * back. lastOptions is passed on every path except the AndroidX fragment.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
