/*
 * Concrete view model created once per activity. init_ registers it for view-change callbacks,
 * loads the button label, stores the context and runs dependency injection; onViewChanged then
 * fills the widget fields from the activity and starts the bindings in onViewsReady.
 */
package biz.velvador.dotsenscar.ui.forgotAccount.viewModels;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantForgotAccountViewModel_
        extends CarAssistantForgotAccountViewModel
        implements OnViewChangedListener {

    private Context context_;
    private Object rootFragment_;

    private CarAssistantForgotAccountViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantForgotAccountViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantForgotAccountViewModel_ getInstance_(Context context) {
        return new CarAssistantForgotAccountViewModel_(context);
    }

    public static CarAssistantForgotAccountViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantForgotAccountViewModel_(context, rootFragment);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        // Registers with whichever notifier is current, which ForgotAccountView_ sets to its own
        // during onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        buttonForgotAccountText = resources_.getString(R.string.title_activity_forgot_account);
        // context must be assigned before onInjectDependencies, which reads it.
        context = context_;
        onInjectDependencies();
    }

    public void rebind(Context context) {
        // Runs the full init_ again: another listener registration and a fresh injection with the
        // new context.
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        forgotAccountButton = hasViews.internalFindViewById(R.id.forgotAccountButton);
        phoneNumberEditText = hasViews.internalFindViewById(R.id.loginEditText);
        dialNumberSpinner = hasViews.internalFindViewById(R.id.dialNumberEditText);
        progressBarButton = hasViews.internalFindViewById(R.id.progressBarButton);
        parentView = hasViews.internalFindViewById(R.id.parentView);
        // The widgets are assigned first because onViewsReady binds to all of them.
        onViewsReady();
    }
}
