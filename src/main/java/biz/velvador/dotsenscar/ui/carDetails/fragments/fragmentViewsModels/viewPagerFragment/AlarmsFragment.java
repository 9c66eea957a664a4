/*
 * Shows the alarm switches for one car on a car-details page and sends requests through
 * DotsensService when they are touched. It then redraws the switches from DataHolder when results
 * come back. Two kinds of alarm are handled: device alarms, kept in the car's alarms map and
 * switched with DeviceBindAlarms or DeviceUnbindAlarms, and user alarms, looked up by id in
 * DataHolder and switched with AlarmsAddUserAlarm or AlarmsRemoveUserAlarm. The touch handlers
 * bound in onViewsReady send requests, open settings screens and show progress bars. The EventBus
 * subscription, open from onStart to onStop, receives the results and calls the refresh methods.
 * Server error codes are written to errorType, whose subscriber turns them into snackbars.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsAddUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsRemoveUserAlarm;
import biz.velvador.dotsenscar.connection.requests.device.DeviceBindAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceSendCommand;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUnbindAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUpdate;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.connection.service.notifications.AlarmBind;
import biz.velvador.dotsenscar.connection.service.notifications.AlarmUnbind;
import biz.velvador.dotsenscar.dialogs.QuestionDialog;
import biz.velvador.dotsenscar.helpers.CommonFunctions;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.helpers.StringUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.alarms.Alarms;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.user.premium.CommunicationTimeout;
import biz.velvador.dotsenscar.model.user.premium.IPremiumFeatures;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.CommunicationTimeoutAlarmSettingsView_;
import biz.velvador.dotsenscar.ui.voltageAlarmSettings.VoltageAlarmSettingsView_;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding.view.RxView;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * The view fields below are public and start null, and every set and bind method dereferences
 * them. They must therefore be assigned before onViewsReady or any refresh runs, or a
 * NullPointerException follows.
 */
public class AlarmsFragment extends Fragment {

    /**
     * Error codes the server sends as exception messages. Because they are final fields
     * initialised with string literals, they are constant variables, which lets
     * bindErrorFromServer use them as switch case labels. err_no_ignition_pin has no case there
     * and falls to the default branch.
     */
    public final String err_operation_not_supported = "err_operation_not_supported";
    public final String err_not_active = "err_not_active";
    public final String err_no_access = "err_no_access";
    public final String err_cant_send = "err_cant_send";
    public final String err_invalid_parameters = "err_invalid_parameters";
    public final String err_unknown_command = "err_unknown_command";
    public final String err_invalid_pin = "err_invalid_pin";
    public final String err_no_ignition_pin = "err_no_ignition_pin";
    public final String err_limit_reached = "err_limit_reached";
    public final String err_contract_expired = "err_contract_expired";
    public final String err_internal_server_error = "err_internal_server_error";
    /**
     * Anchor view for every snackbar in this class, and the view passed to each connectivity
     * check.
     */
    public ScrollView parentView;
    public ProgressBar progressBar;

    /**
     * Each alarm row groups a title, a description, a switch and usually a progress bar. Most
     * set*Switch methods colour the title and description with basic_text_color when the alarm is
     * on and gray when it is off. They also hide the progress bar that the touch handler showed.
     */
    public TextView theft_alarm_title;
    public TextView theft_alarm_description;
    public Switch switch_theft_alarm;
    public ProgressBar progressBarTheft;

    public TextView title_towing;
    public TextView description_towing;
    public Switch switch_towing_alarm;
    public ProgressBar progressBarTowing;
    /**
     * Hidden unconditionally in onViewsReady, so the towing switch gets a handler but its row is
     * not displayed.
     */
    public ConstraintLayout towingView;


    public TextView voltage_alarm_title;
    public TextView voltage_alarm_description;
    public TextView voltageAlarmValue;
    public Switch switch_voltage_alarm;
    public ProgressBar progressBarVoltage;


    public Switch switch_motion_sensor_alarm;
    public ProgressBar progressBarMotion;


    public TextView title_sabotage;
    public TextView description_sabotage;
    public Switch switch_sabotage_alarm;
    public ProgressBar progressBarSabotage;


    public TextView title_din2;
    public TextView description_din2;
    public Switch switch_din2_alarm;
    public ProgressBar progressBarDin2;

    public TextView title_accident;
    public TextView description_accident;
    public Switch switch_accident_alarm;
    public ProgressBar progressBarAccident;

    /**
     * The date and distance rows have no progress bar. Their switch, colours and text are set by
     * the set*TextView methods, each of which searches several alarm ids for its row.
     */
    public ConstraintLayout technicalInspectionView;
    public Switch switch_technical_inspection;
    public TextView technicalInspectionTextView;
    public TextView title_technical_inspection;
    public TextView description_technical_inspection;

    public ConstraintLayout insurancePolicyView;
    public Switch switch_insurance_policy;
    public TextView insurancePolicyTextView;
    public TextView title_insurance_policy;
    public TextView description_insurance_policy;


    public ConstraintLayout periodicInspectionDateView;
    public Switch switch_periodic_inspection_day;
    public TextView periodicInspectionDateTextView;
    public TextView title_periodic_inspection_date;
    public TextView description_periodic_inspection_date;

    public ConstraintLayout periodicInspectionKmView;
    public Switch switch_periodic_inspection_km;
    public TextView periodicInspectionKmTextView;
    public TextView title_periodic_inspection_km;
    public TextView description_periodic_inspection_km;

    /**
     * Hidden in onViewsReady when the premium COMMUNICATION_TIMEOUT feature is not available.
     * setVisibilityPremiumViews can make it visible again.
     */
    public ConstraintLayout communicationTimeoutView;
    public Switch switch_communication_timeout_alarm;
    public TextView title_communication_timeout;
    public TextView description_communication_timeout;
    public TextView communicationTimeOutValue;
    public ProgressBar progressBarCommunicationTimeout;

    /**
     * The two door rows send no request; their handlers only flip the switch locally. In this
     * class only setVisibilityPremiumViews sets these rows to visible.
     */
    public ConstraintLayout doorsOpenedView;
    public Switch switch_doors_opened_alarm;
    public ProgressBar progressBarDoorsOpened;

    public ConstraintLayout doorsClosedView;
    public Switch switch_doors_closed_alarm;
    public ProgressBar progressBarDoorsClosed;

    /**
     * Injected in onCreateView together with holder. Results of every request reach this fragment
     * through this bus, not through return values.
     */
    @Inject
    public EventBus eventBus;

    /**
     * Last error code received from a failed request. It starts empty, and the subscriber in
     * bindErrorFromServer skips the empty value, so nothing is shown until a real code is set.
     */
    public ObservableField<String> errorType = new ObservableField<>("");

    /**
     * Shared model holding the cars, the user alarm list (alarms and getUserAlarmById) and the app
     * alarm keys. Every switch state on this page is read from here.
     */
    @Inject
    DataHolder holder;

    /**
     * Receives an empty string for each slow-response notice from the bus. The subject is handed
     * to CommonSubscriptions in bindSnackbarConnectionTakingALongTime, so only the emission
     * matters, not its value.
     */
    public PublishSubject<String> connectionTakingALongTime = PublishSubject.create();

    /**
     * Receives an empty string for each timeout error from the bus. It is passed to
     * CommonSubscriptions in bindSnackbarConnectionError.
     */
    public PublishSubject<String> connectionError = PublishSubject.create();

    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();

    /**
     * Collects the touch subscriptions and the communication-timeout field subscription made from
     * onViewsReady, so that onDestroyView can release them together.
     */
    private CompositeSubscription alarmsSubscriptions = new CompositeSubscription();

    /**
     * Bus subscription that exists only between onStart and onStop.
     */
    private Subscription eventBusSubscription;

    private int page;
    private String title;

    /**
     * Three ignition states, 0, 1 and 2, for ignitionStatus, which starts at IGNITION_OFF.
     */
    public static int IGNITION_OFF = 0;
    public static int IGNITION_WAITING = 1;
    public static int IGNITION_ON = 2;
    private ObservableField<Integer> ignitionStatus = new ObservableField<>(IGNITION_OFF);

    /**
     * Car shown on this page, taken in onCreate from the activity's "carID" extra. It is 0 when
     * the extra is missing, and nearly every lookup goes through holder.getCarById(carId).
     */
    int carId;

