/*
 * Runs a login screen. RxBinding watchers copy the typed login, dial number and password into a
 * credentials object. Button clicks send login, demo login, consent or regulation requests over an
 * unauthenticated connection, and the results are handled by callback maps and an event bus
 * subscription. The caller must set context and call onInjectDependencies before onViewsReady, and
 * the view fields must be assigned before onViewsReady. While a request runs, uiBlocked is true,
 * the button subscriptions are cleared and the text fields are frozen; most result handlers
 * re-bind the buttons and re-enable the fields.
 */
package biz.velvador.dotsenscar.ui.login.viewModels;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.login.Credentials;
import biz.velvador.dotsenscar.connection.login.CredentialsStorage;
import biz.velvador.dotsenscar.connection.login.ICredentials;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetRegisterRegulations;
import biz.velvador.dotsenscar.connection.requests.auth.AuthGetUserConsents;
import biz.velvador.dotsenscar.exceptions.Exceptions;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.DialNumberUtility;
import biz.velvador.dotsenscar.helpers.StringUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.regulations.Regulation;
import biz.velvador.dotsenscar.model.user.DotsensSession;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.forgotAccount.ForgotAccountView_;
import biz.velvador.dotsenscar.ui.login.ILoginViewModel;
import biz.velvador.dotsenscar.ui.login.viewModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.serverError.ServerErrorView_;
import biz.velvador.dotsenscar.ui.termsActivity.TermsView_;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements ILoginViewModel for one login layout. The public view fields and buttonSignInText are
 * read but never assigned here, so they must be filled in from outside before onViewsReady binds
 * to them.
 */
@SuppressWarnings("CanBeFinal,unused,CanBeFinal,unused")
public class CarAssistantLoginViewModel implements ILoginViewModel {

    //region binding view fields
    public TextInputEditText emailView;
    public TextInputEditText passwordView;
    public TextView appVersionTextView;
    public ImageView userIcon;
    public ImageView padlock;
    public CheckBox rememberCredentials;
    public ImageView treesat;
    public Button demoLoginButton;
    /**
     * The visibility of this dial number layout decides whether a dial number is sent with the
     * login and whether it is prefixed to the login shown for an inactive account.
     */
    public TextInputLayout dialNumberTextInput;
    public View loginVeritcalLine;
    public Button newAccountButton;
    public Button buyButton;
    public Button emailForgot;

    public Button signInButton;
    public ProgressBar progressBarButton;
    public ConstraintLayout loginViewParent;
    //endregion
    public String buttonSignInText;

    /**
     * Used for shared preferences, resources, activity intents and building CommonMethods, so it
     * must be set before onInjectDependencies.
     */
    public Context context;

    /**
     * Returned unchanged by getViewId.
     */
    private int viewId = R.layout.content_login;

    private CredentialsStorage credentialsStorage;

    /**
     * Holds only the click subscriptions. It is cleared while a request is in flight, so further
     * taps start no second request until bindButtons adds a fresh set.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();

    /**
     * Filled live by the text watchers, so at click time it already holds the current login, dial
     * number and password.
     */
    private ICredentials loginCredentials = new Credentials();
    /**
     * Filled with fixed values only when the demo request is sent.
     */
    private final ICredentials demoCredentials = new Credentials();


    private ObservableField<String> email = new ObservableField<>("");
    private ObservableField<String> password = new ObservableField<>("");
    /**
     * Starts true. When it is true at login success, the storage and credentials are handed to
     * CommonMethods. fillUserCredentials sets it true again when a saved login and password are
     * both non-empty.
     */
    private ObservableBoolean passwordStatus = new ObservableBoolean(true);
    private ObservableBoolean userIconStatus = new ObservableBoolean(false);
    /**
     * True from a login or demo click until a result handler sets it false. bindLoginStatus binds
     * it to the sign-in button and progress bar.
     */
    private ObservableField<Boolean> uiBlocked = new ObservableField<>(false);

