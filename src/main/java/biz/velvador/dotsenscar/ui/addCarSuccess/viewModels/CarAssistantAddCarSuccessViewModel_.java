/*
 * Concrete view model created for the success activity. Construction stores the context, registers
 * the instance as a view-changed listener on whichever notifier is current, and runs dependency
 * injection. When notified, it looks up both buttons and starts the parent's click handling.
 */
package biz.velvador.dotsenscar.ui.addCarSuccess.viewModels;

import android.content.Context;
import android.widget.Button;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantAddCarSuccessViewModel_
    extends CarAssistantAddCarSuccessViewModel
    implements OnViewChangedListener
{
    /**
     * Kept separately and copied into the parent's public context in init_, before injection needs
     * it.
     */
    private Context context_;
    private Object rootFragment_;

    private CarAssistantAddCarSuccessViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CarAssistantAddCarSuccessViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantAddCarSuccessViewModel_ getInstance_(Context context) {
        return new CarAssistantAddCarSuccessViewModel_(context);
    }

    public static CarAssistantAddCarSuccessViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantAddCarSuccessViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Registers the listener again with the notifier current at that moment and injects
     * dependencies again with the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both lookups must succeed before onViewsReady, which subscribes to clicks on these
        // buttons.
        buttonLater = ((Button) hasViews.internalFindViewById(R.id.buttonLater));
        buttonFillData = ((Button) hasViews.internalFindViewById(R.id.buttonFillData));
        onViewsReady();
    }

}
