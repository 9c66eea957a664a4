/*
 * Drives the screen where one thermometer of a car gets a temperature alarm range. Once
 * dependencies are injected and views assigned, onViewsReady reads the car and thermometer ids
 * from the launching intent. It then wires the spinner, the two edit fields and the OK button, and
 * preselects the spinner from the alarm already stored in DataHolder. temp1 and temp2 carry the
 * lower and upper bounds between the spinner presets, the text watchers and the request senders.
 * On OK the range is checked, removal and add requests go to DotsensService, and the activity
 * finishes.
 */
package biz.velvador.dotsenscar.ui.temperatureRange.viewModels;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsAddUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsRemoveUserAlarm;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.helpers.CommonFunctions;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.alarms.Alarms;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.temperatureRange.ITemperatureRangeView;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class CarAssistantTemperatureRangeViewModel implements ITemperatureRangeView {

    /**
     * Layout resource handed out by getViewId.
     */
    private int viewId = R.layout.activity_car_temperatures_settings;

    /**
     * Read from the intent extra "carId"; 0 when the extra is missing.
     */
    int deviceId;
    /**
     * From extra "termId". Values 1, 2 and 3 select their own alarm key and request method; every
     * other value, 0 included, is handled as thermometer 4.
     */
    int termometerId;
    public DotsensCar car;

    /**
     * Filled by the members injector during onInjectDependencies; null before that.
     */
    @Inject
    DataHolder holder;

    Activity activity;
    DotSensCarApplication application;

    /**
     * Must be set before onInjectDependencies, and must be an Activity because onViewsReady casts
     * it.
     */
    public Context context;

    public Spinner spinnerTemperature;
    public EditText fromValueEditText, toValueEditText;
    public TextView toText, fromText;
    public LinearLayout okButton;
    public CoordinatorLayout parentView;

    /**
     * Lower (temp1) and upper (temp2) bound, both starting at 0. They are written by spinner
     * presets and the integer text watchers, and read by the OK check and the alarm builders.
     */
    ObservableField<Integer> temp1  = new ObservableField<>(0);
    ObservableField<Integer> temp2 = new ObservableField<>(0);



    /**
     * The application context must be a DotSensCarApplication, otherwise the cast throws; its
     * component then fills holder.
     */
    public void onInjectDependencies(){
        application = (DotSensCarApplication) context.getApplicationContext();
        application.component().inject(this);
    }

    /**
     * Needs views assigned and holder injected. The spinner watcher is subscribed before
     * bindSpinnerValue picks a position, so that selection can fill the fields and bounds.
     * setTextTempClickListeners runs last because it reads the position just chosen.
     */
    public void onViewsReady(){
        activity = (Activity) context;
        deviceId = activity.getIntent().getIntExtra("carId", 0);
        termometerId = activity.getIntent().getIntExtra("termId", 0);


        bindSpinnerTempWatcher(spinnerTemperature, temp1, temp2);
        bindBackClickWatcher();
        bindSpinnerValue(holder.getCarById(deviceId), termometerId);
        bindLowerTempValue();
        bindHigherTempValue();
        setTextTempClickListeners();

    }

    /**
     * Maps a stored alarm onto a spinner position by comparing text: the lower bound is the
     * condition value and the upper bound is the first or-condition value. For example "15.0" and
     * "28.0" select position 1. Any other pair selects custom position 4 and writes the rounded
     * values, so "-3.6" and "4.4" become -4 and 4. No alarm selects position 5. A value printing
     * as "2" instead of "2.0" lands in the custom branch. At least one or-condition is assumed.
     */
    public void bindSpinnerValue(DotsensCar car, int termometerId){

        Alarm alarm = null;
        alarm = getAlarmforSpecifedTermometer(car, termometerId);


        if(alarm!=null){
            if(alarm.alarmCondition.get().value.get().toString().equals("2.0") && alarm.alarmCondition.get().orConditions.get(0).value.get().toString().equals("8.0"))
            {
                spinnerTemperature.setSelection(0);
            }
            else if(alarm.alarmCondition.get().value.get().toString().equals("15.0") && alarm.alarmCondition.get().orConditions.get(0).value.get().toString().equals("28.0"))
            {
                spinnerTemperature.setSelection(1);
            }
            else if(alarm.alarmCondition.get().value.get().toString().equals("0.0") && alarm.alarmCondition.get().orConditions.get(0).value.get().toString().equals("5.0"))
            {
                spinnerTemperature.setSelection(2);
            }
            else if(alarm.alarmCondition.get().value.get().toString().equals("-25.0") && alarm.alarmCondition.get().orConditions.get(0).value.get().toString().equals("-18.0"))
            {
                spinnerTemperature.setSelection(3);
            }
            else
            {
                spinnerTemperature.setSelection(4);
                fromValueEditText.setText(String.valueOf(Math.round(Double.parseDouble(alarm.alarmCondition.get().value.get().toString()))));
                toValueEditText.setText(String.valueOf(Math.round(Double.parseDouble(alarm.alarmCondition.get().orConditions.get(0).value.get().toString()))));
            }
        }else
        {
            spinnerTemperature.setSelection(5);
        }



    }


    /**
     * Builds the key "base.tempN." plus the car's GPS device id; id 2 with GPS id 57 gives
     * "base.temp2.57". Ids other than 1, 2 and 3 use base.temp4. A null result means no stored
     * alarm, as bindSpinnerValue expects.
     */
    public  Alarm getAlarmforSpecifedTermometer(DotsensCar car, int id){
        Alarm alarm;
        if(id == 1)
        {

            alarm = holder.getUserAlarmById("base.temp1"+"."+String.valueOf(car.gpsDevice.getId().get()));
        }
        else
        if(id == 2)
        {

            alarm = holder.getUserAlarmById("base.temp2"+"."+String.valueOf(car.gpsDevice.getId().get()));
        }
        else
        if(id == 3)
        {

            alarm = holder.getUserAlarmById("base.temp3"+"."+String.valueOf(car.gpsDevice.getId().get()));
        }
        else {
            alarm = holder.getUserAlarmById("base.temp4"+"."+String.valueOf(car.gpsDevice.getId().get()));
        }

        return alarm;
    }


    public int getViewId() {
        return viewId;
    }

    public CarAssistantTemperatureRangeViewModel() {

    }



    public void bindBackClickWatcher()
    {
        RxView.clicks(okButton)
                .subscribe( p -> {

                    // Rejects when lower >= upper and at least one field holds an integer; 10 and
                    // 5 shows the snackbar.
                    if(temp1.get()>= temp2.get() && (CommonFunctions.isInteger(fromValueEditText.getText().toString()) || CommonFunctions.isInteger(toValueEditText.getText().toString()) ))
                    {
                        // LENGTH_INDEFINITE keeps the message up until it is dismissed.
                        SnackbarUtils.popSnackbarWithButton(parentView, context.getResources().getString(R.string.termometers_wrong_range), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                    }
                    else
                        if((CommonFunctions.isInteger(fromValueEditText.getText().toString()) && CommonFunctions.isInteger(toValueEditText.getText().toString())) || fromValueEditText.getText().toString().equals("brak") || (toValueEditText.getText().toString()).equals("brak"))
                    {
                        // Reached when both fields are integers or either reads "brak"; 2 and 8
                        // sends. Ids other than 1 to 3 fall through to thermometer 4, matching
                        // getAlarmforSpecifedTermometer.
                        if(termometerId == 1){
                            sendTemometer1AlarmRequests(holder.getCarById(deviceId));
                            activity.finish();
                        }else
                            if(termometerId == 2)
                            {
                                sendTemometer2AlarmRequests(holder.getCarById(deviceId));
                                activity.finish();
                            } else
                                if(termometerId == 3){
                                    sendTemometer3AlarmRequests(holder.getCarById(deviceId));
                                    activity.finish();
                                }
                                else {
                                    sendTemometer4AlarmRequests(holder.getCarById(deviceId));
                                    activity.finish();
                                }

                    }else
                     {
                         // Any other text, such as an empty or partial field, is rejected with the
                         // same message.
                         SnackbarUtils.popSnackbarWithButton(parentView, context.getResources().getString(R.string.termometers_wrong_range), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                     }

                });
    }


    /**
     * Device name is "t1" for a "dallas" thermometer device and "BLE_temp_1" otherwise. The alarm
     * is built from the current bounds. Removal requests are addressed by this new alarm's id and
     * the GPS device id.
     */
    public void sendTemometer1AlarmRequests(DotsensCar car){
        String deviceName = car.termometerDevice.getType().get().equals("dallas") ? "t1" : "BLE_temp_1";
        Alarm alarm = Alarms.temperatureAlarm("base.temp1", deviceName,  temp1.get(), temp2.get(), car );


        if(!fromValueEditText.getText().toString().equals("brak"))
        {

            // Removal is sent only when DataHolder holds an alarm under the same key, and it is
            // ordered before the add.
            if(holder.getUserAlarmById("base.temp1"+"."+String.valueOf(car.gpsDevice.getId().get())) != null){
                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), car.gpsDevice.getId().get()));
            }

            if(alarm!=null) {
                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "alarms", true));
            }

        }else{
            // The "brak" marker means no range: only a removal is sent, even when no alarm is
            // stored.
            DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), car.gpsDevice.getId().get()));
        }
    }



    /**
     * Same steps as thermometer 1, with key base.temp2 and device name "t2" or "BLE_temp_2".
     */
    public void sendTemometer2AlarmRequests(DotsensCar car){
        String deviceName = car.termometerDevice.getType().get().equals("dallas") ? "t2" : "BLE_temp_2";
        Alarm alarm = Alarms.temperatureAlarm("base.temp2", deviceName,  temp1.get(), temp2.get(), car );


        if(!fromValueEditText.getText().toString().equals("brak"))
        {

            if(holder.getUserAlarmById("base.temp2"+"."+String.valueOf(car.gpsDevice.getId().get())) != null){
                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), car.gpsDevice.getId().get()));
            }

            if(alarm!=null) {
                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "alarms", true));
            }

        }else{
            DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), car.gpsDevice.getId().get()));
        }
    }



    /**
     * Same steps as thermometer 1, with key base.temp3 and device name "t3" or "BLE_temp_3".
     */
    public void sendTemometer3AlarmRequests(DotsensCar car){
        String deviceName = car.termometerDevice.getType().get().equals("dallas") ? "t3" : "BLE_temp_3";
        Alarm alarm = Alarms.temperatureAlarm("base.temp3", deviceName,  temp1.get(), temp2.get(), car );


        if(!fromValueEditText.getText().toString().equals("brak"))
        {

            if(holder.getUserAlarmById("base.temp3"+"."+String.valueOf(car.gpsDevice.getId().get())) != null){
                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), car.gpsDevice.getId().get()));
            }

            if(alarm!=null) {
                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "alarms", true));
            }

        }else{
            DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), car.gpsDevice.getId().get()));
        }
    }



    /**
     * Same steps as thermometer 1, with key base.temp4 and device name "t4" or "BLE_temp_4".
     */
    public void sendTemometer4AlarmRequests(DotsensCar car){
        String deviceName = car.termometerDevice.getType().get().equals("dallas") ? "t4" : "BLE_temp_4";
        Alarm alarm = Alarms.temperatureAlarm("base.temp4", deviceName,  temp1.get(), temp2.get(), car );


        if(!fromValueEditText.getText().toString().equals("brak"))
        {

            if(holder.getUserAlarmById("base.temp4"+"."+String.valueOf(car.gpsDevice.getId().get())) != null){
                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), car.gpsDevice.getId().get()));
            }

            if(alarm!=null) {
                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "alarms", true));
            }

        }else{
            DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), car.gpsDevice.getId().get()));
        }
    }




