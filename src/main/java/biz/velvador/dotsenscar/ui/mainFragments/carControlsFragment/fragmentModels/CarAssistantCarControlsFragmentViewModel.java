/*
 * View model for a car-controls bar: it keeps the widgets for one selected car (voltage gauge,
 * speed limit, theft-ignition alarm, drive type, ignition cut-off) in step with observable car and
 * holder data through Rx subscriptions. It also turns button clicks into requests, dialogs or a
 * settings screen, and turns event-bus replies into snackbars and UI refreshes. The expected order
 * is: assign context, call onInjectDependencies, call onViewsReady, then call deviceChanged for
 * each selected car, with bindEventBusWatcher listening in between. Two composites share the work:
 * carsSubscriptions holds per-car bindings and is cleared on each car change, while
 * buttonSubscriptions holds click and ignition-state bindings until unbindButtons. The tag on
 * buttonAlarms carries the current car id, and most handlers read it back from there.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.fragmentModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.account.recovery.AccountChangeIgnitionPin;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsAddUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsRemoveUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsUpdateUserAlarm;
import biz.velvador.dotsenscar.connection.requests.device.DeviceBindAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceSendCommand;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUnbindAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUpdate;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.connection.service.notifications.AlarmBind;
import biz.velvador.dotsenscar.connection.service.notifications.AlarmUnbind;
import biz.velvador.dotsenscar.dialogs.PinDialogs.PinDialog;
import biz.velvador.dotsenscar.helpers.CommonFunctions;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.alarms.Alarms;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;
import biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.ICarFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.fragmentModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.voltageAlarmSettings.VoltageAlarmSettingsView_;
import biz.velvador.dotsenscar.widgets.CustomGauge;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantCarControlsFragmentViewModel implements ICarFragmentViewModel, IMainFragments {

    //Constraints View Layouts
    public HorizontalScrollView fullView;
    public ConstraintLayout IgnitionCutOffView;

    public ConstraintLayout alarmView;

    public ConstraintLayout gaugeCurrentVoltageView;
    public CustomGauge gaugeCurrentVoltage;
    public TextView voltageAlarmValueTextView;

    public ConstraintLayout speedLimitView;

    public DotsensCar car;
    public Context context;
    public CoordinatorLayout coordinatorLayout;

    //Buttons
    public Button buttonDriveType;
    public ImageView buttonIgnitionCutOff;
    public Button buttonAlarms;
    public Button buttonSpeedLimit;

    //TextViews
    public TextView carAlarmText;
    public TextView carIgnitionCutOffText;
    public TextView carIgnitionCutOffCounterTextView;
    public TextView textdriveType;

    public ConstraintLayout driveStyleLayout;

    /**
     * This instance is built while context still holds its default null; onInjectDependencies
     * replaces it with one built on the assigned context.
     */
    CommonMethods commonMethods = new CommonMethods(context);


    /**
     * Set by bindEventBusWatcher and ended by unbindEventBusWatcher.
     */
    private Subscription eventBusSubscription;

    /**
     * Kept so that bindIgnitionCutOffState can remove the previous binding from
     * buttonSubscriptions before it adds the next one.
     */
    private Subscription ignitionCutOffStateSubscription;

    /**
     * Layout resource handed out by getViewId.
     */
    private int viewId = R.layout.content_car_bar;

    @Inject
    public EventBus eventBus;

    /**
     * Per-car bindings. deviceChanged clears them, which keeps the composite usable, but
     * unSubscribeCars unsubscribes it, and after that RxJava 1 unsubscribes any subscription added
     * later straight away.
     */
    private CompositeSubscription carsSubscriptions = new CompositeSubscription();

    /**
     * Both subjects emit only empty strings as signals; CommonSubscriptions turns each emission
     * into a snackbar on fullView.
     */
    public PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
    public PublishSubject<String> connectionError = PublishSubject.create();

    List<String> carAlarms = new ArrayList<>();

    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();

    /**
     * Changing the field notifies the subscription made in bindTheftIgnition, which redraws the
     * alarm button.
     */
    @Override
    public void setCarAlarmObservable(Boolean enable){
        carAlarmObservable.set(enable);
    }

    /**
     * True when the holder has a theft-ignition user alarm for the car whose id is on
     * buttonAlarms; starts false until deviceChanged computes it.
     */
    public ObservableField<Boolean> carAlarmObservable = new ObservableField<>(false);

    @Override
    public ObservableField<Boolean> getCurrentCarAlarmStatus() {
        return carAlarmObservable;
    }

    @Inject
    DataHolder holder;

    /**
     * Click watchers and the ignition-state binding live here, so changing cars does not drop
     * them; only unbindButtons ends them.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    /**
     * Opened in onInjectDependencies; the bind methods read their widget visibility flags from it.
     */
    SharedPreferences sharedPref;

    /**
     * bindButtons dereferences the button fields, so the views must already be assigned; the two
     * snackbar bindings attach the subjects to fullView.
     */
    public void onViewsReady() {
        bindButtons();
        bindSnackbarConnectionError();
        bindSnackbarConnectionTakingALongTime();
    }

    @Override
    public void bindIgnitionCutOffState() {
        if (ignitionCutOffStateSubscription != null) {
            buttonSubscriptions.remove(ignitionCutOffStateSubscription);
        }
        // Emissions are moved to the main thread because the handler touches views.
        Subscription subscription = RxUtility.toObservable(car.motorVehicle.getIgnitionCutOffState())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignitionCutOffState -> {

                    int ignitionState = ignitionCutOffState;

                    Integer ignitionOff = R.drawable.b_zaplon_wyl;
                    Integer ignitionOn = R.drawable.b_zaplon_wl;

                    if (ignitionState == 0 /* ignition off */) {
                        Glide.with(context.getApplicationContext()).load(ignitionOff).placeholder(R.drawable.b_zaplon_wyl).centerCrop().into(buttonIgnitionCutOff);
                        buttonIgnitionCutOff.setClickable(true);
                        carIgnitionCutOffCounterTextView.setVisibility(View.GONE);
                        carIgnitionCutOffText.setText(R.string.cut_off_ignition_off);

                    } else if (ignitionState == 1 /* ignition on */){
                        Glide.with(context.getApplicationContext()).load(ignitionOn).placeholder(R.drawable.b_zaplon_wl).centerCrop().into(buttonIgnitionCutOff);
                        buttonIgnitionCutOff.setClickable(true);
                        carIgnitionCutOffCounterTextView.setVisibility(View.GONE);
                        carIgnitionCutOffText.setText(R.string.cut_off_ignition_on);

                    } else if (ignitionState == 2 /* waiting, ignition off */){
                        // Placeholder and target are the same waiting GIF, so the image does not
                        // flash while Glide loads.
                        Glide.with(context.getApplicationContext()).asGif().load(R.drawable.b_zaplon_wyl_czekanie).placeholder(R.drawable.b_zaplon_wyl_czekanie).centerCrop().into(buttonIgnitionCutOff);
                        carIgnitionCutOffText.setText(R.string.cut_off_ignition_off);
                        // Clicks stay blocked while the device is working; the
                        // DeviceSendCommand.Error branch of the event-bus watcher unlocks the
                        // button again on failure.
                        buttonIgnitionCutOff.setClickable(false);

                    } else if (ignitionState == 3 /* waiting, ignition on */){
                        Glide.with(context.getApplicationContext()).asGif().load(R.drawable.b_zaplon_wl_czekanie).placeholder(R.drawable.b_zaplon_wl_czekanie).centerCrop().into(buttonIgnitionCutOff);
                        carIgnitionCutOffText.setText(R.string.cut_off_ignition_on);
                        buttonIgnitionCutOff.setClickable(false);

                    } else {
                        Glide.with(context.getApplicationContext()).asGif().load(ignitionOff).placeholder(R.drawable.b_zaplon_wyl).centerCrop().into(buttonIgnitionCutOff);
                        carIgnitionCutOffText.setText(R.string.cut_off_ignition_off);
                    }
                });
        // Stored before being added, so the next rebind can find and remove exactly this
        // subscription.
        ignitionCutOffStateSubscription = subscription;
        buttonSubscriptions.add(subscription);
    }

    @Override
    public void refreshalarmButton(){
        if (buttonAlarms.getTag() != null) {
            // The tag may hold a boxed number, so it goes through toString and is parsed back to
            // an int.
            int tagObject = Integer.valueOf(buttonAlarms.getTag().toString());
            if (holder.getCarById(tagObject) != null) {
                Alarm theftIgnition = holder.getUserAlarmById(CommonFunctions.buildAlarmId("theft.ignition", String.valueOf(Alarms.THEFT_IGNITION_CHECK_VALUE), tagObject));
                if (theftIgnition != null) {
                    carAlarmObservable.set(true);
                } else {
                    carAlarmObservable.set(false);
                }
            }
        }
    }

    /**
     * Must run after context is assigned and before anything uses eventBus, holder or sharedPref,
     * because injection fills the first two; the cast means context has to be an Activity. Mode 0
     * opens the preferences privately.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);
        sharedPref = ((Activity) context).getSharedPreferences("carAssistantUSER_APP_SETTINGS", 0);
        ((DotSensCarApplication) context.getApplicationContext())
                .component().inject(this);
    }


    /**
     * Emits the signal that CommonSubscriptions shows as a "taking a long time" snackbar.
     */
    public void onLongTimeConnection() {
        connectionTakingALongTime.onNext("");
    }

    /**
     * After signalling the error, the alarm button is redrawn from carAlarmObservable, so a
     * timed-out request leaves the button showing the last known state.
     */
    public void onRequestTimedOut() {
        connectionError.onNext("");
        commonMethods.bindCarTheftingnition(carAlarmObservable, buttonAlarms, carAlarmText);
    }

    /**
     * Each click, when Connectivity reports 0, logs an analytics event, calls Alarms.baseVoltage
     * for the current car with 11.8f and opens the voltage alarm settings screen for that car with
     * removeOldAlarm set. RxBinding requires the click source to be subscribed on the main thread.
     */
    public void bindVoltageGaugeClick() {
        Subscription subscription = RxView.clicks(gaugeCurrentVoltageView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    if (Connectivity.isConnectedNoPopup(context, fullView) == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("button", "Voltage");
                        FirebaseAnalytics.getInstance(context).logEvent(
                                "button_clicked", bundle);

                        // The car id comes from the alarm button tag that deviceChanged set.
                        int id = Integer.valueOf(buttonAlarms.getTag().toString());
                        Alarms.baseVoltage(id, 11.8f);

                        Intent myIntent = new Intent(context, VoltageAlarmSettingsView_.class);
                        myIntent.putExtra("carID", id);
                        myIntent.putExtra("removeOldAlarm", true);
                        // CLEAR_TOP reuses an existing settings screen in the back stack instead
                        // of stacking another one.
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(myIntent);

                    }
                });
        buttonSubscriptions.add(subscription);
    }

    @Override
    public void bindEventBusWatcher() {
        // Dispatches each bus message by its runtime type. Branches with empty bodies accept that
        // message without any UI change.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    context.getString(R.string.car_edit_alarm_fail);

                    if (message instanceof DeviceUpdate.Result) {

                    } else if (message instanceof DeviceUpdate.Error) {
                        DeviceUpdate.Error error = ((DeviceUpdate.Error) message);
                        // On err_no_access the drive type button is redrawn from the holder's
                        // stored private-drive value for the current car, undoing the background
                        // that the drive-type click set before it sent the request.
                        if (error.error.getMessage().equals("err_no_access")) {
                            int id = Integer.valueOf(buttonAlarms.getTag().toString());
                            commonMethods.bindCarDriveType(holder.getCarById(id).motorVehicle.isPrivateDrive().get(), buttonDriveType, textdriveType);
                            SnackbarUtils.popSnackbarWithButton(fullView, context.getString(R.string.err_no_access), Color.RED, Color.WHITE, 0);
                        } else {
                            SnackbarUtils.popSnackbarWithButton(fullView, error.error.getMessage(), Color.RED, Color.WHITE, 0);
                        }
                    } else if (message instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                        // Slow or timed-out DeviceSendCommand requests are skipped here, so car
                        // control commands do not raise the shared connection snackbars.
                        if (!(((ResponseHandler.ResponseTakingALongTimeNotification) message).request instanceof DeviceSendCommand)) {
                            onLongTimeConnection();
                        }
                    } else if (message instanceof ResponseHandler.TimeoutError) {
                        if (!(((ResponseHandler.TimeoutError) message).request instanceof DeviceSendCommand)) {
                            onRequestTimedOut();
                        }

                    } else if (message instanceof AlarmBind.Update) {
                        // Bind and unbind notifications carry the car id; refreshAlarmUiElement
                        // re-reads the alarm state from the holder instead of trusting the flag
                        // passed in.
                        int carId = ((AlarmBind.Update) message).carId;
                        refreshAlarmUiElement(carId, true);

                    } else if (message instanceof AlarmUnbind.Update) {
                        int carId = ((AlarmUnbind.Update) message).carId;
                        refreshAlarmUiElement(carId, false);

                    } else if (message instanceof AlarmsAddUserAlarm.Result) {

                    } else if (message instanceof AlarmsRemoveUserAlarm.Result) {

                        int carId = ((AlarmsRemoveUserAlarm.Result) message).deviceId;
                        refreshAlarmUiElement(carId, false);

                    } else if (message instanceof AccountChangeIgnitionPin.Result) {

                        // On success, the account PIN is marked as set in the holder; the ignition
                        // click handler checks that status before it tries a cut-off. The snackbar
                        // lasts 3000 ms.
                        if (((AccountChangeIgnitionPin.Result) message).success) {
                            holder.userPin.setUserPinStatus(true);
                            SnackbarUtils.popSnackbarWithButton(fullView, context.getResources().getString(R.string.pin_has_changed_successfull), Color.GREEN, Color.BLACK, 3000);
                        }

                    } else if (message instanceof AlarmsAddUserAlarm.Error) {
                        // Internal-error and already-exists replies both show the default error
                        // text; other codes show nothing. In every case the button is redrawn from
                        // the holder for the car on the tag.
                        AlarmsAddUserAlarm.Error error = ((AlarmsAddUserAlarm.Error) message);
                        if (error.error.getMessage().equals("err_internal_server_error")) {
                            SnackbarUtils.popSnackbarWithButton(fullView, context.getResources().getString(R.string.err_default), Color.RED, Color.WHITE, 0);
                        } else if (error.error.getMessage().equals("err_already_exists")) {
                            SnackbarUtils.popSnackbarWithButton(fullView, context.getResources().getString(R.string.err_default), Color.RED, Color.WHITE, 0);
                        }
                        int id = Integer.valueOf(buttonAlarms.getTag().toString());
                        refreshAlarmUiElement(id, false);

                    } else if (message instanceof AlarmsRemoveUserAlarm.Error) {
                        // Only err_internal_server_error shows a snackbar and refreshes the alarm
                        // button for the car in the error; other remove errors are ignored.
                        AlarmsRemoveUserAlarm.Error error = ((AlarmsRemoveUserAlarm.Error) message);
                        int carId = error.deviceId;

                        if (error.error.getMessage().equals("err_internal_server_error")) {
                            SnackbarUtils.popSnackbarWithButton(fullView, context.getResources().getString(R.string.err_default), Color.RED, Color.WHITE, 0);
                            refreshAlarmUiElement(carId, false);
                        }

                    } else if (message instanceof AlarmsUpdateUserAlarm.Error) {

                    } else if (message instanceof DeviceBindAlarms.Error) {

                    } else if (message instanceof DeviceUnbindAlarms.Error) {

                    } else if (message instanceof DeviceSendCommand.Error) {
                        // Car control error responses
                        switch (((DeviceSendCommand.Error) message).error.getMessage()) {
                            // Each known server code maps to its own string; any unlisted code
                            // falls to err_default.
                            case "err_contract_expired":
                                SnackbarUtils.popSnackbarWithButton(fullView, context.getString(R.string.error_contract_expired), Color.RED, Color.WHITE, 0);
                                break;
                            case "err_invalid_pin":
                                // Removing the stored PIN makes the next cut-off click read the
                                // default "0", which routes it to the PIN dialog instead of
                                // resending the rejected PIN. commit writes synchronously, so the
                                // removal is done before another click can read it.
                                SharedPreferences.Editor editor = context.getSharedPreferences("carAssistantPin", 0).edit();
                                editor.remove("carAssistantPin");
                                editor.commit();
                                SnackbarUtils.popSnackbarWithButton(fullView, context.getString(R.string.err_invalid_pin), Color.RED, Color.WHITE, 0);
                                break;
                            case "err_no_access":
                                SnackbarUtils.popSnackbarWithButton(fullView, context.getString(R.string.err_no_access), Color.RED, Color.WHITE, 0);
                                break;
                            case "err_invalid_parameters":
                                SnackbarUtils.popSnackbarWithButton(fullView, context.getString(R.string.err_invalid_parameters), Color.RED, Color.WHITE, 0);
                                break;
                            case "err_limit_reached":
                                SnackbarUtils.popSnackbarWithButton(fullView, context.getString(R.string.err_limit_reached), Color.RED, Color.WHITE, 0);
                                break;
                            case "err_unknown_command":
                                SnackbarUtils.popSnackbarWithButton(fullView, context.getString(R.string.err_unknown_command), Color.RED, Color.WHITE, 0);
                                break;
                            case "err_gsm_signal_too_weak":
                                SnackbarUtils.popSnackbarWithButton(fullView, context.getString(R.string.err_gsm_signal_too_weak), Color.RED, Color.WHITE, 0);
                                break;
                            default:
                                SnackbarUtils.popSnackbarWithButton(fullView, context.getString(R.string.err_default), Color.RED, Color.WHITE, 0);
                                break;
                        }
                        // Any command error unlocks the cut-off button, which the waiting states 2
                        // and 3 had made unclickable.
                        buttonIgnitionCutOff.setClickable(true);

                    }

                });

    }

    /**
     * When the tag is still null, the given id becomes the current car. The alarm flag is then
     * recomputed for the tag car, not for id; the explicit redraw only runs when id matches the
     * tag. For example, with tag 17 and an event for car 23, the flag is recomputed for 17 and no
     * explicit redraw happens.
     */
    public void refreshAlarmUiElement(int id, boolean val){

        if(buttonAlarms.getTag() == null){
            buttonAlarms.setTag(id);
        }

        // The two lookups test the same alarm id, so exactly one branch runs.
        if(holder.getUserAlarmById(CommonFunctions.buildAlarmId("theft.ignition", String.valueOf(Alarms.THEFT_IGNITION_CHECK_VALUE), Integer.valueOf(buttonAlarms.getTag().toString()))) == null){
            setCarAlarmObservable(false);
        }else if(holder.getUserAlarmById(CommonFunctions.buildAlarmId("theft.ignition", String.valueOf(Alarms.THEFT_IGNITION_CHECK_VALUE), Integer.valueOf(buttonAlarms.getTag().toString()))) != null){
            setCarAlarmObservable(true);
        }

        if(String.valueOf(id).equals(buttonAlarms.getTag().toString())){
            commonMethods.bindCarTheftingnition(carAlarmObservable, buttonAlarms, carAlarmText);
        }
    }

    @Override
    public void unbindEventBusWatcher() {
        // Ends the subscription made by bindEventBusWatcher.
        eventBusSubscription.unsubscribe();
    }

    /**
     * The analytics event is logged on every click, but the alarm toggle is delegated to
     * CommonMethods only when Connectivity reports 0.
     */
    private void bindAlarmsButtonClickWatcher () {
        Subscription subscription = RxView.clicks(buttonAlarms)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "Theft");
                    FirebaseAnalytics.getInstance(context).logEvent(
                            "button_clicked", bundle);
                    if (Connectivity.isConnectedNoPopup(context, fullView) == 0) {
                            commonMethods.alarmsButtonClick(car, holder, carAlarmObservable, buttonAlarms);
                    }
                });
        buttonSubscriptions.add(subscription);
    }

    /**
     * Decision order for a click: OBD models get an indefinite "not supported" snackbar. Without a
     * SIM number and DOUT1, the handler shows the default error and reports to Crashlytics.
     * Without an account PIN, it shows the no-PIN dialog. With a locally stored PIN it cuts off
     * when ignition state is 0, otherwise it shows the ignition-on dialog. With no stored PIN it
     * shows the PIN dialog when ignition is 0, otherwise the ignition-on dialog.
     */
    private void bindIgnitionCutOffButtonClickWatcher () {
        Subscription subscription = RxView.clicks(buttonIgnitionCutOff)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "IgnitionCutOff");
                    FirebaseAnalytics.getInstance(context).logEvent(
                            "button_clicked", bundle);
                    if (Connectivity.isConnectedNoPopup(context, fullView) == 0) {

                        SharedPreferences pref = context.getSharedPreferences("carAssistantPin", 0); // 0 - for private mode
                        // A missing key yields "0", which the checks below treat as no stored PIN.
                        String pin = pref.getString("carAssistantPin", "0"); // getting String

                        if (car.isObdModel()) {
                            SnackbarUtils.popSnackbarWithButton(fullView,  context.getResources().getString(R.string.err_operation_not_supported), Color.RED, Color.WHITE, BaseTransientBottomBar.LENGTH_INDEFINITE);
                        } else {

                            // Both a non-empty SIM phone number and the DOUT1 flag are required
                            // before any PIN logic runs.
                            if (((String) car.gpsDevice.getSimPhoneNumber().get()).length() > 0 && car.gpsDevice.getHasDout1().get()) {
                                // A null status counts as no PIN on the account.
                                if (holder.userPin.getUserPinStatus().get() != null && holder.userPin.getUserPinStatus().get()) {
                                    if (!pin.equals("0")) {
                                        if (car.motorVehicle.getIgnitionState().get().equals(0)
                                                ) {
                                            commonMethods.cutOffIgnitionButtonClick(car, pin);
                                        } else {
                                            commonMethods.showCarIgnitionOnDialog(holder, buttonAlarms.getTag().toString());
                                        }
                                    } else {
                                        //PIN NOT SET
                                        if (holder.getCarById(Integer.valueOf(buttonAlarms.getTag().toString())).motorVehicle.getIgnitionState().get().equals(0)) {
                                            commonMethods.showPinDialog(holder, buttonAlarms.getTag().toString());
                                        } else {
                                            commonMethods.showCarIgnitionOnDialog(holder, buttonAlarms.getTag().toString());
                                        }
                                    }
                                } else {
                                    //show dialog no PIN on account
                                    new PinDialog((Activity) context).showNoPinDialog();
                                }
                            }
                            else {
                                SnackbarUtils.popSnackbarWithButton(fullView,  context.getResources().getString(R.string.err_default), Color.RED, Color.WHITE, 0);

                                try {
                                    // Building the message reads the device id; if that throws,
                                    // the catch records a message without the id so a report is
                                    // still sent.
                                    Exception exeption = new Exception("IgnitionLock ex: no simNumber or DOUT1 for car id"+ car.gpsDevice.getId());
                                    FirebaseCrashlytics.getInstance().recordException(exeption);
                                } catch(Exception e){
                                    Exception ex = new Exception("IgnitionLock ex: no simNumber or DOUT1");
                                    FirebaseCrashlytics.getInstance().recordException(ex);
                                }
                            }
                        }
                    }
        });
        buttonSubscriptions.add(subscription);
    }

    /**
     * Passes the current car's GPS device id to CommonMethods when Connectivity reports 0, after
     * logging the click.
     */
    private void bindSpeedLimitButtonClickWatcher () {
        Subscription subscription = RxView.clicks(buttonSpeedLimit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "SpeedLimit");
                    FirebaseAnalytics.getInstance(context).logEvent(
                            "button_clicked", bundle);
                    if (Connectivity.isConnectedNoPopup(context, fullView) == 0) {
                        commonMethods.speedLimitButtonClick(car.gpsDevice.getId().get());
                    }
                });
        buttonSubscriptions.add(subscription);
    }

    /**
     * The ignition check runs before the connectivity check, so with ignition on the user sees the
     * drive-style error even when offline. Otherwise the handler flips the stored private-drive
     * value, shows the matching transition background at once and sends a DeviceUpdate with the
     * new value. An err_no_access reply later redraws the button from the stored value.
     */
    private void bindDriveTypeButtonClickWatcher () {
        Subscription subscription = RxView.clicks(buttonDriveType)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    if (!car.motorVehicle.getIgnitionState().get().equals(0)) {
                        SnackbarUtils.popSnackbarWithButton(fullView, context.getString(R.string.error_function_drive_style_ignition), Color.RED, Color.WHITE, 0);
                        return;
                    }

                    if (Connectivity.isConnectedNoPopup(context, fullView) == 0) {
                        // The negation of the current value becomes the requested value: if the
                        // car is currently private (true), the request asks for false and the
                        // background shows the private-to-business transition.
                        boolean privateDrive = !car.motorVehicle.isPrivateDrive().get();

                        if (privateDrive) {
                            buttonDriveType.setBackgroundResource(R.drawable.ic_b_mode_priv_to_business);
                        } else {
                            buttonDriveType.setBackgroundResource(R.drawable.ic_b_mode_business_to_priv);
                        }

                        DeviceUpdate deviceUpdate = new DeviceUpdate(car, privateDrive);
                        DotsensService.getInstance().sendMessage(deviceUpdate);
                    }
                });
        buttonSubscriptions.add(subscription);
    }


    /**
     * The gauge stays hidden unless the user setting is true, since its default is false; the
     * other bar sections default to visible. When a voltage alarm exists for the car under the id
     * built from "base.voltage" and the minimum value, its threshold is shown with a trailing "V",
     * e.g. 11.8 becomes "11.8V".
     */
    public void bindCarVoltage() {
        if(sharedPref.getBoolean("carAssistantvoltageButtonVisibility", false)) {
            gaugeCurrentVoltageView.setVisibility(View.VISIBLE);
            Alarm voltageAlarm = holder.getUserAlarmById(CommonFunctions.buildAlarmId("base.voltage", String.valueOf(Alarms.VOLTAGE_MIN_VALUE), car.gpsDevice.getId().get()));
            if (voltageAlarm != null) {
                voltageAlarmValueTextView.setVisibility(View.VISIBLE);
                String value = voltageAlarm.alarmCondition.get().value.get().toString() + "V";
                voltageAlarmValueTextView.setText(value);
            } else {
                voltageAlarmValueTextView.setVisibility(View.GONE);
            }
            if (car != null) {
                // Each voltage emission is drawn onto the gauge by CommonMethods; the binding is
                // per car and is cleared on the next deviceChanged.
                Subscription subscription = RxUtility.toObservable(car.motorVehicle.getVoltage())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(voltage -> {
                            commonMethods.bindCarVoltage(voltage, gaugeCurrentVoltage);
                        });
                carsSubscriptions.add(subscription);
            }
        } else {
            gaugeCurrentVoltageView.setVisibility((View.GONE));
        }
    }

    /**
     * When visible, the alarm button is redrawn from carAlarmObservable each time that observable
     * emits, so setCarAlarmObservable is enough to update the UI.
     */
    public void bindTheftIgnition () {
        if(sharedPref.getBoolean("carAssistantalarmVisibility", true)) {
            alarmView.setVisibility(View.VISIBLE);
            if (car != null){
                Subscription subscription = RxUtility.toObservable(carAlarmObservable)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( status -> {
                            commonMethods.bindCarTheftingnition(carAlarmObservable, buttonAlarms, carAlarmText);
                        });
                carsSubscriptions.add(subscription);
            }
        } else {
            alarmView.setVisibility(View.GONE);
        }
    }


    /**
     * When visible, each emitted maximum speed is written onto the speed limit button.
     */
    public void bindCarSpeedLimits() {
        if(sharedPref.getBoolean("carAssistantspeedLimitVisibility", true)) {
            speedLimitView.setVisibility(View.VISIBLE);
            if (car != null) {
                Subscription subscription = RxUtility.toObservable(car.speedLimitAlarm.getMaxSpeed())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(maxSpeed -> {
                            commonMethods.bindCarSpeedLimit(maxSpeed, buttonSpeedLimit);
                        });
                carsSubscriptions.add(subscription);
            }
        } else {
            speedLimitView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds two things: the drive type button to the car's private-drive flag, and the drive-style
     * section to the user's detect-drive-style setting. With shouldShowCarDriveTypeButton
     * returning true here, each emission only redraws the button; if it returned false, each
     * emission would instead send a DeviceUpdate setting private drive to false.
     */
    public void bindCarDriveType() {
            Subscription subscription = RxUtility.toObservable(car.motorVehicle.isPrivateDrive())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(privateDrive -> {
                        if(shouldShowCarDriveTypeButton()) {
                            commonMethods.bindCarDriveType(privateDrive, buttonDriveType, textdriveType);
                        } else {
                            DeviceUpdate deviceUpdate = new DeviceUpdate(car, false);
                            DotsensService.getInstance().sendMessage(deviceUpdate);
                        }
                    });
            Subscription subscription1 = RxUtility.toObservable(holder.userSettings.getDetectDriveStyle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(device -> {
                        // Reads the field again instead of using the emitted value; either way,
                        // true shows the drive-style layout and false hides it.
                        if (holder.userSettings.getDetectDriveStyle().get()) {
                            driveStyleLayout.setVisibility(View.VISIBLE);
                        } else {
                            driveStyleLayout.setVisibility(View.GONE);
                        }
                    });

            carsSubscriptions.add(subscription);
            carsSubscriptions.add(subscription1);
    }

    /**
     * Shows the cut-off section and keeps the countdown label in step with the timer: values below
     * 1 hide it, so 0 hides the label and 5 shows "5".
     */
    public void bindCuttOffTimeTextView () {
        IgnitionCutOffView.setVisibility(View.VISIBLE);
        Subscription subscription = RxUtility.toObservable(car.motorVehicle.getCutOffTimerValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(counter -> {
                    if(counter < 1) {
                        carIgnitionCutOffCounterTextView.setVisibility(View.GONE);
                    } else {
                        carIgnitionCutOffCounterTextView.setVisibility(View.VISIBLE);
                        carIgnitionCutOffCounterTextView.setText(counter.toString());
                    }
                });
        carsSubscriptions.add(subscription);
    }

    @Override
    public void unSubscribeCars() {
        // Unlike the clear in deviceChanged, this leaves carsSubscriptions unusable for later
        // bindings.
        carsSubscriptions.unsubscribe();
    }

    /**
     * Each call adds a fresh set of watchers to buttonSubscriptions, so calling it twice would run
     * each click handler twice.
     */
    public void bindButtons() {
        bindAlarmsButtonClickWatcher();
        bindSpeedLimitButtonClickWatcher();
        bindDriveTypeButtonClickWatcher();
        bindIgnitionCutOffButtonClickWatcher();
    }

    @Override
    public void unbindButtons() {
        // After this, buttonSubscriptions is unsubscribed, and bindings added to it later are
        // ended at once.
        buttonSubscriptions.unsubscribe();
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void deviceChanged (DotsensCar car) {
        if (car != null) {
            this.car = car;
            carsSubscriptions.clear();
            buttonAlarms.setTag(car.gpsDevice.getId().get());

            if(holder.getUserAlarmById(CommonFunctions.buildAlarmId("theft.ignition", String.valueOf(Alarms.THEFT_IGNITION_CHECK_VALUE), car.gpsDevice.getId().get())) != null){
                setCarAlarmObservable(true);
            } else {
                setCarAlarmObservable(false);
            }
            bindCarControlsValues();
            if (fullView.getVisibility()==View.GONE) {
                fullView.setVisibility(View.VISIBLE);
            }
        } else{
            fullView.setVisibility(View.GONE);
        }
    }

    /**
     * Returning true keeps bindCarDriveType on its redraw branch.
     */
    public boolean shouldShowCarDriveTypeButton() {
        return true;
    }

    /**
     * Runs each per-car binding for the car that deviceChanged just stored; the voltage, speed
     * limit and alarm bindings also apply their visibility settings.
     */
    public void bindCarControlsValues () {
        bindCarVoltage();
        bindCarSpeedLimits();
        bindTheftIgnition();
        bindCarDriveType();
        // bindIgnitionCutOffState and bindVoltageGaugeClick add to buttonSubscriptions, so the
        // clear() in deviceChanged does not drop them. Each car change replaces the ignition state
        // binding and adds one more voltage gauge click until unbindButtons.
        bindIgnitionCutOffState();
        bindVoltageGaugeClick();
        bindCuttOffTimeTextView();
    }

    /**
     * Shows a snackbar on fullView whenever onLongTimeConnection emits.
     */
    public void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(fullView, context, connectionTakingALongTime);
    }

    /**
     * Uses the long snackbar variant for the signals that onRequestTimedOut emits.
     */
    public void bindSnackbarConnectionError() {
        commonSubscriptions.bindSnackbarConnectionErrorLong(fullView, context, connectionError);
    }
}
