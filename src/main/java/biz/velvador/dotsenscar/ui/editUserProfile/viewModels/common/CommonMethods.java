/*
 * Shared helpers for the profile-editing screens: they push error and connection signals into
 * caller-supplied RxJava subjects, hide the soft keyboard, validate new passwords by writing
 * errors onto an EditText, and route to the tutorial or profile screen after a successful change.
 * All of them work through the Context given at construction, and the navigation methods cast it
 * to Activity so they can finish the current screen after starting the next one.
 */
package biz.velvador.dotsenscar.ui.editUserProfile.viewModels.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.ui.profile.ProfileView_;
import biz.velvador.dotsenscar.ui.tutorial.TutorialView_;

import rx.subjects.PublishSubject;

public class CommonMethods {

    int uploadAttempts = 0;
    private Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }

    /* This method handles custom snackbar error emission. */
    public void showCustomError(String errorMessage, PublishSubject<String> customError) {
        // PublishSubject delivers only to observers subscribed at the time of the call, so a
        // message sent before the snackbar subscription exists is lost.
        customError.onNext(errorMessage);
    }

    public void onUserDataChangeFailed(PublishSubject<String> customError, String errorMessage) {
        showCustomError(errorMessage, customError);
    }

    /* This method sends the signal to show longTimeSnackbar. */
    public void onLongTimeToast(PublishSubject<String> connectionTakingALongTime) {
        // The empty string carries no text; the emission itself is the signal.
        connectionTakingALongTime.onNext("");
    }

    /* This method sends the signal to show errorSnackbar. */
    public void onRequestTimedOut(PublishSubject<String> connectionError) {
        connectionError.onNext("");
    }

    /* This method just hides the keyboard. */
    public void hideKeyboard(View parentView) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(parentView.getWindowToken(), 0);
    }

    /* This method just opens profile view. */
    public void openProfileView() {
        Intent intent = new Intent(context, ProfileView_.class);
        // CLEAR_TOP reuses an existing profile screen in the task by removing the activities above
        // it, and the extra tells that screen the user data changed. The context must be an
        // Activity, or the cast used for finish() throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("userDataChanged", true);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public void openTutorialView() {
        Intent intent = new Intent(context, TutorialView_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /* This method opens the tutorial until it has been seen, then profile view, when the data change succeeds. */
    public void dataChangeSuccess(DataHolder dataHolder) {
        // The flag defaults to true when the preference was never written, so a fresh install sees
        // the tutorial; once false is stored under that key, the profile view opens instead.
        if (context.getSharedPreferences("carAssistantfirstLoginKey", Context.MODE_PRIVATE).getBoolean("carAssistantfirstLoginKey", true)) {
            openTutorialView();
        } else {
            openProfileView();
        }
    }

    /* This method checks password length. */
    public boolean passwordIsLongEnough(String userPassword, EditText errorField) {
        boolean isPasswordLengthOK = false;
        // Six characters or more passes. A shorter non-empty value such as "abc" puts an error on
        // the field and returns false; an empty string returns false without marking the field.
        if (userPassword.length() >= 6) {
            isPasswordLengthOK = true;
        } else {
            if (!userPassword.isEmpty()) {
                errorField.setError(context.getResources().getString(R.string.change_password_error_too_short));
            }
        }
        return isPasswordLengthOK;
    }

    /* This method checks if passwords match each other. */
    public boolean passwordsMatch(String newPassword, String newPasswordRepeat, EditText errorField) {
        boolean passwordsMatch = false;
        // The comparison is exact and case-sensitive; on a mismatch the error goes on whichever
        // field the caller passed.
        if (newPassword.equals(newPasswordRepeat)) {
            passwordsMatch = true;
        } else {
            errorField.setError(context.getResources().getString(R.string.change_password_error_new_passwords_not_matching));
        }
        return passwordsMatch;
    }
}