    /**
     * These three subjects are fed by CommonMethods on long waits, connection errors and server
     * errors, and are shown as snackbars by the bindSnackbar methods.
     */
    private PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
    private PublishSubject<String> connectionError = PublishSubject.create();
    private PublishSubject<String> customError = PublishSubject.create();

    /**
     * Set true when a login fails because regulations are not accepted, and false when New Account
     * is clicked. Only while it is true does a consents result open the terms screen.
     */
    private ObservableBoolean regulationsOpenedFromLoginTry = new ObservableBoolean(false);

    @Inject DataHolder dataHolder;
    @Inject public EventBus eventBus;
    /**
     * Set only by bindEventBusWatcher. unbindEventBusWatcher dereferences it, so bind must run
     * before unbind.
     */
    private Subscription eventBusSubscription;

    @Inject public UnauthenticatedConnection apiConnection;

    private CommonMethods commonMethods;

    /**
     * CommonMethods is built from context before injection. setApiUrl runs last because
     * apiConnection is null until component().inject(this) fills it.
     */
    public void onInjectDependencies() {

        commonMethods = new CommonMethods(context);
        commonMethods.setViewModel(this);
        credentialsStorage = new CredentialsStorage(context, null, "be_gone_pest.xml");
        DotSensCarApplication dotSensCarApplication = ((DotSensCarApplication) context.getApplicationContext());
        dotSensCarApplication.component().inject(this);
        setApiUrl();
    }

    private void setApiUrl() {
        // The same default URL is set again in getAppRegulations before the regulations request.
        apiConnection.setDefaultUrl("ws://api.fleet.example:8080/api");
    }

    @Override
    public void setStartingSessionType() {
        // Replaces any previous session object in the shared data holder.
        dataHolder.session = new DotsensSession();
    }