    /**
     * Callback set keyed by integer, built once per fragment instance and passed with each
     * AlarmsAddUserAlarm sent from bindAlarmsSwitchButtonWatcher. No resolve body here changes
     * fragment state, so the visible outcome still comes through the event bus.
     */
    Map<Integer, ICallback> callbacks = new CallbackSetFactory()
            .AddCallback(4, new BaseCallback() {
                @Override
                public void resolve() {
                }
            })
            .AddCallback(1, new BaseCallback() {
                @Override
                public void resolve() {
                    ((Exception) getData()).getMessage().equals("error_logout_failed");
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
            })
            .build();

    /**
     * Confirmed path of the accident switch: sends DeviceUnbindAlarms for the device alarm
     * "base.shock" on the current car. In this class it is called only from the OK button of
     * showAccidentDialog, so turning the accident alarm off always passes through that dialog.
     */
    public void onAccidentAlarmOkClick() {
        // Every key of holder.appAlarms is passed as the default-keys list, the same as in the
        // other bind and unbind requests in this file.
        List<String> defaultAlarmKeysToBlock = new ArrayList<>(holder.appAlarms.keySet());
        List<String> alarmsToSend = new ArrayList<>();
        alarmsToSend.add("base.shock");
        DeviceUnbindAlarms unbind = new DeviceUnbindAlarms(holder.getCarById(carId), alarmsToSend, defaultAlarmKeysToBlock, "dotsens_car");
        alarmsToSend.clear();
        DotsensService.getInstance().sendMessage(unbind);
    }

    /**
     * Builds and shows the confirmation dialog for turning the accident alarm off. Only the OK
     * button gets a listener here, so no request is sent unless OK is pressed.
     */
    public void showAccidentDialog() {
        QuestionDialog questionDialog = new QuestionDialog();
        questionDialog.createDialog(getActivity(), false);
        questionDialog.showDialog(
                getContext().getString(R.string.car_details_alarm_accident_title),
                getContext().getString(R.string.car_details_alarm_accident_confirmation));
        // This accent colour is replaced by white a few lines below, so white is the colour that
        // remains on the OK button.
        questionDialog.getRightButton().setTextColor(getContext().getResources().getColor(R.color.colorAccentKia));
        questionDialog.getRightButton().setText(getContext().getResources().getText(android.R.string.ok));
        questionDialog.getLeftButton().setText(getContext().getResources().getText(android.R.string.cancel));

        // OK sends the unbind first and then dismisses the dialog. The switch is redrawn later,
        // when the AlarmUnbind.Update event arrives on the bus.
        questionDialog.getRightButton().setOnClickListener(v -> {
            onAccidentAlarmOkClick();
            questionDialog.getDialog().dismiss();
        });
        questionDialog.getRightButton().setTextColor(getContext().getResources().getColor(R.color.white));
        questionDialog.getLeftButton().setTextColor(getContext().getResources().getColor(R.color.white));
        // The dialog background and button backgrounds are set after showDialog, so they apply to
        // a dialog that is already on screen.
        questionDialog.setUpBackground(getContext().getResources().getDrawable(R.drawable.shape_round_corners_grey));
        questionDialog.setUpButtonsBackground(getContext().getResources().getDrawable(R.drawable.btn_roundcorners_bottom_accent_color));
    }

    /**
     * Accident switch handler, run on each finger lift. If the car's alarms map already holds
     * "base.shock", the confirmation dialog opens. Otherwise the alarm is bound immediately with
     * DeviceBindAlarms, with no dialog. setAccidentAlarmSwitch redraws the switch once a bind or
     * unbind update reaches the bus.
     */
    public void bindSwitchAccidentAlarm() {
        // RxView.touches without a predicate consumes every touch event, so the Switch never
        // toggles itself. Its checked state changes only through the setChecked calls in the
        // refresh methods. The filter keeps only ACTION_UP, which gives one action per tap.
        Subscription s = RxView.touches(switch_accident_alarm)
                .filter(v -> v.getAction() == MotionEvent.ACTION_UP)
                .subscribe(v -> {
                    // Any result other than 0 from the connectivity check skips the whole action,
                    // and no request is sent.
                    if (Connectivity.isConnectedNoPopup(getContext(), parentView) == 0) {
                        DotsensCar car = holder.getCarById(carId);
                        // The presence of "base.shock" in the car's alarms map decides whether
                        // this tap turns the alarm off or on.
                        if (car.alarms.get("base.shock") != null) {
                            showAccidentDialog();
                        } else {
                            List<String> defaultAlarmKeysToBlock = new ArrayList<>(holder.appAlarms.keySet());
                            List<String> alarmsToSend = new ArrayList<>();
                            alarmsToSend.add("base.shock");
                            DotsensService.getInstance().sendMessage(new DeviceBindAlarms(holder.getCarById(carId), alarmsToSend, defaultAlarmKeysToBlock, "dotsens_car"));
                            alarmsToSend.clear();
                        }
                    }
                });

        alarmsSubscriptions.add(s);
    }

    /**
     * Sabotage switch handler. It toggles the device alarm "base.sabotage" directly: unbind when
     * the car's alarms map has it, bind otherwise. Unlike the accident row there is no
     * confirmation step, and no progress bar is shown.
     */
    public void bindSwitchSabotageAlarm() {
        Subscription s = RxView.touches(switch_sabotage_alarm)
                .filter(v -> v.getAction() == MotionEvent.ACTION_UP)
                .subscribe(v -> {
                    if (Connectivity.isConnectedNoPopup(getContext(), parentView) == 0) {
                        // All app alarm keys are gathered on each tap, so the list reflects
                        // holder.appAlarms at the moment of the touch.
                        List<String> defaultAlarmKeysToBlock = new ArrayList<>(holder.appAlarms.keySet());
                        List<String> alarmsToSend = new ArrayList<>();
                        alarmsToSend.add("base.sabotage");
                        DotsensCar car = holder.getCarById(carId);
                        if (car.alarms.get("base.sabotage") != null) {
                            DeviceUnbindAlarms unbind = new DeviceUnbindAlarms(holder.getCarById(carId), alarmsToSend, defaultAlarmKeysToBlock, "dotsens_car");
                            DotsensService.getInstance().sendMessage(unbind);
                        } else {
                            DotsensService.getInstance().sendMessage(new DeviceBindAlarms(holder.getCarById(carId), alarmsToSend, defaultAlarmKeysToBlock, "dotsens_car"));
                        }
                        alarmsToSend.clear();
                    }
                });
        alarmsSubscriptions.add(s);
    }

    public void onInjectDependencies() {

    }

    /**
     * Drops the bus subscription before the superclass stops the fragment, so bus results no
     * longer reach the views while it is stopped.
     */
    @Override
    public void onStop() {
        unbindEventBusWatcher();
        super.onStop();
    }

    /**
     * Opens a fresh bus subscription on each start, matched by the unsubscribe in onStop.
     * Injection has already run in onCreateView by then, because onCreateView precedes onStart in
     * the fragment lifecycle.
     */
    @Override
    public void onStart() {
        bindEventBusWatcher();
        super.onStart();
    }

    /**
     * Routes bus events by type. Bind and unbind updates redraw both device and user switches.
     * User alarm add and remove results redraw the user switches and the date and distance rows.
     * Device errors go to errorType. Response-handler notices feed the two connection subjects.
     */
    public void bindEventBusWatcher() {
        // Events are observed on the main thread because every branch touches views or shows a
        // snackbar. Subscription also happens on the main thread.
        eventBusSubscription = eventBus
                .getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((obj) -> {
                    // A failed device command also deletes the "carAssistantPin" entry from the
                    // preferences file of the same name. commit writes the removal synchronously
                    // before the error message is set.
                    if (obj instanceof DeviceSendCommand.Error) {
                        SharedPreferences.Editor editor = getContext().getSharedPreferences("carAssistantPin", Context.MODE_PRIVATE).edit();
                        editor.remove("carAssistantPin");
                        editor.commit();
                        // Setting errorType triggers the subscriber from bindErrorFromServer,
                        // which maps the code to a message.
                        errorType.set(((DeviceSendCommand.Error) obj).error.getMessage());
                    } else if (obj instanceof AlarmBind.Update) {
                        // A device alarm was bound. Both groups are redrawn, which hides the
                        // progress bar shown by the motion sensor handler.
                        refreshAppalarmsUiElements();
                        refreshUserAlarmsUiElements();
                    } else if (obj instanceof DeviceUnbindAlarms.Error) {
                        DeviceUnbindAlarms.Error error = (DeviceUnbindAlarms.Error) obj;
                        errorType.set(error.error.getMessage());
                    } else if (obj instanceof AlarmUnbind.Update) {
                        refreshAppalarmsUiElements();
                        refreshUserAlarmsUiElements();
                    } else if (obj instanceof DeviceBindAlarms.Error) {
                        DeviceBindAlarms.Error error = (DeviceBindAlarms.Error) obj;
                        errorType.set(error.error.getMessage());
                    } else if (obj instanceof DeviceUpdate.Result) {
                        // A successful device update needs no UI change here.
                    } else if (obj instanceof AlarmsAddUserAlarm.Result) {
                        // A user alarm was added. The switches and the inspection, diagnostic,
                        // policy and distance rows are all redrawn from holder. Each date and
                        // distance toggle sends one request per alarm, so this runs once per
                        // result.
                        refreshUserAlarmsUiElements();
                        refreshUserCarDateAndKmAlarms();
                    } else if (obj instanceof AlarmsRemoveUserAlarm.Result) {
                        refreshUserAlarmsUiElements();
                        refreshUserCarDateAndKmAlarms();
                    } else if (obj instanceof AlarmsAddUserAlarm.Error) {
                        // Every add error, whether err_internal_server_error, err_already_exists
                        // or any other code, shows the same err_default snackbar. Each then
                        // redraws the user switches from holder's current state, which also hides
                        // the progress bar.
                        AlarmsAddUserAlarm.Error error = (AlarmsAddUserAlarm.Error) obj;
                        if (error.error.getMessage().equals(err_internal_server_error)) {
                            SnackbarUtils.popSnackbarWithButton(parentView, getContext().getResources().getString(R.string.err_default), Color.RED, Color.WHITE, BaseTransientBottomBar.LENGTH_LONG);
                            refreshUserAlarmsUiElements();
                        } else {
                            if (error.error.getMessage().equals("err_already_exists")) {
                                SnackbarUtils.popSnackbarWithButton(parentView, getContext().getResources().getString(R.string.err_default), Color.RED, Color.WHITE, BaseTransientBottomBar.LENGTH_LONG);
                                refreshUserAlarmsUiElements();
                            } else {
                                SnackbarUtils.popSnackbarWithButton(parentView, getContext().getResources().getString(R.string.err_default), Color.RED, Color.WHITE, BaseTransientBottomBar.LENGTH_LONG);
                                refreshUserAlarmsUiElements();
                            }
                        }
                    } else if (obj instanceof AlarmsRemoveUserAlarm.Error) {
                        // Remove errors are handled the same way as add errors: one generic
                        // snackbar for every code, then the user switches are redrawn from holder.
                        AlarmsRemoveUserAlarm.Error error = (AlarmsRemoveUserAlarm.Error) obj;
                        if (error.error.getMessage().equals(err_internal_server_error)) {
                            SnackbarUtils.popSnackbarWithButton(parentView, getContext().getResources().getString(R.string.err_default), Color.RED, Color.WHITE, BaseTransientBottomBar.LENGTH_LONG);
                            refreshUserAlarmsUiElements();
                        } else {
                            if (error.error.getMessage().equals("err_already_exists")) {
                                SnackbarUtils.popSnackbarWithButton(parentView, getContext().getResources().getString(R.string.err_default), Color.RED, Color.WHITE, BaseTransientBottomBar.LENGTH_LONG);
                                refreshUserAlarmsUiElements();
                            } else {
                                SnackbarUtils.popSnackbarWithButton(parentView, getContext().getResources().getString(R.string.err_default), Color.RED, Color.WHITE, BaseTransientBottomBar.LENGTH_LONG);
                                refreshUserAlarmsUiElements();
                            }
                        }
                    } else if (obj instanceof DeviceUpdate.Error) {
                        // Errors from DeviceUpdate, which this class sends when the communication
                        // timeout is cleared, are shown through errorType.
                        DeviceUpdate.Error error = (DeviceUpdate.Error) obj;
                        errorType.set(error.error.getMessage());
                    } else if (obj instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                        // The slow-response notice and the timeout error only push an emission
                        // into the subjects. The snackbars themselves come from the
                        // CommonSubscriptions bindings.
                        onLongTimeConnection();
                    } else if (obj instanceof ResponseHandler.TimeoutError) {
                        onRequestTimedOut();
                    }
                });
    }

    public void unbindEventBusWatcher() {
        // Only valid after bindEventBusWatcher has run, because eventBusSubscription starts null.
        // onStart sets it before onStop can call this.
        eventBusSubscription.unsubscribe();
    }

    private void onLongTimeConnection() {
        connectionTakingALongTime.onNext("");
    }

    private void onRequestTimedOut() {
        connectionError.onNext("");
    }

    /**
     * Needs parentView and a context, so it is called from onViewsReady once the views exist.
     */
    public void bindSnackbarConnectionError() {
        commonSubscriptions.bindSnackbarConnectionError(parentView, getContext(), connectionError);
    }

    public void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(parentView, getContext(), connectionTakingALongTime);
    }

