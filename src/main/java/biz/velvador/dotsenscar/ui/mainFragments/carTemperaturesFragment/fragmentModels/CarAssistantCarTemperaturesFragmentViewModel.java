/*
 * Drives the car temperatures screen for up to four thermometer channels of the current car. Each
 * reading is shown as text, and each panel is coloured from its reading and the user's alarm
 * range; tapping a panel opens a range-setting screen. deviceChanged is the entry point for data:
 * it stores the car in static fields, drops the previous reading subscriptions, subscribes to the
 * four readings and repaints the four panels. The event bus watcher repaints the panels again when
 * alarms are bound, unbound or removed. Views must be bound and onViewsReady run before any of
 * these paths touch the widgets.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.fragmentModels;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsRemoveUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsUpdateUserAlarm;
import biz.velvador.dotsenscar.connection.requests.device.DeviceBindAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUnbindAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUpdate;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.connection.service.notifications.AlarmBind;
import biz.velvador.dotsenscar.connection.service.notifications.AlarmUnbind;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.alarms.AlarmCondition;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;
import biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.ICarTemperaturesFragmentViewModel;
import biz.velvador.dotsenscar.ui.temperatureRange.TemperatureRangeView_;

import com.jakewharton.rxbinding.view.RxView;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.ViewById;

import java.io.Serializable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * View model bean behind the temperatures layout, built through a subclass that sets the context,
 * runs injection and fills the view fields before onViewsReady.
 */
@EBean
public class CarAssistantCarTemperaturesFragmentViewModel implements  ICarTemperaturesFragmentViewModel,IMainFragments {

    /**
     * Source of user alarms and of cars by id; filled by injection in onInjectDependencies.
     */
    @Inject
    DataHolder holder;
    /**
     * Bus whose alarm events trigger panel repaints while the watcher is bound.
     */
    @Inject
    public EventBus eventBus;
    /**
     * Held so unbindEventBusWatcher can cancel the bus subscription; stays null until
     * bindEventBusWatcher runs.
     */
    private Subscription eventBusSubscription;
    /**
     * Cast from the root context's application context so that its component can inject this bean.
     */
    DotSensCarApplication application;
    @RootContext
    public Context context;

    /**
     * This and the view fields below stay null until views are bound; every bind method
     * dereferences them without a check.
     */
    @ViewById(R.id.parentViewTemperatures)
    public LinearLayout parentView;

    /**
     * temp1_value to temp4_value show the reading text for each channel; t1 to t4 are recoloured
     * together with them in the status methods.
     */
    @ViewById(R.id.temp1_value)
    public TextView temp1_value;

    @ViewById(R.id.temp2_value)
    public TextView temp2_value;

    @ViewById(R.id.temp3_value)
    public TextView temp3_value;

    @ViewById(R.id.temp4_value)
    public TextView temp4_value;

    @ViewById(R.id.T1)
    public TextView t1;

    @ViewById(R.id.T2)
    public TextView t2;

    @ViewById(R.id.T3)
    public TextView t3;

    @ViewById(R.id.T4)
    public TextView t4;

    /**
     * temperature1Panel to temperature4Panel carry the status background colour and are the tap
     * targets for the range screen.
     */
    @ViewById(R.id.temperature1Panel)
    public ConstraintLayout temperature1Panel;

    @ViewById(R.id.temperature2Panel)
    public ConstraintLayout temperature2Panel;

    @ViewById(R.id.temperature3Panel)
    public ConstraintLayout temperature3Panel;

    @ViewById(R.id.temperature4Panel)
    public ConstraintLayout temperature4Panel;



    /**
     * Collects the four reading subscriptions of the current car so deviceChanged can cancel them
     * all at once; the panel click subscriptions are not added here.
     */
    private CompositeSubscription carsSubscriptions = new CompositeSubscription();

    /**
     * Layout resource handed back by getViewId.
     */
    private int viewId = R.layout.content_car_temperatures;

    /**
     * Static, so the selected car and its id are shared by every instance of this class; carId
     * holds the car's GPS device id, used to look the car up in the holder when building alarm
     * ids.
     */
    public static int carId;
    public static DotsensCar car;

    /**
     * Runs once the root context is set; injection has to finish before the bus watcher or any
     * status method uses eventBus or holder.
     */
    @AfterInject
    public void onInjectDependencies() {
        application = (DotSensCarApplication) context.getApplicationContext();
        application.component().inject(this);
    }

    /**
     * Wires the four panel taps once views exist; channel numbers 1 to 4 map to the four panels in
     * order.
     */
    @AfterViews
    public void onViewsReady() {


        bindtemperaturesSettingsLink(1);
        bindtemperaturesSettingsLink(2);
        bindtemperaturesSettingsLink(3);
        bindtemperaturesSettingsLink(4);
    }