    @Override
    public void bindEventBusWatcher() {
        // Both subscribing and observing happen on the main thread, so every branch may touch
        // views and start activities directly.
        this.eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {

                    // Callbacks posted to the bus run their resolve on the main thread.
                    if(next instanceof ICallback) {
                        ICallback callback = (ICallback) next;
                        callback.resolve();
                    } else if(next instanceof AuthGetUserConsents.Result) {
                        uiBlocked.set(false);
                        bindButtons();
                        setTextFieldStatus(true);

                        Intent intent = new Intent(context, TermsView_.class);
                        // Only a consents result that follows a login attempt opens the terms
                        // screen, and it passes the itWasLoginTryBefore extra.
                        if(regulationsOpenedFromLoginTry.get()) {
                            intent.putExtra("itWasLoginTryBefore", true);
                            context.startActivity(intent);
                        }

                    } else if(next instanceof AccountGetRegisterRegulations.Result) {
                        Intent intent = new Intent(context, TermsView_.class);
                        context.startActivity(intent);
                    } else if(next instanceof UnauthenticatedConnection) {
                        uiBlocked.set(false);
                        bindButtons();
                        setTextFieldStatus(true);
                    } else if(next instanceof UnauthenticatedConnection.UnableConnectToServerEvent) {
                        uiBlocked.set(false);
                        bindButtons();
                        setTextFieldStatus(true);
                        UnauthenticatedConnection.UnableConnectToServerEvent unableConnectToServer = (UnauthenticatedConnection.UnableConnectToServerEvent) next;
                        // Only host-resolution or timeout errors open the server error screen.
                        // Checking the current activity keeps a second copy from stacking on top
                        // of an open one. Other errors only unblock the form.
                        if((unableConnectToServer.error.equals("UnableToResolveHost") || unableConnectToServer.error.equals("TimeoutException"))
                                && !(ApplicationLifecycleHandler.currentActivity instanceof ServerErrorView_)) {
                            Intent intent = new Intent(context, ServerErrorView_.class);
                            context.startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Stops event bus handling; pair each call with an earlier bindEventBusWatcher.
        this.eventBusSubscription.unsubscribe();
    }

    // Getters and setters --------------------------------------------------------------------------------------------------------------------------------------------

    // region Binding model fields (observable)
    @Override
    public ObservableField<String> getUserLogin() {
        return email;
    }

    @Override
    public ObservableField<String> getUserPassword() {
        return password;
    }

    @Override
    public ObservableBoolean getRememberPasswordStatus() {
        return passwordStatus;
    }

    @Override
    public ObservableBoolean getUserIconStatus() {
        return userIconStatus;
    }

    @Override
    public ObservableField<Boolean> getUiStatus() {
        return uiBlocked;
    }


    @Override
    public Observable<String> getSnackbarLongWaitingStatus() {
        return connectionTakingALongTime;
    }

    @Override
    public Observable<String> getSnackbarErrorStatus() {
        return connectionError;
    }

    @Override
    public Observable<String> getSnackbarCustomError() {
        return customError;
    }

    @Override
    public int getViewId() {
        return viewId;
    }
    // endregion

    private void onLoginRequestSucceed(ICredentials credentials) {
        // The form is re-enabled before CommonMethods runs. The remember-me checkbox state is
        // saved with commit, which writes synchronously.
        bindButtons();
        setTextFieldStatus(true);

        SharedPreferences.Editor editor = context.getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE).edit();
        editor.putBoolean("carAssistantrememberMe", rememberCredentials.isChecked());
        editor.commit();

        //Save user credentials on success
        if(passwordStatus.get()) {
            commonMethods.onLoginRequestSucceed(uiBlocked, credentialsStorage, credentials);
        } else {
            commonMethods.onLoginRequestSucceed(uiBlocked);
        }
    }

    private void onLoginRequestFailed() {
        bindButtons();
        setTextFieldStatus(true);
        commonMethods.onLoginRequestFailed(uiBlocked, customError);
    }

    /**
     * When the dial field is visible, the dial text is joined directly to the login, so "+48" and
     * "500500500" give "+48500500500".
     */
    private void onLoginAccountInactive() {
        bindButtons();
        setTextFieldStatus(true);
        if(dialNumberTextInput.getVisibility() == TextInputLayout.VISIBLE) {
            commonMethods.onLoginRequestInactive(uiBlocked, dialNumberTextInput.getEditText().getText().toString() + this.getUserLogin().get());
        } else {
            commonMethods.onLoginRequestInactive(uiBlocked, this.getUserLogin().get());
        }
    }

    /**
     * The consents request uses the same dial-plus-login joining as an inactive account. A later
     * AuthGetUserConsents.Result on the event bus is what unblocks the form.
     */
    public void onRegulationsNotAccepted(UnauthenticatedConnection apiConnection) {
        AuthGetUserConsents authGetUserConsents = new AuthGetUserConsents(loginCredentials.getDialNumber() + loginCredentials.getLogin(), "dotsens_car");
        try {
            apiConnection.call(authGetUserConsents);
        } catch (Exceptions.ApiUrlNotSet apiUrlNotSet) {

        }
    }

    private void onVersionTooOldException() {
        bindButtons();
        setTextFieldStatus(true);
        commonMethods.onVersionTooOldException(uiBlocked, customError);
    }

    /**
     * Does not re-bind or unblock, because the request is still running.
     */
    private void onLongTimeConnection() {
        commonMethods.onLongTimeToast(connectionTakingALongTime);
    }

    private void onRequestTimedOut() {
        bindButtons();
        setTextFieldStatus(true);
        commonMethods.onRequestTimedOut(uiBlocked, connectionError);
    }

    /**
     * The input filter is set before the watchers. fillUserCredentials writes the dial text before
     * bindUserDialNumber subscribes, and RxTextView.textChanges emits the current text on
     * subscription, so a restored dial number reaches loginCredentials at once. The remember-me
     * checkbox is restored last and defaults to false.
     */
    public void onViewsReady() {
        setAppVersion();
        StringUtils.setLoginInputFilter(emailView);
        bindUserNameWatcher();
        bindUserPasswordWatcher();
        bindUserPasswordKeyboardAction();
        bindLoginStatus();
        bindSnackbarConnectionTakingALongTime();
        bindSnackbarConnectionError();
        bindSnackbarCustomError();
        fillUserCredentials();
        bindButtons();
        setTextFieldStatus(true);
        bindUserDialNumber();
        hideDemoLoginButtonVisibility();

        SharedPreferences sharedPreferences = context.getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE);
        boolean rememberMe = sharedPreferences.getBoolean("carAssistantrememberMe", false);
        rememberCredentials.setChecked(rememberMe);
    }

    public void setAppVersion() {
        // Shows a fixed version string rather than a value read from the package.
        appVersionTextView.setText("3.5.0");
    }

    public void bindUserDialNumber() {
        // Each dial field change, including the initial emission, is copied into loginCredentials.
        // This subscription is not in buttonSubscriptions, so unbindButtons does not stop it.
        RxTextView.textChanges(dialNumberTextInput.getEditText()).subscribe(text -> {
            commonMethods.setDialNumber(loginCredentials,  text.toString());
        });
    }

    public void bindUserNameWatcher() {
        RxTextView.textChanges(emailView).subscribe(userName -> {
            // showDialNumberView runs first, so the visibility checked below reflects the text
            // just typed.
            commonMethods.showDialNumberView(dialNumberTextInput, loginVeritcalLine, emailView, userName.toString());
            commonMethods.hideTextInputIcon(userIcon, userName.length());
            commonMethods.setLogin(loginCredentials, userName.toString());
            // With the dial field hidden, the dial number is blanked and the default filter
            // applies. With it shown, the current dial text is copied and the login length is
            // capped by the max_phone_number_length resource.
            if (dialNumberTextInput.getVisibility() == TextInputLayout.GONE) {
                //don't send dial number if number is not valid
                loginCredentials.setDialNumber("");
                StringUtils.setLoginInputFilter(emailView);

            } else {
                //send dial number only if phone number is valid
                commonMethods.setDialNumber(loginCredentials,  dialNumberTextInput.getEditText().getText().toString());
                StringUtils.setLoginInputFilter(emailView, context.getResources().getInteger(R.integer.max_phone_number_length));
            }
        });
    }

    public void bindUserPasswordWatcher() {
        // Each password change toggles the padlock icon by length and updates loginCredentials.
        RxTextView.textChanges(passwordView).subscribe(userPassword -> {
            commonMethods.hideTextInputIcon(padlock, userPassword.length());
            commonMethods.setPassword(loginCredentials, userPassword.toString());
        });
    }

    private void bindUserPasswordKeyboardAction() {
        commonMethods.bindUserPasswordKeyboardAction(passwordView, signInButton);
    }

    private void bindLoginStatus() {
        // The sign-in button shows buttonSignInText or progress depending on uiBlocked.
        commonSubscriptions.bindButtonStatusChanges(signInButton, progressBarButton, uiBlocked, buttonSignInText);
    }

    private void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(loginViewParent, context, connectionTakingALongTime);
    }

