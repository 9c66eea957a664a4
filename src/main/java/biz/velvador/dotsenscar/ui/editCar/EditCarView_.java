/*
 * Subclass of EditCarView that wires up the AndroidAnnotations view machinery. During onCreate it
 * installs its own OnViewChangedNotifier and creates the view model, which registers itself on
 * that notifier. It then runs EditCarView.onCreate and finally restores the previous notifier.
 * Every setContentView override notifies listeners once the content is set, so the view model's
 * onViewChanged can find views through internalFindViewById. It also keeps a bean map by class and
 * offers an intent builder for starting this activity from a Context or from either kind of
 * fragment.
 */
package biz.velvador.dotsenscar.ui.editCar;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.editCar.viewModels.CarAssistantEditCarViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditCarView_ extends EditCarView
    implements BeanHolder, HasViews
{

    /**
     * One notifier per activity instance keeps listeners of different screens apart.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the notifier must be current while init_ builds the view model.
        // EditCarView.onCreate calls DataBindingUtil.setContentView, which reaches the overrides
        // below and fires the notification. Only after that is the previous notifier put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Plain delegation; ids not in the current layout give null.
        return super.findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Runs before super.onCreate because EditCarView.onCreate uses viewModel at once; the root
        // fragment is null for an activity host.
        viewModel = CarAssistantEditCarViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification follows the super call so the views already exist when listeners look
        // them up.
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    public static EditCarView_.IntentBuilder_ intent(Context context) {
        return new EditCarView_.IntentBuilder_(context);
    }

    public static EditCarView_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new EditCarView_.IntentBuilder_(fragment);
    }

    public static EditCarView_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new EditCarView_.IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast; returns null when no bean was stored for that class.
        return ((T) beans_ .get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_ .put(clazz, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<EditCarView_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EditCarView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity is used as the context, so the fragment must be attached
            // when the builder is made.
            super(fragment.getActivity(), EditCarView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), EditCarView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Targets are tried in order: support fragment, platform fragment, Activity context.
            // Only a plain Context falls back to startActivity, where the request code is dropped
            // and no result is delivered.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent,lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
