/*
 * Drives the app options screen: it restores each switch from a private preferences file, then
 * keeps the preferences or the server in step as the user taps them. Setup runs in two stages.
 * onInjectDependencies needs the root context to be an Activity and fills in the preferences and
 * the DataHolder; onViewsReady, called once the views are bound, sets the initial states and
 * subscribes the watchers. Each subscription goes into one CompositeSubscription that
 * unsubcribeButtons ends. Alarm, speed limit, voltage and drive style may not all be off at once;
 * ignition lock and kilometers type are outside that rule.
 */
package biz.velvador.dotsenscar.ui.appOptions.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.account.AccountUpdateSettings;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.ui.appOptions.IAppOptionsViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding.view.RxView;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.ViewById;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@EBean
@SuppressWarnings("all")
public class CarAssistantAppOptionsViewModel implements IAppOptionsViewModel {

    @ViewById(R.id.switch_drive_type)
    public Switch switch_drive_type;

    @ViewById(R.id.drive_type_description)
    public TextView drive_type_description;

    @ViewById(R.id.drive_type_title)
    public TextView drive_type_title;

    @ViewById(R.id.switch_voltage)
    public Switch switch_voltage;

    @ViewById(R.id.switch_alarm)
    public Switch switch_alarm;

    @ViewById(R.id.switch_alarm_limit)
    public Switch switch_alarm_limit;

    @ViewById(R.id.switch_kilometers_type)
    public Switch switch_kilometers_type;

    @ViewById(R.id.switch_ignition_lock)
    public Switch switch_ignition_lock;

    @ViewById(R.id.ignition_lock_view)
    public ConstraintLayout ignitionLockView;

    @ViewById(R.id.ok_button)
    public Button ok_button;

    @ViewById(R.id.parentView)
    public ScrollView parent_view;

    /**
     * Collects every switch, button and observable subscription, so the one unsubscribe call in
     * unsubcribeButtons releases them all.
     */
    private CompositeSubscription switchSubscriptions = new CompositeSubscription();

    @Inject
    DataHolder holder;

    private SharedPreferences sharedPref;

    public Activity activity;

    @RootContext
    public Context context;

    private int viewId = R.layout.activity_app_settings;