    private void bindSnackbarConnectionError() {
        commonSubscriptions.bindSnackbarConnectionError(loginViewParent, context, connectionError);
    }

    private void bindSnackbarCustomError() {
        commonSubscriptions.bindSnackbarCustomError(loginViewParent, context, customError);
    }

    private void fillUserCredentials() {
        // A saved non-empty dial number is written into the dial field. Otherwise
        // DialNumberUtility sets up a default.
        ICredentials savedCredentials = credentialsStorage.retrieveCredentials();
        email.set(savedCredentials.getLogin());
        // String.valueOf turns the stored password into text for the observable field.
        password.set(String.valueOf(savedCredentials.getPassword()));

        if(!savedCredentials.getDialNumber().equals("")) {
            dialNumberTextInput.getEditText().setText(savedCredentials.getDialNumber());
        } else {
            DialNumberUtility.setUpEditTextDialNumber(dialNumberTextInput.getEditText(), true);
        }
        if(!email.get().equals("") && !password.get().equals("")) {
            passwordStatus.set(true);
        }
    }


    @Override
    public void bindButtons() {
        bindLoginClickWatcher();
        bindDemoLoginClickWatcher();
        bindTreesatClickWatcher();
        bindOnResetPasswordButtonClickedWatcher();
        bindOnNewAccountButtonClickedWatcher();
        bindBuyButtonClickWatcher();
    }

