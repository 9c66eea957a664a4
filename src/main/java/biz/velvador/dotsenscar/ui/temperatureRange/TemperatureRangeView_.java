/*
 * Activity subclass of TemperatureRangeView that wires views and its view model through the
 * AndroidAnnotations notifier. onCreate makes its own OnViewChangedNotifier current, then
 * registers itself and creates CarAssistantTemperatureRangeViewModel_, which also registers. It
 * then restores the previous notifier. Every later setContentView notifies these listeners, which
 * look up their views by id. Beans are kept in a per-activity map keyed by class. IntentBuilder_
 * builds the launching intent and picks the component that starts it.
 */
package biz.velvador.dotsenscar.ui.temperatureRange;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.temperatureRange.viewModels.CarAssistantTemperatureRangeViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TemperatureRangeView_ extends TemperatureRangeView
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Listeners registered during onCreate land here, and each setContentView notifies them.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static TemperatureRangeView_.IntentBuilder_ intent(Context context) {
        return new TemperatureRangeView_.IntentBuilder_(context);
    }

    public static TemperatureRangeView_.IntentBuilder_ intent(Fragment fragment) {
        return new TemperatureRangeView_.IntentBuilder_(fragment);
    }

    public static TemperatureRangeView_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new TemperatureRangeView_.IntentBuilder_(fragment);
    }

    /**
     * init_ runs while this activity's notifier is current, so both this activity and the view
     * model register with it. The previous notifier is restored afterwards so registrations
     * elsewhere do not land here. init_ comes before super.onCreate so the view model exists
     * before the superclass code runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's target type decides, so a view of another type fails with
        // ClassCastException at the caller. An id absent from the layout gives null.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.viewModel = CarAssistantTemperatureRangeViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notification follows the content change so lookups find the new views. Each call reruns
        // every listener, including the view model's onViewsReady.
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

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // One bean per class; returns null for a class never put.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        // A second put for the same class replaces the first.
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        parentView = hasViews.internalFindViewById(R.id.parentView);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<TemperatureRangeView_.IntentBuilder_> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, TemperatureRangeView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // getActivity() is null for a fragment not attached to an activity.
            super(fragment.getActivity(), TemperatureRangeView_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), TemperatureRangeView_.class);
            this.fragmentSupport = fragment;
        }

        /**
         * Starts through the support fragment first, then the platform fragment, then an Activity
         * context. Any other context gets a plain startActivity, so no result comes back. The
         * support-fragment branch passes no options bundle.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport != null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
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
