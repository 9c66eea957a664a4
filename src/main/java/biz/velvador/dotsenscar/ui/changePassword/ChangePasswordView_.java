/*
 * Setup subclass of the change-password activity. onCreate installs its own view-change notifier,
 * creates the view model, which registers with that notifier, and then runs the base onCreate.
 * Every setContentView overload notifies listeners, so the view model finds its views once the
 * layout is set. It also holds a class-keyed bean map and intent builders that start this activity
 * from a context, a platform fragment or a support fragment.
 */
package biz.velvador.dotsenscar.ui.changePassword;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.changePassword.viewModels.CarAssistantChangePasswordViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangePasswordView_
    extends ChangePasswordView
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters. The notifier must be current before init_ so the view model registers
        // with it. The base onCreate then sets the content view, which fires it. The previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets listeners look up views by id through HasViews.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // getInstance_ registers the new view model with whichever notifier is current, which is
        // onViewChangedNotifier_ at this point.
        viewModel = CarAssistantChangePasswordViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // DataBindingUtil.setContentView goes through this overload, so binding the layout
        // triggers the view model's onViewChanged.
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

    public static ChangePasswordView_.IntentBuilder_ intent(Context context) {
        return new ChangePasswordView_.IntentBuilder_(context);
    }

    public static ChangePasswordView_.IntentBuilder_ intent(Fragment fragment) {
        return new ChangePasswordView_.IntentBuilder_(fragment);
    }

    public static ChangePasswordView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ChangePasswordView_.IntentBuilder_(supportFragment);
    }

    @Override
    public<T> T getBean(Class<T> beanName) {
        // Unchecked cast; returns null when no bean is stored for that class.
        return ((T) beans_.get(beanName));
    }

    @Override
    public<T> void putBean(Class<T> beanName, T bean) {
        beans_.put(beanName, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ChangePasswordView_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ChangePasswordView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the launching context.
            super(fragment.getActivity(), ChangePasswordView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ChangePasswordView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Routing order: support fragment first, then platform fragment, then an Activity
            // context via ActivityCompat. A plain context falls back to startActivity, which
            // returns no result.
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
