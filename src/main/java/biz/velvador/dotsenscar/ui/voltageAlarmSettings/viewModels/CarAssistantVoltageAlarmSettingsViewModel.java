/*
 * Drives the voltage alarm screen. It keeps a threshold of 4 to 30 volts in step with an edit
 * text, and lets the plus and minus buttons change it by 0.1 per tap or repeatedly while held. On
 * save it hands the value to CommonMethods.setVoltageAlarmRequest for the device. Views and
 * context are assigned from outside, and then onViewsReady reads the intent extras and wires every
 * subscription. Results arrive over the event bus: success stores the value in shared preferences
 * and moves to the next screen, while errors and slow or timed-out connections go to subjects that
 * show snackbars.
 */
package biz.velvador.dotsenscar.ui.voltageAlarmSettings.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsAddUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsUpdateUserAlarm;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.alarms.Alarms;
import biz.velvador.dotsenscar.ui.carDetails.CarDetailsView_;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.main.MainView_;
import biz.velvador.dotsenscar.ui.voltageAlarmSettings.IVoltageAlarmSettingsViewModel;
import biz.velvador.dotsenscar.ui.voltageAlarmSettings.viewModels.common.CommonMethods;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class CarAssistantVoltageAlarmSettingsViewModel implements IVoltageAlarmSettingsViewModel {
    /**
     * Starting delay and interval, in ms, for the hold-to-repeat timer; period goes back to this
     * value when a held button is released.
     */
    public static final int DEFAULT_PERIOD = 300;
    TextInputLayout addCarInputForHint;
    @Inject
    public EventBus eventBus;
    @Inject
    public DataHolder holder;
    SharedPreferences sharedPref;
    SharedPreferences.Editor sharedPrefEditor;
    ImageView minusButton;
    ImageView plusButton;
    CoordinatorLayout parentView;
    Button saveButton;
    ProgressBar progressBar;
    EditText voltageValueEditText;

    public Context context;
    public String setVoltageButtonText;

    private int viewId = R.layout.activity_voltage_alarm;
    Handler buttonHandler;
    Timer changeVoltageValueTimer;
    /**
     * Current repeat interval in ms. Each tick while a button is held lowers it by 20, giving 300,
     * 280, … 40, 20.
     */
    int period = 300;
    /**
     * Read from the launching intent. When it is true, save passes a true flag if the device's
     * base voltage alarm already exists, and success returns to the main screen instead of car
     * details.
     */
    boolean removeOldAlarm = false;

    public CommonMethods commonMethods = new CommonMethods(context);
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();
    private PublishSubject<String>customError = PublishSubject.create();
    private PublishSubject<String>connectionTakingALongTime = PublishSubject.create();
    private PublishSubject<String>connectionError = PublishSubject.create();

    private Subscription eventBusSubscription;
    /**
     * Last accepted voltage. It starts at 11.6 and returns to 11.6 whenever the field is emptied.
     */
    private ObservableField<Float> voltageValueObservable = new ObservableField<>(11.6f);
    private ObservableField<Boolean> uiBlocked = new ObservableField<>(false);
    /**
     * Device id from the carID extra, or 0 when the extra is absent.
     */
    private ObservableField<Integer> deviceId = new ObservableField<>(0);

    @Override
    public int getViewId() {
        return viewId;
    }

    public void onInjectDependencies() {
        // The field initializer ran before context was assigned, so the helper is rebuilt here
        // with the real context; inject then fills eventBus and holder, which save and the bus
        // handler use.
        commonMethods = new CommonMethods(context);
        ((DotSensCarApplication)context.getApplicationContext()).component().inject(this);
    }

    public void onViewsReady() {
        // Requires context to be the hosting Activity; the cast fails otherwise.
        Activity act = (Activity)context;
        Intent i = act.getIntent();
        deviceId.set(i.getIntExtra("carID", 0));
        removeOldAlarm = i.getBooleanExtra("removeOldAlarm", false);
        // The preference file has the same name as the key stored in it. It must be opened before
        // the starting value is read below.
        sharedPref = context.getSharedPreferences(
                "carAssistantlastVoltageAlarmKey", Context.MODE_PRIVATE);
        sharedPrefEditor = sharedPref.edit();
        // Order matters here. The starting text is set before the watcher binds, and
        // RxTextView.textChanges emits the current text on subscribe, so the restored value is
        // checked and copied into voltageValueObservable right away.
        setStartingValueVoltageEditText();
        bindVoltageValueTextView();
        bindAddCarClickWatcher();
        bindAddCarButtonChanges();
        bindSnackbarConnectionTakingALongTime();
        bindSnackbarConnectionError();
        bindSnackbarCustomError();
        bindPlusButtonClickWatcher();
        bindMinusButtonClickWatcher();
    }

    /**
     * Shared by the plus and minus buttons. It is true from ACTION_DOWN until ACTION_UP or
     * ACTION_CANCEL, and timer ticks do nothing while it is false.
     */
    boolean isButtonClicked = false;
    public void bindAddCarButtonChanges() {
        commonSubscriptions.bindButtonStatusChanges(saveButton, progressBar, uiBlocked, setVoltageButtonText);
    }

    public void bindVoltageValueTextView() {
        RxTextView.textChanges(voltageValueEditText).subscribe(editTextContent -> {
            // Empty text resets the value to 11.6 without touching the field. Text that cannot be
            // parsed, such as ".", is ignored.
            if (!voltageValueEditText.getText().toString().isEmpty()) {
                Float voltageValue;
                try {
                    voltageValue = Float.valueOf(voltageValueEditText.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Only values from 4 to 30 inclusive are accepted. Negative input is rewritten to
                // 4.0 and input above 30 to 30.0, which runs this watcher again with a valid
                // value. Values from 0 to just under 4 stay in the field but leave the last
                // accepted value unchanged.
                if (voltageValue <= 30f && voltageValue >= 4) {
                    voltageValueObservable.set(voltageValue);
                } else if (voltageValue < 0) {
                    voltageValueEditText.setText("4.0");
                } else if (voltageValue > 30) {
                    voltageValueEditText.setText("30.0");
                }
            } else {
                voltageValueObservable.set(11.6f);
            }
        });
    }

    public void setStartingValueVoltageEditText() {
        try {
            // Restores the last saved threshold, or 11.4 when none has been saved. If the stored
            // value is not a string, getString throws; the exception is sent to Crashlytics and
            // the field falls back to 11.4.
            voltageValueEditText.setText(String.valueOf(sharedPref.getString("carAssistantlastVoltageAlarmKey", "11.4")));
        } catch(Exception e) {
            voltageValueEditText.setText("11.4");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void bindAddCarClickWatcher() {
        RxView.clicks(saveButton).subscribe(saveButtonClicked -> {
            float typedVoltageValue;
            try {
                // Text that cannot be parsed counts as 0, so it fails the check below.
                typedVoltageValue = Float.valueOf(voltageValueEditText.getText().toString());
            } catch (NumberFormatException e) {
                typedVoltageValue = 0;
            }
            // Both the last accepted value and the current text must be at least 4, because text
            // between 0 and 4 leaves voltageValueObservable at an older valid value.
            if (voltageValueObservable.get() >= 4 && typedVoltageValue >= 4) {
                // Built only to get the id of the device's base voltage alarm for the lookup; the
                // request below takes voltageValueObservable, not this alarm.
                Alarm voltageAlarm = Alarms.baseVoltage(deviceId.get(), 11.8f);

                if (removeOldAlarm && holder.getUserAlarmById(voltageAlarm.id.get()) != null) {
                    commonMethods.setVoltageAlarmRequest(deviceId.get(), voltageValueObservable, uiBlocked, customError, parentView, true);
                } else {
                    commonMethods.setVoltageAlarmRequest(deviceId.get(), voltageValueObservable, uiBlocked, customError, parentView, false);
                }
            } else {
                // On rejection the user sees a short red snackbar and the field is reset to the
                // 4.0 minimum.
                SnackbarUtils.popSnackbarWithoutButton(parentView, context.getString(R.string.error_voltage_wrong_value), Color.RED, Color.WHITE, Toast.LENGTH_SHORT);
                voltageValueEditText.setText("4.0");
            }
        });
    }

    public void bindPlusButtonClickWatcher() {
        RxView.clicks(plusButton).subscribe(plusButtonClicked -> {
            float currentVoltageValue;
            try {
                currentVoltageValue = Float.valueOf(voltageValueEditText.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            if (currentVoltageValue < 30) {
                // Adds 0.1 and rounds to one decimal to remove float error. For example, 11.6
                // gives 117 after multiplying by 10 and rounding, so 11.7. No step is taken at 30
                // or above.
                double roundedValue = Math.round((currentVoltageValue + (float)0.1) * 10f) / 10d;
                voltageValueEditText.setText(String.valueOf(roundedValue));
            }
        });

        plusButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press cancels any running timer and starts a new one. Returning false lets the
                // click listener still fire, so a quick tap steps once through the click, and the
                // release cancels the timer before its first 300 ms tick.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    isButtonClicked = true;
                    if (changeVoltageValueTimer != null) {
                        changeVoltageValueTimer.cancel();
                    }
                    Log.e("TouchListenerPeriod", period + "ms");
                    createChangeVoltageValueTimer(true);
                } else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (changeVoltageValueTimer != null) {
                        changeVoltageValueTimer.cancel();
                        // Resets the speed-up only when a timer exists, so the next hold starts
                        // again at the default interval.
                        period = DEFAULT_PERIOD;
                    }
                    isButtonClicked = false;
                }
                return false;
            }
        });
    }

    // While the button is held, steps the value and reschedules itself with a shorter interval.
    public void createChangeVoltageValueTimer(boolean add) {
        // Each tick moves to the UI thread because views must be touched there. The tick then
        // cancels this timer and schedules a new one with the reduced period, because a fixed-rate
        // Timer cannot change its interval.
        changeVoltageValueTimer = new Timer();
        changeVoltageValueTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (isButtonClicked) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            float currentVoltageValue;
                            try {
                                currentVoltageValue = Float.valueOf(voltageValueEditText.getText().toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // When adding, a step above 30 is pulled back by the text watcher,
                            // which rewrites the field to 30.0. Subtracting stops once the value
                            // is below 4.1.
                            if(add) {
                                voltageValueEditText.setText(String.valueOf(Math.round((currentVoltageValue + (float)0.1) * 10f) / 10d));
                            } else if (currentVoltageValue >= 4.1) {
                                voltageValueEditText.setText(String.valueOf(Math.round((currentVoltageValue - (float)0.1) * 10f) / 10d));
                            }
                            // Speeds up by 20 ms per tick down to a floor of 20 ms: 40 becomes 20,
                            // and at 20 the check no longer passes.
                            if (period >= 30) {
                                period -= 20;
                                Log.e("PeriodTouch", period + "ms");
                            }
                            changeVoltageValueTimer.cancel();
                            createChangeVoltageValueTimer(add);
                        }
                    });
                }
            }
        }, period, period);
    }

    public void bindMinusButtonClickWatcher() {
        RxView.clicks(minusButton).subscribe(minusButtonClicked -> {
            float currentVoltageValue;
            try {
                currentVoltageValue = Float.valueOf(voltageValueEditText.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Steps down only from 4.1 or more, so 4.1 becomes 4.0 and 4.0 stays where it is.
            if (currentVoltageValue >= 4.1) {
                double roundedValue = Math.round((currentVoltageValue - (float)0.1) * 10f) / 10d;
                voltageValueEditText.setText(String.valueOf(roundedValue));
            }
        });

        // Same press and release handling as the plus button, but the timer subtracts. Both
        // buttons share isButtonClicked, period and changeVoltageValueTimer.
        minusButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    isButtonClicked = true;
                    if (changeVoltageValueTimer != null) {
                        changeVoltageValueTimer.cancel();
                    }
                    Log.e("TouchListenerPeriod", period + "ms");
                    createChangeVoltageValueTimer(false);
                } else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (changeVoltageValueTimer != null) {
                        changeVoltageValueTimer.cancel();
                        period = DEFAULT_PERIOD;
                    }
                    isButtonClicked = false;
                }
                return false;
            }
        });
    }

    @Override
    public void bindEventBusWatcher() {
        // Assigned in each onStart and released in onStop. Both scheduling calls use the main
        // thread, so the handlers can touch views and start activities directly.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(receivedObject -> {
                    // A successful add or update saves the accepted value as text, such as "11.6",
                    // under the key read at startup. It then opens car details, or the main screen
                    // when removeOldAlarm is set, clearing the activities above it and passing the
                    // device id and a changed flag, and finishes this screen.
                    if ((receivedObject instanceof AlarmsAddUserAlarm.Result) || (receivedObject instanceof AlarmsUpdateUserAlarm.Result)) {
                        sharedPrefEditor.putString("carAssistantlastVoltageAlarmKey", String.valueOf(voltageValueObservable.get()));
                        sharedPrefEditor.commit();
                        Intent intent = new Intent(context, CarDetailsView_.class);
                        if (removeOldAlarm) {
                            intent = new Intent(context, MainView_.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("carVoltageAlarmChanged", true);
                        intent.putExtra("carID", deviceId.get());

                        context.startActivity(intent);
                        ((Activity) context).finish();
                    } else if (receivedObject instanceof AlarmsAddUserAlarm.Error) {
                        // Only add errors with one of these three messages are handled; any other
                        // message, and update errors, leave the screen unchanged.
                        if (((AlarmsAddUserAlarm.Error) receivedObject).error.getMessage().equals("err_internal_server_error")) {
                            internalServerErrorException(); 
                        } else if (((AlarmsAddUserAlarm.Error) receivedObject).error.getMessage().equals("err_already_exists")) {
                            alreadyExistsException();
                        } else if (((AlarmsAddUserAlarm.Error) receivedObject).error.getMessage().equals("err_no_access")) {
                            noAccessException();
                        }
                    } else if (receivedObject instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                        onLongTimeConnection();
                    } else if (receivedObject instanceof ResponseHandler.TimeoutError) {
                        onRequestTimedOut();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        eventBusSubscription.unsubscribe();
    }

    private void internalServerErrorException() {
        commonMethods.internalServerErrorException(uiBlocked, customError);
    }

    private void alreadyExistsException() {
        commonMethods.alreadyExistsException(uiBlocked, customError);
    }

    private void noAccessException() {
        commonMethods.noAccessException(uiBlocked, customError);
    }

    private void onLongTimeConnection() {
        commonMethods.onLongTimeConnection(connectionTakingALongTime);
    }


    private void onRequestTimedOut() {
        commonMethods.onRequestTimedOut(uiBlocked, connectionError);
    }

    /**
     * Each snackbar binder subscribes to the subject that its matching handler above emits to.
     */
    private void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(parentView, context, connectionTakingALongTime);
    }

    private void bindSnackbarConnectionError() {
        commonSubscriptions.bindSnackbarConnectionError(parentView, context, connectionError);
    }

    private void bindSnackbarCustomError() {
        commonSubscriptions.bindSnackbarCustomError(parentView, context, customError);
    }
}
