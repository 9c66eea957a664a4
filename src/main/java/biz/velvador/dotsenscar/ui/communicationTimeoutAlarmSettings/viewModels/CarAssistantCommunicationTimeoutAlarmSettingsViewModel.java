/*
 * Drives the screen where a user sets a car's communication timeout in minutes. After dependencies
 * are injected and the views are bound, onViewsReady reads the car id from the launching intent
 * and loads the last saved value from shared preferences. It then subscribes the text field, the
 * save, plus and minus buttons and three error subjects to their handlers. The text field and
 * timeoutValueObservable share the current value, with 35 as the floor. Saving sends a request
 * through commonMethods, and a later DeviceUpdate.Result on the event bus stores the value in
 * seconds and returns to the car details screen.
 */
package biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels;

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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUpdate;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.carDetails.CarDetailsView_;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.ICommunicationTimeoutAlarmSettingsViewModel;
import biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels.common.CommonMethods;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

@EBean
public class CarAssistantCommunicationTimeoutAlarmSettingsViewModel implements ICommunicationTimeoutAlarmSettingsViewModel {
    /**
     * Set by the subclass before onInjectDependencies runs, and cast to Activity throughout, so it
     * has to be an Activity.
     */
    public Context context;

    @Inject
    public DataHolder holder;
    @Inject
    public EventBus eventBus;

    //BindView
    @ViewById(R.id.timeout_value_edit_text)
    EditText timeoutValueEditText;

    @ViewById(R.id.save_timeout_alarm_settings)
    Button saveButton;

    @ViewById(R.id.btn_plus)
    ImageView plusButton;
    @ViewById(R.id.btn_minus)
    ImageView minusButton;

    @ViewById(R.id.progressBar)
    ProgressBar progressBar;

    @ViewById(R.id.parentView)
    CoordinatorLayout parentView;

    @StringRes(R.string.set_voltage_button_set)
    public String setVoltageButtonText;
    /**
     * Repeat timer for a held plus or minus button; the touch handlers cancel the previous one
     * before a new one is created.
     */
    Timer changeCommunicationTimeoutValueTimer;
    /**
     * Current repeat delay in milliseconds; it shrinks by 20 on each repeat and goes back to
     * DEFAULT_PERIOD on release.
     */
    int period = 300;
    /**
     * Built while context is still null; onInjectDependencies replaces it once context is set.
     */
    public CommonMethods commonMethods = new CommonMethods(context);
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();
    private Subscription eventBusSubscription;
    private PublishSubject<String> customError = PublishSubject.create();
    private PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
    private PublishSubject<String> connectionError = PublishSubject.create();
    /**
     * Last accepted timeout in minutes, starting at 35; only typed values of 35 or more are
     * written here, and both the save handler and the result handler read it.
     */
    private ObservableField<Integer> timeoutValueObservable = new ObservableField<>(35);
    /**
     * Passed to commonMethods and commonSubscriptions, the latter together with the save button
     * and progress bar.
     */
    private ObservableField<Boolean> uiBlocked = new ObservableField<>(false);
    private ObservableField<Integer> deviceId = new ObservableField<>(0);
    SharedPreferences sharedPref;
    SharedPreferences.Editor sharedPrefEditor;
    public static final int DEFAULT_PERIOD = 300;
    /**
     * Read by the timer thread and the touch handlers; clearing it on release stops repeats that
     * are already queued.
     */
    boolean isButtonClicked = false;

    Handler buttonHandler;

    private int viewId = R.layout.activity_communication_timeout_alarm;

    @Override
    public int getViewId() {
        return viewId;
    }

