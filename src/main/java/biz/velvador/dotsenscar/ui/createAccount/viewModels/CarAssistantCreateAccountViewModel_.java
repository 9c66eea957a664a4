/*
 * Generated AndroidAnnotations subclass that creates the account view model, fills its string
 * resource and context, and assigns its widget fields once the host's views exist. Construction
 * runs init_, which registers this object with the current view-changed notifier. When the
 * activity sets its content, onViewChanged looks up each widget by id and then calls onViewsReady.
 * The rootFragment passed to getInstance_ is only stored.
 */
package biz.velvador.dotsenscar.ui.createAccount.viewModels;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantCreateAccountViewModel_
    extends CarAssistantCreateAccountViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantCreateAccountViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantCreateAccountViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantCreateAccountViewModel_ getInstance_(Context context) {
        return new CarAssistantCreateAccountViewModel_(context);
    }

    public static CarAssistantCreateAccountViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantCreateAccountViewModel_(context, rootFragment);
    }

    /**
     * Registration goes to whichever notifier is current at that moment, so instances must be
     * created while the host's notifier is installed, as CreateAccountView_.onCreate does.
     * onInjectDependencies runs last, after context has been assigned.
     */
    private void init_() {
        Resources resources_ = context_.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        buttonCreateAccountText = resources_.getString(R.string.action_create_account);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Replaces the context and reruns init_, which reloads the button text and registers the
     * listener again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each lookup is cast to its widget type, and every field is assigned before onViewsReady is
     * called, so that method can use all of them.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        createAccountButton = ((Button) hasViews.internalFindViewById(R.id.createAccountButton));
        dialNumberView = ((EditText) hasViews.internalFindViewById(R.id.dialNumberEditText));
        phoneNumberView = ((EditText) hasViews.internalFindViewById(R.id.phoneNumberEditText));
        passwordView = ((EditText) hasViews.internalFindViewById(R.id.passwordEditText));
        passwordConfirmView = ((EditText) hasViews.internalFindViewById(R.id.passwordConfirmEditText));
        emailView = ((EditText) hasViews.internalFindViewById(R.id.emailEditText));
        firstNameEditText = ((EditText) hasViews.internalFindViewById(R.id.firstNameEditText));
        lastNameEditText = ((EditText) hasViews.internalFindViewById(R.id.lastNameEditText));
        newsLetterCheckBox = ((CheckBox) hasViews.internalFindViewById(R.id.newsLetterCheckBox));
        parentView = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.parentView));
        progressBarButton = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBarButton));
        onViewsReady();
    }

}
