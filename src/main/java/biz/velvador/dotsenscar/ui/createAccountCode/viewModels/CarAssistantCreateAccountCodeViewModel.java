/*
 * View model for the activation-code screen. A click on activate or resend sends a request through
 * commonMethods, sets uiBlocked to a non-empty tag and drops the button subscriptions, so further
 * clicks do nothing. Results come back as objects on the event bus; the handler rebinds the
 * buttons and passes the outcome to commonMethods. Two watchers on uiBlocked let commonMethods
 * update each button and its progress bar. onViewsReady must run after the view fields are
 * assigned, because every binder it calls subscribes to them.
 */
package biz.velvador.dotsenscar.ui.createAccountCode.viewModels;

import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.SecurePreferences;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.requests.account.AccountNewsletterAdd;
import biz.velvador.dotsenscar.connection.requests.account.signup.AccountRegisterConfirm;
import biz.velvador.dotsenscar.connection.requests.account.signup.AccountRegisterResend;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.createAccountCode.ICreateAccountCodeViewModel;
import biz.velvador.dotsenscar.ui.createAccountCode.viewModels.common.CommonMethods;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

@EBean
public class CarAssistantCreateAccountCodeViewModel implements ICreateAccountCodeViewModel {

    /**
     * View references are public and assigned from outside. They stay null until then.
     */
    public EditText authorizationKeyEditText;
    public Button activeAccountButton;
    public Button activeAccountResendButton;
    public ProgressBar progressBarButtonActivation;
    public ProgressBar progressBarButtonResend;
    @RootContext
    public Context context;
    @Inject
    public UnauthenticatedConnection apiConnection;
    @Inject
    public EventBus eventBus;
    public CoordinatorLayout parentView;
    private int viewId = R.layout.activity_create_account_code;
    /**
     * Set from the activity's LoginIntent extra and passed on when activation succeeds.
     */
    boolean intentFromLoginView = false;
    /**
     * Holds only the two button click subscriptions. unbindButtons can then drop both at once
     * without touching the uiBlocked, snackbar or event-bus subscriptions; clear() leaves the
     * container reusable.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    private Subscription eventBusSubscription;
    public ObservableField<String> authorizationKey = new ObservableField<>("");
    /**
     * Counts failed activation attempts. It is incremented in onActivateAccountRequestFailed and
     * never reset in this class.
     */
    public ObservableField<Integer> requestResendCount = new ObservableField<>(0);
    public ObservableField<String> login = new ObservableField<>();
    public ObservableField<String> dial = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>("");
    /**
     * "" means idle. While a request is in flight it holds "ActivateAccountBlocked" or
     * "ResendCodeBlocked". The click handlers call equals on it, so it must never be set to null.
     */
    public ObservableField<String> uiBlocked = new ObservableField<>("");
    public PublishSubject<String> connectionTakingALongTime
            = PublishSubject.create();

    public PublishSubject<String> connectionError
            = PublishSubject.create();

    private PublishSubject<String> customError
            = PublishSubject.create();

    /**
     * This instance is replaced in onInjectDependencies.
     */
    private CommonMethods commonMethods = new CommonMethods(context);
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();


    public ObservableField<String> getAuthorizationKey() {
        return authorizationKey;
    }

    @Override
    public ObservableField<String> getLogin() {
        return login;
    }

    @Override
    public ObservableField<String> getDial() {
        return dial;
    }

    @Override
    public ObservableField<String> getEmail() {
        return email;
    }

    @Override
    public ObservableField<String> getPassword() {
        return password;
    }

    @Override
    public void setIntentFromLoginView(boolean value) {
        intentFromLoginView = value;
    }

