/*
 * Backs the speed-limit screen for one car, identified by the carID intent extra. After
 * dependencies are injected and views are looked up, onViewsReady fills a grid of preset speeds
 * and wires the minus, plus and save controls. Picking a preset or saving sends remove requests
 * for the car's current limit alarms, then an add request for the new one, and closes the
 * activity. Plus and minus step the value by one within 40 to 200, and holding either button
 * repeats the step through a timer whose period shrinks; the timer, period and held flag are
 * shared by both buttons.
 */
package biz.velvador.dotsenscar.ui.limit.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsAddUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsRemoveUserAlarm;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.alarms.Alarms;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.limit.ILimitViewModel;
import biz.velvador.dotsenscar.ui.limit.LimitAdapter;

import com.jakewharton.rxbinding.view.RxView;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class CarAssistantLimitViewModel implements ILimitViewModel {

    private int viewId = R.layout.activity_limit_alarms;

    public Context context;

    int carId;
    EditText limitValueEditText;
    public ImageView minusButton;
    public ImageView plusButton;
    Button saveButton;
    ConstraintLayout parentView;

    /**
     * Private and only ever holds its initial 50, so in the save check only the typed value can
     * fail the under-40 test.
     */
    private ObservableField<Integer> limitValueObservable = new ObservableField<>(50);

    @Inject
    DataHolder holder;

/**
 * Preset speeds in grid order; the final "0" is the off entry at position 7, which changeCarLimit
 * relies on.
 */
public String[] Speeds = {"50", "60", "90", "100", "110", "120", "140", "0"};

    @Override
    public int getViewId() {
        return viewId;
    }

    /**
     * Must run before onViewsReady, which reads holder; the subclass calls it as soon as it is
     * built.
     */
    public void onInjectDependencies() {
        DotSensCarApplication application = (DotSensCarApplication) this.context.getApplicationContext();
        application.component().inject(this);
    }

    public void onViewsReady() {
        Activity activity = (Activity) this.context;
        GridView gridView = activity.findViewById(R.id.speedAlarmsGridView);

        Intent intent = activity.getIntent();
        // Defaults to 0 when the extra is absent; the save path and the prefill both key on this
        // carId.
        carId = intent.getIntExtra("carID", 0);
        DotsensCar car = holder.getCarById(carId);

        gridView.setAdapter(new LimitAdapter(context, Speeds));
        // The tapped cell's own label supplies the value. For example, tapping "90" at position 2
        // removes the old limit alarms and adds one for 90 before the activity closes.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            TextView textView = view.findViewById(R.id.grid_item_label);
            changeCarLimit(car, textView, position);
            ((Activity) context).finish();
        });
        bindMinusButtonClickWatcher();
        bindPlusButtonClickWatcher();
        bindChangeLimitClickWatcher();
        bindLimitValueTextView();
    }

    public void changeCarLimit(DotsensCar car, TextView view, int position) {
        // Sends a remove request for every locally held alarm whose id contains "limit" and that
        // belongs to this car's GPS device, so several stale limit alarms are all removed.
        for (int i = 0; i < holder.alarms.size(); i++) {
            if (holder.alarms.get(i).id.get().contains("limit")) {
                if (holder.alarms.get(i).getCarIdFromAlarm() == car.gpsDevice.getId().get())
                    DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(holder.alarms.get(i).id.get(), car.gpsDevice.getId().get()));
            }
        }
        // the last grid item (position 7) is the "off" entry, so no new limit is added
        if (position != 7) {
            int limitValue = Integer.valueOf(view.getText().toString());
            Alarm alarm = Alarms.limit(car.gpsDevice.getId().get(),limitValue);
            DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "alarms", true));
        }
    }

    public void bindChangeLimitClickWatcher() {
        // An empty field or a value under 40 gets a snackbar and the text reset to "40", and
        // nothing is sent. A valid value goes through the same remove-then-add sequence as the
        // grid and then closes the activity.
        RxView.clicks(saveButton).subscribe((view) -> {
            if (!limitValueEditText.getText().toString().isEmpty()) {
                if (limitValueObservable.get() < 40 || Integer.valueOf(limitValueEditText.getText().toString()) < 40) {
                    SnackbarUtils.popSnackbarWithoutButton(saveButton, context.getString(R.string.error_voltage_wrong_value), Color.RED, Color.WHITE, 0);
                    limitValueEditText.setText("40");
                    return;
                }
                for (int i = 0; i < holder.alarms.size(); i++) {
                    if (holder.alarms.get(i).id.get().contains("limit")) {
                        // Matches alarms against carId from the intent, whereas changeCarLimit
                        // uses the car's GPS device id.
                        if (holder.alarms.get(i).getCarIdFromAlarm() == carId)
                            DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(holder.alarms.get(i).id.get(),carId));
                    }
                }
                int limitValue = Integer.valueOf(limitValueEditText.getText().toString());
                Alarm alarm = Alarms.limit(carId, limitValue);
                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "alarms", true));
                ((Activity) context).finish();
            } else {
                SnackbarUtils.popSnackbarWithoutButton(saveButton, context.getString(R.string.error_voltage_wrong_value), Color.RED, Color.WHITE, 0);
                limitValueEditText.setText("40");
            }
        });
    }

    public void bindLimitValueTextView() {
        // Prefills the field from the car's current max speed, truncated to an int (90.0 shows as
        // "90"); zero or a negative value leaves the field as the layout set it.
        double i = holder.getCarById(carId).speedLimitAlarm.getMaxSpeed().get();
        if (i > 0)
            limitValueEditText.setText(String.valueOf((int) i));
    }

    /**
     * Starting repeat period in milliseconds, restored on release.
     */
    public final static int DEFAULT_PERIOD = 300;
    int period = DEFAULT_PERIOD;
    /**
     * Only one timer runs at a time: each press and each tick cancels the old one before creating
     * a new one.
     */
    Timer changeLimitValueTimer;
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL. Timer ticks do nothing once it is false.
     */
    boolean isButtonClicked = false;

    public void bindPlusButtonClickWatcher() {
        RxView.clicks(plusButton).subscribe((view) -> {
            // A tap adds one, up to 200; an empty field jumps straight to 200.
            if (limitValueEditText.getText().length() > 0) {
                int limitValue = Integer.valueOf(limitValueEditText.getText().toString());
                if (limitValue < 200)
                    limitValueEditText.setText(String.valueOf(limitValue + 1));
            } else {
                limitValueEditText.setText(String.valueOf(200));
            }
        });
        plusButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isButtonClicked = true;
                    // Cancelling any leftover timer keeps a new press from leaving two timers
                    // stepping the value; the first repeat fires after the current period, which
                    // is 300 ms following a release.
                    if (changeLimitValueTimer != null) {
                        changeLimitValueTimer.cancel();
                    }
                    Log.e("TouchListenerPeriod", period + "ms");
                    createChangeLimitValueTimer(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (changeLimitValueTimer != null) {
                        changeLimitValueTimer.cancel();
                        period = DEFAULT_PERIOD;
                    }
                    isButtonClicked = false;
                }
                // Returning false leaves the event to the view, so the click listener above still
                // sees the tap and performs a single step.
                return false;
            }
        });
    }

    // while the button is held, repeats the change with a shrinking period
    public void createChangeLimitValueTimer(boolean add) {
        changeLimitValueTimer = new Timer();
        // Ticks arrive on the timer's background thread, so the change is posted to the UI thread.
        // The held flag is checked again there because the button may be released in between.
        changeLimitValueTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (isButtonClicked) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isButtonClicked) {
                                return;
                            }
                            String limitText = limitValueEditText.getText().toString();
                            if (!limitText.isEmpty()) {
                                int limitValue = Integer.valueOf(limitText);
                                if (add) {
                                    if (limitValue < 200)
                                        limitValueEditText.setText(String.valueOf(limitValue + 1));
                                } else {
                                    if (limitValue > 40)
                                        limitValueEditText.setText(String.valueOf(limitValue - 1));
                                }
                            }
                            // Each tick shortens the period by 20 ms until it is under 30: 300,
                            // 280, ... 40, then 20, where it stays, so a long hold reaches about
                            // 50 steps a second.
                            if (period >= 30) {
                                period = period - 20;
                                Log.e("PeriodTouch", period + "ms");
                            }
                            // Recreating the timer is how the shortened period takes effect, since
                            // a scheduled Timer's rate cannot be changed.
                            changeLimitValueTimer.cancel();
                            createChangeLimitValueTimer(add);
                        }
                    });
                }
            }
        }, period, period);
    }

    public void bindMinusButtonClickWatcher() {
        RxView.clicks(minusButton).subscribe((view) -> {
            // Mirror of the plus button with the lower bound: a tap subtracts one, down to 40, and
            // an empty field becomes 40.
            if (limitValueEditText.getText().length() > 0) {
                int limitValue = Integer.valueOf(limitValueEditText.getText().toString());
                if (limitValue > 40)
                    limitValueEditText.setText(String.valueOf(limitValue - 1));
            } else {
                limitValueEditText.setText(String.valueOf(40));
            }
        });
        // Same press and release handling as the plus button, but the timer starts in subtract
        // mode.
        minusButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isButtonClicked = true;
                    if (changeLimitValueTimer != null) {
                        changeLimitValueTimer.cancel();
                    }
                    Log.e("TouchListenerPeriod", period + "ms");
                    createChangeLimitValueTimer(false);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (changeLimitValueTimer != null) {
                        changeLimitValueTimer.cancel();
                        period = DEFAULT_PERIOD;
                    }
                    isButtonClicked = false;
                }
                return false;
            }
        });
    }
}
