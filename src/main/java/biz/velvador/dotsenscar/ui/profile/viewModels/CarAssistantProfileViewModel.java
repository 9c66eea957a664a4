/*
 * Drives the car assistant profile screen: it fills the header views from the injected DataHolder
 * user, keeps them current through Rx subscriptions, and handles photo upload, logout and account
 * deletion. The host is expected to call onInjectDependencies, then afterViews, then
 * bindSubscriptions and bindEventBusWatcher, and the matching unbind methods when leaving. Server
 * replies for photo, PIN and account deletion requests arrive as event bus events handled in
 * bindEventBusWatcher, while logout hands a callback map to each AuthLogout message. The photo and
 * logout click handlers ignore taps while uiBlocked is true, and logout sets it while its request
 * is outstanding. Connection problems are routed through three subjects that CommonSubscriptions
 * turns into snackbars.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.account.RoundedImageView;
import biz.velvador.dotsenscar.adapters.ProfileViewPagerAdapter;
import biz.velvador.dotsenscar.connection.login.CredentialsStorage;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.account.AccountPerformAccountDeletion;
import biz.velvador.dotsenscar.connection.requests.account.AccountSendDeleteAccountEmailCode;
import biz.velvador.dotsenscar.connection.requests.account.AccountSendDeleteAccountSmsCode;
import biz.velvador.dotsenscar.connection.requests.account.AccountUpdate;
import biz.velvador.dotsenscar.connection.requests.account.recovery.AccountChangeIgnitionPin;
import biz.velvador.dotsenscar.connection.requests.auth.AuthLogout;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.dialogs.InputDialog;
import biz.velvador.dotsenscar.dialogs.OptionsDialog;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.helpers.Utility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.about.AboutView_;
import biz.velvador.dotsenscar.ui.appOptions.AppOptionsView_;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.editContacts.EditContactsView_;
import biz.velvador.dotsenscar.ui.editUserProfile.EditProfileView_;
import biz.velvador.dotsenscar.ui.login.LoginView_;
import biz.velvador.dotsenscar.ui.profile.IProfileView;
import biz.velvador.dotsenscar.ui.profile.ProfileMenuAdapter;
import biz.velvador.dotsenscar.ui.profile.ProfileMenuItem;
import biz.velvador.dotsenscar.ui.profile.ProfileView;
import biz.velvador.dotsenscar.ui.profile.viewModels.common.CommonMethods;

import com.bumptech.glide.Glide;
import com.github.drjacky.imagepicker.ImagePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jakewharton.rxbinding.view.RxView;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.AsyncHttpResponse;
import com.koushikdutta.async.http.body.MultipartFormDataBody;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantProfileViewModel implements IProfileView {
    /**
     * Must be the hosting Activity, and a FragmentActivity in particular, because afterViews, the
     * snackbar calls and the logout path cast it to both types.
     */
    public Context context;

    public CoordinatorLayout parentViewProfile;

    Activity activity;

    TextView userEmail;

    TextView userFullName;

    @SuppressLint("NonConstantResourceId")
    RoundedImageView profilePicture;

    @SuppressLint("NonConstantResourceId")
    TextView userPhone;

    @SuppressLint("NonConstantResourceId")
    TextView logout;

    @Inject
    public EventBus eventBus;

    private int viewId = R.layout.activity_profile;

    /**
     * Gate for user actions: the photo and logout click handlers do nothing while it is true. It
     * starts at false, and isUiBlocked calls equals on its value, so it must never hold null.
     */
    public ObservableField<Boolean> uiBlocked = new ObservableField<Boolean>(false);

    /**
     * Image URL stream created in afterViews. Its subscription there reloads the picture on each
     * emission and is not added to subscriptions, so unbindSubscriptions does not stop it.
     */
    private Observable<String> pictureObservable = null;

    @SuppressLint("NonConstantResourceId")
    ViewPager profileViewPager;

    @SuppressLint("NonConstantResourceId")
    TabLayout profileTabLayout;
    @Inject
    public DataHolder model;

    /**
     * Static so that the confirm callback in showDeleteAccountConfirmDialog can read the entered
     * code. Each call to that method replaces it.
     */
    public static InputDialog inputDialog;

    /**
     * Created once in afterViews on its own AsyncServer and used for every photo upload.
     */
    AsyncHttpClient client;
    AsyncServer asyncServer;

    /**
     * TLS 1.2 context that afterViews installs on the client's SSL middleware.
     */
    SSLContext sslContext;

    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();

    /**
     * These three subjects are passed to commonMethods by the logout outcome helpers and to
     * CommonSubscriptions by the snackbar bindings, which pairs each outcome with its snackbar.
     */
    private PublishSubject<String> connectionTakingALongTime = PublishSubject.<String>create();

    private PublishSubject<String> connectionError = PublishSubject.<String>create();

    private PublishSubject<String> customError = PublishSubject.<String>create();

    private Subscription eventBusSubscription;

    /**
     * Created on the first bindSubscriptions call and kept afterwards. clear in
     * unbindSubscriptions empties it without making it unusable, so binding again works.
     */
    private CompositeSubscription subscriptions;

    private CommonMethods commonMethods;

    /**
     * Needs context, the bound views and the injected model to be set first. It loads the picture
     * now if a user exists, wires the tab layout to a pager of profile pages, and prepares the
     * upload client with a TLS 1.2 context.
     */
    public void afterViews() {
        activity = (Activity) context;



        setLogoutButtonMargins();

        if (model.user != null) {
            this.pictureObservable = RxUtility.toObservable(model.user.getImageURL());

            pictureObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> loadProfilePicture());
        }
        // The cast requires an AndroidX FragmentActivity host because the pager adapter needs its
        // support fragment manager.
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        profileViewPager.setAdapter(new ProfileViewPagerAdapter(fragmentActivity.getSupportFragmentManager(), model, context));

        profileTabLayout.setTabTextColors(Color.GRAY, context.getResources().getColor(R.color.basic_text_color));

        profileTabLayout.setupWithViewPager(profileViewPager);


        // The null checks make a repeated call reuse the existing server and client instead of
        // creating new ones.
        if(asyncServer == null) {
            asyncServer = new AsyncServer();
        }
        if(client == null) {
            client = new AsyncHttpClient(asyncServer);
        }
        try {
            // If TLS 1.2 is unavailable, the NoSuchAlgorithmException branch records the exception
            // and the client keeps whatever SSL context it already had.
            sslContext = SSLContext.getInstance("TLSv1.2");


            try {
                // All devices use the system default trust managers
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // Passing null key managers, trust managers and random source makes JSSE fall
                    // back to its defaults for all three.
                    sslContext.init(null, null, null);
                } else {
                    sslContext.init(null, null, null);
                }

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

    /**
     * commonMethods is built before injection, so it depends only on context, which must already
     * be set. The component call then fills eventBus and model, which the rest of the class reads.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    /**
     * Builds the eight menu entries in display order. Entries of type 0 carry the activity class
     * to open, entries of type 1 carry a second string from resources, and types 3 and 4 carry
     * only a title, so their handling is left to whoever consumes the list.
     */
    public ArrayList<ProfileMenuItem> generatedProfileMenuList() {
        ArrayList<ProfileMenuItem> profileMenuList = new ArrayList<>();
        profileMenuList.add(new ProfileMenuItem(0, context.getResources().getString(R.string.title_activity_edit_profile), EditProfileView_.class));
        profileMenuList.add(new ProfileMenuItem(4, context.getResources().getString(R.string.pin)));
        profileMenuList.add(new ProfileMenuItem(0, context.getResources().getString(R.string.profile_notification_people), EditContactsView_.class));
        profileMenuList.add(new ProfileMenuItem(0, context.getResources().getString(R.string.user_app_settings_title), AppOptionsView_.class));
        profileMenuList.add(new ProfileMenuItem(0, context.getResources().getString(R.string.profile_app_version), AboutView_.class));
        profileMenuList.add(new ProfileMenuItem(1, context.getResources().getString(R.string.profile_about), context.getResources().getString(R.string.link_website)));
        profileMenuList.add(new ProfileMenuItem(3, context.getResources().getString(R.string.profile_contact)));
        profileMenuList.add(new ProfileMenuItem(1, context.getResources().getString(R.string.application_regulations), context.getResources().getString(R.string.application_regulations_url)));
        return profileMenuList;
    }

    @Override
    public void unbindEventBusWatcher() {
        // Must follow bindEventBusWatcher, because eventBusSubscription is null until then.
        eventBusSubscription.unsubscribe();
    }

    @Override
    public void unbindSubscriptions() {
        // clear unsubscribes everything the bind methods added while keeping the composite usable
        // for the next bindSubscriptions call.
        this.subscriptions.clear();
    }

    @Override
    public void uploadUserPhoto(String imagePath) {
        // Nothing happens when the device is offline or the path is empty. imagePath must not be
        // null, because isEmpty is called on it.
        if(Connectivity.isConnected(context)) {
            if(!imagePath.isEmpty()) {
                final File fileUpload=new File(imagePath);
                AsyncHttpPost post = new AsyncHttpPost(context.getResources().getString(R.string.fileapi));
                MultipartFormDataBody body = new MultipartFormDataBody();
                // The picked file is sent as a multipart part named file, posted to the fileapi
                // resource URL.
                body.addFilePart("file", fileUpload);
                post.setBody(body);
                // The callback runs on the AsyncServer thread, not the main thread, which is why
                // each UI update inside it goes through runOnUiThread.
                client.executeString(post, new AsyncHttpClient.StringCallback() {
                    @Override
                    public void onCompleted(Exception e, AsyncHttpResponse source, String result) {

                        if (result != null) {
                            Log.e("result upload",result.toString());


                            Gson gson = new Gson();
                            JsonObject jsonObject;
                            try {
                                // A reply that is not JSON, parses to null or lacks a success
                                // field is dropped without any message to the user.
                                jsonObject = gson.fromJson(result, JsonObject.class);
                            } catch (JsonParseException parseException) {
                                jsonObject = null;
                            }
                            if (jsonObject == null || !jsonObject.has("success")) {
                                return;
                            }
                            // Any success value other than 1 is treated as a rejected file and
                            // shows the size warning.
                            int success = jsonObject.get("success").getAsInt();

                            if(success==1) {
                                JsonElement jElement = jsonObject.get("file_token");

                                if (!jElement.isJsonNull()) {
                                    String value = jElement.getAsString();
                                    // The new image URL is the fileapi string followed directly by
                                    // the returned token, with no separator added. For example,
                                    // base B and token T give BT. This URL is then sent to the
                                    // service as an AccountUpdate.
                                    AccountUpdate replySent = new AccountUpdate(context.getResources().getString(R.string.fileapi) + value);
                                    DotsensService.getInstance().sendMessage(replySent);
                                    ((Activity) context).runOnUiThread(() -> SnackbarUtils.popSnackbarWithButton(parentViewProfile, "Zdjęcie dodane na serwer", Color.GREEN, Color.BLACK, 3000));

                                }
                            }else{
                                //Big file
                                ((Activity) context).runOnUiThread(() -> SnackbarUtils.popSnackbarWithButton(parentViewProfile, "zaduzy rozmiar pliku", Color.RED, Color.WHITE, 3000));

                            }
                        } else if(e != null) {
                            ((Activity) context).runOnUiThread(() -> SnackbarUtils.popSnackbarWithButton(parentViewProfile,context.getResources().getString(R.string.error_slow_internet_connection_photo), Color.RED, Color.WHITE, 3000));
                            // A null result with no exception matches neither branch and gives no
                            // feedback.
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();

                        }
                    }
                    });

                // Runs as soon as the request is queued, before the reply arrives. This method
                // never sets uiBlocked to true itself.
                uiBlocked.set(false);
            }
        }

    }

    /**
     * Call after onInjectDependencies and afterViews, because the bindings dereference model.user
     * and the bound views. All bindings except the photo click add their subscription to the same
     * composite.
     */
    @Override
    public void bindSubscriptions() {
        if(subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        bindUserProfilePhoto();
        bindUserMail();
        bindUserPhone();
        bindUserName();
        bindLogout();
        bindSnackbarConnectionTakingALongTime();
        bindSnackbarConnectionError();
        bindSnackbarCustomError();
        bindPhotoClickButton();
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public boolean isUiBlocked() {
        return this.uiBlocked.get().equals(true);
    }

    /**
     * Handles each event bus event on the main thread according to its runtime type, and ignores
     * types that match no branch. ICallback events resolve themselves here. Account deletion takes
     * two steps: a successful email or SMS code request closes ProfileMenuAdapter's checkbox
     * dialog and opens the code entry dialog. A successful deletion then clears stored credentials
     * and the session and opens the login screen as logout does, except that the demo flag is not
     * written.
     */
    @SuppressLint("CheckResult")
    @Override
    public void bindEventBusWatcher() {
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof ICallback) {
                        ((ICallback) event).resolve();
                    } else if(event instanceof AccountUpdate.Result)
                    {
                        // A false flag shows nothing.
                        if(((AccountUpdate.Result) event).succesPhotoUpload) {
                            SnackbarUtils.popSnackbarWithButton(parentViewProfile, context.getResources().getString(R.string.photo_profile_changed_succesfull), Color.GREEN, Color.BLACK, 3000);
                        }
                    }else if (event instanceof AccountChangeIgnitionPin.Result){
                        if(((AccountChangeIgnitionPin.Result)(event)).success) {

                            // Sets the model's PIN status to true before showing the confirmation.
                            model.userPin.setUserPinStatus(true);
                            SnackbarUtils.popSnackbarWithButton(parentViewProfile, context.getResources().getString(R.string.pin_has_changed_successfull), Color.GREEN, Color.BLACK, 3000);
                        }
                    }else if (event instanceof AccountSendDeleteAccountEmailCode.Result){
                        if(((AccountSendDeleteAccountEmailCode.Result)event).result){
                            // Assumes ProfileMenuAdapter.checkboxDialog is still set from the
                            // dialog that started this request. Both error branches below rely on
                            // the same assumption.
                            ProfileMenuAdapter.checkboxDialog.getDialog().dismiss();
                            this.showDeleteAccountConfirmDialog();
                        }
                    }else if (event instanceof AccountSendDeleteAccountEmailCode.Error){
                        ProfileMenuAdapter.checkboxDialog.getDialog().dismiss();
                        SnackbarUtils.popSnackbarWithButton(this.parentViewProfile, context.getString(biz.velvador.dotsenscar.R.string.delete_account_code_send_error), Color.RED, Color.WHITE, 0);
                    }else if (event instanceof AccountSendDeleteAccountSmsCode.Result){
                        if(((AccountSendDeleteAccountSmsCode.Result) event).result){
                            ProfileMenuAdapter.checkboxDialog.getDialog().dismiss();
                            this.showDeleteAccountConfirmDialog();
                        }
                    }else if (event instanceof AccountSendDeleteAccountSmsCode.Error){
                        ProfileMenuAdapter.checkboxDialog.getDialog().dismiss();
                        SnackbarUtils.popSnackbarWithButton(this.parentViewProfile, context.getString(biz.velvador.dotsenscar.R.string.delete_account_code_send_error), Color.RED, Color.WHITE, 0);
                    }else if (event instanceof AccountPerformAccountDeletion.Result){
                        if(((AccountPerformAccountDeletion.Result) event).result){
                            clearCredentialStorage();
                            clearSessionKeyInSharedPref();
                            onLogoutRequestSucceed();
                        }
                    }else if (event instanceof AccountPerformAccountDeletion.Error){
                        Log.e("Error code",((AccountPerformAccountDeletion.Error)event).error.getMessage());
                        SnackbarUtils.popSnackbarWithButton(this.parentViewProfile, context.getString(biz.velvador.dotsenscar.R.string.delete_account_code_send_error), Color.RED, Color.WHITE, 0);
                    } else if (event instanceof AccountChangeIgnitionPin.Error){
                        SnackbarUtils.popSnackbarWithButton(this.parentViewProfile, context.getString(biz.velvador.dotsenscar.R.string.ignition_cut_off_wrong_password), Color.RED, Color.WHITE, 0);
                    }
                });
    }

    @Override
    public DataHolder getDataHolder() {
        return this.model;
    }

    /**
     * Sets the logout view's top margin to half the action bar height plus half the status bar
     * height, minus 3, with each half rounded down. For example, heights of 57 and 25 give 28 + 12
     * - 3 = 37. The params object is changed in place, so the margin takes effect on the view's
     * next layout pass.
     */
    public void setLogoutButtonMargins() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) logout.getLayoutParams();
        layoutParams.setMargins(0, Utility.getActionBarHeight(context) / 2 + Utility.getStatusBarHeight(context)  / 2 - 3, 0, 0);

    }

    /**
     * Returns the same resource string that uploadUserPhoto uses as both the POST target and the
     * image URL prefix.
     */
    private String getFileApiUrl(){
        return  context.getResources().getString(R.string.fileapi);
    }

    /**
     * Needs the activity field set by afterViews. It skips loading once the activity is finishing,
     * uses the application context so the Glide request is not tied to the activity, and records
     * any exception instead of passing it to the caller.
     */
    public void loadProfilePicture() {
        if (model.user != null) {
            Log.i("PIC",getPictureUrl(model.user.getImageURL().get()));
            try {
                if(!activity.isFinishing()) {
                    Glide
                            .with(activity.getApplicationContext())
                            .load(getPictureUrl(model.user.getImageURL().get())).into(profilePicture);
                }
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * A full name equal to exactly one space is replaced by the default first and last name
     * strings joined by a space. Any other value, including an empty string, is shown as it is.
     */
    public void loadUserFullName() {
        if (!model.user.getFullName().get().equals(" ")) {
            userFullName.setText(model.user.getFullName().get());
        } else {
            userFullName.setText(context.getResources().getString(R.string.profile_default_first_name) + " "
                    + context.getResources().getString(R.string.profile_default_last_name));
        }
    }

    /**
     * An empty email leaves whatever text the view already shows. loadUserPhone follows the same
     * rule for the phone number.
     */
    public void loadUserEmail() {
        if (!model.user.getEmail().get().isEmpty()) {
            userEmail.setText(model.user.getEmail().get());
        }
    }

    public void loadUserPhone() {
        if (!model.user.getPhone().get().isEmpty()) {
            userPhone.setText(model.user.getPhone().get());
        }
    }

    /**
     * Opens the photo source dialog only while the UI is not blocked and
     * Connectivity.isConnectedNoPopup returns 0. ApplicationLifecycleHandler.shouldRealoadApp is
     * cleared before the dialog opens.
     */
    private void bindPhotoClickButton() {
        RxView.clicks(profilePicture)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(view -> {
            if (uiBlocked.get().equals(false)) {
                if (Connectivity.isConnectedNoPopup(context, parentViewProfile) == 0) {
                    ApplicationLifecycleHandler.shouldRealoadApp = false;
                    showChangePhotoDialog();
                }
            }
        });
    }

    /**
     * The options list camera first and then gallery, so position 0 launches the camera picker and
     * position 1 the gallery picker, both through the launcher held statically by ProfileView.
     * Both pickers crop to a square and an oval and cap the result at 1024 by 512.
     */
    public void showChangePhotoDialog() {
        OptionsDialog dialog = new OptionsDialog(context);

        String[] contactMenuArray = new String[]{
                context.getResources().getString(R.string.dialog_edit_photo_camera),
                context.getResources().getString(R.string.dialog_edit_photo_gallery)
        };

        dialog.showDialog((Activity) context, context.getResources().getString(R.string.dialog_edit_photo_title), contactMenuArray);
        dialog.getOptionsList().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {

                switch (pos) {
                    case 0:
                        ProfileView.imageLauncherProfileView.launch(ImagePicker.Companion.with(activity)
                                .cropSquare()
                                .cropOval()
                                .maxResultSize(1024, 512, false)
                                .cameraOnly()
                                .createIntent());
                        break;
                    case 1:
                        ProfileView.imageLauncherProfileView.launch(ImagePicker.Companion.with(activity)
                                .cropSquare()
                                .cropOval()
                                .maxResultSize(1024, 512, false)
                                .galleryOnly()
                                .createIntent());
                        break;
                }
                // The dialog is dismissed after any position, including one that matches no case.
                dialog.getDialog().dismiss();
            }
        });
    }


    /**
     * Shows a code entry dialog limited to 6 characters. Its confirm action sends
     * AccountPerformAccountDeletion with the typed text, and the reply arrives as an event in
     * bindEventBusWatcher. The prompt appends the user's email, so model.user must be set.
     */
    public void showDeleteAccountConfirmDialog(){

        inputDialog = new biz.velvador.dotsenscar.dialogs.InputDialog();
        inputDialog.createDialog((Activity) context, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Reads the entered text at confirm time through the static field.
                AccountPerformAccountDeletion eventMessage = new AccountPerformAccountDeletion(CarAssistantProfileViewModel.inputDialog.getEditTextValue());

                DotsensService.getInstance().sendMessage(eventMessage);
                return null;
            }
        });
        inputDialog.getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
        inputDialog.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        inputDialog.showDialog(context.getResources().getString(R.string.delete_account_title), context.getResources().getString(R.string.enter_authorization_code) + " " + this.model.user.getEmail().get(), context.getResources().getString(R.string.action_cancel),  context.getResources().getString(R.string.delete_account), context.getResources().getString(R.string.authorization_code));

    }


    /**
     * Writes true under a key that has the same name as its preferences file, using mode 0
     * (private). commit writes synchronously before returning.
     */
    public void updateDemoLoginSharedPrefValue() {

        SharedPreferences preferences = context.getSharedPreferences("carAssistantshowDemo", 0);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean("carAssistantshowDemo", true);
        editor.commit();
    }

    /**
     * Empties the whole carAssistantsession file, not just one key.
     */
    public void clearSessionKeyInSharedPref() {
        SharedPreferences preferences = context.getSharedPreferences("carAssistantsession", 0);
        SharedPreferences.Editor editor = preferences.edit();

        editor.clear();
        editor.commit();
    }

    /**
     * Stored credentials are kept when the remember-me setting is true. A missing setting counts
     * as false, so in that case they are cleared.
     */
    public void clearCredentialStorage() {
        SharedPreferences userAppSettingsPreferences = context.getSharedPreferences("carAssistantUSER_APP_SETTINGS", 0);
        boolean isRememberMe = userAppSettingsPreferences.getBoolean("carAssistantrememberMe", false);

        if (!isRememberMe) {
            CredentialsStorage credentialsStorage = new CredentialsStorage(this.context, null, "be_gone_pest.xml");
            credentialsStorage.clearCredentials();
        }
    }

    /**
     * Builds the callback map first and passes it with each AuthLogout message sent from a logout
     * click. A click is acted on only when the UI is not blocked and the connectivity check
     * returns 0. It then blocks the UI before sending, so repeated taps are ignored. Only the
     * callbacks for keys 1 and 2 unblock the UI again.
     */
    public void bindLogout() {
        Observable<Void> observable = RxView.clicks(logout);

        Map<Integer, ICallback> callbackSet = new CallbackSetFactory().
                AddCallback(4, new BaseCallback() {
                    @Override
                    public void resolve() {

                    }
                })
                .AddCallback(1, new BaseCallback() {
                    @Override
                    public void resolve() {
                        uiBlocked.set(false);
                        // getData must be an Exception with a non-null message. Only the message
                        // error_logout_failed produces a user-facing error; any other message just
                        // unblocks the UI.
                        String error = ((Exception) getData()).getMessage();
                        if (error.equals("error_logout_failed")) {
                            onLogoutRequestFailed();
                        }

                    }
                })
                .AddCallback(0, new BaseCallback() {
                    @Override
                    public void resolve() {
                        // Clears credentials unless remember-me is on, wipes the session file,
                        // sets the demo flag, and then replaces the task with the login screen.
                        clearCredentialStorage();
                        clearSessionKeyInSharedPref();
                        updateDemoLoginSharedPrefValue();
                        onLogoutRequestSucceed();
                    }
                })
                .AddCallback(3, new BaseCallback() {
                    @Override
                    public void resolve() {
                        // Reports the slow connection but leaves uiBlocked set.
                        onLongTimeConnection();
                    }
                })
                .AddCallback(2, new BaseCallback() {
                    @Override
                    public void resolve() {
                        uiBlocked.set(false);
                        onRequestTimedOut();
                    }
                })
                .build();

       // The subscription goes into the composite, so unbindSubscriptions stops listening for
       // logout clicks.
       Subscription subscription = observable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(f -> {
            if (uiBlocked.get().equals(false)) {
                if (Connectivity.isConnectedNoPopup(context, parentViewProfile) == 0) {
                    uiBlocked.set(true);
                    DotsensService.getInstance().sendMessage(new AuthLogout(callbackSet));
                }
            }
        });
        subscriptions.add(subscription);
    }

    public void setColorsForKia() {

    }

    /**
     * The three flags start the login screen in a fresh task with the current one cleared, and
     * finish closes this activity. autoResolveFailed is passed to the login screen as true.
     */
    private void onLogoutRequestSucceed() {
        Activity activity = (Activity) context;
        Intent i = new Intent(activity, LoginView_.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("autoResolveFailed", true);
        context.startActivity(i);
        activity.finish();
    }

    /**
     * This helper and the two below each hand one subject to commonMethods. The snackbar bindings
     * pass the same subjects to CommonSubscriptions.
     */
    private void onLogoutRequestFailed() {
        commonMethods.onLogoutRequestFailed(this.customError);
    }

    private void onLongTimeConnection() {
        commonMethods.onLongTimeToast(this.connectionTakingALongTime);
    }

    private void onRequestTimedOut() {
        commonMethods.onRequestTimedOut(this.connectionError);
    }

    private void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(parentViewProfile, context, connectionTakingALongTime);
    }

    private void bindSnackbarConnectionError() {
        commonSubscriptions.bindSnackbarConnectionError(parentViewProfile, context, this.connectionError);
    }

    private void bindSnackbarCustomError() {
        commonSubscriptions.bindSnackbarCustomError(parentViewProfile, context, this.customError);
    }

    /**
     * Reloads the picture on each image URL emission. Errors are logged to Crashlytics before they
     * reach the subscriber.
     */
    public void bindUserProfilePhoto() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Subscription subscription = RxUtility.toObservable(model.user.getImageURL()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> crashlytics.log("E/bindProfilePhoto: " + throwable.getMessage()))
                .subscribe(s -> loadProfilePicture());

        subscriptions.add(subscription);
    }

    /**
     * combineLatest emits only after both name observables have emitted at least once, and then on
     * each later change to either one. The combined boolean is ignored, because loadUserFullName
     * reads the full name from the model.
     */
    public void bindUserName() {
        // Refresh the displayed name whenever the first or last name changes
        Subscription subscription = Observable.combineLatest(RxUtility.toObservable(model.user.getFirstName()),
                RxUtility.toObservable(model.user.getLastName()),
                (first, last) -> (first != null))
                .subscribe(b -> loadUserFullName());

       subscriptions.add(subscription);
    }

    /**
     * Switches to the main thread before the text view is touched, as bindUserPhone also does.
     */
    public void bindUserMail() {
        Subscription subscription = RxUtility.toObservable(model.user.getEmail()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> loadUserEmail());
        subscriptions.add(subscription);
    }

    public void bindUserPhone() {
        Subscription subscription = RxUtility.toObservable(model.user.getPhone()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> loadUserPhone());
        subscriptions.add(subscription);
    }

    /**
     * Returns the stored URL unchanged, so Glide loads exactly what the model holds.
     */
    private String getPictureUrl(String url) {

        return url;
    }

}
