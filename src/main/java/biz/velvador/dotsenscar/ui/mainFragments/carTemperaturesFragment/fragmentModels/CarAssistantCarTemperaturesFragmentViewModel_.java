/*
 * Subclass that builds the view model from a context and runs dependency injection. When views are
 * reported, it looks up each widget by id and then calls onViewsReady. Construction registers the
 * instance for view notifications before injection runs.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.fragmentModels;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Instances come only from the getInstance_ factories, because both constructors are private.
 */
public final class CarAssistantCarTemperaturesFragmentViewModel_
    extends CarAssistantCarTemperaturesFragmentViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantCarTemperaturesFragmentViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantCarTemperaturesFragmentViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantCarTemperaturesFragmentViewModel_ getInstance_(Context context) {
        return new CarAssistantCarTemperaturesFragmentViewModel_(context);
    }

    public static CarAssistantCarTemperaturesFragmentViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantCarTemperaturesFragmentViewModel_(context, rootFragment);
    }

    /**
     * Order matters: the context field is set before onInjectDependencies runs, because that
     * method reads it to reach the application.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Swaps in a new context, then reruns registration and injection with it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Fills all thirteen view fields from the reported views before calling onViewsReady, so click
     * wiring sees the panels once their ids resolve.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        parentView = ((LinearLayout) hasViews.internalFindViewById(R.id.parentViewTemperatures));
        temp1_value = ((TextView) hasViews.internalFindViewById(R.id.temp1_value));
        temp2_value = ((TextView) hasViews.internalFindViewById(R.id.temp2_value));
        temp3_value = ((TextView) hasViews.internalFindViewById(R.id.temp3_value));
        temp4_value = ((TextView) hasViews.internalFindViewById(R.id.temp4_value));
        t1 = ((TextView) hasViews.internalFindViewById(R.id.T1));
        t2 = ((TextView) hasViews.internalFindViewById(R.id.T2));
        t3 = ((TextView) hasViews.internalFindViewById(R.id.T3));
        t4 = ((TextView) hasViews.internalFindViewById(R.id.T4));
        temperature1Panel = ((ConstraintLayout) hasViews.internalFindViewById(R.id.temperature1Panel));
        temperature2Panel = ((ConstraintLayout) hasViews.internalFindViewById(R.id.temperature2Panel));
        temperature3Panel = ((ConstraintLayout) hasViews.internalFindViewById(R.id.temperature3Panel));
        temperature4Panel = ((ConstraintLayout) hasViews.internalFindViewById(R.id.temperature4Panel));
        onViewsReady();
    }

}
