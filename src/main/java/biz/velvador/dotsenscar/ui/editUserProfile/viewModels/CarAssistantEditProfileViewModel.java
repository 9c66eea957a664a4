/*
 * Backs a profile-edit screen. Field values move into bindable ObservableFields, a save click is
 * checked locally and sent to DotsensService as an AccountUpdate, and a picked photo is first
 * posted as a multipart upload. The host assigns context and the view fields, then calls
 * onInjectDependencies, onViewsReady and bindEventBusWatcher, in that order. Server answers come
 * back as EventBus events rather than through the callback maps, and the watcher turns them into a
 * settings update, an optional newsletter subscription, snackbars and the release of uiBlocked.
 * uiBlocked is the shared gate that every click handler checks.
 */
package biz.velvador.dotsenscar.ui.editUserProfile.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.account.RoundedImageView;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetData;
import biz.velvador.dotsenscar.connection.requests.account.AccountNewsletterAdd;
import biz.velvador.dotsenscar.connection.requests.account.AccountUpdate;
import biz.velvador.dotsenscar.connection.requests.account.AccountUpdateSettings;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.dialogs.ChangePasswordDialog;
import biz.velvador.dotsenscar.dialogs.OptionsDialog;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.DialNumberUtility;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.helpers.StringUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.changePassword.ChangePasswordView_;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.editUserProfile.EditProfileView;
import biz.velvador.dotsenscar.ui.editUserProfile.IEditProfileViewModel;
import biz.velvador.dotsenscar.ui.editUserProfile.viewModels.common.CommonMethods;

