/*
 * Extends the terms activity with AndroidAnnotations wiring. Before the parent onCreate runs, it
 * installs its own view-change notifier and creates the view model, which registers itself with
 * that notifier. When the parent then sets its content view, the overridden setContentView methods
 * notify the view model, which looks up its views, so they are bound before bindButtons is called.
 * The previous notifier is restored afterwards. Static intent methods return a builder that starts
 * this activity from a context or from either kind of fragment.
 */
package biz.velvador.dotsenscar.ui.termsActivity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.termsActivity.viewModels.CarAssistantTermsViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TermsView_ extends TermsView
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap();

    public TermsView_() {
        super();
    }

    public void onCreate(android.os.Bundle savedInstanceState) {
        // The swap must come before init_, because the view model registers with whichever
        // notifier is current when it is constructed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lets notified listeners find views in this activity; the cast is unchecked, so a wrong
     * target type fails only where the result is used.
     */
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        viewModel = CarAssistantTermsViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // DataBindingUtil.setContentView in the parent ends up here, and this is what triggers the
        // view model's view lookup.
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

    public static TermsView_.IntentBuilder_ intent(Context context) {
        return new TermsView_.IntentBuilder_(context);
    }

    public static TermsView_.IntentBuilder_ intent(Fragment fragment) {
        return new TermsView_.IntentBuilder_(fragment);
    }

    public static TermsView_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragmentSupport) {
        return new TermsView_.IntentBuilder_(fragmentSupport);
    }

    @SuppressWarnings("unchecked")
    @Override
    final public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never stored.
        return (T) beans_.get(beanClass);
    }

    @Override
    final public <T>void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }


    public static class IntentBuilder_
        extends ActivityIntentBuilder<TermsView_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TermsView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // fragment.getActivity() supplies the context, so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), TermsView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), TermsView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch precedence is support fragment, then framework fragment, then an Activity
            // context; any other context starts the activity without a result, so requestCode is
            // dropped.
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
