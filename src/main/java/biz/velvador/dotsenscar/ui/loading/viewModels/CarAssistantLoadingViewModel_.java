/*
 * Ties the loading view model to a context and to the loading screen's views. The factory methods
 * create an instance, init_ registers it for view-change notifications and copies the context into
 * the inherited field, and onViewChanged looks up the views by id before calling onViewsReady.
 */
package biz.velvador.dotsenscar.ui.loading.viewModels;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantLoadingViewModel_
    extends CarAssistantLoadingViewModel
    implements OnViewChangedListener {

    private Context context_;
    private Object rootFragment_;

    /**
     * The superclass constructor runs first, so injection and both timers start before the context
     * is stored.
     */
    private CarAssistantLoadingViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantLoadingViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantLoadingViewModel_ getInstance_(Context context) {
        return new CarAssistantLoadingViewModel_(context);
    }

    public static CarAssistantLoadingViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantLoadingViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * Points the instance at a new context and registers it again for view notifications.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingRoot = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.loading_root));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        textView = ((TextView) hasViews.internalFindViewById(R.id.textView));
        appVersionTextView = ((TextView) hasViews.internalFindViewById(R.id.appVersionTextView));
        appNameTextView = ((TextView) hasViews.internalFindViewById(R.id.appNameTextView));
        // Called last so every view field is set when onViewsReady uses it.
        onViewsReady();
    }

}
