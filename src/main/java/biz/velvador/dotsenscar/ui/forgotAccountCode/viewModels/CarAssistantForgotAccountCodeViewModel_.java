/*
 * Concrete view model wired by AndroidAnnotations. A static factory builds it with a context, and
 * init_ registers it for view-changed notifications, loads the button label, gives the context to
 * the base class and runs dependency injection. Later, onViewChanged fills the widget fields by id
 * and starts the view bindings. The instance has to exist before the activity sets its content
 * view, or the notification never reaches it.
 */
package biz.velvador.dotsenscar.ui.forgotAccountCode.viewModels;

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

public final class CarAssistantForgotAccountCodeViewModel_
		extends CarAssistantForgotAccountCodeViewModel
		implements OnViewChangedListener {

	private Context context_;
	/**
	 * Stored by the factory; this class does not read it anywhere else.
	 */
	private Object rootFragment_;

	private CarAssistantForgotAccountCodeViewModel_(Context context) {
		context_ = context;
		init_();
	}

	private CarAssistantForgotAccountCodeViewModel_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static CarAssistantForgotAccountCodeViewModel_ getInstance_(Context context) {
		return new CarAssistantForgotAccountCodeViewModel_(context);
	}

	public static CarAssistantForgotAccountCodeViewModel_ getInstance_(Context context, Object rootFragment) {
		return new CarAssistantForgotAccountCodeViewModel_(context, rootFragment);
	}

	private void init_() {
		Resources resources_ = context_.getResources();
		// Registers with whatever notifier is current, which the activity sets up just before
		// creating this object.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		resetPasswordButtonText = resources_.getString(R.string.action_forgot);
		// Set before onInjectDependencies, which reads context.
		context = context_;
		onInjectDependencies();
	}

	/**
	 * Re-runs the whole init_, so the listener registers again and dependencies are injected again
	 * with the new context.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		changePasswordButton = ((Button) hasViews.internalFindViewById(R.id.forgotAccountButton));
		forgotCodeEditText = ((EditText) hasViews.internalFindViewById(R.id.forgotCode));
		forgotPasswordEditText = ((EditText) hasViews.internalFindViewById(R.id.forgotPassword));
		confirmPasswordEditText = ((EditText) hasViews.internalFindViewById(R.id.confirmPassword));
		progressBarButton = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBarButton));
		parentView = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.parentView));
		// Called only after every widget field has been assigned, because the bindings use them.
		onViewsReady();
	}
}
