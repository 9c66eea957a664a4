/*
 * Concrete profile-editing activity that connects EditProfileView to the AndroidAnnotations
 * runtime. Before the parent onCreate runs, it installs its own OnViewChangedNotifier, registers
 * itself and creates a CarAssistantEditProfileViewModel_, which registers on the same notifier.
 * Each setContentView override then notifies those listeners, so view references are filled once
 * the layout exists. It also keeps a class-keyed bean map and offers IntentBuilder_ to start the
 * screen from a context or from either fragment type.
 */
package biz.velvador.dotsenscar.ui.editUserProfile;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.account.RoundedImageView;
import biz.velvador.dotsenscar.ui.editUserProfile.viewModels.CarAssistantEditProfileViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditProfileView_ extends EditProfileView
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored only after super.onCreate. This way the listeners
        // registered in init_ attach to this activity's notifier, and the setContentView call
        // inside super.onCreate reaches them.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The view model must exist before super.onCreate, which reads it for the layout id; no
        // root fragment is passed.
        viewModel = CarAssistantEditProfileViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs onViewChanged on this activity and on the view model, resolving userPhoto and the
        // model's widget fields from the layout just set.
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

    public static EditProfileView_.IntentBuilder_ intent(Context context) {
        return new EditProfileView_.IntentBuilder_(context);
    }

    public static EditProfileView_.IntentBuilder_ intent(Fragment fragment) {
        return new EditProfileView_.IntentBuilder_(fragment);
    }

    public static EditProfileView_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new EditProfileView_.IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never put.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Null when the current layout has no view with this id.
        userPhoto = ((RoundedImageView) hasViews.internalFindViewById(R.id.roundedImageView));
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<EditProfileView_.IntentBuilder_> {
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EditProfileView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), EditProfileView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), EditProfileView_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Starts from whichever source built the intent: a support fragment first, then a platform
         * fragment, then an Activity context. A plain Context cannot receive a result, so in that
         * case the activity is simply started and requestCode goes unused.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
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
