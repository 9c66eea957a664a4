/*
 * Runs the loading screen. Once the service reports it has started, the screen checks the app
 * version and then fetches account data one step at a time. Each step's result arrives on the
 * event bus, flips an ObservableField flag, and that flag triggers the next request. Nine of the
 * flags are combined into allDataLoaded, and when that becomes true the main screen opens. A
 * 3-second slow-loading notice and a 10-second fallback to synchronizeApp are scheduled from
 * construction and are cancelled when loading finishes or the screen is left. Version, consent,
 * socket and timeout events can send the user to the login or terms screen instead.
 */
package biz.velvador.dotsenscar.ui.loading.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.login.CredentialsStorage;
import biz.velvador.dotsenscar.connection.login.ICredentials;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetData;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetDealerDeals;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetDevices;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetNotifications;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetSettings;
import biz.velvador.dotsenscar.connection.requests.account.AccountHasIgnitionPin;
import biz.velvador.dotsenscar.connection.requests.account.AccountNewsLetterGetAll;
import biz.velvador.dotsenscar.connection.requests.account.AccountNewsletterAdd;
import biz.velvador.dotsenscar.connection.requests.account.AccountUpdateSettings;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsGetAppAlarms;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsGetUserAlarms;
import biz.velvador.dotsenscar.connection.requests.auth.AuthGetUserConsents;
import biz.velvador.dotsenscar.connection.requests.auth.CheckVersion;
import biz.velvador.dotsenscar.connection.requests.device.DeviceGetAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceGetDealerData;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.ServiceChecker;
import biz.velvador.dotsenscar.connection.service.commonerrors.NotLoggedIn;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.regulations.Regulation;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.loading.ILoadingViewModel;
import biz.velvador.dotsenscar.ui.loading.viewModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.login.LoginView_;
import biz.velvador.dotsenscar.ui.termsActivity.TermsView_;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * Used through a subclass that sets context and the view fields before onViewsReady runs, as
 * CarAssistantLoadingViewModel_ does.
 */
public class CarAssistantLoadingViewModel implements ILoadingViewModel {

    /**
     * The three injected fields are filled by the application component's inject call in the
     * constructor, so they are set before any other method can run.
     */
    @Inject
    public DataHolder dataHolder;

    @Inject
    public ServiceChecker serviceChecker;

    @Inject
    public EventBus eventBus;

    /**
     * Must be an Activity, because both navigation methods cast it to one.
     */
    public Context context;

    private int viewId = R.layout.activity_loading;

    /**
     * Looked up by the subclass before onViewsReady. loadingRoot is the anchor passed to the
     * connection notices bound in bindErrorFields.
     */
    public CoordinatorLayout loadingRoot;
    public ProgressBar progressBar;
    public TextView textView;
    public TextView appVersionTextView;
    public TextView appNameTextView;
    CommonMethods commonMethods = new CommonMethods();
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();

    /**
     * Set by bindEventBus. Both navigation methods and unbindEventBus call unsubscribe on it, so
     * bindEventBus has to run before any of them.
     */
    private Subscription eventBusSubscription;
    /**
     * Holds both scheduled tasks, so cancelling this timer stops the 3-second task and the
     * 10-second task alike.
     */
    private Timer timer = new Timer();
    private Timer slowloadingTimer = new Timer();

    /**
     * Account login taken from the AccountGetData result. The consent check treats an empty value
     * as not logged in.
     */
    private String login = "";

    public CarAssistantLoadingViewModel() {
        DotSensCarApplication_
                .getInstance()
                .component()
                .inject(this);
        // Field initializers run before the constructor body, so the timer already exists here.
        // Both delays count from construction, not from onViewsReady: after 3000 ms the
        // slow-loading notice fires, and after 10000 ms CheckIfDoneTask runs unless a handoff has
        // cancelled the timer.
        timer.schedule(new CheckIfDoneTask(), 10000);
        timer.schedule(new OnSlowLoadingTask(), 3000);
    }