    @Override
    public ObservableField<String> isUiLocked() {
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

    @AfterInject
    public void onInjectDependencies() {
        // Rebuilt here because the root context is assigned only after the field initializers run,
        // so the instance created at the field received null.
        commonMethods = new CommonMethods(context);
        DotSensCarApplication app = (DotSensCarApplication) context.getApplicationContext();
        // Fills the @Inject fields. It must come before setApiUrl, which uses apiConnection.
        app.component().inject(this);
        setApiUrl();
    }

    private void setApiUrl() {
        // Sets the default endpoint the unauthenticated connection uses for these requests.
        apiConnection.setDefaultUrl("ws://fm.server.example:8080/api");
    }

    @Override
    public void bindEventBusWatcher() {
        // Events are dispatched by runtime type and observed on the main thread, so the handlers
        // can touch views. Events of any other type are ignored.
        eventBusSubscription = eventBus.getObservable().observeOn(AndroidSchedulers.mainThread()).
                subscribe(o -> {
                    if (o instanceof AccountRegisterConfirm.Result) {
                        onActivateAccountRequestSucceed();
                    } else if (o instanceof AccountRegisterConfirm.Error) {
                        onActivateAccountRequestFailed();
                    } else if (o instanceof AccountRegisterResend.Result) {
                        onResendCodeRequestSucceed();
                    } else if (o instanceof AccountRegisterResend.Error) {
                        onResendCodeRequestFailed();
                    } else if (o instanceof AccountNewsletterAdd.Result) {
                        onAddNewsLetterRequestSucceed();
                    } else if (o instanceof AccountNewsletterAdd.Error) {
                        onAddNewsLetterRequestFailed();
                    } else if (o instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                        onLongTimeConnection();
                    } else if (o instanceof ResponseHandler.TimeoutError) {
                        onRequestTimedOut();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Must follow bindEventBusWatcher, or the field is still null. The activity pairs the two
        // in onStart and onStop.
        eventBusSubscription.unsubscribe();
    }

    public void bindAuthorizationKeyWatcher() {
        RxTextView.textChanges(authorizationKeyEditText)
                .subscribe(text -> {
                            // Logs the value of the bound authorizationKey field on every text
                            // change of the key field.
                            Log.i("authorizationKeyChange", String.valueOf(authorizationKey.get()));
                        }
                );
    }

    public void bindActiveAccountClickWatcher() {
        Subscription activateButtonSubscription = RxView.clicks(activeAccountButton)
                .subscribe(text -> {
                    // Clicks act only while the UI is idle.
                    if (uiBlocked.get().equals("")) {
                        commonMethods.hideKeyboard(activeAccountButton);
                        // With a dial prefix, the request uses prefix plus login, for example "+1"
                        // and "5550100" give "+15550100". Without one, the login is used as is.
                        if (dial.get() != null) {
                            String phone = dial.get() + login.get();
                            commonMethods.onRegisterAccountClicked(
                                    apiConnection,
                                    customError,
                                    phone,
                                    authorizationKey,
                                    requestResendCount);
                        } else {
                            commonMethods.onRegisterAccountClicked(
                                    apiConnection,
                                    customError,
                                    login.get(),
                                    authorizationKey,
                                    requestResendCount);
                        }
                        // The UI is blocked only while fewer than 3 failures are counted. After
                        // the third failure, a click still sends the request but leaves uiBlocked
                        // at "" and the buttons bound.
                        if (requestResendCount.get() < 3) {
                            uiBlocked.set("ActivateAccountBlocked");
                            unbindButtons();
                        }
                    }
                });
        buttonSubscriptions.add(activateButtonSubscription);
    }

    public void bindActiveAccountCodeResendClickWatcher() {
        Subscription resendCodeButtonSubscription = RxView.clicks(activeAccountResendButton)
                .subscribe(text -> {
                    if (uiBlocked.get().equals("")) {
                        commonMethods.hideKeyboard(activeAccountResendButton);
                        if (dial.get() != null) {
                            String phone = dial.get() + login.get();
                            commonMethods.onResendCodeClicked(apiConnection, customError, phone);
                        } else {
                            commonMethods.onResendCodeClicked(apiConnection, customError, login.get());
                        }
                        // Resend always blocks the UI and drops the button subscriptions, with no
                        // attempt limit.
                        uiBlocked.set("ResendCodeBlocked");
                        unbindButtons();
                    }
                });
        buttonSubscriptions.add(resendCodeButtonSubscription);
    }

    public void bindActiveAccountButtonChangesWatcher() {

        // Both button watchers run on every uiBlocked change, so each button is refreshed
        // whichever request set the flag.
        RxUtility.toObservable(uiBlocked)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    commonMethods.onButtonActivationStatusChanges(
                            uiBlocked,
                            activeAccountButton,
                            progressBarButtonActivation);
                });
    }

    public void bindResendCodeButtonChangesWatcher() {

        RxUtility.toObservable(uiBlocked)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    commonMethods.onButtonResendStatusChanges(
                            uiBlocked,
                            activeAccountResendButton,
                            progressBarButtonResend);
                });
    }

