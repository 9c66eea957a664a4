/*
 * Runs the sign-up form. Its public fields must be set before use: context before
 * onInjectDependencies, and the views and button text before onViewsReady. A tap on the create
 * button checks the phone length, then the dial prefix, then that the passwords match. If all
 * pass, it blocks the UI, fills credentials and hands the request to CommonMethods. The reply
 * comes back as an event bus event, which restores the click handler and passes uiBlocked and the
 * matching subject to CommonMethods. Messages travel through the three PublishSubjects, which
 * CommonSubscriptions shows as snackbars in parentView.
 */
package biz.velvador.dotsenscar.ui.createAccount.viewModels;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.login.Credentials;
import biz.velvador.dotsenscar.connection.login.ICredentials;
import biz.velvador.dotsenscar.connection.requests.account.signup.AccountRegister;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.DialNumberUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.helpers.StringUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel;
import biz.velvador.dotsenscar.ui.createAccount.viewModels.common.CommonMethods;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantCreateAccountViewModel implements ICreateAccountViewModel {

    /**
     * Injected by onInjectDependencies and used only when a form that passes every check is
     * submitted.
     */
    @Inject
    public UnauthenticatedConnection apiConnection;
    /**
     * Source of the sign-up reply events; subscribed in bindEventBusWatcher.
     */
    @Inject
    public EventBus eventBus;
    /**
     * Handed to CommonMethods with each sign-up request.
     */
    @Inject
    public DataHolder dataHolder;
    /**
     * Every view field must be set before onViewsReady, which binds filters, clicks and snackbars
     * to them.
     */
    public Button createAccountButton;
    public EditText dialNumberView;
    public EditText phoneNumberView;
    public EditText passwordView;
    /**
     * Read directly as text when checking that the passwords match; unlike the password, no bound
     * field holds it.
     */
    public EditText passwordConfirmView;
    public EditText emailView;
    public EditText firstNameEditText;
    public EditText lastNameEditText;
    /**
     * Read only when the success event arrives, so its state at reply time is what counts.
     */
    public CheckBox newsLetterCheckBox;
    public CoordinatorLayout parentView;
    public ProgressBar progressBarButton;
    /**
     * Must be set before onInjectDependencies, which builds CommonMethods from it and reaches the
     * application component through it.
     */
    public Context context;
    /**
     * Label passed to bindButtonStatusChanges together with uiBlocked and the progress bar.
     */
    public String buttonCreateAccountText;
    /**
     * CommonMethods pushes messages into these subjects and CommonSubscriptions shows them as
     * snackbars; customError is also passed along with each request.
     */
    public PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
    public PublishSubject<String> connectionError = PublishSubject.create();
    /**
     * Each starts as an empty string, so the joining and equals checks on submit see no null
     * unless a caller stores one.
     */
    public ObservableField<String> userDialNumber = new ObservableField<>("");
    public ObservableField<String> userPhone = new ObservableField<>("");
    public ObservableField<String> userPassword = new ObservableField<>("");
    public ObservableField<String> firstName = new ObservableField<>("");
    public ObservableField<String> lastName = new ObservableField<>("");
    public ObservableField<String> userEmail = new ObservableField<>("");
    /**
     * Holds the last sign-up error message, set just before onCreateAccountRequestFailed is called
     * with it.
     */
    public ObservableField<String> errorType = new ObservableField<>("");
    /**
     * True while a request is in flight; taps are ignored and bindButtonStatusChanges watches it.
     */
    public ObservableField<Boolean> uiBlocked = new ObservableField<>(false);
    private int viewId = R.layout.activity_create_account;
    /**
     * Filled with the dial number, local phone number and password on submit, then handed to the
     * success handler.
     */
    private ICredentials credentials = new Credentials();
    private Subscription eventBusSubscription;
    private PublishSubject<String> customError = PublishSubject.create();
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();
    private CommonMethods commonMethods;
    /**
     * Holds the button's click subscription, so it can be dropped on submit and added again when a
     * reply arrives.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    /**
     * Call once context is set, and before onViewsReady or bindEventBusWatcher, which use
     * commonMethods and the injected fields.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(this.context);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
        // Runs after inject, since apiConnection is null until then; it sets the endpoint that
        // requests go to.
        apiConnection.setDefaultUrl("ws://fm.server.example:8080/api");
    }

    @Override
    public void bindEventBusWatcher() {
        // observeOn moves handling to the main thread, which the view updates and the
        // RxView.clicks subscription made in bindButtons require.
        eventBusSubscription = eventBus
                .getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Success, error and timeout each re-subscribe the button, undoing the clear
                    // made on submit.
                    if (event instanceof AccountRegister.Result) {
                        bindButtons();
                        commonMethods.onCreateAccountRequestSucceed(uiBlocked, credentials,
                                newsLetterCheckBox.isChecked(), userEmail.get());
                    } else if (event instanceof AccountRegister.Error) {
                        bindButtons();
                        errorType.set(((AccountRegister.Error) event).error.getMessage());
                        commonMethods.onCreateAccountRequestFailed(uiBlocked, customError, errorType);
                    } else if (event instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                        // The request is still pending, so the button stays unsubscribed and
                        // uiBlocked is left as it is.
                        commonMethods.onLongTimeToast(connectionTakingALongTime);
                    } else if (event instanceof ResponseHandler.TimeoutError) {
                        bindButtons();
                        commonMethods.onRequestTimedOut(uiBlocked, connectionError);
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Must follow bindEventBusWatcher, because eventBusSubscription is only assigned there.
        eventBusSubscription.unsubscribe();
    }

    @Override
    public ObservableField<Boolean> isUiLocked() {
        return uiBlocked;
    }

    @Override
    public ObservableField<String> getUserDialNumber() {
        return userDialNumber;
    }

    @Override
    public ObservableField<String> getUserPhone() {
        return userPhone;
    }

    @Override
    public ObservableField<String> getUserPassword() {
        return userPassword;
    }

    @Override
    public ObservableField<String> getFirstName() {
        return firstName;
    }

    @Override
    public ObservableField<String> getLastName() {
        return lastName;
    }

    @Override
    public ObservableField<String> getUserEmail() {
        return userEmail;
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    /**
     * These return the subjects typed as plain Observables, so callers can only subscribe to them.
     */
    @Override
    public Observable<String> getSnackbarCustomError() {
        return customError;
    }

    @Override
    public Observable<String> getSnackbarErrorStatus() {
        return connectionError;
    }

    @Override
    public Observable<String> getSnackbarLongWaitingStatus() {
        return connectionTakingALongTime;
    }

    public void onViewsReady() {
        StringUtils.setLoginInputFilter(phoneNumberView, context.getResources().getInteger(R.integer.max_phone_number_length));
        DialNumberUtility.setUpEditTextDialNumber(dialNumberView, true);
        bindButtons();
        // Keeps userDialNumber in step with the dial field, because submit reads the bound value,
        // not the view.
        bindDialNumberWatcher();
        commonSubscriptions.bindButtonStatusChanges(createAccountButton, progressBarButton, uiBlocked, buttonCreateAccountText);
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(parentView, context, connectionTakingALongTime);
        commonSubscriptions.bindSnackbarConnectionError(parentView, context, connectionError);
        commonSubscriptions.bindSnackbarCustomError(parentView, context, customError);
        commonMethods.bindUserKeyboardAction(emailView, createAccountButton);
    }

    private void bindButtons() {
        Subscription subscription = RxView.clicks(createAccountButton)
                .subscribe(aVoid -> {
                    // A tap while a request is pending does nothing.
                    if (uiBlocked.get()) {
                        return;
                    }
                    commonMethods.hideKeyboard(createAccountButton);
                    // The dial prefix and the local number are joined; for example "+1" and
                    // "5550100" give "+15550100", 9 characters, which must reach the
                    // min_phone_number_length resource.
                    String phoneNumberFull = userDialNumber.get() + userPhone.get();
                    if (phoneNumberFull.length() < context.getResources().getInteger(R.integer.min_phone_number_length)) {
                        showError(R.string.error_phone_short);
                    } else if (!DialNumberUtility.dialsHashMap.containsValue(userDialNumber.get())) {
                        showError(R.string.dial_number_not_valid);
                    } else if (!userPassword.get().equals(passwordConfirmView.getText().toString())) {
                        showError(R.string.change_password_error_new_passwords_not_matching);
                    } else {
                        // Dropping the click subscription before blocking means further taps are
                        // not delivered at all until a reply re-subscribes the button.
                        buttonSubscriptions.clear();
                        uiBlocked.set(true);
                        // Credentials are filled before the request so that the success handler
                        // receives them.
                        credentials.setDialNumber(userDialNumber.get());
                        commonMethods.setPhoneNumber(credentials, userPhone.get());
                        commonMethods.setPassword(credentials, userPassword.get());
                        // The request gets the full phone number, while credentials keep the dial
                        // number and the local number apart.
                        commonMethods.onCreateAccountClicked(apiConnection, dataHolder, credentials,
                                userEmail.get(), phoneNumberFull, userPassword.get(), customError);
                    }
                });
        buttonSubscriptions.add(subscription);
    }

    private void showError(int message) {
        // Validation errors only show a red-on-white snackbar; uiBlocked and the click
        // subscription are left unchanged.
        SnackbarUtils.popSnackbarWithButton(parentView, context.getResources().getString(message), Color.RED, Color.WHITE, 3000);
    }

    private void bindDialNumberWatcher() {
        // Every edit to the dial field, including its current text, which is emitted on subscribe,
        // is copied into userDialNumber.
        RxTextView.textChanges(dialNumberView)
                .subscribe(charSequence -> userDialNumber.set(charSequence.toString()));
    }
}