    /**
     * Per-step completion flags. Each is set to true only by its matching result in bindEventBus
     * and is never reset to false in this class. A flag turning true makes bindChainOfLoading send
     * the next request.
     */
    ObservableField<Boolean> settingsLoaded = new ObservableField<>(false);
    ObservableField<Boolean> accountDataLoaded = new ObservableField<>(false);
    ObservableField<Boolean> accountIgnitionPinStatusLoaded = new ObservableField<>(false);
    ObservableField<Boolean> notificationsLoaded = new ObservableField<>(false);
    ObservableField<Boolean> userAlarmsLoaded = new ObservableField<>(false);
    ObservableField<Boolean> appAlarmsLoaded = new ObservableField<>(false);
    ObservableField<Boolean> devicesLoaded = new ObservableField<>(false);
    ObservableField<Boolean> deviceAlarmsLoaded = new ObservableField<>(false);
    ObservableField<Boolean> dealersLoaded = new ObservableField<>(false);
    ObservableField<Boolean> dealsLoaded = new ObservableField<>(false);
    ObservableField<Boolean> newsLettersLoaded = new ObservableField<>(false);
    /**
     * Emissions carry an empty string; only the fact of an emission matters to the subscriptions
     * made in bindErrorFields.
     */
    private PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
    private PublishSubject<String> connectionError = PublishSubject.create();
    /**
     * True only while all nine flags combined in bindLoadingStatuses are true. appAlarmsLoaded and
     * newsLettersLoaded are not part of that set.
     */
    ObservableField<Boolean> allDataLoaded = new ObservableField<>(false);
    ObservableField<String> progressText = new ObservableField<>("");

    /**
     * Callback map keyed by integer codes, built once per instance through CallbackSetFactory.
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
                    if(((Exception)getData()).getMessage().equals("error_logout_failed"))
                    {

                    }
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

    @Override
    public int getViewId() {
        // Layout id of the loading screen, fixed when the field is initialized.
        return viewId;
    }

    /**
     * Requires context, loadingRoot and the text views to be set already. The chain subscriptions
     * are made here, but no request goes out until the CheckVersion result calls
     * startChainOfLoading.
     */
    public void onViewsReady()
    {
        setAppName();
        setAppVersion();
        // Initial progress text taken from resources; getProgressText hands out this same field.
        progressText.set(context.getResources().getString(R.string.loading_data));
        bindErrorFields();
        bindChainOfLoading();
        bindLoadingStatuses();
        bindLoadingFinished();
    }

    public void setAppVersion()
    {
        // Keep this string in step with the version passed to checkVersion in bindEventBus.
        appVersionTextView.setText("3.5.0");
    }

    public void setAppName()
    {
        appNameTextView.setText(context.getResources().getString(R.string.app_name));
    }

    @Override
    public void startDotsensService()
    {
        // The loading chain waits for the service's ServiceStartedEvent on the bus, so the service
        // is started before anything is requested.
        context.startService(new Intent(context, DotsensService.class));
        serviceChecker.heartbeat();
    }

