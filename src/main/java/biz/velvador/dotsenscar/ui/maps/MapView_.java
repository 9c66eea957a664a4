/*
 * Concrete map activity wired through AndroidAnnotations. In onCreate it installs its own
 * OnViewChangedNotifier, creates the map view model in init_ so the model registers for view
 * changes on that notifier, and then runs MapView.onCreate. The setContentView overrides notify
 * listeners after each content change, so the model receives its widgets as soon as the layout is
 * set. After that the previous notifier is restored. The nested IntentBuilder_ starts this
 * activity from a context, a platform fragment or a support fragment. A class-keyed map stores
 * beans for the BeanHolder contract.
 */
package biz.velvador.dotsenscar.ui.maps;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.maps.viewModels.CarAssistantMapViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapView_
    extends MapView
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    /**
     * Order matters. The notifier swap has to happen before init_, so the view model registers
     * with this activity's notifier. init_ has to run before super.onCreate, which reads viewModel
     * to choose the layout. The old notifier is put back only after the layout has been set and
     * the listeners have been notified.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        // Uses the two-argument factory with a null root fragment, and passes this activity as the
        // context that the view model later casts to Activity.
        viewModel = CarAssistantMapViewModel_.getInstance_(this, null);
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

    public static MapView_.IntentBuilder_ intent(Context context) {
        return new MapView_.IntentBuilder_(context);
    }

    public static MapView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new MapView_.IntentBuilder_(supportFragment);
    }

    public static MapView_.IntentBuilder_ intent(Fragment fragment) {
        return new MapView_.IntentBuilder_(fragment);
    }

    /**
     * Unchecked cast: the returned value is whatever was stored under that class key, or null if
     * nothing was stored.
     */
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MapView_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MapView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MapView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MapView_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks the starter in this order: a support fragment, then a platform fragment, then an
         * Activity context. A non-Activity context can only use startActivity, so no result will
         * come back for requestCode in that case. The support-fragment route does not pass
         * lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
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
