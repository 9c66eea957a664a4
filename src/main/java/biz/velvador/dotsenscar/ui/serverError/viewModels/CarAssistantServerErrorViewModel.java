/*
 * View model for the server error screen. The check-status button starts a spinning refresh icon
 * and sends a version check through the unauthenticated connection. The call button dials a
 * support number once phone permission is granted, and the message button opens an email chooser
 * filled with device details. Results arrive on the event bus: a connection failure unblocks the
 * UI and may show a snackbar that stays up, while a version result stops the spinner and closes
 * the activity. The uiBlocked flag stops a second check from starting while one is pending, and
 * context and views must be assigned before the buttons are bound.
 */
package biz.velvador.dotsenscar.ui.serverError.viewModels;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.auth.CheckVersion;
import biz.velvador.dotsenscar.exceptions.Exceptions;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.PermissionsUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.serverError.IServerErrorViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantServerErrorViewModel implements IServerErrorViewModel {


    public Context context;
    /**
     * Filled in by view lookup and null until a layout is set; it anchors the snackbars.
     */
    public ConstraintLayout loginViewParent;
    public Button checkStatusButton;
    public Button callButton;
    public ImageView refreshIcon;
    public Button sendMessageButton;
    @Inject
    public UnauthenticatedConnection apiConnection;
    @Inject
    public EventBus eventBus;
    private Subscription eventBusSubscription;
    /**
     * Layout the activity inflates through getViewId.
     */
    private int viewId = R.layout.content_server_error;
    /**
     * Request code sent along with the phone permission request.
     */
    private static int REQUEST_CODE_ASK_PERMISSIONS_PHONE = 124;
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    /**
     * True from the moment a version check is sent until a connection failure or a version result
     * arrives; clicks on the check button do nothing while it is true.
     */
    private ObservableField<Boolean> uiBlocked = new ObservableField<>(false);


    public CarAssistantServerErrorViewModel() {
    }


    /**
     * context must already be set, because the application component is read from it; the default
     * URL is set right after injection so it is in place before any check is sent.
     */
    public void onInjectDependencies() {
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
        setApiUrl();
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void bindEventBusWatcher() {
        // Subscribing and observing both happen on the main thread, so the handlers can touch
        // views directly; events of any other type are ignored.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((Object event) -> {
                    if (event instanceof ICallback) {
                        ((ICallback) event).resolve();
                    } else if (event instanceof UnauthenticatedConnection.UnableConnectToServerEvent) {
                        uiBlocked.set(false);
                        bindButtons();
                        UnauthenticatedConnection.UnableConnectToServerEvent response = (UnauthenticatedConnection.UnableConnectToServerEvent) event;

                        // Only these two error strings stop the spinner and show the indefinite
                        // snackbar; any other error just unblocks the UI and rebinds the buttons.
                        if(response.error.equals("UnableToResolveHost") || response.error.equals("TimeoutException")){
                            if(refreshIcon!=null && refreshIcon.getAnimation()!=null){
                                refreshIcon.getAnimation().cancel();
                            }
                            SnackbarUtils. popSnackbarWithButton(loginViewParent,
                                    context.getResources().getString(R.string.error_unauthenticatedconnection_exception),
                                    Color.RED,
                                    Color.WHITE,
                                    Snackbar.LENGTH_INDEFINITE);
                        }
                    }else if (event  instanceof CheckVersion.Result) {
                        uiBlocked.set(false);
                        bindButtons();
                        // The activity closes only if the spinner animation is still attached;
                        // without one, the result just unblocks the UI.
                        if(refreshIcon!=null && refreshIcon.getAnimation()!=null) {
                            refreshIcon.getAnimation().cancel();
                            ((Activity) context).finish();
                        }
                    }
                });
    }


    @Override
    public void bindButtons() {
        bindRefreshClickWatcher();
        bindPhoneClickWatcher();
        bindMailClickWatcher();
    }

    private void setApiUrl() {
        apiConnection.setDefaultUrl("ws://fm.server.example:8080/api");
    }

    @Override
    public void unbindButtons() {
        // clear unsubscribes every click subscription but leaves the composite usable, so
        // bindButtons can add to it again on the next onStart.
        buttonSubscriptions.clear();
    }

    @Override
    public void unbindEventBusWatcher() {
        // bindEventBusWatcher must have run first, since eventBusSubscription is null until then.
        eventBusSubscription.unsubscribe();
    }


    private void bindRefreshClickWatcher() {
        Subscription subscription = RxView.clicks(checkStatusButton)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((s) -> {
                    // Proceeds only when the connectivity helper returns 0.
                    if (Connectivity.isConnectedUnauthenticatedConnectionSnackbar(context, loginViewParent) == 0) {
                        if (!uiBlocked.get()) {
                            // Spins from 0 to 360 degrees around the icon's centre (pivot at 0.5
                            // of its width and height), restarting every 900 ms at a constant
                            // speed until an event cancels it.
                            RotateAnimation ran = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                            // The flag is set before the call, so a quick second click already
                            // sees the block.
                            uiBlocked.set(true);
                            CheckVersion check = new CheckVersion("3.5.0", "dotsens_car");

                            ran.setDuration(900);
                            ran.setRepeatCount(Animation.INFINITE);
                            ran.setRepeatMode(Animation.RESTART);
                            ran.setInterpolator(new LinearInterpolator());
                            refreshIcon.startAnimation(ran);
                            try {
                                apiConnection.call(check);
                            } catch (Exceptions.ApiUrlNotSet apiUrlNotSet) {
                                Log.e("ConnectionTest", apiUrlNotSet.getMessage());
                            }
                        }

                    }
                });

        buttonSubscriptions.add(subscription);
    }


    private void bindPhoneClickWatcher() {
        Subscription subscription = RxView.clicks(callButton)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((s) -> {

                    // The call only proceeds when requestPermission returns true, and the
                    // permission is checked again right before the intent, because ACTION_CALL
                    // needs CALL_PHONE to be granted.
                    if (PermissionsUtility.requestPermission((Activity) context, Manifest.permission.CALL_PHONE, context.getResources().getString(R.string.permission_phone), REQUEST_CODE_ASK_PERMISSIONS_PHONE)) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:+15550100000"));

                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            context.startActivity(intent);
                        }
                    }
                });

        buttonSubscriptions.add(subscription);
    }

    private void bindMailClickWatcher() {
        Subscription subscription = RxView.clicks(sendMessageButton)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((s) -> {

                    // Uses the same connectivity gate as the refresh button; the chooser lets the
                    // user pick which mail app sends the message.
                    if (Connectivity.isConnectedUnauthenticatedConnectionSnackbar(context, loginViewParent) == 0) {
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@support.example", null));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.email_title));
                        emailIntent.putExtra(Intent.EXTRA_TEXT, getMailBody());
                        context.startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.email_send)));
                    }
                });

        buttonSubscriptions.add(subscription);
    }

    private String getMailBody() {
        // Builds four lines: app version, an empty UserId field, the Android release, and brand
        // plus model followed by a blank line; brand "Acme" with model "X1" gives "Phone Info:Acme
        // X1".
        String body = "";

        body = body + "AppVersion: " + "3.5.0" + "\n";
        body = body + "UserId:" + "\n";
        body = body + "Android version:" + Build.VERSION.RELEASE + "\n";
        body = body + "Phone Info:" + Build.BRAND + " " + Build.MODEL + "\n\n";

        return body;
    }

}
