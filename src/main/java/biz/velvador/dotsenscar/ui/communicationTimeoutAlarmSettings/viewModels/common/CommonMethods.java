/*
 * Helpers shared by the communication-timeout alarm view models. Error and timeout handlers clear
 * the caller's UI lock flag and push a message into the caller's PublishSubject for subscribers to
 * show. The caller owns both the lock flag and the subject and passes them into each call, so the
 * only state kept here is the Context, used for strings and the keyboard service.
 * setCarCommunicationTimeoutRequest reads the same lock to decide whether to send a device update.
 */
package biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUpdate;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import rx.subjects.PublishSubject;

public class CommonMethods
{
    private Context context;

    public CommonMethods(Context context)
    {
        this.context = context;
    }


    /**
     * Clears the lock before publishing, so the UI is already unlocked when subscribers react; the
     * message is the generic default error text.
     */
    public void internalServerErrorException(ObservableField<Boolean> uiLock, PublishSubject<String> publishSubj)
    {
        uiLock.set(false);
        showCustomError(context.getResources().getString(R.string.err_default), publishSubj);
    }

    /**
     * Gives the same result as the server-error handler: the lock is cleared and the default error
     * string is published.
     */
    public void alreadyExistsException(ObservableField<Boolean> uiLock, PublishSubject<String> publishSubj)
    {
        uiLock.set(false);
        showCustomError(context.getResources().getString(R.string.err_default), publishSubj);
    }

    /**
     * Publishes the access-denied string instead of the default one.
     */
    public void noAccessException(ObservableField<Boolean> uiLock, PublishSubject<String> publishSubj)
    {
        uiLock.set(false);
        showCustomError(context.getString(R.string.err_no_access), publishSubj);
    }

    /**
     * Pushes an empty string but leaves uiLock unchanged, so a long wait does not unlock the UI.
     */
    public void onLongTimeConnection(PublishSubject<String> publishSubj)
    {
        publishSubj.onNext("");
    }

    /**
     * Unlike onLongTimeConnection, a timeout also clears uiLock before the empty string is pushed.
     */
    public void onRequestTimedOut(ObservableField<Boolean> uiLock, PublishSubject<String> publishSubj)
    {
        uiLock.set(false);
        publishSubj.onNext("");
    }

    public void showCustomError(String message, PublishSubject<String> publishSubj)
    {
        publishSubj.onNext(message);
    }

    /**
     * getSystemService can return null, hence the check; the window token of the given view picks
     * the window, and flag 0 hides the keyboard with no extra conditions.
     */
    public void hideKeyboard(View rootView)
    {
        InputMethodManager imm = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
        if(imm != null) {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
    }

    public void setCarCommunicationTimeoutRequest(DotsensCar activeCar, ObservableField<Integer> selectedAlarmMinutes, ObservableField<Boolean> uiLock, PublishSubject<String> publishSubj, CoordinatorLayout parentView)
    {

        // Set request callbacks
        CallbackSetFactory callbackSetFactory = new CallbackSetFactory()
                .AddCallback(4, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                })
                .AddCallback(1, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                })
                .AddCallback(0, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                })
                .AddCallback(3, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                })
                .AddCallback(2, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                });

        callbackSetFactory.build();
        // A request goes out only while uiLock is false; uiLock and selectedAlarmMinutes must both
        // hold non-null values, since they are unboxed here.
        if (!uiLock.get()){
            // The chosen minutes are multiplied by 60 before being passed on, so 5 becomes 300.
            DeviceUpdate request = new DeviceUpdate(activeCar, 60 * selectedAlarmMinutes.get());
            DotsensService.getInstance().sendMessage(request);
        }
    }
}
