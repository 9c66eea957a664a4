/*
 * Activity subclass that wires the two offer view models into the view-change notification scheme
 * and adds static builders for launching the activity. During onCreate it swaps in its own
 * notifier, creates both view models (which register as listeners with whichever notifier is
 * current), runs the parent onCreate, and then restores the previous notifier. Each setContentView
 * overload notifies those listeners, so both models look up their views and load after the layout
 * is set. A per-activity map from class to object backs getBean and putBean.
 */
package biz.velvador.dotsenscar.ui.offerDetails;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel_;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers.CarAssistantWebViewOfferDetailsViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OfferDetailsView_ extends OfferDetailsView
    implements HasViews, BeanHolder
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must cover init_, because the view models register with the notifier that is
        // current when they are constructed. Restoring it afterward leaves later registrations
        // going to whatever notifier was active before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // This runs before super.onCreate so that imageOfferView and webViewOfferView are non-null
        // when the parent selects a model.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong T only fails where the caller uses the result, and an
        // id missing from the layout yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        imageOfferView = CarAssistantImageOfferDetailsViewModel_.getInstance_(this, null);
        webViewOfferView = CarAssistantWebViewOfferDetailsViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Both view models are registered as listeners, so each one receives onViewChanged here
        // whichever one the parent selected.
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

    public static OfferDetailsView_.IntentBuilder_ intent(Context context) {
        return new OfferDetailsView_.IntentBuilder_(context);
    }

    public static OfferDetailsView_.IntentBuilder_ intent(Fragment fragment) {
        return new OfferDetailsView_.IntentBuilder_(fragment);
    }

    public static OfferDetailsView_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new OfferDetailsView_.IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put. putBean replaces any earlier bean stored
        // under the same class.
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<OfferDetailsView_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, OfferDetailsView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OfferDetailsView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), OfferDetailsView_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launch goes through the support fragment first, then the platform fragment, then
            // an Activity context. A plain Context can only start the activity without a result.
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