/**
 * Each text change that isInteger accepts updates temp1. Other text, such as empty or "brak",
 * leaves temp1 at its previous value. Spinner presets also arrive here, since setText fires a text
 * change.
 */
public void bindLowerTempValue(){
    RxTextView
            .textChanges(fromValueEditText)
            .subscribe(u -> {
                if(CommonFunctions.isInteger(fromValueEditText.getText().toString())){
                    temp1.set(Integer.valueOf(fromValueEditText.getText().toString()));
                }
            });
}

   /**
    * Same for the upper field and temp2, logging each accepted value.
    */
   public void bindHigherTempValue(){
    RxTextView
            .textChanges(toValueEditText)
            .subscribe(u -> {
                if(CommonFunctions.isInteger(toValueEditText.getText().toString())) {
                    Log.i("newToValue", "a" + toValueEditText.getText().toString());
                    temp2.set(Integer.valueOf(toValueEditText.getText().toString()));
                }

            });
}



    /**
     * Set up once from the position chosen in bindSpinnerValue. Outside custom position 4, both
     * fields lose focusability so no keyboard opens. The click listeners check the position at
     * click time, so a tap on a locked field opens the spinner dropdown even after later spinner
     * changes.
     */
    public void setTextTempClickListeners() {

        if (spinnerTemperature.getSelectedItemPosition() != 4) {

            fromValueEditText.setFocusable(false);
            toValueEditText.setFocusable(false);
            fromValueEditText.setFocusableInTouchMode(false);
            toValueEditText.setFocusableInTouchMode(false);


        } else {

            fromValueEditText.setFocusableInTouchMode(true);
            toValueEditText.setFocusableInTouchMode(true);

        }
        fromValueEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinnerTemperature.getSelectedItemPosition() != 4) {

                    spinnerTemperature.performClick();

                }
            }
        });

        toValueEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinnerTemperature.getSelectedItemPosition() != 4) {
                    spinnerTemperature.performClick();
                }
            }
        });
    }

    /**
     * On every selection, both fields are locked first and then filled by position: 0 gives 2 to
     * 8, 1 gives 15 to 28, 2 gives 0 to 5, and 3 gives -25 to -18. These positions write the
     * bounds directly and also through the text, which the text watchers parse to the same
     * numbers. The position is read from the spinner rather than from the emitted event.
     */
    public void bindSpinnerTempWatcher(Spinner spinner, ObservableField<Integer> t1, ObservableField<Integer> t2) {

        RxAdapterView.itemSelections(spinner)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    int item = spinner.getSelectedItemPosition();

                    fromValueEditText.setFocusable(false);
                    toValueEditText.setFocusable(false);
                    fromValueEditText.setFocusableInTouchMode(false);
                    toValueEditText.setFocusableInTouchMode(false);

                    if (item == 0) {
                        t1.set(2);
                        t2.set(8);
                        fromValueEditText.setText(String.valueOf(2));
                        toValueEditText.setText(String.valueOf(8));
                    } else if (item == 1) {
                        t1.set(15);
                        t2.set(28);
                        fromValueEditText.setText(String.valueOf(15));
                        toValueEditText.setText(String.valueOf(28));
                    } else if (item == 2) {
                        t1.set(0);
                        t2.set(5);
                        fromValueEditText.setText(String.valueOf(0));
                        toValueEditText.setText(String.valueOf(5));
                    } else if (item == 3) {
                        t1.set(-25);
                        t2.set(-18);
                        fromValueEditText.setText(String.valueOf(-25));
                        toValueEditText.setText(String.valueOf(-18));
                    }
                    else if(item == 4) {
                        // custom range: clear the "no alarm" marker and allow manual entry
                        if(fromValueEditText.getText().toString().equals("brak") || toValueEditText.getText().toString().equals("brak")){
                            fromValueEditText.setText("");
                            toValueEditText.setText("");
                        }
                        // Unlocks editing only for custom; the lock at the top relocks the fields
                        // as soon as another position is chosen.
                        fromValueEditText.setFocusableInTouchMode(true);
                        toValueEditText.setFocusableInTouchMode(true);
                        fromValueEditText.setFocusable(true);
                        toValueEditText.setFocusable(true);

                    } else {

                         // Any other position, such as 5 when no alarm exists, writes "brak" and
                         // leaves temp1 and temp2 at their last values. The OK check accepts the
                         // marker, and the senders turn it into a removal.
                         fromValueEditText.setText("brak");
                         toValueEditText.setText("brak");
                    }
                });
    }


}
