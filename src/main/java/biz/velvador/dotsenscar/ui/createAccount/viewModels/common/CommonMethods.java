/*
 * Shared helpers for the account-creation screens: they build and send the registration request,
 * turn server error codes into localized messages, and react to each request outcome. Errors reach
 * the UI only as strings pushed onto the caller's PublishSubject, so whoever shows them must
 * subscribe before these methods run. On success the newsletter choice is saved and the code-entry
 * activity is started with the credentials as intent extras. On failure or timeout the caller's
 * uiBlocked flag is cleared first.
 */
package biz.velvador.dotsenscar.ui.createAccount.viewModels.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.login.ICredentials;
import biz.velvador.dotsenscar.connection.requests.account.signup.AccountRegister;
import biz.velvador.dotsenscar.exceptions.Exceptions;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.regulations.Regulation;
import biz.velvador.dotsenscar.ui.createAccountCode.CreateAccountCodeView_;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.subjects.PublishSubject;

public class CommonMethods {

    /**
     * Used by hideKeyboard, errorText (and so onCreateAccountRequestFailed) and
     * onCreateAccountRequestSucceed; the other helpers never touch it.
     */
    private Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }

    public void onCreateAccountClicked(UnauthenticatedConnection apiConnection,
                                       DataHolder dataHolder,
                                       ICredentials credentials,
                                       String email,
                                       String mobileNumber,
                                       String password,
                                       PublishSubject<String> customError) {


        // Collects the ids of regulations whose accepted flag is true. For example, regulations 1,
        // 2 and 3 with only 2 accepted give [2]. If none are accepted, an empty list is still
        // sent.
        List<Integer> acceptedRegulationsList = new ArrayList<>();
        for (Regulation regulation : dataHolder.regulations) {
            if (regulation.getAccepted().get()) {
                acceptedRegulationsList.add(regulation.getId().get());
            }
        }

        // The language sent is the device locale's language code, for example "en".
        AccountRegister createAccountRequest = new AccountRegister(credentials,
                email,
                mobileNumber,
                password,
                Locale.getDefault().getLanguage(),
                acceptedRegulationsList);
        // The call returns no result here. Only ApiUrlNotSet is handled, and it is handled by
        // emitting the literal text "error" on customError.
        try {
            apiConnection.call(createAccountRequest);
        } catch (Exceptions.ApiUrlNotSet apiUrlNotSet) {
            showCustomError("error", customError);
        }
    }

    public void hideKeyboard(View v) {
        // Flags of 0 hide the keyboard unconditionally. The view must be attached to a window to
        // supply a token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * Any editor action on the field (Done, Next or Enter) clicks the button. The action counts as
     * consumed only when performClick finds a click listener to call.
     */
    public void bindUserKeyboardAction(TextView mailEditText, Button createAccountButton) {
        mailEditText.setOnEditorActionListener((textView, keyCode, keyEvent) ->
                createAccountButton.performClick());
    }

    public void onCreateAccountRequestSucceed(ObservableField<Boolean> uiBlocked,
                                              ICredentials credentials,
                                              boolean subscribeNewsletter,
                                              String email) {
        // The UI is unblocked before the preference write and navigation, so the screen is usable
        // again if starting the activity fails.
        uiBlocked.set(false);

        // The same string serves as both the preferences file name and the key inside it.
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                "carAssistant" + "subscribeNewsLetter", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("carAssistant" + "subscribeNewsLetter", subscribeNewsletter);
        // commit writes synchronously, so the choice is stored before the next activity is
        // launched.
        editor.commit();

        Intent intent = new Intent(context, CreateAccountCodeView_.class);
        // These four extra keys must match the ones CreateAccountCodeView.onStart reads. Password
        // and dial number are turned into strings with String.valueOf.
        intent.putExtra("Login", credentials.getLogin());
        intent.putExtra("Password", String.valueOf(credentials.getPassword()));
        intent.putExtra("Dial", String.valueOf(credentials.getDialNumber()));
        intent.putExtra("Email", email);
        context.startActivity(intent);
    }

    public void onCreateAccountRequestFailed(ObservableField<Boolean> uiBlocked,
                                             PublishSubject<String> customError,
                                             ObservableField<String> errorType) {
        uiBlocked.set(false);
        String error = errorText(errorType);
        showCustomError(error, customError);
    }

    /**
     * Maps a server error code to a localized message, and several codes share one text. For
     * example, "err_login_exists", "err_phone_exists" and "err_account_not_confirmed" all give
     * error_phone_exists. An unknown code is recorded in Crashlytics as a non-fatal exception and
     * falls back to error_creating_user. errorType must hold a non-null value, because switching
     * on a null String throws NullPointerException.
     */
    public String errorText(ObservableField<String> errorType) {
        String error;
        switch (errorType.get()) {
            case "err_account_confirmation_expired":
                error = context.getResources().getString(R.string.err_account_confirmation_expired);
                break;
            case "err_account_not_confirmed":
                error = context.getResources().getString(R.string.error_phone_exists);
                break;
            case "err_invalid_login":
                error = context.getResources().getString(R.string.err_invalid_login);
                break;
            case "err_email_exists":
                error = context.getResources().getString(R.string.err_email_exists);
                break;
            case "err_login_exists":
            case "err_phone_exists":
                error = context.getResources().getString(R.string.error_phone_exists);
                break;
            case "err_no_password":
            case "err_password_too_short":
                error = context.getResources().getString(R.string.error_password_short);
                break;
            case "err_no_email_or_phone":
                error = context.getResources().getString(R.string.err_no_email_or_phone);
                break;
            case "err_no_phone":
                error = context.getResources().getString(R.string.error_no_email_or_phone);
                break;
            case "err_cant_send_sms":
                error = context.getResources().getString(R.string.error_cant_send_sms);
                break;
            default:
                Exception e = new Exception("Unregognized error Type " + errorType.get());
                FirebaseCrashlytics.getInstance().recordException(e);
                error = context.getResources().getString(R.string.error_creating_user);
        }
        return error;
    }

    /**
     * Emits an empty string, so subscribers get a signal with no message text.
     */
    public void onLongTimeToast(PublishSubject<String> customError) {
        customError.onNext("");
    }

    /**
     * Does the same as onLongTimeToast, but also releases the UI lock.
     */
    public void onRequestTimedOut(ObservableField<Boolean> uiBlocked, PublishSubject<String> customError) {
        uiBlocked.set(false);
        customError.onNext("");
    }

    public void showCustomError(String error, PublishSubject<String> customError) {
        customError.onNext(error);
    }

    /**
     * Stores the given text as the login as is, with no validation or formatting.
     */
    public void setPhoneNumber(ICredentials credentials, String data) {
        credentials.setLogin(data);
    }

    public void setPassword(ICredentials credentials, String data) {
        credentials.setPassword(data);
    }

    /**
     * Always returns 0.
     */
    public int getViewId() {
        return 0;
    }
}
