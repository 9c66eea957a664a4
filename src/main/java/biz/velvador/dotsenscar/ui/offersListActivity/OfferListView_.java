/*
 * Subclass of OfferListView that supplies its view model and reports layout changes to listeners.
 * onCreate makes this activity's own OnViewChangedNotifier current, runs init_ to create a
 * CarAssistantOffersListViewModel_ into offerView, calls the parent onCreate and then restores the
 * previous notifier. Because the view model is created while this notifier is current, a listener
 * it registers during creation attaches here. Each setContentView override notifies listeners
 * after the layout is set, so they can find views through internalFindViewById. The static intent
 * methods return an IntentBuilder_ for starting this activity from a context or a fragment.
 */
package biz.velvador.dotsenscar.ui.offersListActivity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.offersListActivity.viewModels.CarAssistantOffersListViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OfferListView_ extends OfferListView
        implements HasViews, BeanHolder {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back at the end
        // of onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The parent onCreate calls DataBindingUtil.setContentView, which reaches the overrides
        // below and fires the notifier while this activity's notifier is still current.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        offerView = CarAssistantOffersListViewModel_.getInstance_(this, null);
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

    public static OfferListView_.IntentBuilder_ intent(Context context) {
        return new OfferListView_.IntentBuilder_(context);
    }

    public static OfferListView_.IntentBuilder_ intent(Fragment fragment) {
        return new OfferListView_.IntentBuilder_(fragment);
    }

    public static OfferListView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new OfferListView_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast; returns null when no bean was stored for the class, and putBean replaces
        // any earlier bean for the same class.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<OfferListView_.IntentBuilder_> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, OfferListView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // fragment.getActivity() supplies the context, so the fragment must already be
            // attached when the builder is made.
            super(fragment.getActivity(), OfferListView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), OfferListView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment is checked first, then the platform fragment, so the result
            // returns to whichever fragment built the intent. Otherwise an Activity context starts
            // it for a result, and a plain context can only start it without one, so requestCode
            // is not used.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
