/*
 * Drives the car details screen's options button and its photo upload, edit and delete flows for
 * one car. The subclass sets the context and views. onInjectDependencies then fills holder and
 * eventBus, and onViewsReady builds an HTTP client with a TLSv1.2 context.
 * openOptionsDialogListener stores carId and wires the button. Choosing delete goes through two
 * question dialogs before a DeviceUnbindAlarms request is sent. The event-bus handler finishes the
 * deletion when a DeviceUnbindAlarms.Result with shouldDeleteCar arrives, by removing that car's
 * user alarms and sending DeviceUnassign. A photo path passed to setDevicePhoto is uploaded, and
 * the returned URL is sent in a DeviceUpdateInfo.
 */
package biz.velvador.dotsenscar.ui.carDetails.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsRemoveUserAlarm;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUnassign;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUnbindAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUpdateInfo;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.notifications.SharingUpdate;
import biz.velvador.dotsenscar.dialogs.ConfirmDialog;
import biz.velvador.dotsenscar.dialogs.OptionsDialog;
import biz.velvador.dotsenscar.dialogs.QuestionDialog;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.carDetails.CarDetailsView;
import biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel;
import biz.velvador.dotsenscar.ui.carDetails.viewModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.editCar.EditCarView_;
import biz.velvador.dotsenscar.ui.main.MainView_;

