/*
 * Reports add-device outcomes to a screen and starts the device-assign request. Each outcome
 * handler clears the caller's loading flag and pushes a localized message into the caller's error
 * subject, which is the channel the screen observes; the two timeout handlers push an empty string
 * instead. AddCarServerRequest is the entry point: it checks locally for a duplicate serial
 * number, then hands a DeviceAssign message with a callback map to the DotsensService singleton.
 * The loading flag doubles as a guard against sending a second request while one is pending.
 */
package biz.velvador.dotsenscar.ui.addCar.viewModels.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.device.DeviceAssign;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import java.util.Map;

import rx.subjects.PublishSubject;

public class CommonMethods
{
    /**
     * Used only for string resources and the input-method system service.
     */
    private Context          context;

    public CommonMethods(Context context)
    {
        this.context = context;
    }

    public void onCarNotExistException(ObservableField<Boolean> isLoading, PublishSubject<String> addDeviceError)
    {
        // The loading flag is cleared before the message is emitted, so observers of the subject
        // already see the screen as idle.
        isLoading.set(false);
        showCustomError(context.getResources()
                               .getString(R.string.error_no_such_device), addDeviceError);
    }

    public void onWrongArgumentsException(ObservableField<Boolean> isLoading, PublishSubject<String> addDeviceError)
    {
        isLoading.set(false);
        // Shares the no-such-device message with onCarNotExistException.
        showCustomError(context.getResources()
                               .getString(R.string.error_no_such_device), addDeviceError);
    }

    public void onAlreadyAssignException(ObservableField<Boolean> isLoading, PublishSubject<String> addDeviceError)
    {
        isLoading.set(false);
        showCustomError(context.getResources()
                               .getString(R.string.error_device_already_assigned), addDeviceError);
    }

    public void onNoAccessException(ObservableField<Boolean> isLoading, PublishSubject<String> addDeviceError)
    {
        isLoading.set(false);
        showCustomError(context.getResources()
                               .getString(R.string.error_no_access), addDeviceError);
    }

    public void onInvalidLengthException(ObservableField<Boolean> isLoading, PublishSubject<String> addDeviceError)
    {
        isLoading.set(false);
        showCustomError(context.getResources()
                               .getString(R.string.error_sim_invalid_length), addDeviceError);
    }

    public void onSimCardAlreadyAssignedException(ObservableField<Boolean> isLoading, PublishSubject<String> addDeviceError)
    {
        isLoading.set(false);
        showCustomError(context.getResources()
                               .getString(R.string.error_simcard_already_assigned), addDeviceError);
    }

    public void onUnknownDbSimCardErrorException(ObservableField<Boolean> isLoading, PublishSubject<String> addDeviceError)
    {
        isLoading.set(false);
        showCustomError(context.getResources()
                               .getString(R.string.error_unknown_db_sim_card_error), addDeviceError);
    }

    public void onLongTimeConnection(PublishSubject<String> addDeviceError)
    {
        // Unlike onRequestTimedOut, this leaves isLoading as it is, so the request still counts as
        // pending.
        addDeviceError.onNext("");
    }

    public void onRequestTimedOut(ObservableField<Boolean> isLoading, PublishSubject<String> addDeviceError)
    {
        isLoading.set(false);
        addDeviceError.onNext("");
    }

    public void showCustomError(String message, PublishSubject<String> addDeviceError)
    {
        addDeviceError.onNext(message);
    }

    public void hideKeyboard(View view){
        // getSystemService can return null, hence the check; flags 0 means no special hide
        // behaviour.
        InputMethodManager imm =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void AddCarServerRequest(DataHolder holder, ObservableField<String> serialNumber,ObservableField<Boolean> isLoading, PublishSubject<String> addDeviceError, CoordinatorLayout coordinatorLayout){
        // The map is built on every call, even when the loading guard below skips the request;
        // each integer key gets its own callback.
        Map<Integer, ICallback> callbacks = new CallbackSetFactory()
                .AddCallback(4, new BaseCallback()
                {
                    @Override
                    public void resolve()
                    {
                    }
                })
                .AddCallback(1, new BaseCallback()
                {
                    @Override
                    public void resolve()
                    {
                    }
                })
                .AddCallback(0, new BaseCallback()
                {
                    @Override
                    public void resolve()
                    {
                    }
                })
                .AddCallback(3, new BaseCallback()
                {
                    @Override
                    public void resolve()
                    {
                    }
                })
                .AddCallback(2, new BaseCallback()
                {
                    @Override
                    public void resolve()
                    {
                    }
                })
                .build();
        // Unboxes the Boolean, so isLoading must already hold a non-null value. While it is true a
        // request is in flight and the call does nothing.
        if (!isLoading.get())
            {
                // A serial number already bound to one of the user's cars is rejected locally
                for (DotsensCar carit : holder.cars) {

                    // Compares against each stored car's serial, so every car must have a
                    // gpsDevice with a non-null serial value. Example: a typed serial equal to one
                    // already in holder.cars hides the keyboard, emits the already-assigned error
                    // and returns without a server call.
                    if (carit.gpsDevice.getSerialNumber().get().equals(serialNumber.get())) {
                        hideKeyboard(coordinatorLayout);
                        // This also sets isLoading to false, which had not yet been set to true on
                        // this path.
                        onAlreadyAssignException(isLoading, addDeviceError);
                        return;
                    }
                }
                DotsensService.getInstance().sendMessage(new DeviceAssign(serialNumber.get(), callbacks));
                hideKeyboard(coordinatorLayout);
                // Set only after sending, so the next call is blocked until a handler clears the
                // flag.
                isLoading.set(true);
            }
    }
}
