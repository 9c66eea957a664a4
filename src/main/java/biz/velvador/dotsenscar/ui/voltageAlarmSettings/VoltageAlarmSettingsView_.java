/*
 * Concrete activity that supplies the view model and passes layout changes to it through the
 * AndroidAnnotations view-change notifier. In onCreate it swaps in its own notifier and builds the
 * view model, which registers itself with the current notifier, and then lets the base onCreate
 * inflate the layout. Each setContentView overload then notifies the listeners, so the view model
 * can look up its views. It also keeps a class-keyed bean map, and offers intent builders that
 * start this activity from a context, a platform fragment or a support fragment.
 */
package biz.velvador.dotsenscar.ui.voltageAlarmSettings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.voltageAlarmSettings.viewModels.CarAssistantVoltageAlarmSettingsViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VoltageAlarmSettingsView_
    extends VoltageAlarmSettingsView
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to wrap both init_ and super.onCreate. The view model registers with
        // whichever notifier is current, and the layout is set inside super.onCreate, so both
        // steps must see this activity's notifier. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate because the base onCreate reads viewModel for the layout id
        // and the binding data.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        viewModel = ((CarAssistantVoltageAlarmSettingsViewModel_) CarAssistantVoltageAlarmSettingsViewModel_.getInstance_(this, null));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // DataBindingUtil.setContentView calls this int overload, so the view model learns that
        // its views exist as soon as the base onCreate inflates the layout.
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

    public static VoltageAlarmSettingsView_.IntentBuilder_ intent(Context context) {
        return new VoltageAlarmSettingsView_.IntentBuilder_(context);
    }

    public static VoltageAlarmSettingsView_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new VoltageAlarmSettingsView_.IntentBuilder_(fragment);
    }

    public static VoltageAlarmSettingsView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new VoltageAlarmSettingsView_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean is stored for the class; the cast is unchecked, so a
        // mismatched type fails only where the caller uses the result.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, VoltageAlarmSettingsView_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity serves as the context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), VoltageAlarmSettingsView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), VoltageAlarmSettingsView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Checks the support fragment first, then the platform fragment, then an Activity
            // context, so the result goes back to whichever of them created the builder.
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
                        // request code is dropped and the activity is started plainly.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
