/*
 * Subclass of ServerErrorView that creates the view model before the parent's onCreate and reports
 * content changes to it. onCreate installs this activity's notifier and then calls init_, so the
 * view model's constructor registers with that notifier. When the parent sets the content view,
 * each setContentView override fires the notifier, and the view model looks up its views through
 * internalFindViewById. IntentBuilder_ starts the activity from a context, a platform fragment or
 * a support fragment.
 */
package biz.velvador.dotsenscar.ui.serverError;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.serverError.viewModels.CarAssistantServerErrorViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ServerErrorView_
    extends ServerErrorView
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private void init_(Bundle savedInstanceState) {
        // The view model registers itself as a view listener while it is being constructed, so
        // this must run while onViewChangedNotifier_ is the current notifier; no root fragment is
        // passed.
        viewModel = CarAssistantServerErrorViewModel_.getInstance_(this, null);
    }

    public static ServerErrorView_.IntentBuilder_ intent(Context context) {
        return new ServerErrorView_.IntentBuilder_(context);
    }

    public static ServerErrorView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ServerErrorView_.IntentBuilder_(supportFragment);
    }

    public static ServerErrorView_.IntentBuilder_ intent(Fragment fragment) {
        return new ServerErrorView_.IntentBuilder_(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before, and it is put back once
        // onCreate ends so later registrations elsewhere do not land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each of the three setContentView overloads notifies, so listeners get their views
        // whichever overload the layout code uses.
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

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches the activity's window, so before a content view is set nothing is found.
        return (T) findViewById(id) ;
    }

    /**
     * Per-class store behind BeanHolder; a second putBean for the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ServerErrorView_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ServerErrorView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context is the fragment's host activity, so the fragment must be attached when
            // this builder is created.
            super(fragment.getActivity(), ServerErrorView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ServerErrorView_.class);
            fragmentSupport_ = fragment;
        }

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
