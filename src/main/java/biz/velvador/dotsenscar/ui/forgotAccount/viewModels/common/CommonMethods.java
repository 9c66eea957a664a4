/*
 * Helpers for the account-recovery screens. They send the forgot-password request over an
 * unauthenticated connection, hide the soft keyboard, link the confirm-password field's editor
 * action to a button click, and turn request outcomes into UI state. That UI state arrives on each
 * call as ObservableField and PublishSubject objects owned by the caller, so the only thing this
 * class keeps is the Context, used for system services, resources and starting the code-entry
 * screen. On success the login is passed to that screen as the "Login" extra; on failure or
 * timeout the lock flag is cleared and a message is pushed to a subject.
 */
package biz.velvador.dotsenscar.ui.forgotAccount.viewModels.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.requests.account.recovery.AccountForgotPassword;
import biz.velvador.dotsenscar.exceptions.Exceptions;
import biz.velvador.dotsenscar.ui.forgotAccountCode.ForgotAccountCodeView_;

import rx.subjects.PublishSubject;

public class CommonMethods {

	/**
	 * Needed by hideKeyboard, onForgotPasswordRequestSucceed and onCreateAccountRequestFailed, so
	 * it must be non-null before any of them run.
	 */
	private Context context;

	public CommonMethods(Context context) {
		this.context = context;
	}

	public int getViewId() {
		return 0;
	}

	/**
	 * Builds the request from the phone string and hands it to the connection; this method does
	 * not return the reply. Only ApiUrlNotSet is caught here, and it pushes the literal "error" to
	 * customError.
	 */
	public void onForgotAccountClicked(UnauthenticatedConnection apiConnection, String phone, PublishSubject<String> customError) {
		AccountForgotPassword fp = new AccountForgotPassword(phone);
		try {
			apiConnection.call(fp);
		} catch (Exceptions.ApiUrlNotSet e) {
			showCustomError("error", customError);
		}
	}

	public void hideKeyboard(View view) {
		// Uses the given view's window token, so the view must be attached to the window whose
		// keyboard should close.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

	}

	public void bindUserPasswordKeyboardAction(TextView confirmPassword, Button changePassword) {
		// Any editor action on the confirm field, such as Done or Enter, clicks the button. The
		// listener returns performClick's result, so the action counts as handled only when the
		// button has a click listener.
		confirmPassword.setOnEditorActionListener((v, actionId, event) -> changePassword.performClick());
	}

	public void onForgotPasswordRequestSucceed(ObservableField<Boolean> uiBlocked, ObservableField<String> login, ObservableField<String> digits) {
		// Unlocks the UI before leaving for the next screen.
		uiBlocked.set(false);

		Intent intent = ForgotAccountCodeView_.intent(context).get();
		// The digits prefix comes first, so digits "44" and login "123" give "44123".
		intent.putExtra("Login", digits.get() + login.get());
		context.startActivity(intent);
	}

	public void onCreateAccountRequestFailed(ObservableField<Boolean> uiBlocked, PublishSubject<String> customError) {
		// Unlocks the UI before reporting, so the user can try again.
		uiBlocked.set(false);
		String message = context.getResources().getString(R.string.error_cant_send_sms);

		showCustomError(message, customError);
	}

	public void showCustomError(String message, PublishSubject<String> customError) {
		customError.onNext(message);
	}

	public void onLongTimeToast(PublishSubject<String> connectionLong) {
		// Emits an empty string as a bare signal; the value carries no text.
		connectionLong.onNext("");
	}

	public void onRequestTimedOut(ObservableField<Boolean> uiBlocked, PublishSubject<String> errorDisplay) {
		uiBlocked.set(false);
		// Same pattern as the long-wait signal: unlock, then emit an empty string.
		errorDisplay.onNext("");
	}

}