import com.bumptech.glide.Glide;
import com.github.drjacky.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.AsyncHttpResponse;
import com.koushikdutta.async.http.body.MultipartFormDataBody;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

    /**
     * Keeps screen state in ObservableFields for data binding and holds view references that the
     * host fills in before onViewsReady. The fields stay null until then, and every bind method
     * dereferences them.
     */
    public class CarAssistantEditProfileViewModel implements IEditProfileViewModel {


    @Override
    public ObservableField<Boolean> getUserChangePhoto() {
        return userChangePhoto;
    }

    @Override
    public void setUserChangePhoto(boolean userChangePhoto) {
        this.userChangePhoto.set(userChangePhoto);
    }

    /**
     * When true, the save click hands the file path in userPhotoObservable to uploadImage instead
     * of sending a plain AccountUpdate. The host sets it through setUserChangePhoto after a photo
     * is picked.
     */
    public ObservableField<Boolean> userChangePhoto = new ObservableField<>(false);

    @Override
    public ObservableField<String> getUserPhotoObservable() {
        return userPhotoObservable;
    }

    @Override
    public void setUserPhotoObservable(String userPhotoObservable) {
        this.userPhotoObservable.set(userPhotoObservable);
    }
    /**
     * Local file path of the picked photo, read by the save click only when userChangePhoto is
     * true.
     */
    public ObservableField<String> userPhotoObservable= new ObservableField<>("");
    //user personal data
    public ObservableField<String> userNameObservable = new ObservableField<>("");
    /**
     * The text watchers keep these in step with their fields. On save, dial and phone are joined
     * into the one phone string sent to the server.
     */
    public ObservableField<String> userLastNameObservable = new ObservableField<>("");
    public ObservableField<String> userPhoneObservable = new ObservableField<>("");
    /**
     * The save click requires this to equal one of the values in DialNumberUtility.dialsHashMap.
     */
    public ObservableField<String> userDialObservable = new ObservableField<>("");
    public ObservableField<String> userEmailObservable = new ObservableField<>("");

    //error fields
    public ObservableField<Boolean> error = new ObservableField<>(false);
    /**
     * A click on this text opens ChangePasswordView_, unless uiBlocked is set.
     */
    TextView changePassword;

    //buttons
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();
    /**
     * dataChangeFailed feeds this through commonMethods, and bindCustomError turns each emission
     * into a snackbar.
     */
    private PublishSubject<String> customError = PublishSubject.create();
    /**
     * Fed by onLongTimeConnection and onRequestTimedOut respectively; each subject is shown as a
     * snackbar by the matching bindSnackbar method.
     */
    public PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
    public PublishSubject<String> connectionError = PublishSubject.create();

    Button userSaveButton;

    //progress bar
    ProgressBar progressBar;
    /**
     * True while a save is in flight. The click handlers return early while it is set, and
     * bindEditProfileButtonChanges ties the save button and progress bar to it.
     */
    public ObservableField<Boolean> uiBlocked = new ObservableField<>(false);
    /**
     * Assigned by bindEventBusWatcher. unbindEventBusWatcher dereferences it, so binding must
     * happen before unbinding.
     */
    private Subscription eventBusSubscription;
    public ObservableField<String> fileTokenObservable= new ObservableField<>("");
        /**
         * Populated by the inject call in onInjectDependencies. Any method that reads eventBus or
         * holder needs that call to have run first.
         */
        @Inject
     public EventBus eventBus;
    @Inject
    DataHolder holder;
    /**
     * Label passed to CommonSubscriptions so the save button can restore its text when uiBlocked
     * clears.
     */
    public String saveProfileButtonText;
    /**
     * Root view for snackbars and connectivity checks, and the view whose keyboard is hidden on
     * save.
     */
    CoordinatorLayout EditProfileActivityParent;
    TextInputEditText userNameEditText;
    TextInputEditText userLastNameEditText;
    TextInputEditText userPhoneEditText;
    TextInputEditText userEmailEditText;
    TextInputEditText userDialEditText;




    RoundedImageView userPhoto;
    /**
     * Must be an Activity: onViewsReady, showChangePhotoDialog, uploadImage and the dialogs all
     * cast it.
     */
    public Context context;
    CheckBox newsLetterCheckBox;
    /**
     * The field initializer runs before the host sets context. onInjectDependencies replaces this
     * instance with one built from the real context.
     */
    public CommonMethods commonMethods = new CommonMethods(context);
    Activity activity;

    ChangePasswordDialog changePasswordDialog;

    /**
     * Layout resource returned by getViewId.
     */
    int viewId = R.layout.activity_edit_user_profile;

    /**
     * Needs context to be set already, and needs its application to be a DotSensCarApplication,
     * because of the cast.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);


        ((DotSensCarApplication) context.getApplicationContext())
                .component()
                .inject(this);

    }

    /**
     * Created lazily in onViewsReady. uploadImage reads client, so a save with a photo needs
     * onViewsReady to have run.
     */
    AsyncHttpClient client;
    AsyncServer asyncServer;
    SSLContext sslContext;

    /**
     * Binding of the text fields waits until the user record is in holder. Either it is already
     * there, or the AccountGetData.Result event does the binding later. The click bindings, the
     * upload client and the newsletter checkbox are set up in every case.
     */
    public void onViewsReady() {
        activity = (Activity) context;
        // Limits the phone field to the max_phone_number_length resource.
        StringUtils.setLoginInputFilter(userPhoneEditText, context.getResources().getInteger(R.integer.max_phone_number_length));

        // No cached user means the fields cannot be filled yet. AccountGetData is requested, and
        // the event watcher must be bound to catch its result.
        if (holder.user == null) {
            DotsensService.getInstance().sendMessage(new AccountGetData());
        } else {

            bindEditTextChanges();
            setUpDialAndPhoneNumber();
            bindUserPhoto();
        }
        bindEditProfileButtonChanges();
        bindUserSaveButtonClickedWatcher();
        bindCustomError();
        bindSnackbarConnectionError();
        bindSnackbarConnectionTakingALongTime();
        bindPhotoClickButton();
        bindChangePasswordIntent();
       //upload image
        if (asyncServer == null)
            asyncServer = new AsyncServer();
        if (client == null)
            client = new AsyncHttpClient(asyncServer);
        try {
            // Null key managers, trust managers and random source make init use the platform
            // defaults.
            sslContext = SSLContext.getInstance("TLSv1.2");
            try {
                sslContext.init(null, null, null);
            } catch (KeyManagementException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            sslContext.createSSLEngine();

            // Installs the TLSv1.2 context on the client, so photo uploads negotiate with it.
            client.getSSLSocketMiddleware().setSSLContext(sslContext);
        } catch (NoSuchAlgorithmException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        setNewsLetterVisibility();
    }

    /**
     * Each call adds new text-change subscriptions. A second AccountGetData.Result would therefore
     * bind the fields again.
     */
    public void bindEditTextChanges(){
        bindUserNameWatcher();
        bindUserLastNameWatcher();
        bindUserPhoneWatcher();
        bindUserEmailWatcher();
        bindUserDialWatcher();
    }
    private String getFileApiUrl(){
        return context.getResources().getString(R.string.fileapi);
    }

    /**
     * Prefixes the fileapi resource unless the string already contains it anywhere. For example,
     * "abc.jpg" becomes fileapi + "abc.jpg", while a string that already includes the fileapi URL
     * is returned unchanged.
     */
    private String getPictureUrl(String thumbnail){
        if(thumbnail.contains(getFileApiUrl())){
            return thumbnail;
        }else{
            return String.format("%s%s", getFileApiUrl(), thumbnail);
        }

    }

    /**
     * The first dial value, in the map's iteration order, that appears in the stored phone goes
     * into the dial field. The phone field gets the rest after that many leading characters. For
     * example, "+48123456789" with value "+48" gives dial "+48" and phone "123456789". With no
     * match, the whole number goes into the phone field.
     */
    public void setUpDialAndPhoneNumber() {
        DialNumberUtility.setUpEditTextDialNumber(userDialEditText, true);
        List<Object> valuesList = new ArrayList<>(Arrays.asList(DialNumberUtility.dialsHashMap.values().toArray()));
        for (int i =0; i < valuesList.size();i++){
            if(holder.user.getPhone().get().contains(valuesList.get(i).toString())){
                userDialEditText.setText(valuesList.get(i).toString());
                userPhoneEditText.setText((holder.user.getPhone().get()).substring(valuesList.get(i).toString().length()));

                return;
            }
        }
        userPhoneEditText.setText(holder.user.getPhone().get());
    }

    /**
     * Fills the field from holder and then subscribes. RxTextView.textChanges emits the current
     * text on subscribe, so the observable starts with the loaded value, not with an empty string.
     */
    public void bindUserNameWatcher(){
        userNameEditText.setText(holder.user.getFirstName().get());
        RxTextView.textChanges(userNameEditText).subscribe(s1 -> {
            userNameObservable.set(userNameEditText.getText().toString());
        });
    }

    public void bindUserLastNameWatcher(){
        userLastNameEditText.setText(holder.user.getLastName().get());
        RxTextView.textChanges(userLastNameEditText).subscribe(s1 -> {
            userLastNameObservable.set(userLastNameEditText.getText().toString());
        });

    }

    /**
     * Phone and dial text are set by setUpDialAndPhoneNumber, not here. Because textChanges emits
     * on subscribe as well as on change, the observables end up correct whichever of the two runs
     * first.
     */
    public void bindUserPhoneWatcher(){
        RxTextView.textChanges(userPhoneEditText).subscribe(s1 -> {
            userPhoneObservable.set(userPhoneEditText.getText().toString());
        });

    }

    public void bindUserDialWatcher(){
        RxTextView.textChanges(userDialEditText).subscribe(s1 -> {
            userDialObservable.set(userDialEditText.getText().toString());
        });

    }

    public void bindUserEmailWatcher(){

        userEmailEditText.setText(holder.user.getEmail().get());
        RxTextView.textChanges(userEmailEditText).subscribe(s1 -> {
            userEmailObservable.set(userEmailEditText.getText().toString());
        });

    }

    /**
     * The checkbox is hidden once holder has a "car_assistant" newsletter. Otherwise it is shown,
     * checked according to userSettings.getUserDataNotConfirmed. Its visible and checked state
     * later decides whether a successful update also subscribes the user.
     */
    public void setNewsLetterVisibility(){
        if(holder.getNewsLetterBySubject("car_assistant")!=null){
            newsLetterCheckBox.setVisibility(View.GONE);
        }else{
            newsLetterCheckBox.setVisibility(View.VISIBLE);
            newsLetterCheckBox.setChecked(holder.userSettings.getUserDataNotConfirmed().get());
        }
    }

    /**
     * Reloads the avatar with Glide each time the image URL emits, reading the URL from holder
     * again. The load is skipped when the activity is finishing, and Glide is given the
     * application context.
     */
    public void bindUserPhoto() {
        RxUtility.toObservable(holder.user.getImageURL())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(photoUrl -> {
                    //if user have photo set on glide
                    if (holder.user.getImageURL() != null && !activity.isFinishing()) {
                        Glide.with(context.getApplicationContext())
                                .load(holder.user.getImageURL().get())
                                .into(userPhoto);
                    }
                });
    }

    //click avatar
    private void bindPhotoClickButton() {
        Subscription sb = RxView
                .clicks(userPhoto)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // The avatar opens the picker dialog only when the UI is not blocked and
                    // isConnectedNoPopup returns 0. ApplicationLifecycleHandler.shouldRealoadApp
                    // is cleared before the dialog opens.
                    if (uiBlocked.get().equals(false) && Connectivity.isConnectedNoPopup(context, EditProfileActivityParent) == 0) {
                            ApplicationLifecycleHandler.shouldRealoadApp = false;
                            showChangePhotoDialog();
                    }
                });
        buttonSubscriptions.add(sb);
    }
    /**
     * Offers two options; the list position picks the source. Position 0 opens the camera and
     * position 1 the gallery. Both crop square, then oval, capped at 512 by 512. The result goes
     * to EditProfileView.imageLauncherEditProfileView, and the dialog closes after either choice.
     */
    public void showChangePhotoDialog() {

        OptionsDialog d = new OptionsDialog(context);
        String[] imageOptions = new String[]{
                context.getResources().getString(R.string.dialog_edit_photo_camera),
                context.getResources().getString(R.string.dialog_edit_photo_gallery)};

        d.showDialog((Activity) context,
                context.getResources().getString(R.string.dialog_edit_photo_title),
                imageOptions);

        d.getOptionsList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int id, long unused) {

                switch (id) {
                    case 0:
                        EditProfileView.imageLauncherEditProfileView.launch(ImagePicker.with(activity)
                                .cropSquare()
                                .cropOval()
                                .maxResultSize(512, 512, false)
                                .cameraOnly()
                                .createIntent());

                        break;
                    case 1:
                        EditProfileView.imageLauncherEditProfileView.launch(ImagePicker.with(activity)
                                .cropSquare()
                                .cropOval()
                                .maxResultSize(512, 512, false)
                                .galleryOnly()
                                .createIntent());

                        break;
                }

                d.getDialog().dismiss();
            }
        });
    }

    public void bindChangePasswordIntent() {
        Subscription sb = RxView.clicks(changePassword)
                .subscribe(s -> {
                    if (uiBlocked.get().equals(false)) {
                        Intent intent = new Intent(context,
                                ChangePasswordView_.class);
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing ChangePasswordView_ in the
                        // task instead of stacking another one on top of it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                });
        buttonSubscriptions.add(sb);
    }

    private void bindUserSaveButtonClickedWatcher(){
        Observable<Void> save1 = RxView.clicks(userSaveButton);

        // The callback map is passed along with every AccountUpdate sent from this click. Only key
        // 0 does anything, logging a line. The screen reacts to the outcome through the EventBus
        // watcher.
        Map<Integer, ICallback> dataChangeCallbacks = new CallbackSetFactory()
                .AddCallback(4, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                })
                .AddCallback(1, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                })
                .AddCallback(0, new BaseCallback() {
                    @Override
                    public void resolve() {
                        Log.i("calback", "test");
                    }
                } )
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

        Subscription sb = save1.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Checks run in this order: blocked, unknown dial value, phone too short,
                    // empty email, empty first name, no connection. The first failing check shows
                    // a snackbar, except for the block and the connection checks, and stops there.
                    // Each early return leaves uiBlocked false.
                    if (uiBlocked.get().booleanValue()) {
                        return;
                    }
                    if(!DialNumberUtility.dialsHashMap.containsValue(userDialObservable.get())){
                        SnackbarUtils.popSnackbarWithButton(EditProfileActivityParent, context.getResources().getString(R.string.dial_number_not_valid), Color.RED, Color.WHITE, 3000);
                        return;
                    }else if(userPhoneEditText.getText().length() < context.getResources().getInteger(R.integer.min_phone_number_length)
                            && userPhoneEditText.getText().length() > 0){
                        SnackbarUtils.popSnackbarWithButton(EditProfileActivityParent, context.getResources().getString(R.string.error_phone_short), Color.RED, Color.WHITE, 3000);
                        return;
                    }else if(userEmailEditText.getText().length()<1){
                        SnackbarUtils.popSnackbarWithButton(EditProfileActivityParent, context.getResources().getString(R.string.error_no_email), Color.RED, Color.WHITE, 3000);

                        return;
                    }else if(userNameEditText.getText().length()<1){
                        SnackbarUtils.popSnackbarWithButton(EditProfileActivityParent, context.getResources().getString(R.string.enter_first_name), Color.RED, Color.WHITE, 3000);

                        return;
                    }
                    else {
                        // Any nonzero result from isConnectedNoPopup means the save stops before
                        // uiBlocked is set.
                        if(Connectivity.isConnectedNoPopup(context, EditProfileActivityParent) != 0){
                            return;
                        }else {

                            // Blocked before any request, so further clicks return at the top. It
                            // is cleared by dataChangeSuccess, dataChangeFailed, onRequestTimedOut,
                            // the newsletter error or a photo upload that sends no update.
                            uiBlocked.set(true);
                            commonMethods.hideKeyboard(EditProfileActivityParent);
                            //send updated user data
                            if (userChangePhoto.get().booleanValue()) {

                                // uiBlocked and the callback map go along so the upload's
                                // completion can unblock the UI or hand the same callbacks to the
                                // update.
                                uploadImage(getUserPhotoObservable().get(), userPhoto.getRootView(),
                                        userNameObservable, userLastNameObservable,
                                        userPhoneObservable, userDialObservable, userEmailObservable, uiBlocked, dataChangeCallbacks);
                            }else{
                                // The phone is sent as dial plus number, for example "+48" +
                                // "123456789" = "+48123456789". setUpDialAndPhoneNumber splits it
                                // back into that form.
                                DotsensService.getInstance().sendMessage(new AccountUpdate(
                                        userNameObservable.get(),
                                        userLastNameObservable.get(),
                                        userDialObservable.get() + userPhoneObservable.get(),
                                        userEmailObservable.get(),
                                        dataChangeCallbacks));
                            }

                        }
                    }

                });

        buttonSubscriptions.add(sb);
    }

    /**
     * When connected and the path is non-empty, posts the file as multipart field "file" to the
     * fileapi URL. On success it sends a photo-only update, then a full update, both with the
     * returned token appended to that URL. When not connected, it sends the update without a
     * photo, passing the dial code followed by userPhoneObservable. A non-empty path is required; an
     * empty one sends nothing.
     */
    public void uploadImage(String PathImage, View view,
                             ObservableField<String> userNameObservable,
                             ObservableField<String> userLastNameObservable,
                             ObservableField<String> userPhoneObservable,
                             ObservableField<String> userDialObservable,
                             ObservableField<String> userEmailObservable, ObservableField<Boolean> uiBlocked, Map<Integer, ICallback> dataChangeCallbacks) {
        if (Connectivity.isConnected(context)) {
            if (!PathImage.isEmpty()) {
                File file = new File(PathImage);
                String url = context.getResources().getString(R.string.fileapi);

                AsyncHttpPost post = new AsyncHttpPost(url);
                MultipartFormDataBody body = new MultipartFormDataBody();
                // The server receives the file under the multipart field name "file".
                body.addFilePart("file", file);
                post.setBody(body);
                // SSLSessionContext timeouts are in seconds, so cached client sessions on this
                // context expire after one second.
                client.getSSLSocketMiddleware().getSSLContext().getClientSessionContext().setSessionTimeout(1);
                // AndroidAsync runs this callback on its own server thread. That is why each
                // snackbar goes through runOnUiThread and the unblock through view.post.
                client.executeString(post, new AsyncHttpClient.StringCallback() {
                    @Override
                    public void onCompleted(Exception e, AsyncHttpResponse source, String result) {

                        // With both result and e null, only the UI is unblocked. The photo is
                        // accepted only when "success" is 1 and file_token is not JSON null; any
                        // other success value shows the red snackbar.
                        boolean updateSent = false;
                        if (result != null) {
                            Log.e("result upload", result.toString());
                            Gson gson = new Gson();
                            JsonObject jsonObject = null;
                            boolean success = false;
                            try {
                                // Malformed JSON, or a "success" value that is not a number,
                                // throws here. It is recorded to Crashlytics and leaves success
                                // false, which leads to the red snackbar.
                                jsonObject = gson.fromJson(result, JsonObject.class);
                                success = jsonObject != null && jsonObject.has("success")
                                        && jsonObject.get("success").getAsInt() == 1;
                            } catch (RuntimeException ex) {
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                            if (success) {
                                JsonElement element = jsonObject.get("file_token");
                                if (!element.isJsonNull()) {
                                    // The photo URL is fileapi plus the returned token, the same
                                    // form getPictureUrl produces. This first update carries only
                                    // the photo; the full profile update follows.
                                    DotsensService.getInstance().sendMessage(new AccountUpdate(
                                            context.getResources().getString(R.string.fileapi) + element.getAsString()));
                                    ((Activity) context).runOnUiThread(() -> SnackbarUtils.popSnackbarWithButton(view, "Zdjęcie dodane na serwer", Color.GREEN, Color.BLACK, 3000));
                                    DotsensService.getInstance().sendMessage(new AccountUpdate(
                                            userNameObservable.get(),
                                            userLastNameObservable.get(),
                                            userDialObservable.get() + userPhoneObservable.get(),
                                            context.getResources().getString(R.string.fileapi) + element.getAsString(),
                                            userEmailObservable.get(), dataChangeCallbacks));
                                    updateSent = true;
                                }
                            } else {
                                ((Activity) context).runOnUiThread(() -> SnackbarUtils.popSnackbarWithButton(view, "zaduzy rozmiar pliku", Color.RED, Color.WHITE, 3000));
                            }
                        } else if (e != null) {

                            ((Activity) context).runOnUiThread(() -> SnackbarUtils.popSnackbarWithButton(view, context.getResources().
                                    getString(R.string.error_slow_internet_connection_photo), Color.RED, Color.WHITE, 3000));
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();

                        }
                        // Unblocked here only when no update was sent; otherwise the update's
                        // result or error unblocks it.
                        if (!updateSent) {
                            view.post(() -> uiBlocked.set(false));
                        }
                    }
                });
            }
        }else{
            // With no connection, the photo is skipped and only the profile fields are sent. The
            // UI stays blocked until the update's result or error event arrives.
            DotsensService.getInstance().sendMessage(new AccountUpdate(
                    userNameObservable.get(),
                    userLastNameObservable.get(),
                    userDialObservable.get() + userPhoneObservable.get(),
                    userEmailObservable.get(), dataChangeCallbacks));
        }
    }

    /**
     * Ties the save button and progress bar to uiBlocked, with saveProfileButtonText as the label.
     */
    public void bindEditProfileButtonChanges() {
        commonSubscriptions.bindButtonStatusChanges(userSaveButton, progressBar, uiBlocked, saveProfileButtonText);
    }

    public void bindCustomError() {
        commonSubscriptions.bindSnackbarCustomError(EditProfileActivityParent, context, customError);
    }

    public void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(EditProfileActivityParent, context, connectionTakingALongTime);
    }

    public void bindSnackbarConnectionError() {
        commonSubscriptions.bindSnackbarConnectionError(EditProfileActivityParent, context, connectionError);
    }

    /**
     * Delegates the success handling to commonMethods with holder, then clears the block so the
     * buttons respond again.
     */
    public void dataChangeSuccess() {

        commonMethods.dataChangeSuccess(holder);

        uiBlocked.set(false);

    }

    /**
     * Always emits the edit_profile_wrong_email text through customError, then unblocks the UI.
     */
    public void dataChangeFailed(String message) {
        commonMethods.onUserDataChangeFailed(customError, context.getString(R.string.edit_profile_wrong_email));
        uiBlocked.set(false);
    }

    private void onLongTimeConnection() {
        commonMethods.onLongTimeToast(connectionTakingALongTime);
    }

    /**
     * Emits on connectionError and releases the UI, so the user can retry after a timeout.
     */
    private void onRequestTimedOut() {
        commonMethods.onRequestTimedOut(connectionError);
        uiBlocked.set(false);
    }

    @Override
    public void bindEventBusWatcher() {
        // All server outcomes for this screen arrive here on the main thread, in whatever order
        // the service posts them.
        eventBusSubscription =eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if(o instanceof AccountUpdate.Result){
                        // Every successful profile update also sends AccountUpdateSettings with
                        // false and "ca_settings".
                        DotsensService.getInstance().sendMessage(new AccountUpdateSettings(false,"ca_settings"));
                        // The UI stays blocked until the newsletter subscription answers, but only
                        // when the checkbox is visible and checked. Otherwise success is reported
                        // at once.
                        if(newsLetterCheckBox.getVisibility()==View.VISIBLE && newsLetterCheckBox.isChecked()){
                            DotsensService.getInstance().sendMessage(new AccountNewsletterAdd(holder.user.getEmail().get(),  "car_assistant",holder.user.getFullName().get()));
                        }else{
                            dataChangeSuccess();
                        }
                    }else if( o instanceof AccountNewsletterAdd.Result){
                        dataChangeSuccess();
                    }else if( o instanceof AccountNewsletterAdd.Error){
                        uiBlocked.set(false);
                        SnackbarUtils.popSnackbarWithButton(EditProfileActivityParent, context.getResources().
                                getString(R.string.data_has_changed_but_newsletter_subscription_failed), context.getResources().getColor(R.color.yellow), Color.BLACK, 0);
                    }
                    else if (o instanceof AccountUpdate.Error) {
                        dataChangeFailed(((AccountUpdate.Error) o).error.getMessage());
                    }else if (o instanceof AccountGetData.Result) {
                        setUpDialAndPhoneNumber();
                        bindEditTextChanges();
                        bindUserPhoto();}

                    else if(o instanceof ResponseHandler.ResponseTakingALongTimeNotification) onLongTimeConnection();
                    else if(o instanceof ResponseHandler.TimeoutError) onRequestTimedOut();
                });

    }

    /**
     * Builds the dialog with fields for the old, new and confirm passwords. The callbacks report
     * key 1 as a failure, key 3 as slow and key 2 as a timeout; keys 0 and 4 do nothing.
     */
    public void showChangePasswordDialog() {
        changePasswordDialog = new ChangePasswordDialog();
        changePasswordDialog.createDialog((Activity) context);

        changePasswordDialog.getRightButton().setTextColor(context.getResources().getColor(R.color.colorAccentKia));
        changePasswordDialog.getRightButton().setText(context.getResources().getString(R.string.change_password_submit));
        changePasswordDialog.getLeftButton().setText(context.getResources().getText(android.R.string.cancel));

        changePasswordDialog.getEditText().setHint(context.getResources().getString(R.string.change_password_old_password));
        changePasswordDialog.getEditText2().setHint(context.getResources().getString(R.string.change_password_new_password));
        changePasswordDialog.getEditText3().setHint(context.getResources().getString(R.string.change_password_confirm_new_password));

        changePasswordDialog.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, ICallback> dataChangeCallbacks = new CallbackSetFactory()
                        .AddCallback(4, new BaseCallback() {
                            @Override
                            public void resolve() {
                            }
                        })
                        .AddCallback(1, new BaseCallback() {
                            @Override
                            public void resolve() {
                                dataChangeFailed("");
                            }
                        })
                        .AddCallback(0, new BaseCallback() {
                            @Override
                            public void resolve() {

                            }
                        } )
                        .AddCallback(3, new BaseCallback() {
                            @Override
                            public void resolve() {
                                onLongTimeConnection();
                            }
                        })
                        .AddCallback(2, new BaseCallback() {
                            @Override
                            public void resolve() {
                                onRequestTimedOut();
                            }
                        })
                        .build();
                // The request is sent only when the new password is long enough and matches the
                // confirmation. Both checks report against the second field, and the old password
                // is not checked locally.
                if (commonMethods.passwordIsLongEnough(changePasswordDialog.getEditText2().getText().toString(), changePasswordDialog.getEditText2())
                        && commonMethods.passwordsMatch(changePasswordDialog.getEditText2().getText().toString(),
                        changePasswordDialog.getEditText3().getText().toString(),
                        changePasswordDialog.getEditText2())) {
                    DotsensService.getInstance().sendMessage(new AccountUpdate(
                            changePasswordDialog.getEditText().getText().toString(),
                            changePasswordDialog.getEditText2().getText().toString(), dataChangeCallbacks ));

                }
            }
        });

        changePasswordDialog.getRightButton().setTextColor(context.getResources().getColor(R.color.white));
        changePasswordDialog.getLeftButton().setTextColor(context.getResources().getColor(R.color.white));
        // All styling is applied before showDialog, the final step of the method.
        changePasswordDialog.setUpBackground(context.getResources().getDrawable(R.drawable.shape_round_corners_grey));
        changePasswordDialog.setUpButtonsBackground(context.getResources().getDrawable(R.drawable.btn_roundcorners_bottom_accent_color));
        changePasswordDialog.getEditText().setTextColor(context.getResources().getColor(R.color.colorBackground));
        changePasswordDialog.showDialog(context.getResources().getString(R.string.profile_change_password), "");
    }

    @Override
    public void unbindEventBusWatcher() {
        // Requires a prior bindEventBusWatcher, since it unsubscribes the stored subscription
        // directly.
        eventBusSubscription.unsubscribe();
    }




    @Override
    public int getViewId() {
        // Returns the layout resource, activity_edit_user_profile, fixed at construction.
        return viewId;
    }

    @Override
    public void uploadUserPhoto(String path) {
    }
}
