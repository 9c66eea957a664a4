/*
 * Generated AndroidAnnotations subclass of the account screen that supplies its view model and its
 * view lookups. onCreate installs this activity's own notifier and creates the view model in
 * init_, so the view model registers with that notifier. It then runs the parent onCreate, whose
 * content-view call fires notifyViewChanged, and listeners fetch their views through
 * internalFindViewById. The earlier notifier is restored afterwards. The static intent methods
 * return builders that start the screen from a context, a platform fragment or a support fragment,
 * and beans_ is a per-activity map behind getBean and putBean.
 */
package biz.velvador.dotsenscar.ui.createAccount;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.createAccount.viewModels.CarAssistantCreateAccountViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CreateAccountView_
    extends CreateAccountView
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must happen before init_ so that listeners registered while the view model is
        // created attach to onViewChangedNotifier_; restoring the previous notifier afterwards
        // leaves the global one as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Runs before super.onCreate because the parent reads viewModel there; the root fragment
        // is null because the host is an activity.
        viewModel = CarAssistantCreateAccountViewModel_.getInstance_(this, null);
    }

    /**
     * Each setContentView overload notifies only after the content is set, so listeners' lookups
     * find the new views.
     */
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

    public static CreateAccountView_.IntentBuilder_ intent(Context context) {
        return new CreateAccountView_.IntentBuilder_(context);
    }

    public static CreateAccountView_.IntentBuilder_ intent(Fragment fragment) {
        return new CreateAccountView_.IntentBuilder_(fragment);
    }

    public static CreateAccountView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new CreateAccountView_.IntentBuilder_(supportFragment);
    }

    /**
     * Returns null for a class that was never stored; the unchecked cast relies on putBean's typed
     * signature having paired class and bean.
     */
    @Override
    @SuppressWarnings("unchecked")
    public<T extends Object> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CreateAccountView_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // fragment.getActivity() supplies the context, and the fragment is kept so that
            // results are delivered to it.
            super(fragment.getActivity(), CreateAccountView_ .class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), CreateAccountView_ .class);
            fragmentSupport_ = fragment;
        }

        /**
         * Chooses a starter in this order: support fragment, then platform fragment, then an
         * Activity context. A plain context cannot receive results, so it only starts the activity
         * and the request code is not used.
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
