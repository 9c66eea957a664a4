/*
 * Gathers the login screen's shared behaviour around one Context: starting the loading screen
 * after a login or from a notification, unblocking the UI, and reporting failures through a
 * PublishSubject or dialogs. It also toggles the dial-number field and fills in credentials.
 * onLoginClicked is the entry point for a login attempt: with an FCM token in the app information
 * it sends an AuthLogin request, and otherwise it fetches a token through getToken. On success,
 * getToken stores the token, language and version on the application object. setViewModel must be
 * called before getToken can fail, because that path calls back into the view model.
 */
package biz.velvador.dotsenscar.ui.login.viewModels.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.login.CredentialsStorage;
import biz.velvador.dotsenscar.connection.login.ICredentials;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.auth.AuthLogin;
import biz.velvador.dotsenscar.dialogs.QuestionDialog;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.helpers.Utility;
import biz.velvador.dotsenscar.model.information.app.IAppInformation;
import biz.velvador.dotsenscar.ui.createAccountCode.CreateAccountCodeView_;
import biz.velvador.dotsenscar.ui.loading.LoadingView_;
import biz.velvador.dotsenscar.ui.login.ILoginViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import rx.subjects.PublishSubject;

public class CommonMethods {
    /**
     * Set only through setViewModel, and read only in getToken's failure path, which calls
     * bindButtons on it.
     */
    private ILoginViewModel viewModel;
    /**
     * Used to start every activity, look up strings and services, and build dialogs. The Kia
     * dialog methods cast it to Activity, so it must be one for them.
     */
    private Context context;

    public CommonMethods(Context context){
        this.context = context;
    }

