/*
 * Login screen activity. onCreate initializes Firebase, injects dataHolder and serviceChecker,
 * starts an asynchronous push-token fetch and updates the security provider. It then may try an
 * automatic login before inflating the layout bound to the view model. The viewModel field is not
 * set in this class, yet onCreate uses it right away, so it must already be assigned.
 * dataHolder.allowedVersion drives two checks: a value of 0 blocks auto-login sync and brings up
 * the update dialog on each resume. The view model watches the event bus only between onStart and
 * onStop.
 */
package biz.velvador.dotsenscar.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.service.ServiceChecker;
import biz.velvador.dotsenscar.databinding.ContentLoginBinding;
import biz.velvador.dotsenscar.dialogs.ConfirmDialog;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.model.DataHolder;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;

public class LoginView extends AppCompatActivity {

    private ContentLoginBinding mBinding;
    public ILoginViewModel viewModel;
    private Context context;

    @Inject
    DataHolder dataHolder;

    @Inject
    ServiceChecker serviceChecker;

    AlertDialog dialog = null;

    public static final int WRITE_EXTERNAL_DATA = 100;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        context = this;

        FirebaseApp.initializeApp(this);

        // Injection has to come before tryAutoLogin below, which reads dataHolder and calls
        // serviceChecker.
        DotSensCarApplication_.getInstance().component().inject(this);

        // Get Token with this method
        getToken();

        updateAndroidSecurityProvider(this);

        viewModel.setStartingSessionType();

        // A missing stored session reads as "empty", and that value is what turns off the
        // auto-login check below.
        String jsonData = getApplicationContext()
                .getSharedPreferences("carAssistantsession", Context.MODE_PRIVATE)
                .getString("carAssistantsession", "empty");

        // Auto-login runs only when the device is online and a session is stored. The launch
        // intent's autoResolveFailed flag (false when absent) is passed through, so a launch that
        // sets it to true skips the sync.
        if (Connectivity.isConnectedInternetNoPopup(this) && !jsonData.equals("empty"))
            tryAutoLogin(getIntent().getBooleanExtra("autoResolveFailed", false));

        // The view model supplies the layout id and is set as the binding's data, so the layout's
        // fields read and write its observables.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
    }

    private void tryAutoLogin(Boolean autoResolveFailed)
    {
        // Sync starts only when no failed auto-resolve is flagged and allowedVersion is not 0.
        // With 0, the update dialog shown from onResume is the only path forward.
        if (!autoResolveFailed && dataHolder.allowedVersion.get() != 0)
            serviceChecker.synchronizeAppFromLogin(this);
    }

    /**
     * Asks Play services to install or update the security provider. It then builds a TLSv1.2
     * SSLContext with default key and trust managers (the null arguments) and creates one engine
     * from it. A missing TLSv1.2 or a failed init is only printed.
     */
    private void updateAndroidSecurityProvider(Activity callingActivity) {
        try {
            ProviderInstaller.installIfNeeded(this);
            try
            {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                try {
                    sslContext.init(null, null, null);
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }
                sslContext.createSSLEngine();
            }
            catch(NoSuchAlgorithmException e)
            {
                e.printStackTrace();
            }
        } catch (GooglePlayServicesRepairableException e) {
            // A repairable Play services problem shows the library's own error dialog over
            // callingActivity, which lets the user fix it.
            GooglePlayServicesUtil.getErrorDialog(
                    e.getConnectionStatusCode(),
                    callingActivity,
                    0).show();

        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }

    /**
     * Runs on every resume. When allowedVersion is 0, it shows a confirm dialog with the
     * new-version title and text. The confirm button opens the store page built from this app's
     * package name, and any other value shows nothing.
     */
    public void carForceNewVersionKiaFlavor() {
        if (dataHolder.allowedVersion.get() == 0) {
            ConfirmDialog newDialog = new ConfirmDialog();
            newDialog.createDialog((Activity) context, true);
            newDialog.showDialog(
                    context.getResources().getString(R.string.new_version_title),
                    context.getResources().getString(R.string.new_version_description));
            newDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    context.startActivity(i);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        carForceNewVersionKiaFlavor();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.bindEventBusWatcher();
    }

    /**
     * The unbind mirrors the bind in onStart. The dialog field is dismissed when set, so it does
     * not outlive the stopped screen.
     */
    @Override
    protected void onStop() {
        this.viewModel.unbindEventBusWatcher();
        if(dialog != null) dialog.dismiss();
        super.onStop();
    }

    /**
     * The fetch is asynchronous, so the token reaches setAppInformation only after onCreate has
     * returned. On failure the error is logged and recorded to Crashlytics, and no app information
     * is set.
     */
    public void getToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("Fcm token", "getInstanceId failed", task.getException());

                            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                            // requireNonNull throws if a failed task carries no exception.
                            firebaseCrashlytics.recordException(Objects.requireNonNull(task.getException()));
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        setAppInformation(token);
                    }
                });
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        return super.bindService(service, conn, flags);
    }

    /**
     * Passes the token, a two-letter language code and the app version to the application. An
     * undetermined language ("und") becomes "en". Any other code is cut to its first two
     * characters: "de" stays "de", and a three-letter code keeps its first two letters. If the
     * package lookup fails, the failure is recorded and a fixed version string is sent instead.
     */
    private void setAppInformation(String token) {
        // Locale language.
        String localeLang = Locale.getDefault().getLanguage().equals("und") ?
                "en" : Locale.getDefault().getLanguage();

        localeLang = localeLang.substring(0, 2);

        String appVersion;
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.recordException(e);
            appVersion = "2.0.1.1";
        }

        DotSensCarApplication_.getInstance().setAppInformation(token, localeLang, appVersion);
    }
}
