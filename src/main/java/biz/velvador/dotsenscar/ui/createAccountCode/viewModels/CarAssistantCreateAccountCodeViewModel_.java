/*
 * Builds the concrete create-account-code view model and wires it to a host's views. A factory
 * method constructs it with a Context, and init_ does three things in order: it registers the
 * object with the OnViewChangedNotifier currently installed, copies the context into the inherited
 * field, and runs onInjectDependencies. When the host later calls notifyViewChanged, onViewChanged
 * looks up six views by id and stores them in inherited fields, then calls onViewsReady.
 * Construction must therefore happen while the host's notifier is in place, or onViewChanged never
 * fires for that host.
 */
package biz.velvador.dotsenscar.ui.createAccountCode.viewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantCreateAccountCodeViewModel_
    extends CarAssistantCreateAccountCodeViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantCreateAccountCodeViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantCreateAccountCodeViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantCreateAccountCodeViewModel_ getInstance_(Context context) {
        return new CarAssistantCreateAccountCodeViewModel_(context);
    }

    public static CarAssistantCreateAccountCodeViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantCreateAccountCodeViewModel_(context, rootFragment);
    }

    private void init_() {
        // The listener attaches to whichever notifier is installed statically at this moment, not
        // to a particular activity, so the caller controls the target by constructing inside a
        // replaceNotifier window.
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        // The context is copied before onInjectDependencies so the injection step can already use
        // the inherited field.
        context = context_;

        onInjectDependencies();
    }

    /**
     * Rebinding repeats the whole of init_, so the object registers again on the notifier current
     * at that time and dependencies are injected again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All six fields are assigned before onViewsReady runs, so that hook sees every view; an
        // id absent from the current layout leaves its field null.
        authorizationKeyEditText = ((EditText) hasViews.internalFindViewById(R.id.authorizationKey));
        activeAccountButton = ((Button) hasViews.internalFindViewById(R.id.activateAccount));
        activeAccountResendButton = ((Button) hasViews.internalFindViewById(R.id.activeAccountResend));
        parentView = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.parentView));
        progressBarButtonActivation = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBarButtonActivation));
        progressBarButtonResend = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBarButtonResend));
        onViewsReady();
    }

}