    /**
     * The request result comes back as AccountGetRegisterRegulations.Result on the event bus,
     * which opens the terms screen. A missing URL is only logged.
     */
    public void getAppRegulations() {
        apiConnection.setDefaultUrl("ws://api.fleet.example:8080/api");
        AccountGetRegisterRegulations accountGetRegisterRegulations = new AccountGetRegisterRegulations("dotsens_car");
        try {
            apiConnection.call(accountGetRegisterRegulations);
            Log.e("Request", accountGetRegisterRegulations.toString());
        } catch (Exceptions.ApiUrlNotSet apiUrlNotSet) {
            Log.e("Exception", apiUrlNotSet.getMessage());
        }
    }

    private void unbindButtons() {
        // clear unsubscribes and empties the composite but leaves it usable. Calling unsubscribe
        // would make every later add unsubscribe immediately, so bindButtons could never re-arm
        // the buttons.
        buttonSubscriptions.clear();
    }

    private void setTextFieldStatus(Boolean status) {
        // On Android, setFocusableInTouchMode(true) also makes the view focusable, and
        // setFocusable(false) also clears touch-mode focus. That is why each direction needs only
        // one call.
        if(status) {
            emailView.setFocusableInTouchMode(status);
            passwordView.setFocusableInTouchMode(status);
        } else {
            emailView.setFocusable(status);
            passwordView.setFocusable(status);
        }

        rememberCredentials.setClickable(status);
    }

