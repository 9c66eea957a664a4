/*
 * View model for the forgot-account screen. Once views are located it validates the dial code and
 * phone number on button click, locks the UI and hands the request to a helper, then listens on
 * the event bus for the result, a failure, a slow response or a timeout and reacts through helper
 * methods and snackbar subjects. The click subscription lives in buttonSubscriptions; each
 * accepted click drops it, and it is rebound when validation fails or a final response arrives, so
 * repeated taps cannot send a second request while one is pending. Call onInjectDependencies after
 * context is set and onViewsReady after the views are assigned, and pair bindEventBusWatcher with
 * unbindEventBusWatcher.
 */
package biz.velvador.dotsenscar.ui.forgotAccount.viewModels;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.requests.account.recovery.AccountForgotPassword;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.DialNumberUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.helpers.StringUtils;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.forgotAccount.IForgotAccountViewModel;
import biz.velvador.dotsenscar.ui.forgotAccount.viewModels.common.CommonMethods;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantForgotAccountViewModel implements IForgotAccountViewModel {

    @Inject
    public UnauthenticatedConnection apiConnection;
    @Inject
    public EventBus eventBus;
    public EditText phoneNumberEditText;
    public EditText dialNumberSpinner;
    public Button forgotAccountButton;
    public ProgressBar progressBarButton;
    public Context context;
    public CoordinatorLayout parentView;
    public String buttonForgotAccountText;
    /**
     * Subjects whose emissions the snackbar bindings turn into messages; the getters expose them
     * as plain Observables.
     */
    public PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
    public PublishSubject<String> connectionError = PublishSubject.create();
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> dialNumber = new ObservableField<>("");
    /**
     * Lock flag: while it is true the click handler ignores taps; it is also passed to the button
     * status binding.
     */
    public ObservableField<Boolean> uiBlocked = new ObservableField<>(false);
    private int viewId = R.layout.activity_forgot_account;
    private Subscription eventBusSubscription;
    private PublishSubject<String> customError = PublishSubject.create();
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();
    /**
     * At field initialization context is still null, so this instance is replaced in
     * onInjectDependencies once context has been assigned.
     */
    private CommonMethods commonMethods = new CommonMethods(this.context);
    /**
     * Holds only the button click subscription, so it can be dropped and rebuilt without touching
     * the other bindings.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    /**
     * Requires context to be set; the subclass calls this from init_ right after assigning
     * context. Injection must come before setApiUrl, which uses the injected connection.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(this.context);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
        setApiUrl();
    }

    private void setApiUrl() {
        apiConnection.setDefaultUrl("ws://server.example:8080/api");
    }

    @Override
    public void bindEventBusWatcher() {
        // Handlers touch views and bound fields, so events are observed on the main thread. A
        // Result is split on its success flag, an Error is handled like a failed Result, and any
        // other event type is ignored.
        eventBusSubscription = eventBus
                .getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof AccountForgotPassword.Result) {
                        if (((AccountForgotPassword.Result) event).success)
                            onForgotPasswordRequestSucceed();
                        else
                            onForgotPasswordRequestFailed();
                    } else if (event instanceof AccountForgotPassword.Error) {
                        onForgotPasswordRequestFailed();
                    } else if (event instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                        onLongTimeConnection();
                    } else if (event instanceof ResponseHandler.TimeoutError) {
                        onRequestTimedOut();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Assumes bindEventBusWatcher ran first; the field is null until then.
        eventBusSubscription.unsubscribe();
    }

    @Override
    public ObservableField<String> getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public ObservableField<String> getDialNumber() {
        return dialNumber;
    }

    @Override
    public ObservableField<Boolean> isUiLocked() {
        return uiBlocked;
    }

    @Override
    public Observable<String> getSnackbarErrorStatus() {
        return connectionError;
    }

    @Override
    public Observable<String> getSnackbarLongWaitingStatus() {
        return connectionTakingALongTime;
    }

    @Override
    public Observable<String> getSnackbarCustomError() {
        return customError;
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    /**
     * Called from onViewChanged once the widgets are assigned; each step below uses those widgets.
     */
    public void onViewsReady() {
        StringUtils.setLoginInputFilter(phoneNumberEditText, context.getResources().getInteger(R.integer.max_phone_number_length));
        DialNumberUtility.setUpEditTextDialNumber(dialNumberSpinner, true);
        bindButtons();
        bindButtonForgotPasswordChangesWatcher();
        bindSpinnerWatcher();
        bindSnackbarConnectionTakingALongTime();
        bindSnackbarConnectionError();
        bindSnackbarCustomError();
        bindUserPasswordKeyboardAction();

    }

    public void bindForgotAccountButtonClickWatcher() {
        Subscription subscription = RxView.clicks(forgotAccountButton)
                .subscribe(aVoid -> {
                    if (!uiBlocked.get()) {
                        commonMethods.hideKeyboard(forgotAccountButton);
                        // Dropping the click subscription before locking means later taps do
                        // nothing until bindButtons runs again.
                        unbindButtons();
                        uiBlocked.set(true);

                        // The dial code counts toward the length check: "+48" plus "123456" gives
                        // a 9-character number, which is compared with the minimum-length
                        // resource.
                        String phoneNumberFull = dialNumber.get() + phoneNumber.get();
                        Log.e("DialNumber", dialNumber.get());
                        if (phoneNumberFull.length() < context.getResources().getInteger(R.integer.min_phone_number_length)) {
                            SnackbarUtils.popSnackbarWithButton(parentView, context.getResources().getString(R.string.error_phone_short), Color.RED, Color.WHITE, 3000);
                            uiBlocked.set(false);
                            // Each validation failure unlocks the UI and rebinds the button so the
                            // user can retry.
                            bindButtons();
                        } else if (!DialNumberUtility.dialsHashMap.containsValue(dialNumber.get())) {
                            SnackbarUtils.popSnackbarWithButton(parentView, context.getResources().getString(R.string.dial_number_not_valid), Color.RED, Color.WHITE, 3000);
                            uiBlocked.set(false);
                            bindButtons();
                        } else
                            commonMethods.onForgotAccountClicked(apiConnection, phoneNumberFull, customError);
                    }

                });
        buttonSubscriptions.add(subscription);
    }

    private void unbindButtons() {
        // clear() unsubscribes the members but leaves the composite usable; unsubscribe() would
        // make every later add cancel at once.
        buttonSubscriptions.clear();
    }

    private void bindButtons() {
        bindForgotAccountButtonClickWatcher();
    }

    public void bindSpinnerWatcher() {
        // This subscription is not stored anywhere, so unbindButtons leaves it running.
        RxTextView.textChanges(dialNumberSpinner)
                .subscribe(charSequence -> {
                    dialNumber.set(charSequence.toString());
                });
    }

    public void bindButtonForgotPasswordChangesWatcher() {
        commonSubscriptions.bindButtonStatusChanges(forgotAccountButton, progressBarButton, uiBlocked, buttonForgotAccountText);
    }

    private void bindUserPasswordKeyboardAction() {
        commonMethods.bindUserPasswordKeyboardAction(phoneNumberEditText, forgotAccountButton);
    }

    public void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(parentView, context, connectionTakingALongTime);
    }

    public void bindSnackbarConnectionError() {
        commonSubscriptions.bindSnackbarConnectionError(parentView, context, connectionError);
    }

    public void bindSnackbarCustomError() {
        commonSubscriptions.bindSnackbarCustomError(parentView, context, customError);
    }

    /**
     * Rebinding on each final outcome restores the click handler that the click itself removed;
     * without it the button stays dead.
     */
    private void onForgotPasswordRequestSucceed() {
        //Here we know that password is reset.
        bindButtons();
        commonMethods.onForgotPasswordRequestSucceed(uiBlocked, phoneNumber, dialNumber);
    }

    private void onForgotPasswordRequestFailed() {
        bindButtons();
        commonMethods.onCreateAccountRequestFailed(uiBlocked, customError);
    }

    private void onLongTimeConnection() {
        // No rebind here: a slow response is still pending, so the button stays unbound.
        commonMethods.onLongTimeToast(connectionTakingALongTime);
    }

    private void onRequestTimedOut() {
        bindButtons();
        commonMethods.onRequestTimedOut(uiBlocked, connectionError);
    }
}
