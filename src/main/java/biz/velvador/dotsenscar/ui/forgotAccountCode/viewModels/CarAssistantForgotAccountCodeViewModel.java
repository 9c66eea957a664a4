/*
 * View model for the recovery-code screen. It holds the code, password fields and UI lock as
 * observable fields, reacts to change-password outcomes from the shared event bus, and routes
 * snackbar messages through three subjects. Setup runs in stages: the constructor prepares
 * helpers, onInjectDependencies needs context and pulls the connection and event bus from the
 * application component, and onViewsReady needs the view fields and wires clicks, password
 * watching, the keyboard action and snackbars. The button's click handling is cleared once a click
 * is accepted and is rebound by each success, failure or timeout event.
 */
package biz.velvador.dotsenscar.ui.forgotAccountCode.viewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.requests.account.recovery.AccountChangePassword;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.StringUtils;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.forgotAccountCode.IForgotAccountCodeViewModel;
import biz.velvador.dotsenscar.ui.forgotAccountCode.viewModels.common.CommonMethods;

import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantForgotAccountCodeViewModel implements IForgotAccountCodeViewModel {


	@Inject
	public UnauthenticatedConnection apiConnection;

	@Inject
	public EventBus eventBus;

	private Subscription eventBusSubscription;

	public String resetPasswordButtonText;

	public EditText forgotCodeEditText;
	public EditText forgotPasswordEditText;
	public EditText confirmPasswordEditText;

	public Button changePasswordButton;
	public ProgressBar progressBarButton;

	/**
	 * Read on every click to choose a path; refreshed each time either password field changes.
	 */
	public ObservableField<Boolean> passwordsMatch = new ObservableField<>(false);
	/**
	 * Starts at 0 and goes up by one on each failed attempt.
	 */
	public ObservableField<Integer> requestResendCount = new ObservableField<>(0);

	public ObservableField<String> authorizationCode = new ObservableField<>("");
	public ObservableField<String> login = new ObservableField<>("");

	public ObservableField<String> password = new ObservableField<>("");
	public ObservableField<String> confirmPassword = new ObservableField<>("");

	public ObservableField<Boolean> uiBlocked = new ObservableField<>(false);

	public PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
	public PublishSubject<String> connectionError = PublishSubject.create();
	/**
	 * Private, but exposed read-only as an Observable through getSnackbarCustomError.
	 */
	private PublishSubject<String> customError = PublishSubject.create();

	/**
	 * Filled with the error event's message just before the failure handler runs, so that handler
	 * sees the current reason.
	 */
	public ObservableField<String> errorType = new ObservableField<>("");

	private int viewId;

	public CoordinatorLayout parentView;

	private CommonMethods commonMethods;

	private CommonSubscriptions commonSubscriptions;
	private CompositeSubscription buttonSubscriptions;

	public CarAssistantForgotAccountCodeViewModel() {
		viewId = R.layout.activity_forgot_account_code;
		// context is still unset at this point; onInjectDependencies builds the instance used
		// later, after context has been assigned.
		commonMethods = new CommonMethods(context);

		commonSubscriptions = new CommonSubscriptions();
		buttonSubscriptions = new CompositeSubscription();
	}

	/**
	 * Must be assigned before onInjectDependencies; the subclass does this in init_.
	 */
	public Context context;

	public void onInjectDependencies() {
		commonMethods = new CommonMethods(context);

		((DotSensCarApplication) context.getApplicationContext())
				.component()
				.inject(this);

		// Runs after injection because apiConnection is null until then; every rebind runs it
		// again.
		setApiUrl();
	}

	private void setApiUrl() {
		apiConnection.setDefaultUrl("ws://fm.telemetry.example:8080/api");
	}


	public void bindEventBusWatcher() {
		// Events are handled on the main thread, since the handlers update bound fields and views.
		// Event types not listed here are ignored.
		eventBusSubscription = eventBus.getObservable()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(event -> {
					if (event instanceof AccountChangePassword.Result) {
						onResetPasswordRequestSucceed();
					} else if (event instanceof AccountChangePassword.Error) {
						AccountChangePassword.Error error = (AccountChangePassword.Error) event;
						errorType.set(error.error.getMessage());
						onResetPasswordRequestFailed();
					} else if (event instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
						onLongTimeConnection();
					} else if (event instanceof ResponseHandler.TimeoutError) {
						onRequestTimedOut();
					}
				});
	}

	public void unbindEventBusWatcher() {
		// bindEventBusWatcher must have run first, or eventBusSubscription is still null.
		eventBusSubscription.unsubscribe();
	}

	public ObservableField<String> getAuthorizationCode() {
		return authorizationCode;
	}

	public ObservableField<String> getPassword() {
		return password;
	}

	public ObservableField<String> getConfirmPassword() {
		return confirmPassword;
	}

	public void setAuthorizationCode(String authorizationCode) {
		this.authorizationCode.set(authorizationCode);
	}

	public void setLogin(String login) {
		this.login.set(login);
	}

	public ObservableField<Boolean> isUiLocked() {
		return uiBlocked;
	}

	@Override
	public Observable<String> getSnackbarErrorStatus() {
		return connectionError;
	}

	public Observable<String> getSnackbarLongWaitingStatus() {
		return connectionTakingALongTime;
	}

	public Observable<String> getSnackbarCustomError() {
		return customError;
	}

	public int getViewId() {
		return viewId;
	}

	public void onViewsReady() {
		// The widget fields must already be assigned. The click binding comes first, and snackbar
		// subscribers are attached before any bus event can emit to them.
		bindButtons();

		bindPasswordsWatcher();

		bindSnackbarCustomError();
		bindSnackbarConnectionError();
		bindSnackbarConnectionTakingALongTime();

		bindLoginNewPasswordButtonChanges();

		bindUserPasswordKeyboardAction();
	}

	public void bindCreateForgotAccountClickWatcher() {
		Subscription subscription = RxView.clicks(changePasswordButton)
				.subscribe(aVoid -> {
					// On a match, clearing the subscription ignores repeat clicks until a result
					// event rebinds. On a mismatch, the failure path rebinds and counts an
					// attempt.
					if (passwordsMatch.get()) {
						unBindButton();
					} else {
						onResetPasswordRequestFailed();
					}
					// Runs on both branches, after the subscription has been cleared or rebound.
					commonMethods.hideKeyboard(changePasswordButton);
					commonMethods.onResetPasswordClicked(apiConnection, customError, uiBlocked,
							passwordsMatch,
							login,
							authorizationCode,
							password);
				});
		// Kept in the composite so unBindButton can drop it with the other button subscriptions.
		buttonSubscriptions.add(subscription);
	}

	public void bindButtons() {
		bindCreateForgotAccountClickWatcher();
	}

	private void unBindButton() {
		// clear() unsubscribes everything but leaves the composite usable, so bindButtons can add
		// to it again.
		buttonSubscriptions.clear();
	}


	public void bindPasswordsWatcher() {
		// Either field changing emits. The combined not-empty flag is ignored; each emission just
		// re-runs the match check into passwordsMatch.
		Observable.combineLatest(RxUtility.toObservable(password),
				RxUtility.toObservable(confirmPassword),
				(pass, confirm) -> StringUtils.isNotNullOrEmpty(pass) && StringUtils.isNotNullOrEmpty(confirm))
				.subscribe(isComplete -> commonMethods.passwordsMatch(password, confirmPassword, passwordsMatch));
	}

	public void bindLoginNewPasswordButtonChanges() {
		// Links the button and its progress bar to uiBlocked, using the label loaded by the
		// subclass.
		commonSubscriptions.bindButtonStatusChanges(changePasswordButton, progressBarButton, uiBlocked, resetPasswordButtonText);
	}

	private void bindUserPasswordKeyboardAction() {
		commonMethods.bindUserPasswordKeyboardAction(confirmPasswordEditText, changePasswordButton);
	}

	private void onResetPasswordRequestSucceed() {
		// Rebinds the button before the helper updates the UI.
		bindButtons();
		commonMethods.onResetPasswordRequestSucceed(uiBlocked);
	}

	private void onResetPasswordRequestFailed() {
		bindButtons();
		// Incremented before it is passed on, so the first failure hands over 1 (0 + 1).
		requestResendCount.set(requestResendCount.get() + 1);
		commonMethods.onResetPasswordRequestFailed(uiBlocked, requestResendCount, customError, errorType);
	}

	private void onLongTimeConnection() {
		commonMethods.onLongTimeToast(connectionTakingALongTime);
	}

	private void onRequestTimedOut() {
		// A timeout also rebinds the button, so the user can retry.
		bindButtons();
		commonMethods.onRequestTimedOut(uiBlocked, connectionError);
	}

	public void bindSnackbarConnectionTakingALongTime() {
		// Needs parentView, so this may run only after the view lookup has filled it.
		commonSubscriptions.bindSnackbarConnectionTakingALongTime(parentView, context, connectionTakingALongTime);
	}

	public void bindSnackbarConnectionError() {
		commonSubscriptions.bindSnackbarConnectionError(parentView, context, connectionError);
	}

	public void bindSnackbarCustomError() {
		commonSubscriptions.bindSnackbarCustomError(parentView, context, customError);
	}
}