    /**
     * Rebuilds commonMethods with the context that is now set, then fills holder and eventBus from
     * the application's component; the subclass calls this during setup, before any views are
     * found.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    public void onViewsReady() {
        // Falls back to device id 0 when the intent has no carID extra.
        Intent intent = ((Activity) context).getIntent();
        deviceId.set(intent.getIntExtra("carID", 0));

        // The preferences file and the stored key share the name carAssistantlastVoltageAlarmKey;
        // the editor is kept for the result handler.
        sharedPref = context.getSharedPreferences("carAssistantlastVoltageAlarmKey", Context.MODE_PRIVATE);
        sharedPrefEditor = sharedPref.edit();
        // The starting text is set before the text watcher subscribes, so the watcher's first
        // emission carries it and syncs timeoutValueObservable.
        setStartingValueCommunicationTimeoutEditText();
        bindCommunicationTimeoutValueTextView();
        bindChangeTimeoutClickWatcher();
        bindAddCarButtonChanges();
        bindSnackbarConnectionTakingALongTime();
        bindSnackbarConnectionError();
        bindSnackbarCustomError();
        bindPlusButtonClickWatcher();
        bindMinusButtonClickWatcher();
    }

    public void bindAddCarButtonChanges() {
        commonSubscriptions.bindButtonStatusChanges(saveButton, progressBar, uiBlocked, setVoltageButtonText);
    }

    /**
     * Keeps timeoutValueObservable in step with the field: a value of 35 or more is copied, an
     * empty field counts as 35, a negative number is replaced by 35, and 0 to 34 leaves the last
     * accepted value. For example, typing 20 after 40 keeps 40 stored.
     */
    public void bindCommunicationTimeoutValueTextView() {
        RxTextView.textChanges(timeoutValueEditText)
                .subscribe(text -> {
                    if (!timeoutValueEditText.getText().toString().isEmpty()) {
                        int integerValue = Integer.valueOf(timeoutValueEditText.getText().toString());
                        if (integerValue >= 35) {
                            timeoutValueObservable.set(integerValue);
                        } else if (integerValue < 0) {
                            timeoutValueEditText.setText(String.valueOf(35));
                        }
                    } else
                        timeoutValueObservable.set(35);
                });
    }