    public void setViewModel(ILoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Opens the loading screen carrying only the device id, under a key that differs from the one
     * the other two overloads use for the id.
     */
    public void progressTowardsNotification(int deviceId){
        final Intent intent =  new Intent(context, LoadingView_.class);
        intent.putExtra("Dotsens.Chains.Notification.Id", deviceId);
        context.startActivity(intent);
    }

    public void progressTowardsNotification(int deviceId, Long longTime){
        final Intent intent =  new Intent(context, LoadingView_.class);
        intent.putExtra("Dotsens.Chain.Notification.Device.Id", deviceId);
        intent.putExtra("Dotsens.Chain.Notification.Timestamp", longTime);
        context.startActivity(intent);
    }
    /**
     * Extends the previous overload with the message type, using the same id and timestamp keys.
     */
    public void progressTowardsNotification(int deviceId, Long longTime, String messageType){
        final Intent intent =  new Intent(context, LoadingView_.class);
        intent.putExtra("Dotsens.Chain.Notification.Device.Id", deviceId);
        intent.putExtra("Dotsens.Chain.Notification.Timestamp", longTime);
        intent.putExtra("Dotsens.Chain.Notification.Type", messageType);
        context.startActivity(intent);
    }

    /**
     * Clears the UI block before starting the loading screen, so the login controls are usable
     * again if the user comes back to this screen.
     */
    public void onLoginRequestSucceed(ObservableField<Boolean> uiBlocked) {
        uiBlocked.set(false);

        final Intent intent = new Intent(context, LoadingView_.class);
        context.startActivity(intent);
    }

    /**
     * Stores the credentials first, then does the same as the one-argument overload.
     */
    public void onLoginRequestSucceed(ObservableField<Boolean> uiBlocked, CredentialsStorage credentialsStorage, ICredentials credentials) {
        saveUserCredentials(credentialsStorage, credentials);
        onLoginRequestSucceed(uiBlocked);
    }

    public void saveUserCredentials(CredentialsStorage credentialsStorage, ICredentials credentials) {
        credentialsStorage.saveCredentials(credentials);
    }


    /**
     * Shows the same fixed invalid-login-or-password message for every failure, sent through the
     * subject that showCustomError uses.
     */
    public void onLoginRequestFailed(ObservableField<Boolean> uiBlocked, PublishSubject<String> notificationSubject) {
        // allow for retiring through
        uiBlocked.set(false);

        showCustomError(context.getResources().getString(R.string.err_invalid_login_or_password), notificationSubject);
    }

    /**
     * Builds a fresh dialog on each call. Its OK button opens the account-code screen with the
     * login and a LoginIntent flag of true.
     */
    public void onLoginRequestInactive(ObservableField<Boolean> uiBlocked, String userName) {
        // allow for retiring through
        uiBlocked.set(false);

        accountNotActivatedDialog(userName).show();
    }

    /**
     * The update dialog's OK button opens the store page for this app's package name.
     */
    public void onVersionTooOldException(ObservableField<Boolean> uiBlocked, PublishSubject<String> notificationSubject){
        //allow for retiring
        uiBlocked.set(false);

        updateMessage().show();
    }

    public void onLongTimeToast(PublishSubject<String> notificationSubject){
        notificationSubject.onNext("");
    }
    /**
     * Unblocks the UI, then emits the same empty string that onLongTimeToast sends.
     */
    public void onRequestTimedOut(ObservableField<Boolean> uiBlocked, PublishSubject<String> notificationSubject) {
        // allow for retiring through
        uiBlocked.set(false);

        notificationSubject.onNext("");
    }

    /**
     * Any editor action from the password field, whatever its id, triggers a sign-in click. The
     * lambda returns performClick's result as the handled flag.
     */
    public void bindUserPasswordKeyboardAction(TextView passwordView, final Button signInButton) {
        passwordView.setOnEditorActionListener((textView, id, keyEvent) -> signInButton.performClick());
    }

    /**
     * Hides the soft keyboard for the window that owns the given view, so the view must be
     * attached to a window.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A token counts as present only when appInformation is non-null and its FCM value is non-null
     * and non-empty. For example, a null appInformation or an empty FCM string both take the else
     * branch.
     */
    public void onLoginClicked(UnauthenticatedConnection apiConnection,
                               final ICredentials credentials,
                               final List<Integer> permissions,
                               final ObservableField<Boolean> uiBlocked,
                               final ConstraintLayout loginViewParent,
                               final PublishSubject<String> notificationSubject,
                               final IAppInformation appInformation,
                               final Map<Integer, ICallback> callback) {

        if(appInformation != null && appInformation.getFCM() != null && !appInformation.getFCM().isEmpty()) {
            // The request carries the callback map, so its outcome reaches the caller through
            // those callbacks rather than through a return value.
            AuthLogin query = new AuthLogin(credentials, false, null, appInformation, callback);
            // Exceptions thrown by call are logged and swallowed, and uiBlocked is left untouched
            // on this path.
            try {
                apiConnection.call(query);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("CannotLogin", e.getMessage() + "test");
            }
        } else {
            // Records the missing token with Crashlytics, then asks Firebase for one. No login
            // request is sent on this branch.
            Exception exception = new Exception("FCM TOKEN ERROR token is null or empty");
            FirebaseCrashlytics.getInstance().recordException(exception);
            getToken(uiBlocked, loginViewParent);
        }
    }

    public void showCustomError(String message, PublishSubject<String> notificationSubject) {
        notificationSubject.onNext(message);
    }

    /**
     * Hides the icon once the field has any text. For example, length 3 gives GONE and length 0
     * gives VISIBLE.
     */
    public void hideTextInputIcon(ImageView textInputIcon, int stringLength) {
        textInputIcon.setVisibility(stringLength > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns whether the dial-number field is shown. TextUtils.isDigitsOnly treats an empty
     * string as digits, so an empty login, or one like 600100200, shows the field and the line,
     * widens the password's right padding to 80 dp and returns true. A login like abc hides both,
     * drops the right padding to 0 and returns false. Top and bottom padding stay 12 dp in both
     * cases.
     */
    public boolean showDialNumberView(View dialNumberLinearLayout, View loginVeritcalLine, TextInputEditText passwordView, String login){
        // if login string is not numeric
        boolean isNumeric = TextUtils.isDigitsOnly(login);
        if (!isNumeric && !login.isEmpty()) {
            dialNumberLinearLayout.setVisibility(View.GONE);
            loginVeritcalLine.setVisibility(View.GONE);
            passwordView.setPadding(0, Utility.dpAsPixels(context,12), 0, Utility.dpAsPixels(context,12));
            return false;
        } else {
            dialNumberLinearLayout.setVisibility(View.VISIBLE);
            loginVeritcalLine.setVisibility(View.VISIBLE);
            passwordView.setPadding(0, Utility.dpAsPixels(context,12), Utility.dpAsPixels(context,80), Utility.dpAsPixels(context, 12));
            return true;
        }
    }

    public void setPassword(ICredentials credentials, String password) {
        credentials.setPassword(password);
    }

    public void setLogin(ICredentials credentials, String login) {
        credentials.setLogin(login);
    }

    /**
     * An empty dial number leaves the credentials' existing value untouched, while a null one
     * throws from equals.
     */
    public void setDialNumber(ICredentials credentials, String dialNumber) {
        if (!dialNumber.equals(""))
            credentials.setDialNumber(dialNumber);
    }


    /**
     * Needs context to be an Activity because of the cast. The OK button dismisses the dialog and
     * opens this package's store page; the cancel button only gets its label here.
     */
    public void updateMessageDialogKia(){
        final QuestionDialog dialog = new QuestionDialog();
        dialog.createDialog((Activity) context, false);
        dialog.showDialog(context.getResources().getString(R.string.new_version_title),
                context.getResources().getString(R.string.new_version_description));

        dialog.getRightButton().setText(context.getResources().getText(android.R.string.ok));
        dialog.getLeftButton().setText(context.getResources().getText(android.R.string.cancel));

        dialog.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.getDialog().dismiss();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                context.startActivity(intent);
            }
        });

    }


