/*
 * Setup subclass of the change-password view model. init_ loads the submit button label, stores
 * the context, registers with the current view-change notifier and runs injection. When the host's
 * layout is set, onViewChanged looks up the form widgets into the base fields and then calls
 * onViewsReady, so all bindings start only after the views exist.
 */
package biz.velvador.dotsenscar.ui.changePassword.viewModels;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantChangePasswordViewModel_
    extends CarAssistantChangePasswordViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantChangePasswordViewModel_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private CarAssistantChangePasswordViewModel_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantChangePasswordViewModel_ getInstance_(Context context) {
        return new CarAssistantChangePasswordViewModel_(context);
    }

    public static CarAssistantChangePasswordViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantChangePasswordViewModel_(context, rootFragment);
    }

    private void init_() {
        // Resources come from context_, so a null context throws here.
        Resources resources_ = this.context_.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before onViewsReady so bindChangePasswordButtonChanges has the label to restore.
        changePasswordButtonText = resources_.getString(R.string.change_password_submit);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Reruns the full init with the new context, including reregistration and reinjection.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the layout lacks that id, and the bindings in onViewsReady
        // would then fail.
        oldPasswordEditText = ((TextInputEditText) hasViews.internalFindViewById(R.id.oldPassword));
        newPasswordEditText = ((TextInputEditText) hasViews.internalFindViewById(R.id.newPassword));
        newPasswordConfirmEditText = ((TextInputEditText) hasViews.internalFindViewById(R.id.newPasswordConfirm));
        passwordChangeButton = ((Button) hasViews.internalFindViewById(R.id.submitPasswordChangeButton));
        newPasswordLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.newPasswordLayout));
        newPasswordConfirmLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.newPasswordConfirmLayout));
        parentLayout = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.changePasswordParentView));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        // Runs last, so every widget field is assigned before the bindings subscribe to them.
        onViewsReady();
    }

}
