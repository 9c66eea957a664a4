/*
 * Contract between the code-entry activity and its view model: observable form fields and a lock
 * flag for data binding, Rx streams for three kinds of snackbar message, the login setter, and
 * event-bus bind/unbind calls that bracket the activity's visible period.
 */
package biz.velvador.dotsenscar.ui.forgotAccountCode;

import androidx.databinding.ObservableField;

import rx.Observable;

public interface IForgotAccountCodeViewModel {
	ObservableField<String> getAuthorizationCode();


	ObservableField<String> getPassword();

	ObservableField<String> getConfirmPassword();

	void setAuthorizationCode(String authorizationCode);

	void setLogin(String login);

	ObservableField<Boolean> isUiLocked();

	Observable<String> getSnackbarErrorStatus();

	Observable<String> getSnackbarLongWaitingStatus();

	Observable<String> getSnackbarCustomError();

	void bindEventBusWatcher();

	void unbindEventBusWatcher();

	int getViewId();
}
