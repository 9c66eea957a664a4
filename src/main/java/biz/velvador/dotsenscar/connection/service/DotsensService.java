/*
 * Keeps one websocket connection to the API server alive from an Android service, sends JSON
 * requests over it and routes incoming replies and notifications to handlers. onStartCommand opens
 * the socket when the injected model holds a session. startWebsocket connects, installs close,
 * end, pong and text callbacks, sends the first account requests and starts a ping timer. Failures
 * and closes go through restartWebsocket, where the isWaiting flag keeps a second reconnect from
 * being scheduled while one is pending. The current socket and the running service sit in static
 * fields so other code can reach them.
 */
package biz.velvador.dotsenscar.connection.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetData;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetDealerDeals;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetNotifications;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUnassign;
import biz.velvador.dotsenscar.connection.service.handlers.NotificationHandler;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.loading.LoadingView_;
import biz.velvador.dotsenscar.ui.login.LoginView_;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class DotsensService extends Service {

    /**
     * Filled by the app component in onCreate; holds the session read by onStartCommand and
     * startWebsocket, the cars list and retryAmount.
     */
    @Inject
    public DataHolder model;
    @Inject
    EventBus eventBus;

    /**
     * Set in onCreate, and again in startWebsocket if still null; getInstance returns null until
     * the service has been created.
     */
    private static DotsensService instance;

    /**
     * True from the moment restartWebsocket schedules a reconnect until that delayed task runs.
     */
    public boolean isWaiting()
    {
        return isWaiting;
    }

    public boolean isStarted()
    {
        return isStarted;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before anything reads model, eventBus or serviceChecker, and
        // onStartCommand reads model right away.
        DotSensCarApplication_.getInstance().component().inject(this);
        instance = this;
        // A Handler built with no arguments binds to the looper of the thread calling onCreate,
        // and runOnUiThread posts to that looper.
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops the task that would keep sending "ping" on the socket after
        // the service is gone.
        if (pongTimer != null) {
            pongTimer.cancel();
            pongTimer = null;
        }
        super.onDestroy();
    }

    /**
     * restartWebsocket counts attempts in startingTries only while this is false.
     */
    private boolean isStarted = false;

    public WebSocket getWebsocket()
    {
        return webSocket;
    }

    public static boolean sentAddDeviceRequest;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

            // With no session in the model the service runs but opens no socket; START_STICKY asks
            // the system to recreate the service if it is killed.
            if(model.session != null && model.session.getSession() != null)
            {
                startWebsocket(false);
            }

        return START_STICKY;
    }
    @Inject
    ServiceChecker serviceChecker;
    /**
     * Replaced on each successful connect; sendMessage schedules a reconnect instead of sending
     * while it is null.
     */
    public static WebSocket webSocket;

    Handler handler;

    /**
     * Milliseconds, so 15000 is 15 s, used both as the reconnect delay and as the ping period.
     */
    private final int websocketRestartTime = 15000;

    /**
     * Counts connection attempts since the last abnormal close; the "restarted" snackbar is shown
     * only when it is above zero.
     */
    private int startingTries = 0;

    /**
     * fromRestart is true only when called from the delayed reconnect, and it gates the
     * "restarted" snackbar.
     */
    public void startWebsocket(boolean fromRestart){

        // The session comes from the private "carAssistantsession" preference, defaulting to
        // "empty", but a session already in the model takes precedence.
        SharedPreferences sharedPreference = getApplicationContext().getSharedPreferences("carAssistantsession", Context.MODE_PRIVATE);
        String sessionValue = sharedPreference.getString("carAssistantsession","empty");
        if (model != null && model.session != null && model.session.getSession() != null) {
            sessionValue = model.session.getSession();
        }
        // An "empty" session is still used for the connection; it is only reported to Crashlytics.
        if (sessionValue.equals("empty"))
        {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Session: Empty value"));
        }
        // Connects asynchronously with the "chat" subprotocol; the callback gets an exception, a
        // socket, or both checked in turn below.
        AsyncHttpClient.getDefaultInstance().websocket("ws://ws.example:8080/api?session="+sessionValue,"chat",(e, webSocket) -> {
            if (e != null)
            {
                // A DNS failure while the loading screen is in front only posts the event, with no
                // reconnect; any other failure schedules a reconnect in 15 s and clears
                // connectionRestarted.
                if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host") && ApplicationLifecycleHandler.currentActivity instanceof LoadingView_) {
                    eventBus.send(new WebSocketExceptionEvent());
                }
                else {
                    restartWebsocket(websocketRestartTime);
                    ApplicationLifecycleHandler.connectionRestarted = false;
                    eventBus.send(new WebSocketExceptionEvent());
                }
            }
            // On failure webSocket is normally null too, so the else branch calls restartWebsocket
            // again; isWaiting stops that second call from scheduling another reconnect.
            if (webSocket!=null)
            {

                DotsensService.webSocket = webSocket;
                // Only a close with an exception counts as a disconnect: tries reset to 0, a
                // reconnect is scheduled and listeners are told; a close without an exception does
                // nothing here.
                webSocket.setClosedCallback(ex -> {
                    if (ex != null)
                    {
                        startingTries = 0;
                        restartWebsocket(websocketRestartTime);
                        Log.e("Websocket","Disconnected");
                        eventBus.send(new WebSocketDisconnectEvent());
                    }
                });

                // The end callback schedules a reconnect whatever the cause; when it fires
                // together with the close callback, isWaiting keeps it to one.
                webSocket.setEndCallback(ex -> {
                    restartWebsocket(websocketRestartTime);
                });

                // A pong counts as a heartbeat, which is what ServiceChecker.isDataSynchronized
                // measures.
                webSocket.setPongCallback(s -> {
                    Log.i("Pong",s);
                    serviceChecker.heartbeat();
                });
                // Account data is requested on every successful connect, whichever screen is
                // showing.
                sendMessage(new AccountGetData());

                ApplicationLifecycleHandler.connectionRestarted = true;

                // Dealer deals and notifications are fetched only when some screen other than
                // login or loading is in front.
                if(ApplicationLifecycleHandler.currentActivity != null && !(ApplicationLifecycleHandler.currentActivity instanceof LoginView_) && !(ApplicationLifecycleHandler.currentActivity instanceof LoadingView_)) {

                    sendMessage(new AccountGetDealerDeals());
                    sendMessage(new AccountGetNotifications());

                    if(fromRestart && ApplicationLifecycleHandler.connectionRestarted) {

                        // The snackbar is anchored to the first child of the activity's content
                        // view.
                        ViewGroup view = (ViewGroup) ((ViewGroup) ApplicationLifecycleHandler.currentActivity.findViewById(android.R.id.content)).getChildAt(0);

                        // startingTries above 0 means at least one attempt failed before this one
                        // succeeded, so the green notice appears only after a real outage.
                        if (startingTries > 0)
                        {
                            SnackbarUtils.popSnackbarWithButton(view, ApplicationLifecycleHandler.currentActivity.getResources().getString(R.string.websocket_restarted), Color.GREEN, Color.BLACK, Snackbar.LENGTH_LONG);

                        }
                    }
                }

                // Replaces any earlier ping timer; pings start at once and repeat every 15 s on
                // this socket.
                startPollingDevices(websocketRestartTime,webSocket);

                // Every text frame counts as a heartbeat; the literal "pong" is not parsed, and
                // any error from handleMessage is reported with the raw message without touching
                // the socket.
                webSocket.setStringCallback(s -> {
                    Log.i("dotsens", s);
                    serviceChecker.heartbeat();

                    if (!s.equals("pong")) {
                        try {
                            handleMessage(s);
                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(new Exception("WebSocket Exception" + ex.getMessage() + "\n\n" + s, ex));
                        }
                    }
                });
                // Posted only after all callbacks and the ping timer are in place.
                eventBus.send(new ServiceStartedEvent());
            }
            else {
                restartWebsocket(websocketRestartTime);
            }
        });

        // Keeps getInstance non-null once any connection has been attempted on this service.
        if (instance == null) {
            instance = this;
        }
    }

    private NotificationHandler notificationHandler = new NotificationHandler();

    private boolean isWaiting;

    /**
     * Schedules a single reconnect after afterWaitTime ms and shows a snackbar for the network
     * state; calls made while one is pending only count tries.
     */
    private void restartWebsocket(int afterWaitTime)
    {
        if (!isStarted)
        {
            int retryAmount = model.retryAmount;
            startingTries++;
        }

        if(!isWaiting)
        {
            isWaiting = true;
            // The logged 15 seconds is a fixed figure, not derived from afterWaitTime.
            final int numberOfSeconds = 15;
            Log.i("Dotsens",String.format("Restarting websocket in %s seconds",numberOfSeconds));

            if(ApplicationLifecycleHandler.currentActivity != null && !(ApplicationLifecycleHandler.currentActivity instanceof LoginView_) && !(ApplicationLifecycleHandler.currentActivity instanceof LoadingView_)) {

                ViewGroup view = (ViewGroup) ((ViewGroup) ApplicationLifecycleHandler.currentActivity.findViewById(android.R.id.content)).getChildAt(0);

                // With internet present the socket is the problem, so a red indefinite "no
                // websocket connection" snackbar shows at once; offline, the check repeats 15 s
                // later and warns of no internet only if still offline.
                if (Connectivity.isConnectedInternetNoPopup(ApplicationLifecycleHandler.currentActivity)) {
                    SnackbarUtils.popSnackbarWithButton(view, ApplicationLifecycleHandler.currentActivity.getResources().getString(R.string.error_no_websocket_connection), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                }
                else {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!Connectivity.isConnectedInternetNoPopup(ApplicationLifecycleHandler.currentActivity)) {
                                SnackbarUtils.popSnackbarWithButton(view, ApplicationLifecycleHandler.currentActivity.getResources().getString(R.string.error_no_internet_connection), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                            }
                        }
                    }, 15000);
                }
            }

            // The inner Handler is created on the service handler's looper, so the delayed task
            // runs there; isWaiting is cleared first so a failed reconnect can schedule the next
            // one.
            runOnUiThread(() -> new Handler().postDelayed(() -> {
                isWaiting = false;
                // If a connect already succeeded meanwhile the socket is open and no new
                // connection is made.
                if (getWebsocket() == null || !getWebsocket().isOpen()) {
                    Log.i("Dotsens", "Restarting websocket");
                    startWebsocket(true);
                }
            }, afterWaitTime));
        }
    }

    LocalBinder localBinder;

    @Override
    public IBinder onBind(Intent intent) {

        return localBinder;
    }

    /**
     * Owned by the service; cancelled when replaced and in onDestroy.
     */
    Timer pongTimer;

    /**
     * The socket is captured, so the timer keeps pinging the socket it was started for, from the
     * Timer's own thread.
     */
    private void startPollingDevices(long period, WebSocket socket) {

        if(pongTimer != null) {
            pongTimer.cancel();
        }

        pongTimer = new Timer();

        pongTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                socket.send("ping");

            }
        },0, period);
    }

    /**
     * Synchronized on the service, so generating, pooling and sending one request never
     * interleaves with another caller of this method.
     */
    public synchronized void sendMessage(IApiRequest request)
    {

    // A DeviceUnassign request first runs doFullDataDrop and records an event in Crashlytics, then
    // is sent like any other.
    if (request instanceof DeviceUnassign)
        {
            doFullDataDrop();
            FirebaseCrashlytics.getInstance().recordException(new Exception("Data Drop For Cars #1"));
        }
        // generating new request
        final JsonObject requestContent = request.generateRequest(responseHandler.id);
        // adding request to pool
        responseHandler.poolQuery(request);

        // Without a socket the request has already been pooled but is not sent; a reconnect is
        // scheduled instead.
        if(webSocket != null) {


            webSocket.send(requestContent.toString());

                Log.i("Sending", requestContent.toString());


        } else {
            restartWebsocket(websocketRestartTime);
        }
    }

    /**
     * Shared by all messages: responseHandler supplies the id for each new request, keeps the
     * request pool and receives result and error replies.
     */
    JsonParser jsonParser = new JsonParser();
    ResponseHandler responseHandler = new ResponseHandler();
    private void handleMessage(String message) {
        // Text that is not a JSON object throws here; the string callback catches it.
        JsonObject data = jsonParser.parse(message).getAsJsonObject();

            // Messages with no "type", or with a type other than result, error or notification,
            // are dropped.
            if (data.has(TYPE)) {
                final String messageType = data.get(TYPE).getAsString();
                switch (messageType) {
                    case RESULT:
                    case DotsensService.ERROR:
                        responseHandler.handle(data);
                        break;
                    case DotsensService.NOTIFICATION:
                        notificationHandler.handle(data);
                        break;
                }
            }


    }

    /**
     * Runs the runnable on the handler created in onCreate.
     */
    private void runOnUiThread(Runnable runnable)
    {
        handler.post(runnable);
    }
    public static DotsensService getInstance() {
        return instance;
    }



    private void doFullDataDrop()
    {
        for (int i = 0; i < model.cars.size(); i++)
        {
        }
    }

    /**
     * Hands bound clients the service object itself, so it only works for clients in the same
     * process.
     */
    public class LocalBinder extends Binder {
        public DotsensService getService() {
            return DotsensService.this;
        }
    }

    /**
     * Values and key of the "type" field that handleMessage dispatches on.
     */
    private static final String RESULT = "result";
    private static final String ERROR = "error";
    private static final String TYPE = "type";
    private static final String NOTIFICATION = "notification";

    /**
     * Payload-free marker events posted on eventBus.
     */
    public static class WebSocketExceptionEvent {}
    public static class ServiceRestartedEvent {}
                                                             public static class ServiceStartedEvent {}
    public static class WebSocketDisconnectEvent {}
}
