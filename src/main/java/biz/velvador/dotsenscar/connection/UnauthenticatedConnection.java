/*
 * Opens a websocket to an API server, sends one request once connected, and routes the incoming
 * JSON messages to a response handler or a notification handler. call(request) requires
 * setDefaultUrl first, while call(url, request) connects asynchronously. On failure it records the
 * exception, may show a snackbar in the current activity, and posts an UnableConnectToServerEvent
 * on the injected event bus. On success it stores the socket, attaches a callback that skips
 * "pong" frames, and pools the request with responseHandler before sending it. Each call opens a
 * new socket and replaces the stored one.
 */
package biz.velvador.dotsenscar.connection;

import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.service.handlers.NotificationHandler;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.exceptions.Exceptions;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

import javax.inject.Inject;

public class UnauthenticatedConnection {
    private WebSocket socket;
    private ResponseHandler responseHandler = new ResponseHandler();
    private NotificationHandler notificationHandler = new NotificationHandler();
    private JsonParser jsonParser = new JsonParser();

    //JSON parsing constants
    private static final String TYPE = "type";
    private static final String RESULT = "result";
    private static final String ERROR = "error";
    private static final String NOTIFICATION = "notification";

    private String defaultUrl;

    @Inject
    public DataHolder dataHolder;

    @Inject
    public EventBus eventBus;

    public UnauthenticatedConnection() {
        // Field injection fills dataHolder and eventBus here, before any call can reach the
        // failure path that uses eventBus.
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    public void setDefaultUrl(String url) {
        defaultUrl = url;
    }

    /**
     * The error field is set to "UnableToResolveHost" or "TimeoutException" only in the two
     * failure cases that show no snackbar; otherwise it stays empty.
     */
    public static class UnableConnectToServerEvent {
        public String error = "";
    }

    /**
     * Call a connection to default API server with sending a message.
     * @param request is a request to send
     */
    public void call(IApiRequest request) throws Exceptions.ApiUrlNotSet {
        if (defaultUrl == null || defaultUrl.isEmpty()) {
            throw new Exceptions.ApiUrlNotSet("Unauthenticated Connection cannot" +
                    " be called without API url being set first");
        }
        call(defaultUrl, request);
    }

    /**
     * Enable a connection to given API server url and send a message.
     * @param url is API server URL
     * @param request is a request to send
     */
    public void call(String url, final IApiRequest request) throws Exceptions.ApiUrlNotSet {
        // Checks the given url, so a call with an explicit url does not need setDefaultUrl first.
        if (url == null || url.isEmpty()) {
            throw new Exceptions.ApiUrlNotSet("Unauthenticated Connection cannot be called" +
                    " without a real API url");
        }
        // The lambda runs later, once the handshake completes or fails; no protocol string is
        // passed.
        AsyncHttpClient.getDefaultInstance().websocket(url, (String) null, (ex, webSocket) -> {
            if (ex != null) {
                UnableConnectToServerEvent unableConnectToServerEventCurrent;
                unableConnectToServerEventCurrent = new UnableConnectToServerEvent();
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
                // The snackbar is attached to the first child of the current activity's content
                // view.
                ViewGroup currentActivityViewGroup = (ViewGroup) ApplicationLifecycleHandler.currentActivity.findViewById(android.R.id.content);
                currentActivityViewGroup = (ViewGroup) currentActivityViewGroup.getChildAt(0);
                Log.e("Server error", "2" + ex.toString());
                // When the exception has a message, a host lookup failure is split by
                // connectivity: online leaves the error to subscribers, offline shows the
                // no-internet snackbar. Other messages show the generic connection error. When
                // there is no message, the exception's string picks between timeout, no route to
                // host, and generic.
                if (ex.getMessage() != null) {
                    if (ex.getMessage().contains("Unable to resolve host")) {
                        if (Connectivity.isConnectedInternetNoPopup(ApplicationLifecycleHandler.currentActivity)) {
                            unableConnectToServerEventCurrent.error = "UnableToResolveHost";
                        } else {
                            SnackbarUtils.popSnackbarWithButton(currentActivityViewGroup, ApplicationLifecycleHandler.currentActivity.getResources().getString(R.string.error_no_internet_connection), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                        }
                    } else
                        SnackbarUtils.popSnackbarWithButton(currentActivityViewGroup, ApplicationLifecycleHandler.currentActivity.getResources().getString(R.string.error_unauthenticatedconnection_exception), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                } else {
                    if (ex.toString().contains("TimeoutException")) {
                        unableConnectToServerEventCurrent.error = "TimeoutException";
                    } else if (ex.toString().contains("No route to host")) {
                        SnackbarUtils.popSnackbarWithButton(currentActivityViewGroup, ApplicationLifecycleHandler.currentActivity.getResources().getString(R.string.error_no_internet_connection), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                    } else
                        SnackbarUtils.popSnackbarWithButton(currentActivityViewGroup, ApplicationLifecycleHandler.currentActivity.getResources().getString(R.string.error_unauthenticatedconnection_exception), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                }
                // The event is posted in every failure case, whether or not error was set, and the
                // return skips sending the request.
                eventBus.send(unableConnectToServerEventCurrent);
                return;
            }
            // The socket is stored before sending because sendMessage reads this field; it can be
            // null here.
            this.socket = webSocket;
            if (webSocket != null) {
                webSocket.setStringCallback(s -> {
                    if (!s.equals("pong")) {
                        Log.i("Response", s);
                        handleMessage(s);
                    }
                });
            }
            // sendMessage runs even when webSocket is null; the request is still pooled, but
            // nothing is sent.
            sendMessage(request);
        });
    }

    /**
     * Sends a message via current socket.
     * @param request is a request to be sent.
     */
    private void sendMessage(IApiRequest request) {
        // The JSON is built with responseHandler's current id before the request is pooled, so the
        // id in the payload is the one in use at pooling time.
        JsonObject requestGot = request.generateRequest(responseHandler.id);
        Log.e("Request: ", requestGot.toString());
        responseHandler.poolQuery(request);
        // The request is sent only when the connectivity check passes and a socket exists;
        // otherwise it stays pooled and nothing goes out.
        if (Connectivity.isConnectedInternetNoPopup(DotSensCarApplication_.getInstance().getApplicationContext())) {
            if (socket != null) socket.send(requestGot.toString());
        }
    }

    /**
     * Handles a message based on its TYPE.
     * @param message is message in JSON format
     */
    private void handleMessage(String message) {
        // Gson throws if the text is not a JSON object. Messages without a type, or whose type is
        // not result, error or notification, are ignored.
        JsonObject messageJson = jsonParser.parse(message).getAsJsonObject();
        if (messageJson.has(TYPE)) {
            String type = messageJson.get(TYPE).getAsString();
            if (type.equals(RESULT) || type.equals(ERROR)) {
                responseHandler.handle(messageJson);
            } else {
                if (type.equals(NOTIFICATION)) {
                    notificationHandler.handle(messageJson);
                }
            }
        }
    }
}
