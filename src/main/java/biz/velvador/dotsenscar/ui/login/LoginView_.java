/*
 * Concrete login activity that adds view-change notification, a per-activity bean map and an
 * intent builder to LoginView. onCreate assigns the view model before LoginView.onCreate runs,
 * because that method calls the view model at once. While onCreate runs, this activity's notifier
 * is installed as the current one. Every setContentView variant notifies it after setting content.
 * IntentBuilder_ can start this activity from a plain context or from either fragment type.
 */
package biz.velvador.dotsenscar.ui.login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.login.viewModels.CarAssistantLoginViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginView_ extends LoginView implements BeanHolder, HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced. That notifier is restored after
        // super.onCreate, so the swap lasts only for this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View >T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the result is
        // used.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Each activity instance gets a new view model, created with no root fragment.
        viewModel = CarAssistantLoginViewModel_.getInstance_(this, null);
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

    public static LoginView_.IntentBuilder_ intent(Context context) {
        return new LoginView_.IntentBuilder_(context);
    }

    public static LoginView_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new LoginView_.IntentBuilder_(fragment);
    }

    public static LoginView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new LoginView_.IntentBuilder_(supportFragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never put. Putting a bean under a class replaces any
        // earlier bean for that class.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<LoginView_.IntentBuilder_> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LoginView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LoginView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), LoginView_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Chooses how to start in this order: support fragment, platform fragment, then activity
         * context. The support-fragment path does not pass lastOptions. A context that is not an
         * Activity cannot receive a result, so it falls back to startActivity and requestCode is
         * dropped.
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
