/*
 * Contract between the code-entry activity and its view model. It covers observable fields for the
 * typed code and the carried credentials, event-bus hooks the activity calls in onStart and
 * onStop, and Rx streams that feed snackbar messages.
 */
package biz.velvador.dotsenscar.ui.createAccountCode;

import androidx.databinding.ObservableField;

import rx.Observable;

public interface ICreateAccountCodeViewModel {
    ObservableField<String> getAuthorizationKey();

    ObservableField<String> getLogin();

    ObservableField<String> getPassword();

    ObservableField<String> getEmail();

    void setIntentFromLoginView(boolean value);

    void bindEventBusWatcher();

    void unbindEventBusWatcher();

    ObservableField<String> getDial();

    int getViewId();

    /**
     * Returns a String flag rather than a Boolean. In the implementation shown, an empty string
     * means unlocked.
     */
    ObservableField<String> isUiLocked();

    Observable<String> getSnackbarErrorStatus();

    Observable<String> getSnackbarLongWaitingStatus();

    Observable<String> getSnackbarCustomError();

}
