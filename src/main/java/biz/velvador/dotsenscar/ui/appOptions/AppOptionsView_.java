/*
 * AndroidAnnotations subclass of the options activity that wires in the view model and starts the
 * activity. onCreate swaps in its own view-change notifier and builds the view model, which
 * registers itself as a listener on that notifier. It then runs the parent onCreate, whose layout
 * call lands in an overridden setContentView that notifies the view model so it can look up its
 * views. The intent methods return a builder that launches this class from a context or from
 * either kind of fragment, and a small class-keyed map serves getBean and putBean.
 */
package biz.velvador.dotsenscar.ui.appOptions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.appOptions.viewModels.CarAssistantAppOptionsViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppOptionsView_ extends AppOptionsView
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier must be current before init_ so the view model registers with this
        // activity's notifier; the previous one is put back once creation ends.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must come before super.onCreate, which reads viewModel.getViewId() and would fail on a
        // null view model.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a wrong target type only fails with ClassCastException where the caller
        // assigns the result.
        return (T)findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // No root fragment is passed, so the view model works only against this activity as its
        // context.
        viewModel = CarAssistantAppOptionsViewModel_.getInstance_(this, null);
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

    public static AppOptionsView_.IntentBuilder_ intent(Context context) {
        return new AppOptionsView_.IntentBuilder_(context);
    }

    public static AppOptionsView_.IntentBuilder_ intent(Fragment fragment) {
        return new AppOptionsView_.IntentBuilder_(fragment);
    }

    public static AppOptionsView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new AppOptionsView_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T> T getBean(Class<T> beansClass) {
        // Returns null for a class that was never stored.
        return ((T)(beans_.get(beansClass)));
    }

    @Override
    public <T> void putBean(Class<T> beansClass, T bean) {
        beans_.put(beansClass, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AppOptionsView_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AppOptionsView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AppOptionsView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AppOptionsView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launch target is picked in order: support fragment, platform fragment, an
            // Activity context, and only then a plain startActivity, which uses no request code
            // and returns no result. Unlike the other branches, the support fragment path passes
            // no options bundle.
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