    private void bindLoginClickWatcher() {
        Observable<Void> observable = RxView.clicks(signInButton);

        // Saves the returned session string under its own preferences file before the shared
        // success handling.
        BaseCallback loginRequestSuccessCallback = new BaseCallback() {
            @Override
            public void resolve() {
                SharedPreferences.Editor editor = context.getSharedPreferences("carAssistantsession", Context.MODE_PRIVATE).edit();
                editor.putString("carAssistantsession", dataHolder.session.getSession());
                editor.commit();
                onLoginRequestSucceed(loginCredentials);

                Log.e("UserLogin", " = " + getUserLogin().get());
                // a login other than the demo account hides the demo option from now on
                if(!getUserLogin().get().equals("500500500")) {
                    updateDemoLoginSharedPrefValue();
                }
            }
        };

        // Keys 0 to 4 map outcomes to handlers. The demo watcher uses the same keys, and the code
        // that picks a key lives in CommonMethods and the connection.
        BaseCallback connectionTimedOutCallback = new BaseCallback() {
            @Override
            public void resolve() {
                onRequestTimedOut();
            }
        };

        BaseCallback connectionTakingLongTime = new BaseCallback() {
            @Override
            public void resolve() {
                onLongTimeConnection();
            }
        };

        // The handler branches on exact exception messages. The regulations branch leaves the form
        // blocked and requests consents, and the consents result unblocks it through the event
        // bus.
        BaseCallback errorCallback = new BaseCallback() {
            @Override
            public void resolve() {
                Exception exception = (Exception) getData();
                if (exception.getMessage().equals("error_login_failed")) {
                    onLoginRequestFailed();
                } else if (exception.getMessage().equals("err_account_inactive")) {
                    onLoginAccountInactive();
                } else if(exception.getMessage().equals("err_regulations_not_accepted")) {
                    Log.e("Login credentials", loginCredentials.getLogin());
                    regulationsOpenedFromLoginTry.set(true);
                    onRegulationsNotAccepted(apiConnection);
                } else if (exception.getMessage().equals("err_version_too_old")) {
                    onVersionTooOldException();
                }
            }
        };

        // An empty handler keeps key 4 present in the map.
        BaseCallback uiUpdateForUnauthenticatedConnection = new BaseCallback() {
            @Override
            public void resolve() {

            }
        };

        Map<Integer, ICallback> callbacks = new CallbackSetFactory()
                .AddCallback(0, loginRequestSuccessCallback)
                .AddCallback(1, errorCallback)
                .AddCallback(2, connectionTimedOutCallback)
                .AddCallback(3, connectionTakingLongTime)
                .AddCallback(4, uiUpdateForUnauthenticatedConnection)
                .build();

        // A result of 0 from Connectivity means the request may proceed. Credentials are saved
        // before the request, whatever its outcome. The form is then blocked, the buttons unbound
        // and the fields frozen before sending, so a second tap cannot send again.
        Subscription subscription = observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {
                    commonMethods.hideKeyboard(signInButton);
                    int resultCode = Connectivity.isConnectedUnauthenticatedConnectionSnackbar(context, loginViewParent);
                    if (resultCode == 0) {
                        commonMethods.saveUserCredentials(credentialsStorage, loginCredentials);
                        uiBlocked.set(true);
                        unbindButtons();
                        setTextFieldStatus(false);
                        loginClickedWithConnection(callbacks);
                    }
                });
        buttonSubscriptions.add(subscription);
    }

    private void bindDemoLoginClickWatcher() {
        Observable<Void> observable = RxView.clicks(demoLoginButton);
        // Only the login-failed and version-too-old messages are handled for the demo account.
        BaseCallback demoLoginClicked = new BaseCallback() {
            @Override
            public void resolve() {
                Exception exception = (Exception) getData();
                if (exception.getMessage().equals("error_login_failed")) {
                    onLoginRequestFailed();
                } else if (exception.getMessage().equals("err_version_too_old")) {
                    onVersionTooOldException();
                }
            }
        };

        BaseCallback demoLoginSuccessCallback = new BaseCallback() {
            @Override
            public void resolve() {
                SharedPreferences.Editor editor = context.getSharedPreferences("carAssistantsession", Context.MODE_PRIVATE).edit();
                editor.putString("carAssistantsession", dataHolder.session.getSession());
                editor.commit();
                // Success is reported with demoCredentials, which is what gets stored when
                // passwordStatus is true.
                onLoginRequestSucceed(demoCredentials);
            }
        };

        BaseCallback connectionTakingLongTime = new BaseCallback() {
            @Override
            public void resolve() {
                onLongTimeConnection();
            }
        };

        BaseCallback connectionTimedOutCallback = new BaseCallback() {
            @Override
            public void resolve() {
                onRequestTimedOut();
            }
        };

        BaseCallback uiUpdateForUnauthenticatedConnection = new BaseCallback() {
            @Override
            public void resolve() {

            }
        };

        Map<Integer, ICallback> callbacks = new CallbackSetFactory()
                .AddCallback(0, demoLoginSuccessCallback)
                .AddCallback(1, demoLoginClicked)
                .AddCallback(2, connectionTimedOutCallback)
                .AddCallback(3, connectionTakingLongTime)
                .AddCallback(4, uiUpdateForUnauthenticatedConnection)
                .build();

        Subscription subscription = observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {
                    // Same flow as sign-in, except the keyboard is not hidden and no credentials
                    // are saved before sending.
                    int resultCode = Connectivity.isConnectedUnauthenticatedConnectionSnackbar(context, loginViewParent);
                    if (resultCode == 0) {
                        uiBlocked.set(true);
                        unbindButtons();
                        setTextFieldStatus(false);
                        demoLoginClickedWithConnection(callbacks);
                    }
                });
        buttonSubscriptions.add(subscription);
    }

    public void updateDemoLoginSharedPrefValue() {
        // Writes false to the show-demo flag. It is called only after a successful non-demo login.
        SharedPreferences.Editor editor =
                context.getSharedPreferences("carAssistantshowDemo", Context.MODE_PRIVATE).edit();
        editor.putBoolean("carAssistantshowDemo", false);
        editor.commit();
    }

    public void hideDemoLoginButtonVisibility() {
    }

    private void loginClickedWithConnection(Map<Integer, ICallback> callback) {
        // Sends the ids of the regulations currently marked accepted. For ids 3 and 7 with only 7
        // accepted, the list is [7].
        List<Integer> regulationsIds = new ArrayList<>();
        for(Regulation regulation : dataHolder.regulations) {
            if(regulation.getAccepted().get()) {
                regulationsIds.add(regulation.getId().get());
            }
        }
        commonMethods.onLoginClicked(apiConnection, loginCredentials, regulationsIds, uiBlocked, loginViewParent, customError, DotSensCarApplication_.getInstance().appInformation, callback);
    }

    private void demoLoginClickedWithConnection(Map<Integer, ICallback> callback) {
        // The demo login sends an empty regulation list and fixed credentials written just before
        // the call.
        ArrayList<Integer> regulationsIds = new ArrayList<>();
        demoCredentials.setDialNumber("+48");
        demoCredentials.setLogin("500500500");
        demoCredentials.setPassword("<DEMO_PASSWORD>");
        commonMethods.onLoginClicked(apiConnection, demoCredentials, regulationsIds, uiBlocked, loginViewParent, customError, DotSensCarApplication_.getInstance().appInformation, callback);
    }

    private void loginClickedWithoutConnection() {
        commonMethods.onRequestTimedOut(uiBlocked, connectionError);
    }

    private void bindTreesatClickWatcher() {
        // Both this image and the buy button open the link_website string resource in an external
        // viewer.
        Subscription subscription = RxView.clicks(treesat)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {
                    commonMethods.hideKeyboard(treesat);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getResources().getString(R.string.link_website)));
                    context.startActivity(intent);
                });
        buttonSubscriptions.add(subscription);
    }

    private void bindBuyButtonClickWatcher() {
        Subscription subscription = RxView.clicks(buyButton)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {
                    commonMethods.hideKeyboard(buyButton);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getResources().getString(R.string.link_website)));
                    context.startActivity(intent);
                });
        buttonSubscriptions.add(subscription);
    }

    private void bindOnResetPasswordButtonClickedWatcher() {
        // Opens the forgot-account screen only when the connectivity check returns 0.
        Subscription subscription = RxView.clicks(emailForgot)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {
                    int resultCode = Connectivity.isConnectedUnauthenticatedConnectionSnackbar(context, loginViewParent);
                    if (resultCode == 0) {
                        Intent intent = new Intent(context, ForgotAccountView_.class);
                        context.startActivity(intent);
                    }
                });
        buttonSubscriptions.add(subscription);
    }

    private void bindOnNewAccountButtonClickedWatcher() {
        // Clears the login-attempt flag so that the regulations flow opens the terms screen
        // without the login-try extra, then fetches the registration regulations.
        Subscription subscription = RxView.clicks(newAccountButton)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {
                    int resultCode = Connectivity.isConnectedUnauthenticatedConnectionSnackbar(context, loginViewParent);
                    if (resultCode == 0) {
                        regulationsOpenedFromLoginTry.set(false);
                        getAppRegulations();
                    }
                });
        buttonSubscriptions.add(subscription);
    }

}