    /**
     * Shows the saved timeout in minutes and falls back to 2100 seconds, which is 35 minutes, when
     * nothing is saved. The division truncates, so 2130 seconds shows as 35. Any failure shows 35
     * and is reported to Crashlytics.
     */
    public void setStartingValueCommunicationTimeoutEditText() {
        try {
            // stored in seconds, shown in minutes
            int startingTimeoutValueInSeconds = Integer.parseInt(sharedPref.getString("carAssistantlastVoltageAlarmKey", String.valueOf(2100)));
            int startingTimeoutValueInMinutes = startingTimeoutValueInSeconds / 60;
            timeoutValueEditText.setText(String.valueOf(startingTimeoutValueInMinutes));
        } catch (Exception e) {
            timeoutValueEditText.setText(String.valueOf(35));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends the request only when the field is non-empty and both the stored value and the typed
     * number are at least 35. The second check catches a field showing 0 to 34 while an older
     * valid value is still stored. Otherwise it shows an error snackbar and resets the field to
     * 35.
     */
    public void bindChangeTimeoutClickWatcher() {
        RxView.clicks(saveButton)
                .subscribe(event -> {
                    if (!timeoutValueEditText.getText().toString().isEmpty() && timeoutValueObservable.get() >= 35 && Float.valueOf(timeoutValueEditText.getText().toString()) >= 35) {
                        commonMethods.setCarCommunicationTimeoutRequest(holder.getCarById(deviceId.get()), timeoutValueObservable, uiBlocked, customError, parentView);
                    } else {
                        SnackbarUtils.popSnackbarWithoutButton(parentView, context.getString(R.string.error_communication_timeout_wrong_value), Color.RED, Color.WHITE, 0);
                        timeoutValueEditText.setText(String.valueOf(35));
                    }
                });
    }


    /**
     * A tap adds one through the click stream, and holding starts a repeating timer. onTouch
     * returns false so the same touch still reaches the click listener; the plus side has no upper
     * limit.
     */
    public void bindPlusButtonClickWatcher() {
        RxView.clicks(plusButton)
                .subscribe(event -> {
                    int value = currentTimeoutValue();
                    timeoutValueEditText.setText(String.valueOf(value + 1));
                });
        plusButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    isButtonClicked = true;
                    if (changeCommunicationTimeoutValueTimer != null) {
                        changeCommunicationTimeoutValueTimer.cancel();
                    }
                    Log.e("TouchListenerPeriod", period + "ms");
                    createChangeCommunicationTimeoutValueTimer(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                    // Releasing restores the starting speed for the next hold.
                    if (changeCommunicationTimeoutValueTimer != null) {
                        changeCommunicationTimeoutValueTimer.cancel();
                        period = DEFAULT_PERIOD;
                    }

                    isButtonClicked = false;
                }
                return false;
            }
        });
    }

    /**
     * Schedules a fixed-rate task whose first run comes after the current period. Each run that
     * finds the button still held posts one step to the UI thread, shortens period by 20 while it
     * is at least 30, then cancels this timer and starts a new one at the shorter period. The
     * delay therefore runs 300, 280, down to 40, then 20, and stays at 20. The captured timer lets
     * the task cancel itself once the activity is finishing or destroyed.
     */
    public void createChangeCommunicationTimeoutValueTimer(boolean add) {
        Timer timer = new Timer();
        changeCommunicationTimeoutValueTimer = timer;
        changeCommunicationTimeoutValueTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    timer.cancel();
                    return;
                }
                if (isButtonClicked) {

                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the UI thread because the button may have been
                            // released between posting and running.
                            if (!isButtonClicked)
                                return;
                            int value = currentTimeoutValue();

                            // Minus keeps the same 35 floor as its tap handler.
                            if (add)
                                timeoutValueEditText.setText(String.valueOf(value + 1));
                            else if (value > 35)
                                timeoutValueEditText.setText(String.valueOf(value - 1));
                            // speed up repetition while the button is held
                            if (period >= 30) {

                                period = period - 20;
                                Log.e("PeriodTouch", period + "ms");

                            }
                            // A fixed-rate timer cannot change its rate, so a new timer is started
                            // to pick up the reduced period.
                            changeCommunicationTimeoutValueTimer.cancel();
                            createChangeCommunicationTimeoutValueTimer(add);
                        }
                    });
                }
            }
        }, period, period);
    }

    /**
     * Treats an empty field as 35.
     */
    private int currentTimeoutValue() {
        String text = timeoutValueEditText.getText().toString();
        return text.isEmpty() ? 35 : Integer.valueOf(text);
    }

    /**
     * Mirrors the plus handlers but never steps below 35, because the value must be above 35
     * before one is subtracted.
     */
    public void bindMinusButtonClickWatcher() {
        RxView.clicks(minusButton)
                .subscribe(event -> {
                    int value = currentTimeoutValue();
                    if (value > 35)
                        timeoutValueEditText.setText(String.valueOf(value - 1));
                });
        minusButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isButtonClicked = true;

                    if (changeCommunicationTimeoutValueTimer != null) {
                        changeCommunicationTimeoutValueTimer.cancel();
                    }
                    Log.e("TouchListenerPeriod", period + "ms");
                    createChangeCommunicationTimeoutValueTimer(false);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (changeCommunicationTimeoutValueTimer != null) {
                        changeCommunicationTimeoutValueTimer.cancel();
                        period = DEFAULT_PERIOD;
                    }
                    isButtonClicked = false;
                }
                return false;
            }
        });
    }

    /**
     * Handles event-bus events on the main thread. A DeviceUpdate.Result stores the accepted
     * minutes times 60 as a string, so 40 becomes "2400". It commits synchronously before opening
     * car details with CLEAR_TOP and the car id, then finishes this activity. Error messages other
     * than the three matched here are ignored.
     */
    @Override
    public void bindEventBusWatcher() {
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof DeviceUpdate.Result) {
                        sharedPrefEditor.putString("carAssistantlastVoltageAlarmKey", String.valueOf(timeoutValueObservable.get() * 60));
                        sharedPrefEditor.commit();
                        Intent carDetailsIntent = new Intent(context, CarDetailsView_.class);
                        carDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        carDetailsIntent.putExtra("carVoltageAlarmChanged", true);
                        carDetailsIntent.putExtra("carID", deviceId.get());
                        context.startActivity(carDetailsIntent);
                        ((Activity) context).finish();

                    } else if (event instanceof DeviceUpdate.Error) {
                        if (((DeviceUpdate.Error) event).error.getMessage().equals("err_internal_server_error")) {
                            internalServerErrorException();
                        } else if (((DeviceUpdate.Error) event).error.getMessage().equals("err_already_exists")) {
                            alreadyExistsException();
                        } else if (((DeviceUpdate.Error) event).error.getMessage().equals("err_no_access")) {
                            noAccessException();
                        }
                    } else if (event instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                        onLongTimeConnection();
                    } else if (event instanceof ResponseHandler.TimeoutError) {
                        onRequestTimedOut();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // eventBusSubscription is only set by bindEventBusWatcher, so this has to follow that
        // call.
        eventBusSubscription.unsubscribe();
    }

    /**
     * Each handler below passes the matching subject, and uiBlocked where needed, to
     * commonMethods; the snackbar bindings subscribe the same subjects for display.
     */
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
