/*
 * Contract the account screen's activity relies on: observable form fields and a lock flag for
 * data binding, the layout id to inflate, streams of snackbar messages, and a bind/unbind pair the
 * activity calls in onStart and onStop.
 */
package biz.velvador.dotsenscar.ui.createAccount;

import androidx.databinding.ObservableField;

import rx.Observable;

public interface ICreateAccountViewModel {
    ObservableField<Boolean> isUiLocked();

    ObservableField<String> getUserDialNumber();

    ObservableField<String> getUserPhone();

    ObservableField<String> getUserPassword();

    ObservableField<String> getFirstName();

    ObservableField<String> getLastName();

    ObservableField<String> getUserEmail();

    int getViewId();

    Observable<String> getSnackbarCustomError();

    Observable<String> getSnackbarErrorStatus();

    Observable<String> getSnackbarLongWaitingStatus();

    void bindEventBusWatcher();

    void unbindEventBusWatcher();
}
