/*
 * Builds the view model, gives it its context and dependencies at construction, and registers it
 * for view-changed callbacks. Each callback looks up appVersionTextView in the supplied views and
 * then calls onViewsReady to show the version, so the views must exist before notification.
 */
package biz.velvador.dotsenscar.ui.about.viewModels;

import android.content.Context;
import android.widget.TextView;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Instances come only from getInstance_, and each call builds a new one.
 */
public final class CarAssistantAboutViewModel_
    extends CarAssistantAboutViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantAboutViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantAboutViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantAboutViewModel_ getInstance_(Context context) {
        return new CarAssistantAboutViewModel_(context);
    }

    public static CarAssistantAboutViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantAboutViewModel_(context, rootFragment);
    }

    private void init_() {
        // Registers with the notifier that is current now, so the owning activity's notifier must
        // be installed.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fills the inherited field before onInjectDependencies reads it.
        context = context_;
        onInjectDependencies();
    }

    /**
     * Swaps the context and runs init_ again, so the model registers with whichever notifier is
     * current and is injected anew.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The id must name a TextView in the supplied views, because onViewsReady writes into it
        // next.
        appVersionTextView = ((TextView) hasViews.internalFindViewById(R.id.appVersionTextView));
        onViewsReady();
    }

}