    /**
     * Activity-backed counterpart of accountNotActivatedDialog, with the same texts and the same
     * account-code navigation, except that the dialog is dismissed before the new screen starts.
     */
    public void accountNotActivatedDialogKia(String login) {
        final QuestionDialog dialog = new QuestionDialog();
        dialog.createDialog((Activity)context, false);
        dialog.showDialog(context.getResources().getString(R.string.error_login_title_inactive_account),
                context.getResources().getString(R.string.error_login_description_inactive_account));

        dialog.getRightButton().setText(context.getResources().getText(android.R.string.ok));
        dialog.getLeftButton().setText(context.getResources().getText(android.R.string.cancel));

        dialog.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.getDialog().dismiss();
                final Intent intent = new Intent(context, CreateAccountCodeView_.class);
                intent.putExtra("Login", login);
                intent.putExtra("LoginIntent", true);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Returns the dialog without showing it. Cancel does nothing beyond dismissing it, and the
     * dialog can also be cancelled with back.
     */
    public AlertDialog accountNotActivatedDialog(String login) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(context.getResources().getString(R.string.error_login_description_inactive_account));

        builder.setTitle(context.getResources().getString(R.string.error_login_title_inactive_account));

        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            final Intent intent = new Intent(context, CreateAccountCodeView_.class);
            intent.putExtra("Login", login);
            intent.putExtra("LoginIntent", true);
            context.startActivity(intent);
        });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
        });

        builder.setCancelable(true);
        return builder.create();
    }

    /**
     * Private builder used by onVersionTooOldException. Its OK button opens the store page with an
     * ACTION_VIEW intent on a URL built from this package's name.
     */
    private AlertDialog updateMessage() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.new_version_description));
        builder.setTitle(context.getResources().getString(R.string.new_version_title));

        builder.setPositiveButton(android.R.string.ok, (dialog, which) ->{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            context.startActivity(intent);
        });

        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {});
        builder.setCancelable(true);
        return builder.create();
    }

    /**
     * Requests the instance id asynchronously. The listener runs later, so this method returns
     * before the token is known.
     */
    public void getToken(ObservableField<Boolean> uiBlocked, ConstraintLayout parentView) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // On failure it unblocks the UI and rebinds the view model's buttons
                        // before showing a long red snackbar, so viewModel must already be set.
                        // requireNonNull makes a failed task that has no exception throw instead
                        // of recording.
                        if (!task.isSuccessful()) {
                            Log.w("Fcm token", "getInstanceId failed", task.getException());
                            FirebaseCrashlytics.getInstance().recordException(Objects.requireNonNull(task.getException()));
                            uiBlocked.set(false);
                            viewModel.bindButtons();

                            SnackbarUtils.popSnackbarWithoutButton(parentView,
                                    context.getString(R.string.error_get_fcm_token),
                                    Color.RED,
                                    Color.WHITE,
                                    Snackbar.LENGTH_LONG);

                            return;
                        }

                        // On success the token is only passed on; uiBlocked keeps its current
                        // value and no UI changes.
                        String token = task.getResult().getToken();

                        Log.d("Fcm token", token);

                        setAppInformation(token);
                    }
                });
    }

    /**
     * Builds the language and version values that the application object stores alongside the
     * token.
     */
    private void setAppInformation(String token) {
        String language = Locale.getDefault().getLanguage();

        // A language of und is replaced by en, and the result is then cut to its first two
        // characters; for example, en stays en.
        if (language.equals("und")) {
            language = "en";
        }

        language = language.substring(0, 2);
        String appVersionName;

        // If the package lookup fails, the error is recorded and a fixed version string is used
        // instead, so the call below still runs.
        try {
            appVersionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            appVersionName = "2.0.1.1";
        }

        DotSensCarApplication_.getInstance().setAppInformation(token, language, appVersionName);
    }
}
