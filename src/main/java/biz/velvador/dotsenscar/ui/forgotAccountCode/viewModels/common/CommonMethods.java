/*
 * Helper logic for a password-change step of an account recovery flow, keeping only a Context.
 * Each piece of screen state it touches is passed in as an ObservableField, and messages go out
 * through a PublishSubject of strings. Calling passwordsMatch on edits keeps the match flag
 * current; onResetPasswordClicked checks that flag and sends an AccountChangePassword request,
 * after which one of the success, failure or timeout handlers must clear the busy flag. Failure
 * text comes from errorSnackbarText, which maps server error keys to localized strings, and the
 * failure handler needs the Context to be an Activity.
 */
package biz.velvador.dotsenscar.ui.forgotAccountCode.viewModels.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.requests.account.recovery.AccountChangePassword;
import biz.velvador.dotsenscar.exceptions.Exceptions;
import biz.velvador.dotsenscar.helpers.DialogUtillity;
import biz.velvador.dotsenscar.ui.login.LoginView_;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import rx.subjects.PublishSubject;

public class CommonMethods {

    private Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }

    public int getViewId() {
        return 0;
    }

    /**
     * Does nothing while isPerformingRequest is true, so repeated taps send one request at a time.
     * The busy flag is set before connection.call and is cleared here only if the API URL is not
     * set; on any other outcome the caller has to invoke a success, failure or timeout handler to
     * clear it.
     */
    public void onResetPasswordClicked(UnauthenticatedConnection connection, PublishSubject<String> toastSubjectEmitter,
                                       ObservableField<Boolean> isPerformingRequest, ObservableField<Boolean> isPasswordsMatching,
                                       ObservableField<String> currentUserPassword, ObservableField<String> newUserPassword,
                                       ObservableField<String> confirmUserPassword) {
        if (!isPerformingRequest.get()) {
            // Relies on passwordsMatch having run since the last edit; on a mismatch the localized
            // message is emitted and the method returns before the busy flag is set.
            if (!isPasswordsMatching.get()) {
                showCustomError(context.getResources().getString(R.string.change_password_error_new_passwords_not_matching), toastSubjectEmitter);
                return;
            }

            isPerformingRequest.set(true);
            AccountChangePassword request =
                    new AccountChangePassword(currentUserPassword.get(), newUserPassword.get(), confirmUserPassword.get());
            try {
                connection.call(request);
            } catch (Exceptions.ApiUrlNotSet apiUrlNotSet) {
                isPerformingRequest.set(false);
                showCustomError("error", toastSubjectEmitter);
            }
        }
    }

    /**
     * Compares with String.equals, so the match is case-sensitive and two empty fields count as
     * matching.
     */
    public void passwordsMatch(ObservableField<String> newUserPassword, ObservableField<String> confirmUserPassword,
                               ObservableField<Boolean> isPasswordsMatching) {
        if (newUserPassword.get().equals(confirmUserPassword.get())) {
            isPasswordsMatching.set(true);
        } else {
            isPasswordsMatching.set(false);
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Makes the password field's keyboard action click the button, returning performClick's result
     * as whether the action was handled.
     */
    public void bindUserPasswordKeyboardAction(TextView userPasswordEditText, Button resetMyAccountCodeButton) {
        userPasswordEditText.setOnEditorActionListener((v, actionId, event) -> {
            return resetMyAccountCodeButton.performClick();
        });
    }

    public void onResetPasswordRequestSucceed(ObservableField<Boolean> isPerformingRequest) {
        isPerformingRequest.set(false);
        DialogUtillity.showAlertDialog(context, LoginView_.class, context.getResources().getString(R.string.forgot_password_title), context.getResources().getString(R.string.forgot_password_description));
    }

    public void onResetPasswordRequestFailed(ObservableField<Boolean> isPerformingRequest,
                                             ObservableField<Integer> codeRetrivalAttempts,
                                             PublishSubject<String> toastSubjectEmitter,
                                             ObservableField<String> errorText) {
        Activity activity = (Activity) this.context;
        // With more than two attempts (for example a count of 3) the expired-code dialog is shown
        // as well, but the busy flag is still cleared and the mapped error still emitted in every
        // case.
        if (codeRetrivalAttempts.get() > 2) {
            DialogUtillity.showAlertDialog(context, LoginView_.class, context.getResources().getString(R.string.forgot_password_title), context.getResources().getString(R.string.error_expired_code));
        }
        isPerformingRequest.set(false);
        showCustomError(errorSnackbarText(errorText), toastSubjectEmitter);
    }

    public void onLongTimeToast(PublishSubject<String> toastSubjectEmitter) {
        toastSubjectEmitter.onNext("");
    }

    public void onRequestTimedOut(ObservableField<Boolean> isPerformingRequest, PublishSubject<String> toastSubjectEmitter) {
        // Clearing the busy flag lets a later tap send a new request.
        isPerformingRequest.set(false);
        toastSubjectEmitter.onNext("");
    }

    public void showCustomError(String errorText, PublishSubject<String> toastSubjectEmitter) {
        toastSubjectEmitter.onNext(errorText);
    }

    /**
     * Maps "err_password_too_short" to the short-password text and "err_invalid_passcode" to the
     * generic failure text; any other key also gets the generic text and is recorded as a
     * non-fatal exception in Crashlytics.
     */
    public String errorSnackbarText(ObservableField<String> errorText) {
        String text = "";
        switch (errorText.get()) {
            case "err_password_too_short":
                text = context.getResources().getString(R.string.error_password_short);
                break;
            case "err_invalid_passcode":
                text = context.getResources().getString(R.string.create_account_code_event_failure);
                break;
            default:
                Exception e = new Exception("Unrecognized error Type " + errorText.get());
                FirebaseCrashlytics.getInstance().recordException(e);
                text = context.getResources().getString(R.string.create_account_code_event_failure);
                break;
        }
        return text;
    }
}
