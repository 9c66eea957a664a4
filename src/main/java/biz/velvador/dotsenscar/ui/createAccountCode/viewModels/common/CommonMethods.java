/*
 * Shared helpers for the account-code screen. They send the confirm and resend requests through an
 * UnauthenticatedConnection and switch each button between busy and normal looks from a string UI
 * state. They also turn request outcomes into dialogs or messages pushed onto a PublishSubject.
 * Every result handler first resets the status field it is given to "" and then reports. All text
 * messages, successes included, leave through showCustomError.
 */
package biz.velvador.dotsenscar.ui.createAccountCode.viewModels.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.requests.account.signup.AccountRegisterConfirm;
import biz.velvador.dotsenscar.connection.requests.account.signup.AccountRegisterResend;
import biz.velvador.dotsenscar.exceptions.Exceptions;
import biz.velvador.dotsenscar.helpers.DialogUtillity;
import biz.velvador.dotsenscar.ui.login.LoginView_;

import rx.subjects.PublishSubject;

public class CommonMethods {
  /**
   * Used for system services, string resources and dialogs; onActivateAccountRequestFailed casts
   * it to Activity, so a non-Activity context fails there with ClassCastException.
   */
  private Context context;

  public CommonMethods(Context context) {
    this.context = context;
  }

  public void onRegisterAccountClicked(
      UnauthenticatedConnection apiConnection, PublishSubject<String> eventBus,
      String email, ObservableField<String> authorizationKeyEditText, ObservableField<Integer> attempts) {
    AccountRegisterConfirm accountRegisterRequest;
    // The code is read from the observable at click time; a null value is passed on as is.
    accountRegisterRequest = new AccountRegisterConfirm(email, authorizationKeyEditText.get());
    try {
      apiConnection.call(accountRegisterRequest);
    } catch (Exceptions.ApiUrlNotSet apiUrlNotSet) {
      showCustomError("error", eventBus);
    }
  }

  public void onResendCodeClicked(UnauthenticatedConnection apiConnection, PublishSubject<String> eventBus, String email) {
    Log.i("LoginResend", "to " + email);
    AccountRegisterResend updateAuthorizationKey;
    updateAuthorizationKey = new AccountRegisterResend(email);
    try {
      apiConnection.call(updateAuthorizationKey);
    } catch (Exceptions.ApiUrlNotSet apiUrlNotSet) {
      showCustomError("error", eventBus);
    }
  }

  public int getViewId() {
    return 0;
  }

  public void hideKeyboard(View v) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
    // The window token comes from v, so v must be attached to a window for the keyboard to close;
    // flag 0 means no extra hide conditions.
    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
  }

  public void onButtonActivationStatusChanges(ObservableField<String> uiState,
                                              Button activeAccountButton,
                                              ProgressBar progressBarButtonActivation) {
    // Only the exact string "ActivateAccountBlocked" selects the busy look; any other value,
    // including "", restores the normal button. A null state throws NullPointerException here.
    if (uiState.get().equals("ActivateAccountBlocked")) {
      // The 0.7 alpha dims the button while the progress bar is shown, and 1.0 returns it to full
      // opacity.
      activeAccountButton.setAlpha(0.7f);
      activeAccountButton.setText(R.string.login_is_on);
      progressBarButtonActivation.setVisibility(ProgressBar.VISIBLE);
    } else {
      activeAccountButton.setAlpha(1.0f);
      activeAccountButton.setText(R.string.create_account_code_activate);
      progressBarButtonActivation.setVisibility(ProgressBar.GONE);
    }
  }

  public void onButtonResendStatusChanges(ObservableField<String> uiState, Button resendCodeButton, ProgressBar progressBarButtonResend) {
    // Same pattern as the activation button, keyed on "ResendCodeBlocked" and restoring the resend
    // label otherwise.
    if (uiState.get().equals("ResendCodeBlocked")) {
      resendCodeButton.setAlpha(0.7f);
      resendCodeButton.setText(R.string.login_is_on);
      progressBarButtonResend.setVisibility(ProgressBar.VISIBLE);
    } else {
      resendCodeButton.setAlpha(1.0f);
      resendCodeButton.setText(R.string.create_account_code_resend);
      progressBarButtonResend.setVisibility(ProgressBar.GONE);
    }
  }

  public void onActivateAccountRequestSucceed(ObservableField<String> newsLetterStatus, boolean activationSuccess) {


    // The status is cleared before the dialog opens; activationSuccess only picks between the
    // activated and created texts, and both dialogs lead to LoginView_.
    newsLetterStatus.set("");
    if (activationSuccess) {
      DialogUtillity.showAlertDialog(context,
          LoginView_.class,
          context.getResources().getString(R.string.account_activated_title),
              context.getResources().getString(R.string.account_activated));
    } else {
      DialogUtillity.showAlertDialog(context,
          LoginView_.class,
          context.getResources().getString(R.string.account_created_title),
              context.getResources().getString(R.string.account_created));
    }
  }

  public void onActivateAccountRequestFailed(ObservableField<String> accountActivationStatus, ObservableField<Integer> counter, PublishSubject<String> eventBus) {
    Activity activity = (Activity)context;

    // The dialog appears only when counter is above 2: with 2 only the failure message is sent,
    // with 3 the expired-code dialog shows as well as the message. The counter is not changed
    // here, and a null value throws when unboxed.
    if (counter.get() > 2) {
      DialogUtillity.showAlertDialog(activity,
          context.getResources().getString(R.string.forgot_password_title),
              context.getResources().getString(R.string.error_expired_code));
    }
    accountActivationStatus.set("");
    // The failure message is sent even when the dialog was shown above.
    showCustomError(  context.getResources().getString(R.string.create_account_code_event_failure), eventBus);
  }

  public void onResendCodeRequestSucceed(ObservableField<String> accountActivationStatus, PublishSubject<String> eventBus) {
    // Success is reported through showCustomError too, so subscribers get it the same way as
    // errors.
    accountActivationStatus.set("");
    showCustomError(context.getResources().getString(R.string.create_account_code_resend_ok), eventBus);
  }

  public void onResendCodeRequestFailed(ObservableField<String> resendCodeStatus, PublishSubject<String> eventBus) {
    resendCodeStatus.set("");
    showCustomError(context.getResources().getString(R.string.create_account_code_resend_error), eventBus);
  }

  public void onAddNewsLetterRequestSucceed(ObservableField<String> newsLetterStatus, PublishSubject<String> eventBus) {

    newsLetterStatus.set("");
    showCustomError(context.getResources().getString(R.string.add_news_letter_ok), eventBus);
  }

  public void onAddNewsLetterRequestFailed(ObservableField<String> newsLetterStatus, PublishSubject<String> eventBus) {

    newsLetterStatus.set("");
    showCustomError(context.getResources().getString(R.string.add_news_letter_failed), eventBus);
  }

  public void showCustomError(String errorMessage, PublishSubject<String> eventBus) {
    // Only emits the text; how it is shown is up to whoever subscribes to the subject.
    eventBus.onNext(errorMessage);
  }
}
