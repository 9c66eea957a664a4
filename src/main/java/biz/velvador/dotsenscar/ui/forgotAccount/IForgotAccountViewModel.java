/*
 * Contract between the forgot-account activity and its view model: bindable input and lock fields,
 * snackbar signal streams, the layout id, and event-bus subscribe and unsubscribe calls.
 */
package biz.velvador.dotsenscar.ui.forgotAccount;

import androidx.databinding.ObservableField;

import rx.Observable;

public interface IForgotAccountViewModel {

    ObservableField<String> getPhoneNumber();

    ObservableField<String> getDialNumber();

    ObservableField<Boolean> isUiLocked();

    void bindEventBusWatcher();

    Observable<String> getSnackbarErrorStatus();

    Observable<String> getSnackbarLongWaitingStatus();

    Observable<String> getSnackbarCustomError();

    int getViewId();

    void unbindEventBusWatcher();
}
