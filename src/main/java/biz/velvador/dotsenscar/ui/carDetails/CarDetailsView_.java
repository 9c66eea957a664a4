/*
 * Gives CarDetailsView its view model and tells listeners each time a content view is set, and
 * offers intent builders for opening the car details screen. onCreate swaps in this activity's
 * OnViewChangedNotifier, assigns viewModel in init_, and then runs CarDetailsView.onCreate. That
 * method's DataBindingUtil.setContentView goes through the int overload below, which fires the
 * notification. The earlier notifier is restored afterwards. Listeners reach views through
 * internalFindViewById, and beans_ keeps one object per class for the BeanHolder methods.
 */
package biz.velvador.dotsenscar.ui.carDetails;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.carDetails.viewModels.CarAssistantCarDetailsViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarDetailsView_ extends CarDetailsView
        implements BeanHolder, HasViews {

    /**
     * Listeners register with it only while onCreate has it installed. They are then notified by
     * every setContentView overload below.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned value is whichever notifier was current before, and it is put back after
        // the parent's onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier
                (onViewChangedNotifier_);
        // Runs before super.onCreate, so viewModel is already set when CarDetailsView.onCreate
        // uses it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // The activity serves as the context, and null stands for the absent fragment.
        viewModel = CarAssistantCarDetailsViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // DataBindingUtil.setContentView reaches this overload, so by the time listeners are
        // notified the bound layout is already the activity's content.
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

    public static CarDetailsView_.IntentBuilder_ intent(Context context) {
        return new CarDetailsView_.IntentBuilder_(context);
    }

    public static CarDetailsView_.IntentBuilder_ intent(Fragment fragment) {
        return new CarDetailsView_.IntentBuilder_(fragment);
    }

    public static CarDetailsView_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new CarDetailsView_.IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> cl) {
        // This is a plain map lookup with an unchecked cast, so a class that was never put yields
        // null.
        return (T) beans_.get(cl);
    }

    @Override
    public <T> void putBean(Class<T> cl, T t) {
        beans_.put(cl, t);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<CarDetailsView_.IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CarDetailsView_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity becomes the context that the intent is built with. The
            // fragment itself is kept so that startForResult can launch from it and the result
            // goes back to that fragment.
            super(fragment.getActivity(), CarDetailsView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(
                androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), CarDetailsView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment takes priority and is the only path that ignores lastOptions.
            // With no fragment, an Activity context is started for a result, and any other context
            // simply starts the activity without using requestCode.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent,
                            requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
