/*
 * Backs the change-password form. It mirrors the three text fields into observable fields, tracks
 * whether the new passwords match and whether the new one is long enough, and on a click, unless
 * uiBlocked is set, hides the keyboard and passes that state with a status callback map to
 * commonMethods.passwordButtonClick. Outcomes arrive through that map or the event bus; success,
 * failure and timeout clear uiBlocked, and snackbars are fed through subjects wired in
 * CommonSubscriptions. onInjectDependencies needs context, onViewsReady needs the view fields, and
 * unbindEventBusWatcher needs a prior bindEventBusWatcher.
 */
package biz.velvador.dotsenscar.ui.changePassword.viewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.account.AccountUpdate;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.StringUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.changePassword.IChangePasswordViewModel;
import biz.velvador.dotsenscar.ui.changePassword.viewModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantChangePasswordViewModel implements IChangePasswordViewModel {

    TextInputEditText oldPasswordEditText;

    TextInputEditText newPasswordEditText;

    TextInputEditText newPasswordConfirmEditText;

    Button passwordChangeButton;

    TextInputLayout newPasswordLayout;

    TextInputLayout newPasswordConfirmLayout;

    public CoordinatorLayout parentLayout;

    public ProgressBar progressBar;

    public String changePasswordButtonText;

    public Context context;

    @Inject
    public EventBus eventBus;

    @Inject
    DataHolder holder;

    private Subscription eventBusSubscription;
    private int viewId = R.layout.activity_change_password;
    /**
     * onInjectDependencies replaces this with an instance built from the assigned context.
     */
    public CommonMethods commonMethods = new CommonMethods(context);

    /**
     * These start as empty strings, so the checks read "" rather than null before any text event.
     */
    private ObservableField<String> oldPasswordObservable = new ObservableField<>(""),
            newPasswordObservable = new ObservableField<>(""),
            newPasswordConfirmObservable = new ObservableField<>("");

    /**
     * uiBlocked starts false so the first click goes through. The success, failure and timeout
     * handlers set it back to false.
     */
    private ObservableField<Boolean> passwordMatchObservable = new ObservableField<>(false),
            passwordLongEnoughObservable = new ObservableField<>(false),
            uiBlocked = new ObservableField<>(false);

    /**
     * Emits error text that bindCustomError shows as a snackbar.
     */
    private PublishSubject<String> customError = PublishSubject.create();
    public PublishSubject<String> connectionTakingALongTime = PublishSubject.create(),
        connectionError = PublishSubject.create();

    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    /**
     * context must be set before this runs. The component inject fills eventBus and holder.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    public void onViewsReady() {
        // Each bind method uses view fields, so this must run after they are looked up.
        bindEdittextChanges();

        bindPasswordChangeButtonClickWatcher();

        bindCustomError();
        bindSnackbarConnectionError();
        bindSnackbarConnectionTakingALongTime();

        bindChangePasswordButtonChanges();
    }

    public void bindEdittextChanges() {
        bindUserOldPasswordWatcher();
        bindUserPasswordsWatcher();
        bindUserPasswordWatcher();
        bindUserPasswordConfirmWatcher();
    }

    public void bindUserPasswordsWatcher() {
        // combineLatest emits once both fields have a value and then on every change to either.
        // Each emission recomputes passwordMatchObservable through commonMethods.passwordsMatch,
        // which is also given the confirm layout.
        Observable.combineLatest(RxUtility.toObservable(newPasswordObservable),
            RxUtility.toObservable(newPasswordConfirmObservable),
            (newPassword, confirmPassword) -> StringUtils.isNotNullOrEmpty(newPassword) &&
                    StringUtils.isNotNullOrEmpty(confirmPassword))
                .subscribe(isEverythingFilled -> passwordMatchObservable
                    .set(commonMethods.passwordsMatch(newPasswordObservable,
                            newPasswordConfirmObservable, newPasswordConfirmLayout)));
    }

    public void bindUserPasswordWatcher() {
        // Reads the text from the widget and rechecks the length rule on every change, passing the
        // layout for feedback.
        RxTextView.textChanges(newPasswordEditText).subscribe(s -> {
            newPasswordObservable.set(newPasswordEditText.getText().toString());
            passwordLongEnoughObservable.set(commonMethods.passwordIsLongEnough(
                    newPasswordObservable, newPasswordLayout));
        });
    }

    public void bindUserOldPasswordWatcher() {
        // RxTextView.textChanges emits the current text on subscribe, so the field is filled at
        // bind time.
        RxTextView.textChanges(oldPasswordEditText)
                .subscribe(s -> oldPasswordObservable.set(oldPasswordEditText.getText().toString()));
    }

    public void bindUserPasswordConfirmWatcher() {
        RxTextView.textChanges(newPasswordConfirmEditText)
                .subscribe(s -> newPasswordConfirmObservable.set(newPasswordConfirmEditText.getText().toString()));
    }

    private void bindPasswordChangeButtonClickWatcher() {
        Observable<Void> ob = RxView.clicks(passwordChangeButton);

        // Callbacks keyed by connection status code
        Map<Integer, ICallback> setBuilder = new CallbackSetFactory()
                .AddCallback(4, new BaseCallback() {
                    // Codes 4 and 0 resolve with no action.
                    @Override
                    public void resolve() {
                    }
                }).AddCallback(1, new BaseCallback() {
                    @Override
                    public void resolve() {
                        // Code 1 takes the failure path and unblocks the UI.
                        dataChangeFailed("");
                    }
                }).AddCallback(0, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                }).AddCallback(3, new BaseCallback() {
                    @Override
                    public void resolve() {
                        // Code 3 only shows the slow-connection notice and leaves the UI blocked.
                        onLongTimeConnection();
                    }
                }).AddCallback(2, new BaseCallback() {
                    @Override
                    public void resolve() {
                        // Code 2 unblocks the UI and shows the connection error.
                        onRequestTimedOut();
                    }
                }).build();

        // Both schedulers are the main thread, so keyboard and view work in the handler run on the
        // UI thread.
        Subscription subscription = ob.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {

            // While a request is pending, uiBlocked is true and further clicks are ignored, so
            // only one change request is in flight.
            if (!uiBlocked.get()) {
                commonMethods.hideKeyboard(parentLayout);

                commonMethods.passwordButtonClick(passwordMatchObservable,
                    passwordLongEnoughObservable, oldPasswordObservable,
                        newPasswordObservable, setBuilder, parentLayout, uiBlocked);
            }

        });

        buttonSubscriptions.add(subscription);
    }

    public void bindCustomError() {
        commonSubscriptions.bindSnackbarCustomError(this.parentLayout, this.context, customError);
    }

    public void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(this.parentLayout, this.context, connectionTakingALongTime);
    }

    public void bindSnackbarConnectionError() {
        commonSubscriptions.bindSnackbarConnectionError(this.parentLayout, this.context, connectionError);
    }

    public void bindChangePasswordButtonChanges() {
        // The button and progress bar follow uiBlocked, and changePasswordButtonText is the label,
        // set in init_.
        commonSubscriptions.bindButtonStatusChanges(this.passwordChangeButton, this.progressBar,
                this.uiBlocked, this.changePasswordButtonText);
    }

    public void dataChangeSuccess() {
        // Unblocks before reporting so the form can be used again right away.
        uiBlocked.set(false);
        commonMethods.dataChangeSuccess();
    }

    public void dataChangeFailed(String errorMessage) {
        uiBlocked.set(false);
        // The snackbar text is always the wrong-old-password resource; the errorMessage argument
        // does not reach it.
        commonMethods.onUserDataChangeFailed(customError, context.getString(R.string.change_password_error_old_password_is_wrong));
    }

    private void onLongTimeConnection() {
        // uiBlocked is left unchanged because the request is still pending.
        commonMethods.onLongTimeToast(connectionTakingALongTime);
    }

    private void onRequestTimedOut() {
        uiBlocked.set(false);
        commonMethods.onRequestTimedOut(connectionError);
    }

    @Override
    public void bindEventBusWatcher() {
        // Only four event types are acted on; all other bus events are ignored.
        eventBusSubscription = eventBus.getObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                    if (event instanceof AccountUpdate.Result) {
                        dataChangeSuccess();
                    } else if (event instanceof AccountUpdate.Error) {
                        // The error's message is passed on, but dataChangeFailed shows its fixed
                        // text.
                        AccountUpdate.Error event1 = (AccountUpdate.Error) event;
                        dataChangeFailed(event1.error.getMessage());
                    } else if (event instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                        onLongTimeConnection();
                    } else if (event instanceof ResponseHandler.TimeoutError) {
                        onRequestTimedOut();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Throws NullPointerException if bindEventBusWatcher was never called.
        eventBusSubscription.unsubscribe();
    }

    @Override
    public int getViewId() {
        return this.viewId;
    }

}