    /**
     * Delivers events on the main thread so the status methods can touch views directly. Only
     * AlarmBind.Update, AlarmUnbind.Update and AlarmsRemoveUserAlarm events repaint all four
     * panels; the other listed event types are matched without any action.
     */
    @Override
    public void bindEventBusWatcher() {
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof DeviceUpdate.Result) {
                    } else if (event instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                    } else if (event instanceof ResponseHandler.TimeoutError) {
                    } else if (event instanceof AlarmBind.Update){
                        bindtemperatureOneButtonStatus();
                        bindtemperatureTwoButtonStatus();
                        bindtemperatureThreeButtonStatus();
                        bindtemperatureFourButtonStatus();
                    } else if (event instanceof AlarmUnbind.Update){
                        // Logs the unbound alarm's id before the repaint.
                        Log.i("AlarmIDDD", ((AlarmUnbind.Update) event).alarmId);
                        bindtemperatureOneButtonStatus();
                        bindtemperatureTwoButtonStatus();
                        bindtemperatureThreeButtonStatus();
                        bindtemperatureFourButtonStatus();
                    } else if (event instanceof AlarmsRemoveUserAlarm){
                        bindtemperatureOneButtonStatus();
                        bindtemperatureTwoButtonStatus();
                        bindtemperatureThreeButtonStatus();
                        bindtemperatureFourButtonStatus();
                    } else if (event instanceof AlarmsUpdateUserAlarm.Error) {
                    } else if (event instanceof DeviceBindAlarms.Error) {
                    } else if (event instanceof DeviceUnbindAlarms.Error) {
                    }
                });
    }

    /**
     * The null check lets this be called even if bindEventBusWatcher never ran.
     */
    @Override
    public void unbindEventBusWatcher() {
        if (eventBusSubscription != null) {
            eventBusSubscription.unsubscribe();
        }
    }

    /**
     * Turns taps on a channel's panel into a launch of the temperature range screen, passing the
     * channel number as "termId" and the car's GPS device id as "carId". A number other than 1 to
     * 4 listens on the first value text instead of a panel. The click subscription is not stored,
     * so it lasts as long as the view does.
     */
    public void bindtemperaturesSettingsLink(int termId){
        Observable<Void> bindtemperatureSettingsTmp;
        switch (termId){
            case 1:
                bindtemperatureSettingsTmp = RxView.clicks(temperature1Panel);
                break;
            case 2:
                bindtemperatureSettingsTmp = RxView.clicks(temperature2Panel);
                break;
            case 3:
                bindtemperatureSettingsTmp = RxView.clicks(temperature3Panel);
                break;
            case 4:
                bindtemperatureSettingsTmp = RxView.clicks(temperature4Panel);
                break;
            default:
                bindtemperatureSettingsTmp = RxView.clicks(temp1_value);
        }

        // The static car is read at tap time rather than at bind time, so a tap uses whichever car
        // deviceChanged set last; car must be non-null by then.
        bindtemperatureSettingsTmp.subscribe(click -> {
            Intent openTemperatureAlarmIntent = new Intent(context, TemperatureRangeView_.class);
            openTemperatureAlarmIntent.putExtra("termId",termId);
            openTemperatureAlarmIntent.putExtra("carId",(Serializable)car.gpsDevice.getId().get());
            Log.i("carId1", car.alarms.toString());
            // If a range activity already sits in the task, the activities above it are closed and
            // it is reused rather than stacking another copy.
            openTemperatureAlarmIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(openTemperatureAlarmIntent);
        });

    }

    //Temperature sensors
    public void bindtemperatureOneButtonStatus(){
        // Repaints channel 1 and returns early until deviceChanged has set a car. Text starts
        // white and the panel takes the accent colour. If the alarm has a usable range, the panel
        // turns red outside the range and yellow inside it, with accent-coloured text. Without a
        // usable range, only an exact reading of 300 turns the panel red.
        if (car == null) {
            return;
        }
        // The alarm id is "base.temp1." plus the GPS device id of the car found by carId; device
        // 42 gives "base.temp1.42".
        Alarm alarm = holder.getUserAlarmById("base.temp1"+"."+String.valueOf(holder.getCarById(carId).gpsDevice.getId().get()));
            // Text is reset to white first so the accent text of an earlier in-range state does
            // not carry over.
            temp1_value.setTextColor(context.getResources().getColor(R.color.white));
            t1.setTextColor(context.getResources().getColor(R.color.white));
            if(!checkTemperatureAlarmCondition(alarm)){
                // Float.equals matches exactly, so 300.0 turns the panel red while 299.9 keeps the
                // accent background.
                if(car.termometerDevice.getTemp1().get().equals(300f))
                {
                    temperature1Panel.setBackgroundColor(context.getResources().getColor(R.color.red));
                }
                else
                {
                    temperature1Panel.setBackgroundColor(context.getResources().getColor(R.color.colorAccentBackground));
                }
            }
            else
            {
                // The lower bound is the main condition's value and the upper bound is the first
                // OR condition's value. Both go through toString and Float.valueOf, so each must
                // print as a number or a NumberFormatException is thrown.
                AlarmCondition bottomInterval = alarm.alarmCondition.get();
                AlarmCondition topInterval = alarm.alarmCondition.get().orConditions.get(0);

                // Both bounds count as in range: with bounds 10 and 30, readings of 10 and 30 give
                // yellow, while 9.9 and 30.5 give red.
                if(car.termometerDevice.getTemp1().get() < Float.valueOf(bottomInterval.value.get().toString()) ||
                        car.termometerDevice.getTemp1().get() > Float.valueOf(topInterval.value.get().toString())
                ){
                    temperature1Panel.setBackgroundColor(context.getResources().getColor(R.color.red));
                }else
                {
                    temperature1Panel.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                    temp1_value.setTextColor(context.getResources().getColor(R.color.colorAccentBackground));
                    t1.setTextColor(context.getResources().getColor(R.color.colorAccentBackground));
                }
            }

    }

    /**
     * Same colouring rules as channel 1, applied to the second panel with the "base.temp2." alarm
     * id and the temp2 reading.
     */
    public void bindtemperatureTwoButtonStatus(){
        if (car == null) {
            return;
        }
        Alarm alarm = holder.getUserAlarmById("base.temp2"+"."+String.valueOf(holder.getCarById(carId).gpsDevice.getId().get()));
            //установка статусных цветов
            temp2_value.setTextColor(context.getResources().getColor(R.color.white));
            t2.setTextColor(context.getResources().getColor(R.color.white));
            if(!checkTemperatureAlarmCondition(alarm)){

                if(car.termometerDevice.getTemp2().get().equals(300f))
                {
                    temperature2Panel.setBackgroundColor(context.getResources().getColor(R.color.red));
                }
                else
                {
                    temperature2Panel.setBackgroundColor(context.getResources().getColor(R.color.colorAccentBackground));
                }
            }else
            {
                AlarmCondition bottomInterval = alarm.alarmCondition.get();
                AlarmCondition topInterval = alarm.alarmCondition.get().orConditions.get(0);

                if(car.termometerDevice.getTemp2().get() < Float.valueOf(bottomInterval.value.get().toString()) ||
                        car.termometerDevice.getTemp2().get() > Float.valueOf(topInterval.value.get().toString())
                ){
                    temperature2Panel.setBackgroundColor(context.getResources().getColor(R.color.red));
                }else
                {
                    temperature2Panel.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                    temp2_value.setTextColor(context.getResources().getColor(R.color.colorAccentBackground));
                    t2.setTextColor(context.getResources().getColor(R.color.colorAccentBackground));
                }
            }

    }


    /**
     * Same colouring rules as channel 1, applied to the third panel with the "base.temp3." alarm
     * id and the temp3 reading.
     */
    public void bindtemperatureThreeButtonStatus(){
        if (car == null) {
            return;
        }
        Alarm alarm = holder.getUserAlarmById("base.temp3"+"."+String.valueOf(holder.getCarById(carId).gpsDevice.getId().get()));
            temp3_value.setTextColor(context.getResources().getColor(R.color.white));
            t3.setTextColor(context.getResources().getColor(R.color.white));
            if(!checkTemperatureAlarmCondition(alarm)){

                if(car.termometerDevice.getTemp3().get().equals(300f))
                {
                    temperature3Panel.setBackgroundColor(context.getResources().getColor(R.color.red));
                }
                else
                {
                    temperature3Panel.setBackgroundColor(context.getResources().getColor(R.color.colorAccentBackground));
                }
            }else
            {
                AlarmCondition bottomInterval = alarm.alarmCondition.get();
                AlarmCondition topInterval = alarm.alarmCondition.get().orConditions.get(0);

                if(car.termometerDevice.getTemp3().get() < Float.valueOf(bottomInterval.value.get().toString()) ||
                        car.termometerDevice.getTemp3().get() > Float.valueOf(topInterval.value.get().toString())
                ){
                    temperature3Panel.setBackgroundColor(context.getResources().getColor(R.color.red));
                }else
                {
                    temperature3Panel.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                    temp3_value.setTextColor(context.getResources().getColor(R.color.colorAccentBackground));
                    t3.setTextColor(context.getResources().getColor(R.color.colorAccentBackground));
                }
            }

    }

    /**
     * Same colouring rules as channel 1, applied to the fourth panel with the "base.temp4." alarm
     * id and the temp4 reading.
     */
    public void bindtemperatureFourButtonStatus(){
        if (car == null) {
            return;
        }
        Alarm alarm = holder.getUserAlarmById("base.temp4"+"."+String.valueOf(holder.getCarById(carId).gpsDevice.getId().get()));
            temp4_value.setTextColor(context.getResources().getColor(R.color.white));
            t4.setTextColor(context.getResources().getColor(R.color.white));
            if(!checkTemperatureAlarmCondition(alarm)){

                if(car.termometerDevice.getTemp4().get().equals(300f))
                {
                    temperature4Panel.setBackgroundColor(context.getResources().getColor(R.color.red));
                }
                else
                {
                    temperature4Panel.setBackgroundColor(context.getResources().getColor(R.color.colorAccentBackground));
                }
            }else
            {
                AlarmCondition bottomInterval = alarm.alarmCondition.get();
                AlarmCondition topInterval = alarm.alarmCondition.get().orConditions.get(0);

                if(car.termometerDevice.getTemp4().get() < Float.valueOf(bottomInterval.value.get().toString()) ||
                        car.termometerDevice.getTemp4().get() > Float.valueOf(topInterval.value.get().toString())
                ){
                    temperature4Panel.setBackgroundColor(context.getResources().getColor(R.color.red));
                }else
                {
                    temperature4Panel.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                    temp4_value.setTextColor(context.getResources().getColor(R.color.colorAccentBackground));
                    t4.setTextColor(context.getResources().getColor(R.color.colorAccentBackground));
                }
            }

    }

    /**
     * Subscribes the first value text to channel 1 readings on the main thread. The subscription
     * goes into carsSubscriptions so the next deviceChanged can cancel it. Five exact readings
     * (0.0001, 300, 85, 200, 400) each show their own error string; any other value shows the
     * number with "℃", so 21.5 displays "21.5℃".
     */
    public void bindCarTemp1() {
        if (car == null){
            return;
        }

        Subscription carSubscription_temp1 = RxUtility.toObservable(car.termometerDevice.getTemp1())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temp1 -> {
                    // Matching uses Float.equals, so only exact values pick an error string; 85.0
                    // shows its error text, while 85.01 is shown as "85.01℃".
                    if(car.termometerDevice.getTemp1().get().equals(0.0001f))
                    {
                        temp1_value.setText(context.getResources().getString(R.string.termometers_error));
                    }
                    else if(car.termometerDevice.getTemp1().get().equals(300f))
                    {
                        temp1_value.setText(context.getResources().getString(R.string.termometers_error_3000));
                    }
                    else if(car.termometerDevice.getTemp1().get().equals(85f))
                    {
                        temp1_value.setText(context.getResources().getString(R.string.termometers_error_850));
                    }
                    else if(car.termometerDevice.getTemp1().get().equals(200f))
                    {
                        temp1_value.setText(context.getResources().getString(R.string.termometers_error_2000));
                    }
                    else if(car.termometerDevice.getTemp1().get().equals(400f))
                    {
                        temp1_value.setText(context.getResources().getString(R.string.termometers_error_4000));
                    }
                    else
                    {
                        temp1_value.setText(String.valueOf(temp1) + "℃");
                    }
                });
        carsSubscriptions.add(carSubscription_temp1);
    }


    /**
     * Same text rules as bindCarTemp1, for the second channel and temp2_value.
     */
    public void bindCarTemp2() {
        if (car == null){
            return;
        }

        Subscription carSubscription_temp2 = RxUtility.toObservable(car.termometerDevice.getTemp2())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temp2 -> {
                    if(car.termometerDevice.getTemp2().get().equals(0.0001f))
                    {
                        temp2_value.setText(context.getResources().getString(R.string.termometers_error));
                    }
                    else if(car.termometerDevice.getTemp2().get().equals(300f))
                    {
                        temp2_value.setText(context.getResources().getString(R.string.termometers_error_3000));
                    }
                    else if(car.termometerDevice.getTemp2().get().equals(85f))
                    {
                        temp2_value.setText(context.getResources().getString(R.string.termometers_error_850));
                    }
                    else if(car.termometerDevice.getTemp2().get().equals(200f))
                    {
                        temp2_value.setText(context.getResources().getString(R.string.termometers_error_2000));
                    }
                    else if(car.termometerDevice.getTemp2().get().equals(400f))
                    {
                        temp2_value.setText(context.getResources().getString(R.string.termometers_error_4000));
                    }
                    else
                    {
                        temp2_value.setText(String.valueOf(temp2) + "℃");
                    }
                });
        carsSubscriptions.add(carSubscription_temp2);
    }

    /**
     * Same text rules as bindCarTemp1, for the third channel and temp3_value.
     */
    public void bindCarTemp3() {
        if (car == null){
            return;
        }

        Subscription carSubscription_temp3 = RxUtility.toObservable(car.termometerDevice.getTemp3())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temp3 -> {
                    if(car.termometerDevice.getTemp3().get().equals(0.0001f))
                    {
                        temp3_value.setText(context.getResources().getString(R.string.termometers_error));
                    }
                    else if(car.termometerDevice.getTemp3().get().equals(300f))
                    {
                        temp3_value.setText(context.getResources().getString(R.string.termometers_error_3000));
                    }
                    else if(car.termometerDevice.getTemp3().get().equals(85f))
                    {
                        temp3_value.setText(context.getResources().getString(R.string.termometers_error_850));
                    }
                    else if(car.termometerDevice.getTemp3().get().equals(200f))
                    {
                        temp3_value.setText(context.getResources().getString(R.string.termometers_error_2000));
                    }
                    else if(car.termometerDevice.getTemp3().get().equals(400f))
                    {
                        temp3_value.setText(context.getResources().getString(R.string.termometers_error_4000));
                    }
                    else
                    {
                        temp3_value.setText(String.valueOf(temp3) + "℃");
                    }


                });
        carsSubscriptions.add(carSubscription_temp3);
    }

    /**
     * Same text rules as bindCarTemp1, for the fourth channel and temp4_value.
     */
    public void bindCarTemp4() {
        if (car == null){
            return;
        }

        Subscription carSubscription_temp4 = RxUtility.toObservable(car.termometerDevice.getTemp4())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temp4 -> {
                    if(car.termometerDevice.getTemp4().get().equals(0.0001f))
                    {
                        temp4_value.setText(context.getResources().getString(R.string.termometers_error));
                    }
                    else if(car.termometerDevice.getTemp4().get().equals(300f))
                    {
                        temp4_value.setText(context.getResources().getString(R.string.termometers_error_3000));
                    }
                    else if(car.termometerDevice.getTemp4().get().equals(85f))
                    {
                        temp4_value.setText(context.getResources().getString(R.string.termometers_error_850));
                    }
                    else if(car.termometerDevice.getTemp4().get().equals(200f))
                    {
                        temp4_value.setText(context.getResources().getString(R.string.termometers_error_2000));
                    }
                    else if(car.termometerDevice.getTemp4().get().equals(400f))
                    {
                        temp4_value.setText(context.getResources().getString(R.string.termometers_error_4000));
                    }
                    else
                    {
                        temp4_value.setText(String.valueOf(temp4) + "℃");
                    }


                });
        carsSubscriptions.add(carSubscription_temp4);
    }

    /**
     * True only when the alarm exists, has a main condition, and that condition's first OR
     * condition exists and is non-null; an empty orConditions list gives false. The status methods
     * rely on this before reading both range bounds, and fall back to the default colours when it
     * is false.
     */
    public boolean checkTemperatureAlarmCondition(Alarm alarm){
        return  (
                (alarm != null) &&
                        (alarm.alarmCondition.get() != null) &&
                        ((alarm.alarmCondition.get().orConditions.size() > 0)
                                && (alarm.alarmCondition.get().orConditions.get(0) != null))
        );
    }

    @Override
    public int getViewId() {
        return viewId;
    }
    /**
     * A null device is ignored and leaves the previous car in place. Otherwise the car is stored
     * statically and its reading subscriptions are rebuilt, and only then are the panels
     * repainted, so the status methods see the new car.
     */
    @Override
    public void deviceChanged(DotsensCar device) {
        if (device == null) {
            return;
        }
        car = device;
        carId = device.gpsDevice.getId().get();
        // CompositeSubscription.clear unsubscribes and drops the old car's subscriptions but keeps
        // the composite usable for the adds that follow. Without it, old readings would keep
        // overwriting the new car's text.
        carsSubscriptions.clear();
        bindCarTemp1();
        bindCarTemp2();
        bindCarTemp3();
        bindCarTemp4();

        bindtemperatureOneButtonStatus();
        bindtemperatureTwoButtonStatus();
        bindtemperatureThreeButtonStatus();
        bindtemperatureFourButtonStatus();

    }
}
