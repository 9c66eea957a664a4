/*
 * Shared helpers for the change-password screens: they check the new-password fields, show errors
 * on a TextInputLayout, send the account update once both checks pass, and route outcomes back to
 * the UI. Results reach the screen through ObservableField values and PublishSubject emissions
 * that subscribers elsewhere turn into snackbars, while a successful change returns to the profile
 * screen. The constructor's Context supplies strings, system services and activity starts, and it
 * must be an Activity for dataChangeSuccess to finish.
 */
package biz.velvador.dotsenscar.ui.changePassword.viewModels.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.account.AccountUpdate;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.ui.profile.ProfileView_;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import rx.subjects.PublishSubject;

public class CommonMethods {

    private Context context;

    public CommonMethods(Context context){
        this.context = context;
    }

    /**
     * Six or more characters return true and clear the error. A shorter non-empty value such as
     * "abc" sets the too-short message. An empty value returns false with no message, so an
     * untouched field is not flagged.
     */
    public boolean passwordIsLongEnough(ObservableField<String> password, TextInputLayout textInputLayout) {
        if (password.get().length() >= 6) {
            textInputLayout.setErrorEnabled(false);
            return true;
        } else if (!password.get().isEmpty()) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(context.getResources().getString(R.string.change_password_error_too_short));
        }
        return false;
    }

    /**
     * Compares with String.equals, so case matters; any mismatch, including one field still being
     * empty, shows the not-matching message.
     */
    public boolean passwordsMatch(ObservableField<String> password, ObservableField<String> confirmPassword, TextInputLayout textInputLayout) {
        if (password.get().equals(confirmPassword.get())) {
            textInputLayout.setErrorEnabled(false);
            return true;
        }
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(context.getResources().getString(R.string.change_password_error_new_passwords_not_matching));
        return false;
    }

    public void passwordButtonClick(ObservableField<Boolean> passwordsTheSame, ObservableField<Boolean> passwordLongEnough, ObservableField<String> password, ObservableField<String> confirmPassword, Map<Integer, ICallback> callbacks, View root, ObservableField<Boolean> sendingData) {
        // Uses the two flags the checks above already set. When either fails, each failed check
        // shows its own snackbar and resets sendingData, so both snackbars may be requested
        // together.
        if (!passwordsTheSame.get() || !passwordLongEnough.get()) {

            if (!passwordsTheSame.get()) {
                SnackbarUtils.popSnackbarWithoutButton(root, context.getString(R.string.change_password_error_new_passwords_not_matching), Color.RED, Color.WHITE, Snackbar.LENGTH_LONG);
                sendingData.set(false);
            }

            if (!passwordLongEnough.get()) {
                SnackbarUtils.popSnackbarWithoutButton(root, context.getString(R.string.change_password_error_too_short), Color.RED, Color.WHITE, Snackbar.LENGTH_LONG);
                sendingData.set(false);
            }
        } else {
            // Sends both passwords with the caller's callbacks through the shared service, then
            // sets sendingData so a button bound to it shows its busy state.
            DotsensService.getInstance().sendMessage(new AccountUpdate(password.get(), confirmPassword.get(), callbacks));
            sendingData.set(true);
        }
    }

    public void dataChangeSuccess() {
        Intent intent = new Intent(context, ProfileView_.class);
        // With CLEAR_TOP, a profile screen already in the task is brought forward with the
        // activities above it cleared, and the extra tells it the data changed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("userDataChanged", true);
        context.startActivity(intent);
        intent.removeExtra("userDataChanged");
        ((Activity) context).finish();
    }

    public void showCustomError(String error, PublishSubject<String> customErrorSubject) {
        customErrorSubject.onNext(error);
    }

    public void onUserDataChangeFailed(PublishSubject<String> customErrorSubject, String text){
        showCustomError(text, customErrorSubject);
    }

    //region Long request time pop up
     public void onLongTimeToast(PublishSubject<String> connectionTakingALongTime){
        // Emits an empty string; a subscriber bound with bindSnackbarConnectionTakingALongTime
        // ignores the value and shows only its fixed long-wait message.
        connectionTakingALongTime.onNext("");
    }
    //endregion

    //region Request time out callback
    public void onRequestTimedOut(PublishSubject<String> requestTimedOut){
        requestTimedOut.onNext("");
    }
    //endregion

    public void hideKeyboard(View root){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
    }
}