    @AfterInject
    public void onInjectDependencies(){
        // The cast throws if the root context is not an Activity; activity is used later for
        // preferences and for finish on OK.
        activity = (Activity) context;
        sharedPref = activity.getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE);
        ((DotSensCarApplication)context.getApplicationContext())
                .component()
                .inject(this);
    }

    @AfterViews
    public void onViewsReady(){
        // Hides the ignition lock row, though its switch is still restored and watched below.
        setButtonsVisibilityStatus();
        // The default passed here must match the one the watcher uses for the same key, since the
        // watchers flip the value that is read with that default.
        setFirstSwitchAlarmStatus(switch_voltage, sharedPref, "carAssistantvoltageButtonVisibility", false);
        setFirstSwitchAlarmStatus(switch_alarm, sharedPref, "carAssistantalarmVisibility", true);
        setFirstSwitchAlarmStatus(switch_ignition_lock, sharedPref, "carAssistantignitionLockVisibility", true);
        setFirstSwitchAlarmStatus(switch_alarm_limit, sharedPref, "carAssistantspeedLimitVisibility", true);
        setFirstSwitchAlarmStatus(switch_kilometers_type, sharedPref, "carAssistantkolometersType", true);


        // Keys and defaults repeat the restore calls above; voltage alone defaults to off.
        bindMainViewButtonsSwitchClickWatcher(switch_voltage, sharedPref, "carAssistantvoltageButtonVisibility", false);
        bindMainViewButtonsSwitchClickWatcher(switch_alarm, sharedPref, "carAssistantalarmVisibility", true);
        bindMainViewButtonsSwitchClickWatcher(switch_ignition_lock, sharedPref, "carAssistantignitionLockVisibility", true);
        bindMainViewButtonsSwitchClickWatcher(switch_alarm_limit, sharedPref, "carAssistantspeedLimitVisibility", true);

        // Kilometers type gets a watcher without the at-least-one-on rule.
        bindKilometersTypesSwitchClickWatcher(switch_kilometers_type, sharedPref, "carAssistantkolometersType", true);

        setDriveTypeSwitch();
        bindDriveTypeSwitchButtonWatcher(switch_drive_type);

        bindOkButtonClickWatcher(this.ok_button);
    }

    public void setButtonsVisibilityStatus(){
        ignitionLockView.setVisibility(View.GONE);
    }
    public void setDriveTypeSwitch(){
        // The switch starts from the setting held in DataHolder, not from preferences; the
        // subscription below then mirrors later changes to that value.
        switch_drive_type.setChecked(holder.userSettings.getDetectDriveStyle().get());
        Subscription subscription = RxUtility.toObservable(holder.userSettings.getDetectDriveStyle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            switch_drive_type.setChecked(true);
                        }
                        else {
                            switch_drive_type.setChecked(false);
                        }

                    }
                });
        switchSubscriptions.add(subscription);
    }

    public void bindDriveTypeSwitchButtonWatcher(Switch b_switch){
        // Only the finger-up event of each touch counts, so one tap logs and acts once.
        Subscription subscription = RxView.touches(b_switch)
                .filter((MotionEvent motionEvent) -> motionEvent.getAction() == MotionEvent.ACTION_UP)
                .subscribe((MotionEvent motionEvent) -> {

                    Bundle params = new Bundle();
                    params.putString("button", "DriveStyle");
                    FirebaseAnalytics.getInstance(context).logEvent("button_clicked", params);

                    // The touch does not toggle the switch, so turning drive style off is refused
                    // while no other option is on.
                    if(!(b_switch.isChecked() && !switch_alarm.isChecked() && !switch_alarm_limit.isChecked() && !switch_voltage.isChecked())) {
                        // The change is sent only when isConnectedNoPopup returns 0; otherwise the
                        // tap only logs the analytics event.
                        if (Connectivity.isConnectedNoPopup(context, parent_view) == 0) {
                            // The request asks for the opposite of the holder's current value, so
                            // true in the holder sends false. Any later change to the holder value
                            // reaches the switch through the subscription in setDriveTypeSwitch.
                            boolean newStatus = !holder.userSettings.getDetectDriveStyle().get();
                            DotsensService.getInstance().sendMessage(new AccountUpdateSettings(newStatus, "driving_style_detection"));

                        }
                    } else{
                        // Forces the switch back on and shows a snackbar that stays until
                        // dismissed.
                        b_switch.setChecked(true);
                        SnackbarUtils.popSnackbarWithButton(parent_view,  context.getResources().getString(R.string.user_app_settings_one_option_error) , Color.YELLOW, Color.BLACK, Snackbar.LENGTH_INDEFINITE);
                    }
                });
        switchSubscriptions.add(subscription);
    }

    public void setFirstSwitchAlarmStatus(Switch b_switch, SharedPreferences sharedPref, String btn_register, boolean defValue){
        // Reads the key with the given default, so a missing key shows the default: voltage starts
        // off and the others start on.
        if(sharedPref.getBoolean(btn_register, defValue)) b_switch.setChecked(true);
        else b_switch.setChecked(false);
    }

    public void bindMainViewButtonsSwitchClickWatcher(Switch b_switch, SharedPreferences sharedPref, String btn_register, Boolean defValue){
        // One editor is created per switch and reused for every click.
        SharedPreferences.Editor editor = sharedPref.edit();
        Subscription subscription = RxView.clicks(b_switch).subscribe(aVoid -> {
            // If the four switches counted by allSwitchDisabled all read off, the tap is undone;
            // ignition lock, also bound here, is not one of the four.
            if(!allSwitchDisabled()) {
                // Flips the stored value rather than reading the switch: a missing key with
                // default true is written as false on the first tap.
                boolean newStatus = !sharedPref.getBoolean(btn_register, defValue);
                editor.putBoolean(btn_register, newStatus);
                editor.apply();
            } else{
                // at least one option has to stay enabled
                b_switch.setChecked(true);
                SnackbarUtils.popSnackbarWithButton(parent_view,  context.getResources().getString(R.string.user_app_settings_one_option_error) , Color.YELLOW, Color.BLACK, Snackbar.LENGTH_INDEFINITE);
                // Stores true so the preference matches the forced-on switch.
                editor.putBoolean(btn_register, true);
                editor.apply();
            }
        });
        switchSubscriptions.add(subscription);
    }
    public void bindKilometersTypesSwitchClickWatcher(Switch b_switch, SharedPreferences sharedPref, String btn_register, boolean defValue){
        SharedPreferences.Editor editor = sharedPref.edit();
        Subscription subscription = RxView.clicks(b_switch).subscribe(aVoid -> {
            // Same flip as above with no restriction: a missing key with default true becomes
            // false.
            boolean newStatus = !sharedPref.getBoolean(btn_register, defValue);
            editor.putBoolean(btn_register, newStatus);
            editor.apply();
        });
        switchSubscriptions.add(subscription);

    }

    public boolean allSwitchDisabled(){
        // Ignition lock and kilometers type do not count; only these four make up the
        // at-least-one-on rule.
        return !switch_alarm.isChecked() && !(switch_alarm_limit.isChecked()) && !(switch_voltage.isChecked()) && !(switch_drive_type.isChecked());
    }


    public void bindOkButtonClickWatcher(Button ok_button){
        // OK only closes the activity; preference changes were already applied on each tap.
        Subscription subscription = RxView.clicks(ok_button).subscribe(aVoid -> activity.finish());
        switchSubscriptions.add(subscription);
    }

    @Override
    public void unsubcribeButtons() {
        // After this the composite stays unsubscribed, and in RxJava 1 anything added to it later
        // is unsubscribed at once.
        switchSubscriptions.unsubscribe();
    }

    @Override
    public int getViewId() {
        return viewId;
    }
}