    /**
     * Adds fresh click subscriptions. Each response handler calls this after a click has cleared
     * the previous ones.
     */
    private void bindButtons() {
        bindActiveAccountCodeResendClickWatcher();
        bindActiveAccountClickWatcher();
    }

    private void unbindButtons() {
        buttonSubscriptions.clear();
    }

    private void onActivateAccountRequestSucceed() {
        bindButtons();
        setLoginCredentials();
        commonMethods.onActivateAccountRequestSucceed(uiBlocked, intentFromLoginView);
    }

    private void setLoginCredentials() {
        // Persists the dial number, login and password that came in as intent extras, so they are
        // available once the account is active.
        SecurePreferences sharedPrefs = new SecurePreferences(context, null, "be_gone_pest.xml", true);
        sharedPrefs.put("dialNumber", getDial().get());
        sharedPrefs.put("login", getLogin().get());
        sharedPrefs.put("password", getPassword().get());
    }

    private void onResendCodeRequestSucceed() {
        bindButtons();
        commonMethods.onResendCodeRequestSucceed(uiBlocked, customError);
    }

    private void onActivateAccountRequestFailed() {
        bindButtons();
        // The count is incremented before commonMethods is called, so it sees the new value, for
        // example 1 after the first failure.
        requestResendCount.set(requestResendCount.get() + 1);
        commonMethods.onActivateAccountRequestFailed(uiBlocked, requestResendCount, customError);
    }

    private void onResendCodeRequestFailed() {
        bindButtons();
        commonMethods.onResendCodeRequestFailed(uiBlocked, customError);
    }

    private void onAddNewsLetterRequestSucceed() {
        commonMethods.onAddNewsLetterRequestSucceed(uiBlocked, customError);
    }

    private void onAddNewsLetterRequestFailed() {
        commonMethods.onAddNewsLetterRequestFailed(uiBlocked, customError);
    }

    private void onLongTimeConnection() {

    }

    private void onRequestTimedOut() {

    }

    /**
     * The snackbar subscribers are attached before the buttons are bound. The subjects are
     * PublishSubjects, which do not replay, so errors emitted by an early click would otherwise be
     * lost.
     */
    public void onViewsReady() {
        bindAuthorizationKeyWatcher();
        bindSnackbarConnectionError();
        bindSnackbarConnectionTakingALongTime();
        bindSnackbarCustomError();
        bindResendCodeButtonChangesWatcher();
        bindActiveAccountButtonChangesWatcher();
        bindButtons();
    }

    public void bindSnackbarConnectionError() {
        // parentView must be assigned before this runs, because the snackbars are anchored to it.
        commonSubscriptions.bindSnackbarConnectionError(parentView, context, connectionError);
    }

    public void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(parentView, context, connectionTakingALongTime);
    }

    public void bindSnackbarCustomError() {
        commonSubscriptions.bindSnackbarCustomError(parentView, context, customError);
    }

    @Override
    public int getViewId() {
        // Returns the layout resource id of the activation-code screen.
        return viewId;
    }
}
