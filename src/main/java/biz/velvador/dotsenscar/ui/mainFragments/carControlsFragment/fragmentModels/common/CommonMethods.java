/*
 * Helpers shared by the car-control screens. The bind methods copy a car's speed, voltage, alarm,
 * speed-limit and drive-type values onto gauges, buttons and labels. The click handlers send
 * device and alarm requests through the DotsensService singleton. The ignition cut-off flow starts
 * in showCarIgnitionOnDialog and then uses either a PIN saved in the "carAssistantPin" preferences
 * or showPinDialog. It ends in cutOffIgnitionButtonClick, which changes the car's local cut-off
 * state before sending the command. The dialog methods cast the held context to Activity, so it
 * must be one.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.fragmentModels.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsAddUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsRemoveUserAlarm;
import biz.velvador.dotsenscar.connection.requests.device.DeviceSendCommand;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.dialogs.MultipleInputDialog;
import biz.velvador.dotsenscar.dialogs.QuestionDialog;
import biz.velvador.dotsenscar.helpers.CommonFunctions;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.alarms.Alarms;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.limit.LimitView_;
import biz.velvador.dotsenscar.widgets.CustomGauge;

public class CommonMethods {
    /**
     * Must be an Activity for the dialog methods, which cast it; it also supplies resources,
     * preferences and startActivity.
     */
    private Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }


    public void bindCarSpeed(final Double speed, final CustomGauge speedometer) {
        speedometer.setValue(speed);
    }

    public void bindCarVoltage(final Double voltage, final CustomGauge voltmeterGauge) {
        voltmeterGauge.setValue(voltage);
    }

    /**
     * Reads the observable once: true shows the alarm-on drawable and text, false shows the
     * alarm-off pair, and a null value fails on unboxing.
     */
    public void bindCarTheftingnition(final ObservableField<Boolean> theftingnition, final Button ignitionButton, final TextView buttonAlarmName) {
        if (theftingnition.get()) {
            ignitionButton.setBackgroundResource(R.drawable.btn_alarm_on);
            buttonAlarmName.setText(R.string.car_alarm_on);

        } else {
            ignitionButton.setBackgroundResource(R.drawable.btn_alarm_off);
            buttonAlarmName.setText(R.string.car_alarm_off);
        }
    }

    /**
     * Asks for confirmation before a cut-off; Yes dismisses the dialog and continues with the PIN
     * step.
     */
    public void showCarIgnitionOnDialog(final DataHolder dataHolder, final String carId) {

        final QuestionDialog dialog = new QuestionDialog();
        dialog.createDialog((Activity) context, false);
        dialog.showDialog(context.getResources().getString(R.string.ignition_cut_off),
                context.getResources().getString(R.string.ignition_cuttof_question_dialog));

        dialog.getRightButton().setTextColor(context.getResources().getColor(R.color.colorAccentKia));
        dialog.getRightButton().setText(context.getResources().getText(android.R.string.yes));
        dialog.getLeftButton().setText(context.getResources().getText(android.R.string.cancel));

        dialog.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.getDialog().dismiss();


                // The stored PIN defaults to "0" when none is saved, so "0" means the user must be
                // asked, and any other stored value is sent without showing the PIN dialog.
                SharedPreferences mPrefs = context.getSharedPreferences("carAssistantPin", 0);
                final String pin = mPrefs.getString("carAssistantPin", "0");
                if (!pin.equals("0")) {
                    // carId must parse as an integer, otherwise Integer.valueOf throws
                    // NumberFormatException.
                    cutOffIgnitionButtonClick(dataHolder.getCarById(Integer.valueOf(carId)), pin);
                } else {
                    showPinDialog(dataHolder, carId);
                }
            }
        });


        // This styling runs after showDialog and after the accent colour set above, so both
        // buttons end with white text.
        dialog.getRightButton().setTextColor(context.getResources().getColor(R.color.white));
        dialog.getLeftButton().setTextColor(context.getResources().getColor(R.color.white));
        dialog.setUpBackground(context.getResources().getDrawable(R.drawable.shape_round_corners_grey));
        dialog.setUpButtonsBackground(context.getResources().getDrawable(R.drawable.btn_roundcorners_bottom_accent_color));
    }

    /**
     * Collects a PIN in a one-field numeric dialog, runs the cut-off with it, and optionally saves
     * it for later confirmations.
     */
    public void showPinDialog(final DataHolder dataHolder, final String carId) {
        String text = "";
        // The message depends on the current cut-off state: 0 picks the "on" confirmation text and
        // any other state picks the "off" text.
        if (dataHolder.getCarById(Integer.valueOf(carId)).motorVehicle.getIgnitionCutOffState().get().equals(0)) {
            text = context.getResources().getString(R.string.ignition_cut_off_on_pin_confirm);
        } else {
            text = context.getResources().getString(R.string.ignition_cut_off_off_pin_confirm);
        }

        final MultipleInputDialog dialog = new MultipleInputDialog(context, (Activity) context, 1);
        dialog.createDialog();
        // Opens a numeric keyboard that also allows a sign; the entry is still read back as a
        // string.
        dialog.getFirstEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        dialog.getRightButton().setTextColor(context.getResources().getColor(R.color.colorAccentKia));
        dialog.getRightButton().setText(context.getResources().getString(R.string.save));
        dialog.getLeftButton().setText(context.getResources().getText(android.R.string.cancel));

        dialog.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.getDialog().dismiss();
                // The typed text is sent as it is, even when empty, before any saving happens.
                cutOffIgnitionButtonClick(dataHolder.getCarById(Integer.valueOf(carId)), dialog.getFirstEditText().getText().toString());

                // Ticking the box stores the PIN under the same key that showCarIgnitionOnDialog
                // reads, so the next confirmation skips this dialog; commit writes synchronously.
                if (dialog.getCheckBox().isChecked()) {
                    SharedPreferences.Editor editor = context.getSharedPreferences("carAssistantPin", Context.MODE_PRIVATE).edit();
                    editor.putString("carAssistantPin", dialog.getFirstEditText().getText().toString());
                    editor.commit();
                }
            }
        });
        dialog.getRightButton().setTextColor(context.getResources().getColor(R.color.white));
        dialog.getLeftButton().setTextColor(context.getResources().getColor(R.color.white));
        dialog.setUpBackground(context.getResources().getDrawable(R.drawable.shape_round_corners_grey));
        dialog.setUpButtonsBackground(context.getResources().getDrawable(R.drawable.btn_roundcorners_bottom_accent_color));
        dialog.getFirstEditText().setTextColor(context.getResources().getColor(R.color.colorBackground));

        // Shown last, after the input type and colours are in place.
        dialog.showDialog(context.getResources().getString(R.string.ignition_cut_off), text);

    }

    public void bindCarSpeedLimit(final Double speedLimit, final Button speedLimitButton) {
        // Flooring and then casting drops the fraction: 49.9 shows "49", while 0.7 becomes 0 and
        // turns the limit display off.
        int limit = (int) Math.floor(speedLimit);


        // A zero or negative limit shows the off drawable with no text.
        if (limit > 0) {
            speedLimitButton.setBackgroundResource(R.drawable.btn_limit_empty);
            speedLimitButton.setText(String.valueOf(limit));

        } else {
            speedLimitButton.setText("");
            speedLimitButton.setBackgroundResource(R.drawable.btn_limit_off);
        }

    }

    /**
     * true selects the private-drive icon and label, false selects the business pair, and null
     * fails on unboxing.
     */
    public void bindCarDriveType(final Boolean driveType, final Button driveTypeButton, final TextView driveTypeField) {
        if (driveType) {
            driveTypeButton.setBackgroundResource(R.drawable.ic_b_mode_priv);
            driveTypeField.setText(R.string.drive_style_private);
        } else {
            driveTypeField.setText(R.string.drive_style_business);
            driveTypeButton.setBackgroundResource(R.drawable.ic_b_mode_business);
        }
    }

    /**
     * Acts only from states 0 and 1. The car's state and timer change locally first, then a
     * disable_ignition command goes to the device with the PIN. Any other state sends nothing.
     */
    public void cutOffIgnitionButtonClick(DotsensCar dotsensCar, String pin) {
        int cutOffIgnitionState = (int) dotsensCar.motorVehicle.getIgnitionCutOffState().get();

        if (cutOffIgnitionState == 0) {
            // From state 0, the state becomes 2, the timer becomes 180 and the command flag is
            // true.
            dotsensCar.motorVehicle.setIgnitionCutOffState(2);
            dotsensCar.motorVehicle.setCutOffTimer(180);
            DotsensService.getInstance().sendMessage(new DeviceSendCommand(dotsensCar.gpsDevice.getId().get(), "params", true, pin, "disable_ignition"));

        } else if (cutOffIgnitionState == 1) {
            // From state 1, the state becomes 3 and the command flag is false.
            dotsensCar.motorVehicle.setIgnitionCutOffState(3);
            dotsensCar.motorVehicle.setCutOffTimer(180);
            DotsensService.getInstance().sendMessage(new DeviceSendCommand(dotsensCar.gpsDevice.getId().get(), "params", false, pin, "disable_ignition"));
        }
    }

    /**
     * Toggles the user's theft-ignition alarm for this car and sets a clicked drawable straight
     * away, before the server answers.
     */
    public void alarmsButtonClick(DotsensCar car, final DataHolder dataHolder, final ObservableField<Boolean> ignition, final Button buttonButtonView) {
        Alarm alarm = Alarms.theftIgnition(car.gpsDevice.getId().get());
        // The lookup key joins the alarm type, its check value and the device id, which is the id
        // form used to find the alarm in the data holder.
        String alarmId = CommonFunctions.buildAlarmId("theft.ignition", String.valueOf(Alarms.THEFT_IGNITION_CHECK_VALUE), car.gpsDevice.getId().get());
        // An existing alarm is removed; otherwise a new one is added.
        if (dataHolder.getUserAlarmById(alarmId) != null) {
            buttonButtonView.setBackgroundResource(R.drawable.btn_alarm_on_click);
            DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), car.gpsDevice.getId().get()));
        } else {
            buttonButtonView.setBackgroundResource(R.drawable.btn_alarm_off_clicked);
            DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "alarms", true));
        }
    }


    /**
     * Opens the speed-limit screen and passes the car id as the "carID" extra.
     */
    public void speedLimitButtonClick(Integer currentCarId) {
        Intent intent = new Intent(context, LimitView_.class);
        intent.putExtra("carID", currentCarId);
        context.startActivity(intent);
    }
}