    @Override
    public void saveSessionString()
    {
        // With no session nothing is written, and any previously stored value stays as it is. The
        // session string is stored under the key "session" in the default shared preferences;
        // apply writes to disk asynchronously.
        if (dataHolder.session != null) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("session", dataHolder.session.getSession());
            editor.apply();
        }
    }

    private void bindErrorFields()
    {
        // loadingRoot must already be non-null. The two subjects are fed by onLongTimeNotification
        // and onRequestTimeout.
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(loadingRoot, context, connectionTakingALongTime);
        commonSubscriptions.bindSnackbarConnectionError(loadingRoot, context, connectionError);
    }

    private void bindLoadingStatuses()
    {
        // combineLatest emits only after each of the nine sources has emitted at least once, then
        // recomputes the AND on every change. For example, with eight flags true and dealsLoaded
        // false the result is false; dealsLoaded turning true makes it true.
        Observable
                .combineLatest(
                        RxUtility.toObservable(settingsLoaded),
                        RxUtility.toObservable(accountDataLoaded),
                        RxUtility.toObservable(accountIgnitionPinStatusLoaded),
                        RxUtility.toObservable(notificationsLoaded),
                        RxUtility.toObservable(userAlarmsLoaded),
                        RxUtility.toObservable(devicesLoaded),
                        RxUtility.toObservable(deviceAlarmsLoaded),
                        RxUtility.toObservable(dealersLoaded),
                        RxUtility.toObservable(dealsLoaded),
                        (settings,
                         accountData,
                         accountIgnitionPinStatus,
                         notifications,
                         userAlarms,
                         devices,
                         deviceAlarms,
                         dealers,
                         deals)
                                -> settings &&
                                   accountData &&
                                   accountIgnitionPinStatus &&
                                   notifications &&
                                   userAlarms &&
                                   devices &&
                                   deviceAlarms &&
                                   dealers &&
                                   deals
                )
                .onBackpressureBuffer()
                .subscribe(b -> allDataLoaded.set(b));
    }

    private void bindLoadingFinished()
    {
        // onBackpressureDrop discards values the subscriber cannot take yet. Only a true value
        // acts.
        RxUtility.toObservable(allDataLoaded)
                .onBackpressureDrop()
                .subscribe(b ->
                {
                    if(b) {
                        // Both timers are stopped before the main activity launches so
                        // CheckIfDoneTask cannot call synchronizeApp afterwards. A cancelled Timer
                        // cannot schedule tasks again.
                        timer.cancel();
                        timer.purge();
                        slowloadingTimer.cancel();
                        slowloadingTimer.purge();
                        commonMethods.launchMainActivity(context);
                    };
                });
    }

    private void bindChainOfLoading()
    {
        // Request order is settings, account data, ignition-pin status, notifications, devices,
        // user alarms, app alarms, device alarms, dealer data, dealer deals, newsletters. Each
        // link sends the next request only on true, so an emitted false does nothing. Reordering
        // the links changes which request waits for which result.
        RxUtility.toObservable(settingsLoaded)
                .subscribe(b -> {
                    if(b)
                    {
                        commonMethods.loadAccountData(DotsensService.getInstance());
                    }
        });
        RxUtility.toObservable(accountDataLoaded)
                .subscribe(b -> {
                    if(b)
                    {
                        commonMethods.loadIgnitionPinStatus(DotsensService.getInstance());
                    }
        });
        RxUtility.toObservable(accountIgnitionPinStatusLoaded)
                .subscribe(b -> {
                    if(b)
                    {
                        commonMethods.loadAccountNotifications(DotsensService.getInstance());
                    }
        });
        RxUtility.toObservable(notificationsLoaded)
                .subscribe(b -> {
                    if(b)
                    {
                        commonMethods.loadDevices(DotsensService.getInstance());
                    }
        });
        RxUtility.toObservable(devicesLoaded)
                .subscribe(b -> {
                    if(b)
                    {
                        commonMethods.loadUserAlarms(DotsensService.getInstance());
                    }
        });
        RxUtility.toObservable(userAlarmsLoaded)
                .subscribe(b -> {
                    if(b)
                    {
                        commonMethods.loadAppAlarms(DotsensService.getInstance());
                    }
        });
        RxUtility.toObservable(appAlarmsLoaded)
                .subscribe(b -> {
                    if(b)
                    {
                        commonMethods.loadDeviceAlarms(DotsensService.getInstance());
                    }
        });
        RxUtility.toObservable(deviceAlarmsLoaded)
                .subscribe(b -> {
                    if(b)
                    {
                        commonMethods.loadDeviceDealerData(DotsensService.getInstance());
                    }
        });
        RxUtility.toObservable(dealersLoaded)
                .subscribe(b -> {
                    if(b)
                    {
                        commonMethods.loadDealerDeals(DotsensService.getInstance());
                    }
        });
        RxUtility.toObservable(dealsLoaded)
                .subscribe(b -> {
                    if(b)
                    {
                        commonMethods.loadAccountNewsLetters(DotsensService.getInstance());
                    }
        });
        // Last link in the chain: newsletters being loaded triggers nothing further.
        RxUtility.toObservable(newsLettersLoaded)
                .subscribe(b -> {
                    if(b)
                    {

                    }
                });
    }

    @Override
    public ObservableField<Boolean> getDataLoaded() {
        return allDataLoaded;
    }

    @Override
    public ObservableField<String> getProgressText() {
        return progressText;
    }

    /**
     * Entry point of the chain, called from the CheckVersion result once the app is reported up to
     * date.
     */
    public void startChainOfLoading()
    {
        commonMethods.loadSettings(DotsensService.getInstance());
    }

    public void openLoginActivityAndCloseThis()
    {
        // Timers are stopped first so the 10-second fallback cannot run after the screen is gone.
        timer.cancel();
        timer.purge();
        slowloadingTimer.cancel();
        slowloadingTimer.purge();
        // Throws ClassCastException unless context is an Activity.
        Activity context = (Activity) this.context;
        Intent myIntent = new Intent(context, LoginView_.class);
        // NEW_TASK together with CLEAR_TASK leaves the login screen as the only activity in its
        // new task.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.context.startActivity(myIntent);
        context.finish();
        eventBusSubscription.unsubscribe();
    }

    public void openRegulationsActivityAndCloseThis() {
        timer.cancel();
        timer.purge();
        slowloadingTimer.cancel();
        slowloadingTimer.purge();
        Activity context = (Activity) this.context;
        Intent myIntent = new Intent(this.context, TermsView_.class);
        // Same flags as the login path, plus the itWasLoginTryBefore extra set to true for the
        // terms screen.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("itWasLoginTryBefore", true);
        this.context.startActivity(myIntent);
        eventBusSubscription.unsubscribe();
        context.finish();
    }


    /**
     * Runs on the Timer's background thread, so the slow-loading signal is emitted off the UI
     * thread.
     */
    public class OnSlowLoadingTask extends TimerTask {

        @Override
        public void run() {
            onLongTimeNotification();
        }
    }

    /**
     * The 10-second fallback marks the saved session as unavailable on the checker and then calls
     * synchronizeApp, also from the Timer's background thread.
     */
    public class CheckIfDoneTask extends TimerTask {

        @Override
        public void run() {
            serviceChecker.savedSessionConfirmedUnavailable = true;
            serviceChecker.synchronizeApp(context);
        }
    }

    @Override
    public void bindEventBus() {
        // Each event passes through two if-else chains. The first handles service, version,
        // consent, settings and error events; the second handles the step results. A type matched
        // in one chain passes through the other without effect.
        eventBusSubscription = eventBus.getObservable()
                .onBackpressureBuffer()
                .subscribe(
                        o ->
                        {
                            // Credentials are read on every event, but only the consent-result
                            // branch uses them.
                            ICredentials credentials = new CredentialsStorage(this.context, null, "be_gone_pest.xml").retrieveCredentials();
                            if(o instanceof DotsensService.ServiceStartedEvent)
                            {
                                // Sent once the service reports it has started. Its result decides
                                // between the login screen and startChainOfLoading.
                                commonMethods.checkVersion(DotsensService.getInstance(), "dotsens_car", "3.5.0");
                            }
                            else if(o instanceof DotsensService.WebSocketDisconnectEvent)
                            {
                                 this.openLoginActivityAndCloseThis();
                            }
                            else if(o instanceof AuthGetUserConsents.Result)
                            {
                                Log.e("Login cred load", "login: " + credentials.getLogin());
                                // The first regulation not yet accepted decides the outcome, and
                                // the return ends handling of this event. If every regulation is
                                // accepted, nothing happens here and loading carries on.
                                for (Regulation regulation : dataHolder.regulations) {
                                    if(!regulation.getAccepted().get())
                                    {
                                        // The terms screen opens only when the login from
                                        // AccountGetData is non-empty and the stored password
                                        // array is not empty. For example, a known login with an
                                        // empty stored password clears the session and goes to
                                        // login instead.
                                        if(!login.isEmpty() && credentials.getPassword().length != 0) {
                                            openRegulationsActivityAndCloseThis();
                                        }
                                        else {
                                            dataHolder.session = null;
                                            // Clears every key in the "carAssistantsession"
                                            // preferences file. commit writes synchronously, so
                                            // the cleared file is on disk before the login screen
                                            // opens.
                                            SharedPreferences preferences = context.getSharedPreferences("carAssistantsession", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = preferences.edit();
                                            editor.clear();
                                            editor.commit();
                                            openLoginActivityAndCloseThis();
                                        }
                                        return;
                                    }
                                }
                            }
                            else if(o instanceof AuthGetUserConsents.Error)
                            {
                                ((AuthGetUserConsents.Error) o).error.printStackTrace();
                            }
                            else if(o instanceof DotsensService.WebSocketExceptionEvent)
                            {
                                // A socket exception, a NotLoggedIn error and a request timeout
                                // all stop both timers, mark the saved session unavailable and
                                // hand control to synchronizeApp.
                                timer.cancel();
                                timer.purge();
                                slowloadingTimer.cancel();
                                slowloadingTimer.purge();
                                serviceChecker.savedSessionConfirmedUnavailable = true;
                                serviceChecker.synchronizeApp(context);
                            }
                            else if(o instanceof NotLoggedIn.NotLoggedInException)
                            {
                                timer.cancel();
                                timer.purge();
                                slowloadingTimer.cancel();
                                slowloadingTimer.purge();
                                serviceChecker.savedSessionConfirmedUnavailable = true;
                                serviceChecker.synchronizeApp(context);
                            }
                            else if(o instanceof AccountGetSettings.Result)
                            {
                                // A pending newsletter subscription is sent once: the stored flag
                                // is reset to false after the request is sent. settingsLoaded is
                                // set either way, so the chain continues.
                                SharedPreferences subscribePreference = context.getSharedPreferences("carAssistantsubscribeNewsLetter", Context.MODE_PRIVATE);
                                boolean subscribeNewsLetter = subscribePreference.getBoolean("carAssistantsubscribeNewsLetter", false);
                                if(subscribeNewsLetter)
                                {
                                    DotsensService.getInstance().sendMessage(new AccountNewsletterAdd(dataHolder.user.getEmail().get(),"car_assistant",dataHolder.user.getFullName().get()));
                                    SharedPreferences.Editor editor = subscribePreference.edit();
                                    editor.putBoolean("carAssistantsubscribeNewsLetter", false);
                                    editor.commit();
                                }
                                this.settingsLoaded.set(true);
                            }
                            else if(o instanceof AccountNewsletterAdd.Result)
                            {
                                // After the newsletter add succeeds, settings are updated with
                                // false under "ca_settings".
                                DotsensService.getInstance().sendMessage(new AccountUpdateSettings(false, "ca_settings"));
                            }
                            else if(o instanceof AccountGetSettings.Error)
                            {

                            }
                            else if(o instanceof CheckVersion.Result)
                            {
                                boolean isUpToDate = ((CheckVersion.Result)o).result;
                                // An outdated app goes to the login screen instead of loading; an
                                // up-to-date app starts the loading chain.
                                if(!isUpToDate)
                                {
                                    openLoginActivityAndCloseThis();
                                }
                                else
                                {
                                    this.startChainOfLoading();
                                }

                            }
                            //data static
                            if(o instanceof AccountGetData.Result)
                            {
                                // The flag is set first, then the login is stored and the consent
                                // check is requested with it. The consent result is handled in the
                                // first chain above.
                                this.accountDataLoaded.set(true);
                                AccountGetData.Result result = (AccountGetData.Result)o;
                                this.login = result.login;
                                commonMethods.AuthGetUserConsents(DotsensService.getInstance(), result.login, "dotsens_car");
                            }
                            else if(o instanceof AccountGetData.Error)
                            {

                            }
                            else if(o instanceof AccountHasIgnitionPin.Result)
                            {
                                this.accountIgnitionPinStatusLoaded.set(true);
                            }
                            else if(o instanceof AccountHasIgnitionPin.Error)
                            {
                                //verify if something more is needed
                            }
                            else if(o instanceof AccountGetNotifications.Result)
                            {
                                this.notificationsLoaded.set(true);
                            }
                            else if(o instanceof AccountGetNotifications.Error)
                            {
                                //verify if something more is needed
                            }
                            else if(o instanceof AlarmsGetUserAlarms.Result)
                            {
                                this.userAlarmsLoaded.set(true);
                            }
                            else if(o instanceof AlarmsGetAppAlarms.Result)
                            {
                                this.appAlarmsLoaded.set(true);
                            }
                            else if(o instanceof AlarmsGetAppAlarms.Error)
                            {
                                //verify if something more is needed
                            }
                            //user alarms
                            else if(o instanceof AlarmsGetUserAlarms.Error)
                            {
                                //verify if something more is needed
                            }
                            else if(o instanceof AccountGetDevices.Result)
                            {
                                this.devicesLoaded.set(true);
                            }
                            else if(o instanceof AccountGetDevices.Error)
                            {
                                //verify if something more is needed
                            }
                            else if(o instanceof DeviceGetAlarms.Result)
                            {
                                this.deviceAlarmsLoaded.set(true);
                            }
                            else if(o instanceof DeviceGetAlarms.Error)
                            {
                                //verify if something more is needed
                            }
                            else if(o instanceof DeviceGetDealerData.Result)
                            {
                                this.dealersLoaded.set(true);
                            }
                            else if(o instanceof DeviceGetDealerData.Error)
                            {
                                //verify if something more is needed
                            }
                            else if(o instanceof AccountGetDealerDeals.Result)
                            {
                                this.dealsLoaded.set(true);
                            }
                            else if(o instanceof AccountGetDealerDeals.Error)
                            {
                                //verify if something more is needed
                            }
                            else if(o instanceof AccountNewsLetterGetAll.Result)
                            {
                                this.newsLettersLoaded.set(true);
                            }
                            else if(o instanceof ResponseHandler.ResponseTakingALongTimeNotification)
                            {
                                // Same notice as the 3-second timer task, raised here by the
                                // response handler instead.
                                onLongTimeNotification();
                            }
                            else if(o instanceof ResponseHandler.TimeoutError)
                            {
                                // A timeout also emits the connection-error signal before the
                                // shared handover to synchronizeApp.
                                onRequestTimeout();
                                timer.cancel();
                                timer.purge();
                                slowloadingTimer.cancel();
                                slowloadingTimer.purge();
                                serviceChecker.savedSessionConfirmedUnavailable = true;
                                serviceChecker.synchronizeApp(context);
                            }
                            else if(o instanceof ICallback)
                            {
                                ((ICallback) o).resolve();
                            }
                        }
                );
    }

    @Override
    public void unbindEventBus() {
        eventBusSubscription.unsubscribe();
    }
    //set long time loading ui notification
    private void onLongTimeNotification() { connectionTakingALongTime.onNext(""); }
    //set error
    private void onRequestTimeout() { connectionError.onNext(""); }
}
