/*
 * Builds the terms view model for a context. Construction registers it as a view-change listener,
 * stores the context and injects dependencies. Later, onViewChanged fills the view fields from the
 * notifying activity and sets up the regulation list.
 */
package biz.velvador.dotsenscar.ui.termsActivity.viewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantTermsViewModel_
    extends CarAssistantTermsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantTermsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantTermsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantTermsViewModel_ getInstance_(Context context) {
        return new CarAssistantTermsViewModel_(context);
    }

    public static CarAssistantTermsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantTermsViewModel_(context, rootFragment);
    }

    private void init_() {
        // Registers with the notifier current at construction time, which TermsView_ swaps in
        // during onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Points the instance at a new context and repeats registration and injection.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        parentView = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.parentView));
        acceptButton = ((Button) hasViews.internalFindViewById(R.id.acceptTerms));
        regulationsRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.regulationsRecyclerView));
        termsDescription = ((TextView) hasViews.internalFindViewById(R.id.terms_description));
        // onViewsReady runs only after all four lookups, since the adapter setup needs the
        // recycler view.
        onViewsReady();
    }

}
