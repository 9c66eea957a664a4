/*
 * Concrete activity that wires AddCarSuccessView to its view model and to view lookup. onCreate
 * creates the view model before the parent's onCreate, so the view model's view-changed listener
 * is registered with this activity's own notifier. When the parent binds its layout, the
 * data-binding utility calls setContentView, which notifies that listener so the view model can
 * find its buttons. A bean map and an intent builder provide the remaining plumbing.
 */
package biz.velvador.dotsenscar.ui.addCarSuccess;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.addCarSuccess.viewModels.CarAssistantAddCarSuccessViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddCarSuccessView_
    extends AddCarSuccessView
    implements HasViews, BeanHolder
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current so listeners registered during init_ attach to
        // it; the previous notifier is restored once onCreate finishes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must run before super.onCreate, which reads viewModel when binding the layout.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected view type must match the view found, and a missing
        // id yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Creating the view model registers it with the current notifier and injects its
        // dependencies; the null argument means no root fragment.
        viewModel = CarAssistantAddCarSuccessViewModel_.getInstance_(this, null);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies after the content is set, so listeners can look
        // up views at that point.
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

    public static AddCarSuccessView_.IntentBuilder_ intent(Context context) {
        return new AddCarSuccessView_.IntentBuilder_(context);
    }

    public static AddCarSuccessView_.IntentBuilder_ intent(Fragment fragment) {
        return new AddCarSuccessView_.IntentBuilder_(fragment);
    }

    public static AddCarSuccessView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new AddCarSuccessView_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Keyed by exact class; returns null when no bean of that class has been put.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Builds the intent for AddCarSuccessView_ and starts it from whichever context it was created
     * with.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddCarSuccessView_.IntentBuilder_>
    {

        /**
         * At most one of the two fragment fields is set, depending on which constructor ran.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddCarSuccessView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AddCarSuccessView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AddCarSuccessView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order of preference: support fragment, then platform fragment, then an Activity
            // context, then a plain context. The support-fragment path does not pass lastOptions,
            // and the plain-context path starts without a result, so requestCode is dropped.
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