import com.github.drjacky.imagepicker.ImagePicker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.AsyncHttpResponse;
import com.koushikdutta.async.http.body.MultipartFormDataBody;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSessionContext;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CarAssistantCarDetailsViewModel implements ICarDetailsViewModel {
    Toolbar toolbar;
    public ImageButton optionsButton;
    public ConstraintLayout parentView;
    public Context context;
    /**
     * Built while context is still null; onInjectDependencies replaces it once the context has
     * been set.
     */
    private CommonMethods commonMethods = new CommonMethods(context);
    @Inject
    public EventBus eventBus;
    @Inject
    DataHolder holder;

    Activity activity;

    private Subscription eventBusSubscription;
    private int viewId = R.layout.activity_car_details_view;
    /**
     * Positions in the options list built in openOptionsDialogListener, so the strings there must
     * stay in the order photo, edit, delete.
     */
    private final int MENU_PHOTO = 0;
    private final int MENU_EDIT = 1;
    private final int MENU_DELETE = 2;

    /**
     * Set only by openOptionsDialogListener and read by the delete dialogs and the event-bus
     * handler, so that call must come first or they act on car 0.
     */
    int carId = 0;
    Map<Integer, ICallback> callbacks;

    /**
     * Created in onViewsReady only if still null and reused if it runs again; uploadImage needs
     * client to be set by then.
     */
    AsyncServer asyncServer;
    SSLContext sslContext;
    AsyncHttpClient client;

    public CarAssistantCarDetailsViewModel() {
        // Each key 0 to 4 maps to a BaseCallback whose resolve does nothing, so the map passed to
        // DeviceUnassign carries handlers that take no action; it is built once per instance.
        callbacks =
                new CallbackSetFactory()
                        .AddCallback(
                                4,
                                new BaseCallback() {
                                    @Override
                                    public void resolve() {
                                    }
                                })
                        .AddCallback(
                                1,
                                new BaseCallback() {
                                    @Override
                                    public void resolve() {
                                    }
                                })
                        .AddCallback(
                                0,
                                new BaseCallback() {
                                    @Override
                                    public void resolve() {
                                    }
                                })
                        .AddCallback(
                                3,
                                new BaseCallback() {
                                    @Override
                                    public void resolve() {
                                    }
                                })
                        .AddCallback(
                                2,
                                new BaseCallback() {
                                    @Override
                                    public void resolve() {
                                    }
                                })
                        .build();
    }

    public void onInjectDependencies() {
        // Rebuilt here because the field initializer ran with a null context. Requires context to
        // be set and its application to be a DotSensCarApplication, or the cast fails.
        commonMethods = new CommonMethods(context);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    public void onViewsReady() {
        // Casts the context, so this view model works only with an Activity context; the dialog
        // methods use this field.
        activity = (Activity) context;
        if (asyncServer == null) asyncServer = new AsyncServer();
        if (client == null) client = new AsyncHttpClient(asyncServer);
        try {
            // Failures here are only logged, and if getInstance throws, the client keeps its own
            // SSL context. Passing null to init uses the default key managers, trust managers and
            // random source.
            sslContext = SSLContext.getInstance("TLSv1.2");
            try {
                sslContext.init(null, null, null);
            } catch (KeyManagementException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            sslContext.createSSLEngine();
            client.getSSLSocketMiddleware().setSSLContext(sslContext);

        } catch (NoSuchAlgorithmException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setDevicePhoto(int carId, String path, View carDetailsContent) {
        // Looks the car up in the holder and hands that same object to uploadImage, which changes
        // its picture URLs on success.
        DotsensCar dotsensCar = holder.getCarById(carId);
        uploadImage(dotsensCar, path, carDetailsContent);
    }

    public void uploadImage(final DotsensCar dotsensCar, String filePath, final View carDetailsContent) {
        // When offline or given an empty path, the method returns without any message; filePath
        // must not be null.
        if (Connectivity.isConnected(context) && !filePath.isEmpty()) {
            File file = new File(filePath);

            // The fileapi string serves as the upload endpoint and also as the prefix of the
            // resulting file URL.
            AsyncHttpPost post = new AsyncHttpPost(context.getResources().getString(R.string.fileapi));

            MultipartFormDataBody builder = new MultipartFormDataBody();
            builder.addFilePart("file", file);
            post.setBody(builder);

            // The timeout is in seconds, so cached TLS client sessions expire after one second.
            SSLSessionContext sslSessionContext = client.getSSLSocketMiddleware().getSSLContext().getClientSessionContext();
            sslSessionContext.setSessionTimeout(1);
            // The callback runs on the async server's thread, so each snackbar is posted with
            // runOnUiThread, which requires context to be an Activity.
            client.executeString(post, new AsyncHttpClient.StringCallback() {
                @Override
                public void onCompleted(Exception e, AsyncHttpResponse source, String result) {
                    // A null or empty body shows the slow-connection message and skips all
                    // parsing.
                    if (result == null || result.isEmpty()) {
                        ((Activity) context).runOnUiThread(() -> {
                            SnackbarUtils.popSnackbarWithButton(
                                    carDetailsContent,
                                    context.getResources().getString(R.string.error_slow_internet_connection_photo),
                                    Color.RED,
                                    Color.WHITE,
                                    3000);
                        });
                    } else {
                        JsonObject fileApiResponse;
                        try {
                            // Malformed JSON becomes null so that it falls into the silent return
                            // below.
                            fileApiResponse = new Gson().fromJson(result, JsonObject.class);
                        } catch (JsonParseException parseException) {
                            fileApiResponse = null;
                        }
                        // A response with no success field gives no feedback at all.
                        if (fileApiResponse == null || !fileApiResponse.has("success")) {
                            return;
                        }
                        // Only a success value of 1 counts; any other value is shown as a size
                        // message with the local file length in bytes.
                        if (fileApiResponse.get("success").getAsInt() == 1) {
                            JsonElement fileToken = fileApiResponse.get("file_token");
                            if (!fileToken.isJsonNull()) {
                                // Example: with the token abc, the URL is the fileapi string
                                // followed directly by abc, with no separator added.
                                String fileUrl = context.getResources().getString(R.string.fileapi) + fileToken.getAsString();
                                // Set on the car that DeviceUpdateInfo sends.
                                dotsensCar.pictures.setImageURL(fileUrl);
                                // Image and thumbnail get the same URL.
                                dotsensCar.pictures.setThumbnailURL(fileUrl);
                                // This is sent from the HTTP callback thread, not the UI thread.
                                DotsensService.getInstance().sendMessage(new DeviceUpdateInfo(dotsensCar));
                                ((Activity) context).runOnUiThread(() -> SnackbarUtils.popSnackbarWithButton(carDetailsContent, "Zdjęcie dodane na serwer", Color.GREEN, Color.BLACK, 3000));
                            }
                        } else {
                            ((Activity) context).runOnUiThread(() -> SnackbarUtils.popSnackbarWithButton(carDetailsContent, "zaduzy rozmiar pliku " + file.length(), Color.RED, Color.WHITE, 3000));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void bindEventBusWatcher() {
        // Observing and subscribing both happen on the main thread, so the handlers below can
        // touch views directly; unbindEventBus releases the subscription.
        eventBusSubscription = eventBus
                .getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        message -> {
                            // Any SharingUpdate.Update shows the car-removed dialog, without
                            // checking which car it concerns.
                            if (message instanceof SharingUpdate.Update) {
                                carDeletedDialog();
                            } else if (message instanceof DeviceUnbindAlarms.Result) {
                                // Only results marked for deletion go on: first each user alarm
                                // belonging to carId is removed, then the car itself is
                                // unassigned.
                                if (((DeviceUnbindAlarms.Result) message).shouldDeleteCar) {
                                    for (Alarm alarm : holder.alarms) {
                                        String alarmId = alarm.id.get();
                                        // the car id is the last dot-separated part of the alarm id
                                        String tmp = alarmId.substring(alarmId.lastIndexOf('.') + 1).trim();
                                        // Example: for the id x.y.17, tmp is 17, so a carId of 17
                                        // sends AlarmsRemoveUserAlarm for that alarm; the suffix
                                        // must parse as an integer.
                                        if (carId == Integer.valueOf(tmp)) {
                                            DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarmId, carId));
                                        }
                                    }
                                    // Sent once after the loop, with the callback map from the
                                    // constructor.
                                    DotsensService.getInstance().sendMessage(new DeviceUnassign(holder.getCarById(carId), callbacks));
                                }
                            } else if (message instanceof DeviceUpdateInfo.Error) {
                                // The code err_no_access is replaced by its localized text; any
                                // other error message is shown as received.
                                if ((((DeviceUpdateInfo.Error) message).error.getMessage().equals("err_no_access"))) {
                                    SnackbarUtils.popSnackbarWithButton(parentView,
                                            context.getResources().getString(R.string.err_no_access),
                                            Color.RED,
                                            Color.WHITE,
                                            0
                                    );
                                } else {
                                    SnackbarUtils.popSnackbarWithButton(parentView,
                                            ((DeviceUpdateInfo.Error) message).error.getMessage(),
                                            Color.RED,
                                            Color.WHITE,
                                            0
                                    );
                                }
                            }
                        });
    }

    /**
     * Does nothing; carId comes from openOptionsDialogListener instead.
     */
    @Override
    public void setCarId(Integer integer) {

    }

    @Override
    public void unbindEventBus() {
        // Requires an earlier bindEventBusWatcher, since the subscription is null until then.
        eventBusSubscription.unsubscribe();
    }

    @Override
    public void openOptionsDialogListener(int carId) {
        // Stored for the dialogs and the event-bus handler; the click listener below reads the
        // parameter, which shadows the field.
        this.carId = carId;
        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the button to 180 degrees while the dialog is open; the dismiss listener
                // turns it back to 0.
                optionsButton.animate().rotation(180).setInterpolator(new AccelerateDecelerateInterpolator());
                OptionsDialog optionsDialog = new OptionsDialog(context);
                String[] options = {
                        context.getResources().getString(R.string.car_photo_change),
                        context.getResources().getString(R.string.edit_data),
                        context.getResources().getString(R.string.delete_car)
                };

                optionsDialog.showDialog((Activity) context, context.getResources().getString(R.string.car_details_settings), options);
                optionsDialog.getDialog().setOnDismissListener(
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                optionsButton.animate().rotation(0).setInterpolator(new AccelerateDecelerateInterpolator());
                            }
                        }
                );
                optionsDialog.getOptionsList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Delete and edit run only when isConnectedNoPopup returns 0, while photo
                        // change is not checked here because uploadImage checks connectivity
                        // later. The dialog is dismissed after every click, including positions
                        // without a case.
                        switch (position) {
                            case MENU_DELETE:
                                if (Connectivity.isConnectedNoPopup(context, parentView) == 0) {
                                    showCarDeleteDialog();
                                }
                                break;

                            case MENU_EDIT:
                                if (Connectivity.isConnectedNoPopup(context, parentView) == 0) {
                                    Intent intent = new Intent(context, EditCarView_.class);
                                    // EditCarView_ receives the car under the extra key carID.
                                    intent.putExtra("carID", carId);
                                    context.startActivity(intent);
                                }
                                break;

                            case MENU_PHOTO:
                                showChangePhotoDialog();
                                break;
                        }
                        optionsDialog.getDialog().dismiss();
                    }
                });
            }
        });
    }

    /**
     * First of two confirmations: only its right button leads on, to showConfirmCarDeleteDialog,
     * and no listener is set on the left button here.
     */
    public void showCarDeleteDialog() {
        QuestionDialog carDeleteQuestionDialog = new QuestionDialog();
        carDeleteQuestionDialog.createDialog(activity, false);
        carDeleteQuestionDialog.showDialog(context.getResources().getString(R.string.delete_car), context.getResources().getString(R.string.unassign_first));
        //setting up buttons
        carDeleteQuestionDialog.getRightButton().setTextColor(context.getResources().getColor(R.color.colorAccent));
        carDeleteQuestionDialog.getRightButton().setText(context.getResources().getText(R.string.unassign_yes));
        carDeleteQuestionDialog.getLeftButton().setText(context.getResources().getText(R.string.unassign_no));
        //setting up button listeners
        carDeleteQuestionDialog.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carDeleteQuestionDialog.getDialog().dismiss();
                showConfirmCarDeleteDialog();
            }
        });
        //setting up buttons drawables
        carDeleteQuestionDialog.getRightButton().setTextColor(context.getResources().getColor(R.color.white));
        carDeleteQuestionDialog.getLeftButton().setTextColor(context.getResources().getColor(R.color.white));
        carDeleteQuestionDialog.setUpBackground(context.getResources().getDrawable(R.drawable.shape_round_corners_grey));
        carDeleteQuestionDialog.setUpButtonsBackground(context.getResources().getDrawable(R.drawable.btn_roundcorners_bottom_accent_color));
    }

    @Override
    public DataHolder getDataHolder() {
        return holder;
    }

    /**
     * Second confirmation; its right button sends the unbind request that starts deletion, and the
     * event-bus handler carries it on from there.
     */
    private void showConfirmCarDeleteDialog() {
        QuestionDialog carDeleteConfirmQuestionDialog = new QuestionDialog();
        carDeleteConfirmQuestionDialog.createDialog(activity, false);
        carDeleteConfirmQuestionDialog.showDialog(context.getResources().getString(R.string.delete_car), context.getResources().getString(R.string.unassign_second));
        //setting up buttons
        carDeleteConfirmQuestionDialog.getRightButton().setTextColor(context.getResources().getColor(R.color.colorAccentKia));
        carDeleteConfirmQuestionDialog.getRightButton().setText(context.getResources().getText(R.string.unassign_yes));
        carDeleteConfirmQuestionDialog.getLeftButton().setText(context.getResources().getText(R.string.unassign_no));
        carDeleteConfirmQuestionDialog.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Connectivity.isConnectedNoPopup(context, parentView) == 0) {
                    // Every app alarm key in the holder is unbound, plus the two fixed user alarms
                    // below. The last argument is true here, and the handler in
                    // bindEventBusWatcher continues deletion only for results whose
                    // shouldDeleteCar is set.
                    List<String> appAlarmsToUnbind = new ArrayList<>(holder.appAlarms.keySet());
                    List<String> userAlarmsToUnbind = new ArrayList<>();
                    userAlarmsToUnbind.add("base.shock");
                    userAlarmsToUnbind.add("base.sabotage");
                    DeviceUnbindAlarms unbindMessage = new DeviceUnbindAlarms(
                            holder.getCarById(carId),
                            userAlarmsToUnbind,
                            appAlarmsToUnbind,
                            "dotsens_car",
                            true
                    );

                    DotsensService.getInstance().sendMessage(unbindMessage);
                }
                // The dialog closes even when offline, in which case nothing is sent.
                carDeleteConfirmQuestionDialog.getDialog().dismiss();
            }
        });
        //setting up buttons drawables
        carDeleteConfirmQuestionDialog.getRightButton().setTextColor(context.getResources().getColor(R.color.white));
        carDeleteConfirmQuestionDialog.getLeftButton().setTextColor(context.getResources().getColor(R.color.white));
        carDeleteConfirmQuestionDialog.setUpBackground(context.getResources().getDrawable(R.drawable.shape_round_corners_grey));
        carDeleteConfirmQuestionDialog.setUpButtonsBackground(context.getResources().getDrawable(R.drawable.btn_roundcorners_bottom_accent_color));
    }

    /**
     * Both choices launch the same picker setup and differ only in the camera or gallery source.
     */
    public void showChangePhotoDialog() {
        OptionsDialog changePhotoDialog = new OptionsDialog(context);
        final String[] options = {
                context.getResources().getString(R.string.dialog_edit_photo_camera),
                context.getResources().getString(R.string.dialog_edit_photo_gallery)
        };

        changePhotoDialog.showDialog(
                (Activity) context,
                context.getResources().getString(R.string.dialog_edit_photo_title),
                options);

        changePhotoDialog.getOptionsList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Crops to a 20:9 frame with an oval crop and limits the output to 512 by
                        // 512; the intent goes to the static launcher held by CarDetailsView.
                        CarDetailsView.imageLauncherCarDetailsView.launch(
                                ImagePicker.with(activity)
                                        .crop(20f, 9f)
                                        .cropOval()
                                        .maxResultSize(512, 512, false)
                                        .cameraOnly()
                                        .createIntent());
                        break;
                    case 1:
                        CarDetailsView.imageLauncherCarDetailsView.launch(
                                ImagePicker.with(activity)
                                        .crop(20f, 9f)
                                        .cropOval()
                                        .maxResultSize(512, 512, false)
                                        .galleryOnly()
                                        .createIntent());
                        break;
                }
                changePhotoDialog.getDialog().dismiss();
            }
        });
    }

    /**
     * Alternative removal notice built on ConfirmDialog; its confirm button dismisses it and
     * returns to MainView_ with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void carDeleteDialogKiaFlavor() {
        ConfirmDialog carDeleteConfirmationDialog = new ConfirmDialog();
        carDeleteConfirmationDialog.createDialog(activity, true);
        carDeleteConfirmationDialog.showDialog(context.getResources().getString(R.string.device_removed_title), context.getString(R.string.device_removed_text));
        carDeleteConfirmationDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carDeleteConfirmationDialog.getDialog().dismiss();
                Intent intent = new Intent(context, MainView_.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Pressing OK starts MainView_ with FLAG_ACTIVITY_CLEAR_TOP. The cancel listener starts
     * MainView_ without that flag.
     */
    private void carDeletedDialog() {
        // Uses the activity field, so onViewsReady must have run before a sharing update arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(context.getString(R.string.device_removed_text));
        builder.setTitle(context.getResources().getString(R.string.device_removed_title));

        builder.setPositiveButton("OK", (dialog, which) -> {
            Intent intent = new Intent(context, MainView_.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        });
        builder.setOnCancelListener(dialog -> {
            Intent intent = new Intent(context, MainView_.class);
            context.startActivity(intent);
        });
        builder.show();
    }
}
