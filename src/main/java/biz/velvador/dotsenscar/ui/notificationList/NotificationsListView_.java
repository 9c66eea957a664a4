/*
 * Concrete notification list activity that supplies the view model and view-change plumbing to
 * NotificationsListView. During onCreate it installs its own OnViewChangedNotifier, assigns the
 * view model, runs the parent's onCreate, then restores the previous notifier, so any
 * setContentView call in between notifies this activity's notifier. The nested IntentBuilder_
 * starts this activity from a context, a framework fragment or a support fragment. Beans are
 * cached per class in a map through getBean and putBean.
 */
package biz.velvador.dotsenscar.ui.notificationList;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.notificationList.viewModels.CarAssistantNotificationsListViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationsListView_ extends NotificationsListView
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();


    @Override    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers around the parent's onCreate routes view-change notifications raised
        // in between to this activity, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must run before super.onCreate, because the parent's onCreate reads viewModel straight
        // away.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        viewModel = CarAssistantNotificationsListViewModel_.getInstance_(this, null);
    }

    @Override    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the content is set lets listeners look up views that now exist.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static NotificationsListView_.IntentBuilder_ intent(Context context) {
        return new NotificationsListView_.IntentBuilder_(context);
    }

    public static NotificationsListView_.IntentBuilder_ intent(Fragment fragment) {
        return new NotificationsListView_.IntentBuilder_(fragment);
    }

    public static NotificationsListView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new NotificationsListView_.IntentBuilder_(supportFragment);
    }

    @Override    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean of that class has been stored; the cast is unchecked, so a
        // value stored under the wrong class fails only at the caller.
        return ((T) beans_.get(beanClass));
    }

    @Override    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<NotificationsListView_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, NotificationsListView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), NotificationsListView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), NotificationsListView_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks the starter in a fixed order: support fragment first, then framework fragment,
         * then an Activity context, and otherwise a plain start from the context. The
         * support-fragment path passes no launch options, while the others pass lastOptions.
         */
        @Override        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so the
                        // request code is not used on this path.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