    /**
     * Shows each non-empty error code as a red snackbar with a string resource chosen by code.
     * Both err_cant_send and err_internal_server_error use the err_cant_send text. Any code
     * without a case, including err_no_ignition_pin, is recorded to Crashlytics and shown as
     * err_default.
     */
    public void bindErrorFromServer() {
        RxUtility.toObservable(errorType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Skips the initial empty value and any empty code set later.
                    if (!errorType.get().equals("")) {
                        String message = "";
                        switch (errorType.get()) {
                            case err_cant_send:
                                message = getString(R.string.err_cant_send);
                                break;
                            case err_contract_expired:
                                message = getString(R.string.error_contract_expired);
                                break;
                            case err_internal_server_error:
                                message = getString(R.string.err_cant_send);
                                break;
                            case err_invalid_parameters:
                                message = getString(R.string.err_invalid_parameters);
                                break;
                            case err_invalid_pin:
                                message = getString(R.string.err_invalid_pin);
                                break;
                            case err_not_active:
                                message = getString(R.string.err_not_active);
                                break;
                            case err_no_access:
                                message = getString(R.string.err_no_access);
                                break;
                            case err_operation_not_supported:
                                message = getString(R.string.err_operation_not_supported);
                                break;
                            case err_unknown_command:
                                message = getString(R.string.err_unknown_command);
                                break;
                            case err_limit_reached:
                                message = getString(R.string.err_limit_reached);
                                break;
                            default:
                                // The recorded exception carries the raw code, for example
                                // "Unrecognized error Type err_x" for a code err_x.
                                Exception exception = new Exception("Unrecognized error Type " + errorType.get());
                                FirebaseCrashlytics.getInstance().recordException(exception);
                                message = getString(R.string.err_default);
                                break;
                        }
                        SnackbarUtils.popSnackbarWithButton(parentView, message, Color.RED, Color.WHITE, BaseTransientBottomBar.LENGTH_LONG);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The car id is read once per fragment creation from the hosting activity's intent, not
        // from fragment arguments. A missing extra gives 0.
        carId = getActivity().getIntent().getIntExtra("carID", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills eventBus and holder before any method uses them. The injection happens each time
        // the view is created.
        DotSensCarApplication_.getInstance().component().inject(this);
        // The returned view is the child with id parentView, not the root of the inflated layout.
        return inflater.inflate(R.layout.content_ignition_cut_off, container, false).findViewById(R.id.parentView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    /**
     * Sets which rows are visible, binds every handler, paints the initial switch states and fills
     * the date and distance texts. It dereferences the view fields, so they must be assigned
     * before it is called.
     */
    public void onViewsReady() {
        // The premium features value is cast to IPremiumFeatures. Only the availability of
        // COMMUNICATION_TIMEOUT is checked here.
        IPremiumFeatures premiumFeatures = (IPremiumFeatures) holder.user.getPremiumFeatures().get();

        // An unavailable feature hides the communication-timeout row, but its switch is still
        // bound further down.
        if (!premiumFeatures.getFeature(CommunicationTimeout.COMMUNICATION_TIMEOUT).getAvailability()) {
            communicationTimeoutView.setVisibility(View.GONE);
        }

        towingView.setVisibility(View.GONE);
        // The periodic inspection date and distance rows are shown or hidden together, based on
        // the car's showPeriodicInspection setting.
        if ((Boolean) holder.getCarById(carId).notificationSettings.getShowPeriodicInspection().get()) {
            periodicInspectionDateView.setVisibility(View.VISIBLE);
            periodicInspectionKmView.setVisibility(View.VISIBLE);
        } else {
            periodicInspectionDateView.setVisibility(View.GONE);
            periodicInspectionKmView.setVisibility(View.GONE);
        }
        // The server error subscriber is bound before any handler that can send a request.
        bindErrorFromServer();
        bindSwitchAccidentAlarm();
        bindSwitchSabotageAlarm();
        // Theft, voltage, motion, din2 and towing share one handler, which decides what to do by
        // comparing the touched switch with each field.
        bindAlarmsSwitchButtonWatcher(switch_theft_alarm);
        bindAlarmsSwitchButtonWatcher(switch_voltage_alarm);
        bindAlarmsSwitchButtonWatcher(switch_motion_sensor_alarm);
        bindAlarmsSwitchButtonWatcher(switch_din2_alarm);
        bindAlarmsSwitchButtonWatcher(switch_towing_alarm);
        bindCommunicationTimeoutSwitch(switch_communication_timeout_alarm);
        bindInsurancePolicyAlarm();
        bindDiagnosticAlarm();
        bindInspectionDaysAlarm();
        bindInspectionKmAlarm();
        bindDoorsOpenedSwitch(switch_doors_opened_alarm);
        bindDoorsClosedSwitch(switch_doors_closed_alarm);
        // First paint from holder before any bus event arrives. It also starts the
        // communication-timeout field subscription.
        fistLoadSwitchesStatus();
        bindSnackbarConnectionError();
        bindSnackbarConnectionTakingALongTime();
        // The date and distance texts are filled from the same holder data used by the refresh
        // that follows an add or remove result.
        setTechnicalDaysTextView(carId);
        setPeriodicDaysTextView(carId);
        setPeriodicKmTextView(carId);
        setPolisyDaysTextView(carId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases all touch and field subscriptions together with the view. The bus subscription
        // is closed separately in onStop.
        alarmsSubscriptions.unsubscribe();
    }

    /**
     * Device alarms, sabotage and accident, read from the car's alarms map. They are refreshed by
     * bind and unbind updates.
     */
    public void refreshAppalarmsUiElements() {
        setSabotageAlarmSwitch();
        setAccidentAlarmSwitch();
    }

    /**
     * Theft, voltage, towing and din2 read user alarms by id from holder. Motion, though listed
     * here, reads the car's alarms map. Each setter hides its own progress bar before setting the
     * switch.
     */
    public void refreshUserAlarmsUiElements() {
        setTheftAlarmSwitch();
        setVoltageAlarmSwitch();
        setTowingAlarmSwitch();
        setDin2AlarmSwitch();
        setMotionAlarmSwitch();
    }

    /**
     * Redraws the diagnostic, periodic date, periodic distance and insurance rows for the current
     * car.
     */
    public void refreshUserCarDateAndKmAlarms() {
        setTechnicalDaysTextView(carId);
        setPeriodicDaysTextView(carId);
        setPeriodicKmTextView(carId);
        setPolisyDaysTextView(carId);
    }

    public void setTheftAlarmSwitch() {
        progressBarTheft.setVisibility(View.GONE);
        // The alarm id is built by buildAlarmId from "theft.ignition", THEFT_IGNITION_CHECK_VALUE
        // and carId. The towing, voltage and din2 setters use the same helper with their own type
        // and value.
        if (holder.getUserAlarmById(CommonFunctions.buildAlarmId("theft.ignition", String.valueOf(Alarms.THEFT_IGNITION_CHECK_VALUE), carId)) != null) {
            switch_theft_alarm.setChecked(true);
            theft_alarm_title.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            theft_alarm_description.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
        } else {
            switch_theft_alarm.setChecked(false);
            theft_alarm_title.setTextColor(Color.GRAY);
            theft_alarm_description.setTextColor(Color.GRAY);
        }
    }

    public void setTowingAlarmSwitch() {
        progressBarTowing.setVisibility(View.GONE);
        // Towing is on when holder has the "base.towing" alarm with value "1" for this car.
        if (holder.getUserAlarmById(CommonFunctions.buildAlarmId("base.towing", "1", carId)) != null) {
            switch_towing_alarm.setChecked(true);
            title_towing.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            description_towing.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
        } else {
            switch_towing_alarm.setChecked(false);
            title_towing.setTextColor(Color.GRAY);
            description_towing.setTextColor(Color.GRAY);
        }
    }

    public void setVoltageAlarmSwitch() {
        progressBarVoltage.setVisibility(View.GONE);
        // Voltage is on when holder has the "base.voltage" alarm built with VOLTAGE_MIN_VALUE. Its
        // value text is shown only in that case.
        if (holder.getUserAlarmById(CommonFunctions.buildAlarmId("base.voltage", String.valueOf(Alarms.VOLTAGE_MIN_VALUE), carId)) != null) {
            switch_voltage_alarm.setChecked(true);
            voltage_alarm_title.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            voltage_alarm_description.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            voltageAlarmValue.setVisibility(View.VISIBLE);
            Alarm voltageAlarm = holder.getUserAlarmById(CommonFunctions.buildAlarmId("base.voltage", String.valueOf(Alarms.VOLTAGE_MIN_VALUE), carId));
            // The number shown is the stored condition value of that alarm, not VOLTAGE_MIN_VALUE.
            // A stored 12.0 gives the set_value text, a space, then "12.0 V".
            voltageAlarmValue.setText(getContext().getResources().getString(R.string.set_value) + " " + voltageAlarm.alarmCondition.get().value.get() + " V");
        } else {
            switch_voltage_alarm.setChecked(false);
            voltage_alarm_title.setTextColor(Color.GRAY);
            voltage_alarm_description.setTextColor(Color.GRAY);
            voltageAlarmValue.setVisibility(View.GONE);
        }
    }

    public void setSabotageAlarmSwitch() {
        progressBarSabotage.setVisibility(View.GONE);
        // Sabotage state is the presence of "base.sabotage" in the car's alarms map, not a user
        // alarm in holder.
        if (holder.getCarById(carId).alarms.get("base.sabotage") != null) {
            switch_sabotage_alarm.setChecked(true);
            title_sabotage.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            description_sabotage.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
        } else {
            switch_sabotage_alarm.setChecked(false);
            title_sabotage.setTextColor(Color.GRAY);
            description_sabotage.setTextColor(Color.GRAY);
        }
    }

    public void setDin2AlarmSwitch() {
        progressBarDin2.setVisibility(View.GONE);
        // Din2 is on when holder has the "base.din2" alarm built with value "din2" for this car.
        if (holder.getUserAlarmById(CommonFunctions.buildAlarmId("base.din2", "din2", carId)) != null) {
            switch_din2_alarm.setChecked(true);
            title_din2.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            description_din2.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
        } else {
            switch_din2_alarm.setChecked(false);
            title_din2.setTextColor(Color.GRAY);
            description_din2.setTextColor(Color.GRAY);
        }
    }

    public void setAccidentAlarmSwitch() {
        progressBarAccident.setVisibility(View.GONE);
        DotsensCar car = holder.getCarById(carId);
        // Accident state is the presence of "base.shock" in the car's alarms map. That presence is
        // also what decides between the dialog and an immediate bind in the accident handler.
        if (car.alarms.get("base.shock") != null) {
            switch_accident_alarm.setChecked(true);
            title_accident.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            description_accident.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
        } else {
            switch_accident_alarm.setChecked(false);
            title_accident.setTextColor(Color.GRAY);
            description_accident.setTextColor(Color.GRAY);
        }
    }

    /**
     * Follows the car's communication timeout field through RxUtility.toObservable instead of
     * reading it once, and keeps the subscription in alarmsSubscriptions. A positive value turns
     * the row on and shows the value divided by 60 with integer division. A value of zero or less
     * turns the row off.
     */
    public void setNoCommunicationAlarmSwitch() {
        Subscription s = RxUtility.toObservable(holder.getCarById(carId).gpsDevice.getCommunicationTimeout())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o > 0) {
                        switch_communication_timeout_alarm.setChecked(true);
                        description_communication_timeout.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
                        title_communication_timeout.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
                        communicationTimeOutValue.setVisibility(View.VISIBLE);
                        // Integer division: 900 shows as "15 min", and 90 shows as "1 min".
                        communicationTimeOutValue.setText(getContext().getResources().getString(R.string.set_value) + " " + o / 60 + " min");
                    } else {
                        switch_communication_timeout_alarm.setChecked(false);
                        description_communication_timeout.setTextColor(Color.GRAY);
                        title_communication_timeout.setTextColor(Color.GRAY);
                        communicationTimeOutValue.setVisibility(View.GONE);
                    }
                });
        alarmsSubscriptions.add(s);
    }

    /**
     * Shared painter for the diagnostic row. true checks the switch, uses normal text colours and
     * shows the date text; false unchecks it, greys the labels and hides the text.
     */
    public void setTechnicalDaysAlarmViewStatus(boolean isVisible) {
        if (isVisible) {
            switch_technical_inspection.setChecked(true);
            title_technical_inspection.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            description_technical_inspection.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            technicalInspectionTextView.setVisibility(View.VISIBLE);
        } else {
            switch_technical_inspection.setChecked(false);
            title_technical_inspection.setTextColor(Color.GRAY);
            description_technical_inspection.setTextColor(Color.GRAY);
            technicalInspectionTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks for diagnostic alarm ids of the form time.diag.<lead>.<carId> in the order 14, 7, 1,
     * 0, and uses the first one present. If both the 14 and 7 alarms exist, only the 14 one is
     * read. Its condition value is parsed as a long date and passed to getNextAlarmDate with the
     * same lead. The switch is on when any of the four ids exists.
     */
    public void setTechnicalDaysTextView(int carId) {
        // For car 12 the first id tried is "time.diag.14.12".
        if (holder.getUserAlarmById("time.diag.14." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.diag.14." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                technicalInspectionTextView.setVisibility(View.VISIBLE);
                technicalInspectionTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day, CommonFunctions.getNextAlarmDate(date, 14, false)));
            } else {
                technicalInspectionTextView.setVisibility(View.GONE);
            }
            setTechnicalDaysAlarmViewStatus(true);
        } else if (holder.getUserAlarmById("time.diag.7." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.diag.7." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                technicalInspectionTextView.setVisibility(View.VISIBLE);
                technicalInspectionTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day, CommonFunctions.getNextAlarmDate(date, 7, false)));
            } else {
                technicalInspectionTextView.setVisibility(View.GONE);
            }
            setTechnicalDaysAlarmViewStatus(true);
        } else if (holder.getUserAlarmById("time.diag.1." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.diag.1." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                technicalInspectionTextView.setVisibility(View.VISIBLE);
                technicalInspectionTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day, CommonFunctions.getNextAlarmDate(date, 1, false)));
            } else {
                technicalInspectionTextView.setVisibility(View.GONE);
            }
            setTechnicalDaysAlarmViewStatus(true);
        } else if (holder.getUserAlarmById("time.diag.0." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.diag.0." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                technicalInspectionTextView.setVisibility(View.VISIBLE);
                // The lead-0 alarm uses the hours string and passes true to getNextAlarmDate. The
                // other leads use the day string with false.
                technicalInspectionTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day_hours, CommonFunctions.getNextAlarmDate(date, 0, true)));
            } else {
                technicalInspectionTextView.setVisibility(View.GONE);
            }
            setTechnicalDaysAlarmViewStatus(true);
        } else {
            setTechnicalDaysAlarmViewStatus(false);
        }
    }

    public void setPeriodicDaysAlarmViewStatus(boolean isVisible) {
        if (isVisible) {
            switch_periodic_inspection_day.setChecked(true);
            title_periodic_inspection_date.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            description_periodic_inspection_date.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            periodicInspectionDateTextView.setVisibility(View.VISIBLE);
        } else {
            switch_periodic_inspection_day.setChecked(false);
            title_periodic_inspection_date.setTextColor(Color.GRAY);
            description_periodic_inspection_date.setTextColor(Color.GRAY);
            periodicInspectionDateTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Same first-match search as the diagnostic row, over time.inspection ids with leads 14, 7, 1
     * and 0. Here getNextAlarmDate gets 0 as its second argument for every lead. The lead only
     * decides which alarm's date is read, and the 0 lead switches to the hours string.
     */
    public void setPeriodicDaysTextView(int carId) {
        if (holder.getUserAlarmById("time.inspection.14." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.inspection.14." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                periodicInspectionDateTextView.setVisibility(View.VISIBLE);
                periodicInspectionDateTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day, CommonFunctions.getNextAlarmDate(date, 0, false)));
            } else {
                periodicInspectionDateTextView.setVisibility(View.GONE);
            }
            setPeriodicDaysAlarmViewStatus(true);
        } else if (holder.getUserAlarmById("time.inspection.7." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.inspection.7." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                periodicInspectionDateTextView.setVisibility(View.VISIBLE);
                periodicInspectionDateTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day, CommonFunctions.getNextAlarmDate(date, 0, false)));
            } else {
                periodicInspectionDateTextView.setVisibility(View.GONE);
            }
            setPeriodicDaysAlarmViewStatus(true);
        } else if (holder.getUserAlarmById("time.inspection.1." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.inspection.1." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                periodicInspectionDateTextView.setVisibility(View.VISIBLE);
                periodicInspectionDateTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day, CommonFunctions.getNextAlarmDate(date, 0, false)));
            } else {
                periodicInspectionDateTextView.setVisibility(View.GONE);
            }
            setPeriodicDaysAlarmViewStatus(true);
        } else if (holder.getUserAlarmById("time.inspection.0." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.inspection.0." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                periodicInspectionDateTextView.setVisibility(View.VISIBLE);
                periodicInspectionDateTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day_hours, CommonFunctions.getNextAlarmDate(date, 0, true)));
            } else {
                periodicInspectionDateTextView.setVisibility(View.GONE);
            }
            setPeriodicDaysAlarmViewStatus(true);
        } else {
            setPeriodicDaysAlarmViewStatus(false);
        }
    }

    public void setPeriodicKmAlarmViewStatus(boolean isVisible) {
        if (isVisible) {
            switch_periodic_inspection_km.setChecked(true);
            title_periodic_inspection_km.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            description_periodic_inspection_km.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            periodicInspectionKmTextView.setVisibility(View.VISIBLE);
        } else {
            title_periodic_inspection_km.setTextColor(Color.GRAY);
            description_periodic_inspection_km.setTextColor(Color.GRAY);
            switch_periodic_inspection_km.setChecked(false);
            periodicInspectionKmTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Searches distance.checkup.<lead>.<carId> with leads 2000, 1000, 500, 100 and 0, and the
     * first match wins. The text shows kmToInspection minus that lead. With 1800 km left and the
     * 500 alarm stored it shows 1300; the 0 alarm shows the full 1800. With no match the row is
     * switched off.
     */
    public void setPeriodicKmTextView(int carId) {
        if (holder.getUserAlarmById("distance.checkup.2000." + carId) != null) {
            setPeriodicKmAlarmViewStatus(true);
            // kmToInspection is recomputed from the current car on each call, so the figure
            // follows the car's latest data whenever this row is refreshed.
            periodicInspectionKmTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_km, String.valueOf(CommonFunctions.kmToInspection(holder.getCarById(carId)) - 2000)));
        } else if (holder.getUserAlarmById("distance.checkup.1000." + carId) != null) {
            setPeriodicKmAlarmViewStatus(true);
            periodicInspectionKmTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_km, String.valueOf(CommonFunctions.kmToInspection(holder.getCarById(carId)) - 1000)));
        } else if (holder.getUserAlarmById("distance.checkup.500." + carId) != null) {
            setPeriodicKmAlarmViewStatus(true);
            periodicInspectionKmTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_km, String.valueOf(CommonFunctions.kmToInspection(holder.getCarById(carId)) - 500)));
        } else if (holder.getUserAlarmById("distance.checkup.100." + carId) != null) {
            setPeriodicKmAlarmViewStatus(true);
            periodicInspectionKmTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_km, String.valueOf(CommonFunctions.kmToInspection(holder.getCarById(carId)) - 100)));
        } else if (holder.getUserAlarmById("distance.checkup.0." + carId) != null) {
            setPeriodicKmAlarmViewStatus(true);
            periodicInspectionKmTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_km, String.valueOf(CommonFunctions.kmToInspection(holder.getCarById(carId)))));
        } else {
            setPeriodicKmAlarmViewStatus(false);
        }
    }

    public void setPolicyAlarmViewStatus(boolean isVisible) {
        if (isVisible) {
            switch_insurance_policy.setChecked(true);
            title_insurance_policy.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            description_insurance_policy.setTextColor(getContext().getResources().getColor(R.color.basic_text_color));
            insurancePolicyTextView.setVisibility(View.VISIBLE);
        } else {
            switch_insurance_policy.setChecked(false);
            title_insurance_policy.setTextColor(Color.GRAY);
            description_insurance_policy.setTextColor(Color.GRAY);
            insurancePolicyTextView.setVisibility(View.GONE);
        }
    }

    /**
     * First-match search over time.policy ids with leads 35, 14, 7, 1 and 0. As in the periodic
     * date row, getNextAlarmDate gets 0 for every lead, and only the lead-0 alarm uses the hours
     * string.
     */
    public void setPolisyDaysTextView(int carId) {
        if (holder.getUserAlarmById("time.policy.35." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.policy.35." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                insurancePolicyTextView.setVisibility(View.VISIBLE);
                insurancePolicyTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day, CommonFunctions.getNextAlarmDate(date, 0, false)));
            } else {
                insurancePolicyTextView.setVisibility(View.GONE);
            }
            setPolicyAlarmViewStatus(true);
        } else if (holder.getUserAlarmById("time.policy.14." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.policy.14." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                insurancePolicyTextView.setVisibility(View.VISIBLE);
                insurancePolicyTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day, CommonFunctions.getNextAlarmDate(date, 0, false)));
            } else {
                insurancePolicyTextView.setVisibility(View.GONE);
            }
            setPolicyAlarmViewStatus(true);
        } else if (holder.getUserAlarmById("time.policy.7." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.policy.7." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                insurancePolicyTextView.setVisibility(View.VISIBLE);
                insurancePolicyTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day, CommonFunctions.getNextAlarmDate(date, 0, false)));
            } else {
                insurancePolicyTextView.setVisibility(View.GONE);
            }
            setPolicyAlarmViewStatus(true);
        } else if (holder.getUserAlarmById("time.policy.1." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.policy.1." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                insurancePolicyTextView.setVisibility(View.VISIBLE);
                insurancePolicyTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day, CommonFunctions.getNextAlarmDate(date, 0, false)));
            } else {
                insurancePolicyTextView.setVisibility(View.GONE);
            }
            setPolicyAlarmViewStatus(true);
        } else if (holder.getUserAlarmById("time.policy.0." + carId) != null) {
            long date = StringUtils.parseLong(String.valueOf(holder.getUserAlarmById("time.policy.0." + carId).alarmCondition.get().value.get()));
            if (date != 0) {
                insurancePolicyTextView.setVisibility(View.VISIBLE);
                insurancePolicyTextView.setText(getContext().getResources().getString(R.string.car_details_alarm_next_day_hours, CommonFunctions.getNextAlarmDate(date, 0, true)));
            } else {
                insurancePolicyTextView.setVisibility(View.GONE);
            }
            setPolicyAlarmViewStatus(true);
        } else {
            setPolicyAlarmViewStatus(false);
        }
    }

    /**
     * Periodic distance toggle. It gathers every holder alarm whose id contains "distance.checkup"
     * and that belongs to this car. If none is found the row counts as off and every generated
     * alarm is added. Otherwise every gathered alarm is removed, one request each. These alarms
     * are added under "info_alarms"; the date rows use "alarms".
     */
    public void bindInspectionKmAlarm() {
        Subscription s = RxView.touches(switch_periodic_inspection_km)
                .filter(v -> v.getAction() == MotionEvent.ACTION_UP)
                .subscribe(v -> {
                    if (Connectivity.isConnectedNoPopup(getContext(), parentView) == 0) {
                        DotsensCar car = holder.getCarById(carId);
                        List<Alarm> matchingAlarm = new ArrayList<>();
                        // The list of alarms to add is built on every tap, even when the tap ends
                        // up removing alarms.
                        List<Alarm> alarms = generateAlarmsToAddForDayAndKmAlarms(car, "distance.checkup");
                        for (Alarm alarm : holder.alarms) {
                            // Matching is by substring and by the car id that Alarm extracts from
                            // itself, so same-prefix alarms of other cars are left alone.
                            if (alarm.id.get().contains("distance.checkup") && alarm.getCarIdFromAlarm() == carId) {
                                matchingAlarm.add(alarm);
                            }
                        }
                        if (matchingAlarm.isEmpty()) {
                            for (Alarm a : alarms) {
                                // One request per generated alarm. With 500 km or more left that
                                // is three requests, and each result triggers its own refresh
                                // through the bus.
                                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(a, "info_alarms", true));
                            }
                        } else {
                            for (Alarm a : matchingAlarm) {
                                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(a.id.get(), carId));
                            }
                        }
                    }
                });
        alarmsSubscriptions.add(s);
    }

    /**
     * Periodic inspection date toggle, using the same add-all or remove-all rule as the distance
     * row over ids containing "time.inspection".
     */
    public void bindInspectionDaysAlarm() {
        Subscription s = RxView.touches(switch_periodic_inspection_day)
                .filter(v -> v.getAction() == MotionEvent.ACTION_UP)
                .subscribe(v -> {
                    if (Connectivity.isConnectedNoPopup(getContext(), parentView) == 0) {
                        DotsensCar car = holder.getCarById(carId);
                        List<Alarm> matchingAlarm = new ArrayList<>();
                        List<Alarm> alarms = generateAlarmsToAddForDayAndKmAlarms(car, "time.inspection");
                        for (Alarm alarm : holder.alarms) {
                            if (alarm.id.get().contains("time.inspection") && alarm.getCarIdFromAlarm() == carId) {
                                matchingAlarm.add(alarm);
                            }
                        }
                        if (matchingAlarm.isEmpty()) {
                            for (Alarm a : alarms) {
                                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(a, "alarms", true));
                            }
                        } else {
                            for (Alarm a : matchingAlarm) {
                                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(a.id.get(), carId));
                            }
                        }
                    }
                });
        alarmsSubscriptions.add(s);
    }

    /**
     * Insurance policy toggle, using the same add-all or remove-all rule over ids containing
     * "time.policy". The alarms to add depend on the days left until the renewal day.
     */
    public void bindInsurancePolicyAlarm() {
        Subscription s = RxView.touches(switch_insurance_policy)
                .filter(v -> v.getAction() == MotionEvent.ACTION_UP)
                .subscribe(v -> {
                    if (Connectivity.isConnectedNoPopup(getContext(), parentView) == 0) {
                        DotsensCar car = holder.getCarById(carId);
                        List<Alarm> matchingAlarm = new ArrayList<>();
                        List<Alarm> alarms = generateAlarmsToAddForDayAndKmAlarms(car, "time.policy");
                        for (Alarm alarm : holder.alarms) {
                            if (alarm.id.get().contains("time.policy") && alarm.getCarIdFromAlarm() == carId) {
                                matchingAlarm.add(alarm);
                            }
                        }
                        if (matchingAlarm.isEmpty()) {
                            for (Alarm a : alarms) {
                                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(a, "alarms", true));
                            }
                        } else {
                            for (Alarm a : matchingAlarm) {
                                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(a.id.get(), carId));
                            }
                        }
                    }
                });
        alarmsSubscriptions.add(s);
    }

    /**
     * Diagnostic toggle, using the same add-all or remove-all rule over ids containing
     * "time.diag". The alarms to add depend on the days left until the diagnostic day.
     */
    public void bindDiagnosticAlarm() {
        Subscription s = RxView.touches(switch_technical_inspection)
                .filter(v -> v.getAction() == MotionEvent.ACTION_UP)
                .subscribe(v -> {
                    if (Connectivity.isConnectedNoPopup(getContext(), parentView) == 0) {
                        DotsensCar car = holder.getCarById(carId);
                        List<Alarm> matchingAlarm = new ArrayList<>();
                        List<Alarm> alarms = generateAlarmsToAddForDayAndKmAlarms(car, "time.diag");
                        for (Alarm alarm : holder.alarms) {
                            if (alarm.id.get().contains("time.diag") && alarm.getCarIdFromAlarm() == carId) {
                                matchingAlarm.add(alarm);
                            }
                        }
                        if (matchingAlarm.isEmpty()) {
                            for (Alarm a : alarms) {
                                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(a, "alarms", true));
                            }
                        } else {
                            for (Alarm a : matchingAlarm) {
                                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(a.id.get(), carId));
                            }
                        }
                    }
                });
        alarmsSubscriptions.add(s);
    }

    /**
     * Builds the lead-time alarms to add for one row, choosing fewer leads as the deadline gets
     * closer. A filter that matches none of the four branches returns an empty list. The date
     * branches count whole days by dividing epoch seconds by 86400 for both the target and now, so
     * day boundaries fall at UTC midnight, and then add 1.
     */
    public List<Alarm> generateAlarmsToAddForDayAndKmAlarms(DotsensCar car, String filter) {
        List<Alarm> alarms = new ArrayList<>();
        if (filter.equals("time.policy")) {
            long dateInSeconds = Calendar.getInstance().getTime().getTime() / 1000L;
            // The renewal day is stored as a Timestamp. Its milliseconds are turned into seconds
            // here, then hours, then whole days.
            long insuranceRenewalDay = ((Timestamp) car.notificationSettings.getInsuranceRenewalDay().get()).getTime() / 1000L;
            long newDayNeededByHours = insuranceRenewalDay / 60L / 60L;
            long newDay = newDayNeededByHours / 24L;
            long todayForAlarms = dateInSeconds / 60L / 60L / 24L;
            // With the target on epoch day 110 and today on day 100, the result is 110 - 100 + 1 =
            // 11 days.
            long daysToInsuranceRenewal = newDay - todayForAlarms + 1L;
            // 35 days or more adds the 35, 7 and 0 alarms. From 7 to 34 days it adds 7 and 0.
            // Fewer days, including a date already past, add 0 alone. With the 11 days above, the
            // 7 and 0 alarms are added.
            if (daysToInsuranceRenewal >= 35) {
                alarms.add(Alarms.insuranceRenewalAlarm(35, car));
                alarms.add(Alarms.insuranceRenewalAlarm(7, car));
                alarms.add(Alarms.insuranceRenewalAlarm(0, car));
            } else {
                if (daysToInsuranceRenewal >= 7) {
                    alarms.add(Alarms.insuranceRenewalAlarm(7, car));
                    alarms.add(Alarms.insuranceRenewalAlarm(0, car));
                } else {
                    alarms.add(Alarms.insuranceRenewalAlarm(0, car));
                }
            }
        } else if (filter.equals("time.diag")) {
            long dateInSeconds = Calendar.getInstance().getTime().getTime() / 1000L;
            // Reads the diagnostic day through holder.getCarById(carId) rather than the car
            // argument. Every caller here passes that same car.
            long diagnosticDay = ((Timestamp) holder.getCarById(carId).notificationSettings.getDiagnosticDay().get()).getTime() / 1000L;
            long newDayNeededByHours = diagnosticDay / 60L / 60L;
            long newDay = newDayNeededByHours / 24L;
            long todayForAlarms = dateInSeconds / 60L / 60L / 24L;
            long daysToDiagnostic = newDay - todayForAlarms + 1L;
            // Leads 14, 7 and 1 are each added while at least that many days remain, and the
            // repeating diagnostic alarm is added in every case. For example, 10 days left gives
            // 7, 1 and the repeating alarm.
            if (daysToDiagnostic >= 14) {
                alarms.add(Alarms.regulatoryDiagnosticAlarm(14, car));
                alarms.add(Alarms.regulatoryDiagnosticAlarm(7, car));
                alarms.add(Alarms.regulatoryDiagnosticAlarm(1, car));
                alarms.add(Alarms.repeatingRegulatoryDiagnosticAlarm(car));
            } else if (daysToDiagnostic >= 7) {
                alarms.add(Alarms.regulatoryDiagnosticAlarm(7, car));
                alarms.add(Alarms.regulatoryDiagnosticAlarm(1, car));
                alarms.add(Alarms.repeatingRegulatoryDiagnosticAlarm(car));
            } else if (daysToDiagnostic >= 1) {
                alarms.add(Alarms.regulatoryDiagnosticAlarm(1, car));
                alarms.add(Alarms.repeatingRegulatoryDiagnosticAlarm(car));
            } else {
                alarms.add(Alarms.repeatingRegulatoryDiagnosticAlarm(car));
            }
        } else if (filter.equals("distance.checkup")) {
            // 320 km left is under 500 but at least 100, so the 100 km alarm and the repeating
            // alarm are added. A zero or negative distance still gets the repeating alarm.
            int kmToInspection = CommonFunctions.kmToInspection(car);
            if (kmToInspection >= 500) {
                alarms.add(Alarms.distanceAlarm("distance.checkup", 500, car));
                alarms.add(Alarms.distanceAlarm("distance.checkup", 100, car));
                alarms.add(Alarms.distanceRepeatingAlarm("distance.checkup", car));
            } else if (kmToInspection >= 100) {
                alarms.add(Alarms.distanceAlarm("distance.checkup", 100, car));
                alarms.add(Alarms.distanceRepeatingAlarm("distance.checkup", car));
            } else {
                alarms.add(Alarms.distanceRepeatingAlarm("distance.checkup", car));
            }
        } else if (filter.equals("time.inspection")) {
            // Uses daysToInspection instead of the epoch-day arithmetic. The repeating checkup
            // alarm is added first, then leads 1, 7 and 14 while that many days remain; 9 days
            // gives repeating, 1 and 7.
            long daysToInspection = CommonFunctions.daysToInspection(holder.getCarById(carId));
            if (daysToInspection >= 14) {
                alarms.add(Alarms.repeatingCheckupAlarm(0, car));
                alarms.add(Alarms.checkupAlarm(1, car));
                alarms.add(Alarms.checkupAlarm(7, car));
                alarms.add(Alarms.checkupAlarm(14, car));
            } else {
                if (daysToInspection >= 7) {
                    alarms.add(Alarms.repeatingCheckupAlarm(0, car));
                    alarms.add(Alarms.checkupAlarm(1, car));
                    alarms.add(Alarms.checkupAlarm(7, car));
                } else if (daysToInspection >= 1) {
                    alarms.add(Alarms.repeatingCheckupAlarm(0, car));
                    alarms.add(Alarms.checkupAlarm(1, car));
                } else {
                    alarms.add(Alarms.repeatingCheckupAlarm(0, car));
                }
            }
        }
        return alarms;
    }

    /**
     * Communication timeout toggle. A timeout of zero or less opens the settings screen for this
     * car, where one is chosen. A positive timeout is cleared by sending DeviceUpdate with 0. The
     * row itself follows the field subscription from setNoCommunicationAlarmSwitch, and failures
     * come back as DeviceUpdate.Error.
     */
    public void bindCommunicationTimeoutSwitch(Switch sw) {
        Subscription s = RxView.touches(sw)
                .filter(v -> v.getAction() == MotionEvent.ACTION_UP)
                .subscribe(v -> {
                    if (Connectivity.isConnectedNoPopup(getContext(), parentView) == 0) {
                        DotsensCar car = holder.getCarById(carId);
                        // Zero or negative counts as off, the same test that
                        // setNoCommunicationAlarmSwitch uses to uncheck the switch.
                        if (((Integer) car.gpsDevice.getCommunicationTimeout().get()).intValue() <= 0) {
                            Intent intent = new Intent(getContext(), CommunicationTimeoutAlarmSettingsView_.class);
                            intent.putExtra("carID", carId);
                            // If the settings activity is already in the task,
                            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above it instead of
                            // stacking another copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            getContext().startActivity(intent);
                        } else {
                            DeviceUpdate update = new DeviceUpdate(holder.getCarById(carId), 0);
                            DotsensService.getInstance().sendMessage(update);
                        }
                    }
                });
        alarmsSubscriptions.add(s);
    }

    /**
     * Door switches send nothing. After the connectivity check they only flip their own checked
     * state, which is needed because the consumed touch would otherwise leave the switch
     * unchanged.
     */
    public void bindDoorsOpenedSwitch(Switch sw) {
        Subscription s = RxView.touches(sw)
                .filter(v -> v.getAction() == MotionEvent.ACTION_UP)
                .subscribe(v -> {
                    if (Connectivity.isConnectedNoPopup(getContext(), parentView) == 0) {
                        sw.setChecked(!sw.isChecked());
                    }
                });
        alarmsSubscriptions.add(s);
    }

    /**
     * Same local flip as the opened-doors switch. Nothing in this class reads or stores the
     * resulting state.
     */
    public void bindDoorsClosedSwitch(Switch sw) {
        Subscription s = RxView.touches(sw)
                .filter(v -> v.getAction() == MotionEvent.ACTION_UP)
                .subscribe(v -> {
                    if (Connectivity.isConnectedNoPopup(getContext(), parentView) == 0) {
                        sw.setChecked(!sw.isChecked());
                    }
                });
        alarmsSubscriptions.add(s);
    }

    /**
     * Makes the communication-timeout and both door rows visible. onViewsReady does not call it.
     */
    public void setVisibilityPremiumViews() {
        communicationTimeoutView.setVisibility(View.VISIBLE);
        doorsOpenedView.setVisibility(View.VISIBLE);
        doorsClosedView.setVisibility(View.VISIBLE);
    }

    /**
     * Motion sensor state is the device alarm "theft.cargo" in the car's alarms map. Unlike the
     * other rows, its title and description colours are not changed.
     */
    public void setMotionAlarmSwitch() {
        progressBarMotion.setVisibility(View.GONE);
        DotsensCar car = holder.getCarById(carId);
        if (car.alarms.get("theft.cargo") != null) {
            switch_motion_sensor_alarm.setChecked(true);
        } else {
            switch_motion_sensor_alarm.setChecked(false);
        }
    }

    /**
     * Initial paint of every switch from holder. It also starts the subscription that keeps the
     * communication-timeout row in step with its field.
     */
    public void fistLoadSwitchesStatus() {
        refreshAppalarmsUiElements();
        refreshUserAlarmsUiElements();
        setMotionAlarmSwitch();
        setNoCommunicationAlarmSwitch();
    }

    /**
     * Shared handler for the theft, voltage, motion, din2 and towing switches. Each branch logs a
     * "button_clicked" analytics event naming the button. It then prepares either a user alarm to
     * add or remove, or a device request to bind or unbind. The voltage branch instead removes
     * directly or opens its settings screen.
     */
    public void bindAlarmsSwitchButtonWatcher(Switch sw) {
        Subscription s = RxView.touches(sw)
                .filter(v -> v.getAction() == MotionEvent.ACTION_UP)
                .subscribe(v -> {
                    // Built on every tap, before the connectivity check. The default keys are
                    // passed only in the motion branch's request.
                    List<String> defaultAlarmKeysToBlock = new ArrayList<>(holder.appAlarms.keySet());
                    List<String> alarmsToSend = new ArrayList<>();
                    // The branches set at most one of request and userAlarm, and the two checks at
                    // the end send whichever one is present.
                    IApiRequest request = null;
                    Alarm userAlarm = null;
                    if (Connectivity.isConnectedNoPopup(getContext(), parentView) == 0) {
                        // Branches are chosen by comparing the touched switch with each field. A
                        // switch matching no branch sends nothing.
                        if (sw.equals(switch_theft_alarm)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("button", "Theft");
                            FirebaseAnalytics.getInstance(getContext())
                                    .logEvent("button_clicked", bundle);

                            alarmsToSend.add("theft.ignition");
                            userAlarm = Alarms.theftIgnition(carId);
                            // The progress bar stays visible until setTheftAlarmSwitch runs on a
                            // bus result, either success or error.
                            progressBarTheft.setVisibility(View.VISIBLE);
                        } else if (sw.equals(switch_voltage_alarm)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("button", "Voltage");
                            FirebaseAnalytics.getInstance(getContext())
                                    .logEvent("button_clicked", bundle);

                            // The voltage id is built with 11.8 only to test whether the alarm
                            // exists. Adding is left to the voltage settings screen, so this
                            // branch never sends AlarmsAddUserAlarm.
                            Alarm voltageAlarm = Alarms.baseVoltage(carId, 11.8f);
                            if (holder.getUserAlarmById(voltageAlarm.id.get()) != null) {
                                // Removal passes the GPS device id as the second argument, while
                                // the date and distance toggles pass carId.
                                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(voltageAlarm.id.get(), ((Integer) holder.getCarById(carId).gpsDevice.getId().get()).intValue()));
                                progressBarVoltage.setVisibility(View.VISIBLE);
                            } else {
                                Intent intent = new Intent(getContext(), VoltageAlarmSettingsView_.class);
                                intent.putExtra("carID", carId);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                getContext().startActivity(intent);
                            }
                        } else if (sw.equals(switch_towing_alarm)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("button", "Towing");
                            FirebaseAnalytics.getInstance(getContext())
                                    .logEvent("button_clicked", bundle);
                            userAlarm = Alarms.baseTowing(carId);
                            alarmsToSend.add(userAlarm.id.get());
                            progressBarTowing.setVisibility(View.VISIBLE);
                        } else if (sw.equals(switch_motion_sensor_alarm)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("button", "MotionSensor");
                            FirebaseAnalytics.getInstance(getContext())
                                    .logEvent("button_clicked", bundle);
                            alarmsToSend.add("theft.cargo");
                            progressBarMotion.setVisibility(View.VISIBLE);
                            // Motion uses the device alarms map: unbind when "theft.cargo" is
                            // present, bind otherwise. The request is sent by the final check
                            // together with generateRequest.
                            if (holder.getCarById(carId).alarms.get("theft.cargo") != null) {
                                request = new DeviceUnbindAlarms(holder.getCarById(carId), alarmsToSend, defaultAlarmKeysToBlock, "dotsens_car");
                            } else {
                                request = new DeviceBindAlarms(holder.getCarById(carId), alarmsToSend, defaultAlarmKeysToBlock, "dotsens_car");
                            }
                            alarmsToSend.clear();
                        } else if (sw.equals(switch_din2_alarm)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("button", "Din2");
                            FirebaseAnalytics.getInstance(getContext())
                                    .logEvent("button_clicked", bundle);

                            // Din2 applies only to non-OBD cars whose GPS device has anal1 or din2
                            // enabled. Otherwise an indefinite snackbar explains why, userAlarm
                            // stays null and nothing is sent.
                            if (!holder.getCarById(carId).isObdModel()) {
                                if (((Boolean) holder.getCarById(carId).gpsDevice.getAnal1().get()) || (Boolean) holder.getCarById(carId).gpsDevice.getDin2().get()) {
                                    userAlarm = Alarms.baseDin2(carId);
                                    alarmsToSend.add("base.din2");
                                    progressBarDin2.setVisibility(View.VISIBLE);
                                } else {
                                    SnackbarUtils.popSnackbarWithButton(parentView, getString(R.string.car_details_alarm_anal1_disabled), Color.RED, Color.WHITE, BaseTransientBottomBar.LENGTH_INDEFINITE);
                                }
                            } else {
                                SnackbarUtils.popSnackbarWithButton(parentView, getString(R.string.err_operation_not_supported), Color.RED, Color.WHITE, BaseTransientBottomBar.LENGTH_INDEFINITE);
                            }
                        }
                        // User alarm toggle: an id already in holder is removed, and a missing one
                        // is added with the callbacks map. The progress bar shown above is hidden
                        // by the refresh that follows the bus result.
                        if (userAlarm != null) {
                            if (holder.getUserAlarmById(userAlarm.id.get()) != null) {
                                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(userAlarm.id.get(), ((Integer) holder.getCarById(carId).gpsDevice.getId().get()).intValue()));
                            } else {
                                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(userAlarm, "alarms", true, callbacks));
                            }
                        }
                        if (request != null) {
                            // generateRequest(343L) is called only on device bind and unbind
                            // requests before sending. User alarm requests are sent without it.
                            request.generateRequest(343L);
                            DotsensService.getInstance().sendMessage(request);
                        }
                    }
                });
        alarmsSubscriptions.add(s);
    }
}
