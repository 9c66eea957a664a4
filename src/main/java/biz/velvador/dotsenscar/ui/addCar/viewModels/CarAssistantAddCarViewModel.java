/*
 * Drives the add-car screen. It mirrors the serial field into an observable and sends an add
 * request through CommonMethods when the button is clicked or a keyboard action fires. Results
 * then arrive on the shared EventBus: success starts follow-up alarm and contract requests and
 * opens the success screen, while failures, slow responses and timeouts are pushed into
 * PublishSubjects that CommonSubscriptions shows as snackbars. The uiBlocked flag links a pending
 * request to the button and progress bar state. Dependencies must be injected and views assigned
 * before onViewsReady runs, and bindEventBusWatcher must run before unbindEventBusWatcher.
 */
package biz.velvador.dotsenscar.ui.addCar.viewModels;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsAddUserAlarm;
import biz.velvador.dotsenscar.connection.requests.device.DeviceAssign;
import biz.velvador.dotsenscar.connection.requests.device.DeviceBindAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceGetContracts;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.connection.service.notifications.SharingUpdate;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarms;
import biz.velvador.dotsenscar.ui.addCar.IAddCarViewModel;
import biz.velvador.dotsenscar.ui.addCar.viewModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.addCarSuccess.AddCarSuccessView_;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class CarAssistantAddCarViewModel implements IAddCarViewModel {

    @Inject
    public EventBus eventBus;
    @Inject
    public DataHolder holder;
    public Context context;
    /**
     * Field initializers run before any subclass can set context, so this instance is built with a
     * null context; onInjectDependencies replaces it with one that holds the real context.
     */
    public CommonMethods commonMethods = new CommonMethods(context);
    public String addCarButtonText;
    CoordinatorLayout parentView; // To show snackbar
    ProgressBar progressBar;
    TextInputLayout addCarInputForHint;
    TextView addCarLabel;
    EditText carSerialEditText;
    Button addCarButton;

    private Subscription eventBusSubscription;
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();
    /**
     * These three subjects carry messages from the event handlers to the snackbar bindings. A
     * PublishSubject only delivers to subscribers it already has, so anything emitted before the
     * bind methods in onViewsReady have run is lost.
     */
    private PublishSubject<String> customError = PublishSubject.create();
    private PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
    private PublishSubject<String> connectionError = PublishSubject.create();
    /**
     * Holds the serial text as last typed; bindCarSerialTextView keeps it current and
     * AddCarServerRequest reads it.
     */
    private ObservableField<String> carSerialObservable = new ObservableField<>(""); //For "Add" button
    /**
     * The same field is handed to CommonSubscriptions, which drives the button and progress bar
     * from it.
     */
    private ObservableField<Boolean> uiBlocked = new ObservableField<>(false); //During requests connection we block all UI interaction
    private ObservableField<String> deviceId = new ObservableField<>("");
    private int viewId = R.layout.activity_add_car;


    @Override
    public int getViewId() {
        return viewId;
    }

    /**
     * Requires context to be assigned first: it rebuilds commonMethods with that context and then
     * reaches the application component through it to fill eventBus and holder.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    /**
     * Expects every view field to be assigned already. The snackbar subjects are subscribed here,
     * before the user can trigger a request, so their first message reaches a subscriber.
     */
    public void onViewsReady() {
        bindCarSerialTextView();
        bindAddCarClickWatcher();
        bindAddCarButtonChanges();
        bindSnackbarConnectionTakingALongTime();
        bindSnackbarConnectionError();
        bindSnackbarCustomError();
        bindCarSerialTextViewImeOption();
    }

    public void bindAddCarButtonChanges() {
        commonSubscriptions.bindButtonStatusChanges(addCarButton, progressBar, uiBlocked, addCarButtonText);
    }

    public void bindCarSerialTextView() {
        // Copies the field's whole current text on every change, including the initial value
        // RxBinding emits when the subscription starts.
        RxTextView.textChanges(carSerialEditText).subscribe(textView -> carSerialObservable.set(carSerialEditText.getText().toString()));
    }

    public void bindCarSerialTextViewImeOption() {
        // Any editor action starts the add request, whatever its action id, so the keyboard and
        // the button take the same path.
        RxTextView.editorActions(carSerialEditText).subscribe(textViewAction -> commonMethods.AddCarServerRequest(holder, carSerialObservable, uiBlocked, customError, parentView));
    }

    public void bindAddCarClickWatcher() {
        RxView.clicks(addCarButton).subscribe(click -> commonMethods.AddCarServerRequest(holder, carSerialObservable, uiBlocked, customError, parentView));
    }

    //Listen Local EventBus events from async requests made in handlers
    @Override
    public void bindEventBusWatcher() {
        // Events are handled on the main thread because the success branch starts an activity and
        // the other branches feed subjects that drive the UI.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof SharingUpdate.Update) {
                        // Snapshot of every alarm id currently in holder.appAlarms; all of them
                        // are bound to the new car together with the two trigger names below.
                        ArrayList<String> ids = new ArrayList<String>(holder.appAlarms.keySet());
                        List<String> triggerList = new ArrayList<String>();
                        triggerList.add("base.shock");
                        triggerList.add("base.sabotage");
                        DotsensService.getInstance().sendMessage(new DeviceBindAlarms(holder.getCarById(((SharingUpdate.Update) event).carId), triggerList, ids, "dotsens_car"));
                        // Adds a voltage alarm for the new car, passing the value 11.8 to
                        // Alarms.baseVoltage.
                        DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(Alarms.baseVoltage(((SharingUpdate.Update) event).carId, 11.8f), "alarms", true));
                        // get device contracts
                        DotsensService.getInstance().sendMessage(new DeviceGetContracts(((SharingUpdate.Update) event).carId));

                        // The success screen opens right after the three sendMessage calls return.
                        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of
                        // that screen, and the car id is passed under the carID key.
                        Intent intent = new Intent(context, AddCarSuccessView_.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("carID", ((SharingUpdate.Update) event).carId);
                        context.startActivity(intent);
                    }
                    else if (event instanceof DeviceAssign.Error) {
                        // Any inner error not matched below is routed to noAccessException.
                        if (((DeviceAssign.Error) event).getInnerError() instanceof DeviceAssign.AlreadyAssignedException) {
                            alreadyAssignException();

                        } else if (((DeviceAssign.Error) event).getInnerError() instanceof DeviceAssign.NotExistException) {
                            carNotExistException();

                        } else if (((DeviceAssign.Error) event).getInnerError() instanceof DeviceAssign.WrongArgumentsException) {
                            wrongArgumentsException();

                        } else if (((DeviceAssign.Error) event).getInnerError() instanceof DeviceAssign.NoAccessException) {
                            noAccessException();

                        } else if (((DeviceAssign.Error) event).getInnerError() instanceof DeviceAssign.InvalidLength) {
                            onInvalidLengthException();

                        } else if (((DeviceAssign.Error) event).getInnerError() instanceof DeviceAssign.SimCardAlreadyAssigned) {
                            onSimCardAlreadyAssignedException();

                        } else if (((DeviceAssign.Error) event).getInnerError() instanceof DeviceAssign.UnknownDbSimCardError) {
                            onUnknownDbSimCardErrorException();
                        } else {
                            noAccessException();
                        }
                    }
                    else if (event instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                        // Unlike the failure handlers, this one is not given uiBlocked; it only
                        // receives the slow-connection subject.
                        onLongTimeConnection();
                    }
                    else if (event instanceof ResponseHandler.TimeoutError) {
                        // A timeout goes to connectionError rather than customError, so it reaches
                        // the connection-error snackbar binding.
                        onRequestTimedOut();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // eventBusSubscription is assigned only in bindEventBusWatcher, so this call needs that
        // one to have run first.
        eventBusSubscription.unsubscribe(); //unsubscribe event bus subscription
    }

    /**
     * Each of these wrappers passes uiBlocked and customError to the matching CommonMethods
     * handler, so the blocked state and the error message are handled there.
     */
    private void carNotExistException() {
        commonMethods.onCarNotExistException(uiBlocked, customError);
    }

    private void wrongArgumentsException() {
        commonMethods.onWrongArgumentsException(uiBlocked, customError);
    }

    private void alreadyAssignException() {
        commonMethods.onAlreadyAssignException(uiBlocked, customError);
    }

    private void noAccessException() {
        commonMethods.onNoAccessException(uiBlocked, customError);
    }

    private void onInvalidLengthException() {
        commonMethods.onInvalidLengthException(uiBlocked, customError);
    }

    private void onSimCardAlreadyAssignedException() {
        commonMethods.onSimCardAlreadyAssignedException(uiBlocked, customError);
    }

    private void onUnknownDbSimCardErrorException() {
        commonMethods.onUnknownDbSimCardErrorException(uiBlocked, customError);
    }

    private void onLongTimeConnection() {
        commonMethods.onLongTimeConnection(connectionTakingALongTime);
    }

    private void onRequestTimedOut() {
        commonMethods.onRequestTimedOut(uiBlocked, connectionError);
    }

    /**
     * Each snackbar binding uses parentView and context, so it has to run after the view lookup
     * and the context assignment.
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
