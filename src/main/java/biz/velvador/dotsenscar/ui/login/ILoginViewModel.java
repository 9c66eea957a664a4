/*
 * Contract between the login screen and its view model. It covers lifecycle hooks for watching the
 * event bus and wiring buttons, the layout id to inflate, observable login fields bound to that
 * layout, and streams of snackbar messages.
 */
package biz.velvador.dotsenscar.ui.login;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import rx.Observable;

public interface ILoginViewModel {

    void setStartingSessionType();

    int getViewId();

    void bindEventBusWatcher();

    void unbindEventBusWatcher();

    void bindButtons();

    Observable<String> getSnackbarLongWaitingStatus();

    Observable<String> getSnackbarCustomError();

    Observable<String> getSnackbarErrorStatus();

    ObservableField<String> getUserLogin();

    ObservableField<String> getUserPassword();

    ObservableField<Boolean> getUiStatus();

    ObservableBoolean getRememberPasswordStatus();
    ObservableBoolean getUserIconStatus();
}
