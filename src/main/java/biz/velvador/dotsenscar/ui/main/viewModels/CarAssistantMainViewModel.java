/*
 * Drives the main car-assistant screen. After dependencies are injected and views are bound, it
 * wires the add-car button and an event-bus listener, tags Crashlytics with the user id, and may
 * ask for an in-app review. deviceChanged decides which panels (thermometers, widgets, offers,
 * add-car prompt) are visible for the selected car. showNotificationsDisabledView shows a banner
 * that leads to system notification settings, and bindUserDataSubscriptions forces the profile
 * editor while user data is unconfirmed. onInjectDependencies must run before onViewsReady,
 * because the latter reads holder, eventBus, activity and the view fields.
 */
package biz.velvador.dotsenscar.ui.main.viewModels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.fcm.FcmMessagingService;
import biz.velvador.dotsenscar.helpers.PermissionsUtility;
import biz.velvador.dotsenscar.helpers.RateApp;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.user.premium.Termometers;
import biz.velvador.dotsenscar.ui.addCar.AddCarView_;
import biz.velvador.dotsenscar.ui.editUserProfile.EditProfileView_;
import biz.velvador.dotsenscar.ui.main.IMainViewModel;
import biz.velvador.dotsenscar.ui.main.viewModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;
import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.CarToolbarView_;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves both as the main-screen view model and as the target of main-fragment callbacks; its
 * public view fields stay null until a subclass assigns them before calling onViewsReady.
 */
public class CarAssistantMainViewModel implements IMainViewModel, IMainFragments {
    public ViewPager mainViewPager;
    public ImageView AddCarImage;
    public FrameLayout buttonAdd;
    public FrameLayout carPanel;
    public CoordinatorLayout parentView;
    public FrameLayout widgetsLayout;
    public FrameLayout offersLayout;
    public FrameLayout termometersView;
    public TextView devModeView;
    public ConstraintLayout navigateLayout;
    public ConstraintLayout shareLayout;
    public ConstraintLayout notificationsDisabledView;
    public Button enableNotificationsButton;

    /**
     * Same object as context, cast in onInjectDependencies; NavigateClickListener also reads it to
     * start activities.
     */
    Activity activity;
    public Context context;
    @Inject
    public EventBus eventBus;
    @Inject
    DataHolder holder;
    /**
     * Layout resource reported to callers through getViewId.
     */
    private int viewId = R.layout.activity_main;
    private Subscription eventBusSubscription;
    /**
     * Guards deviceChanged, which ignores every call until onViewsReady sets this, since the view
     * fields may not be assigned before then.
     */
    boolean viewLoaded = false;
    private CommonMethods commonMethods = new CommonMethods(context);
    /**
     * Groups user-data subscriptions so unbindUserDataSubscriptions can cancel them together;
     * clear() keeps the composite usable for a later bind, unlike unsubscribe().
     */
    private CompositeSubscription userDataSubscriptions = new CompositeSubscription();

    /**
     * Entry point once all view fields are set; it sets the flag first so deviceChanged starts
     * reacting, then binds listeners, then reports the user id.
     */
    public void onViewsReady() {
        viewLoaded = true;
        bindAddCarButtonClickedWatcher();
        bindEventBusWatcher();
        // Any exception while reading the user id is recorded as a non-fatal instead of aborting
        // the rest of the setup, so the review prompt still runs.
        try {
            FirebaseCrashlytics.getInstance().setUserId(holder.user.getUserId().get().toString());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        showRateDialog();
    }

    /**
     * Must run before onViewsReady. It rebuilds CommonMethods with the now-known context and casts
     * context to Activity, so a non-Activity context fails here with ClassCastException. It then
     * asks the application component to fill holder and eventBus.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);
        activity = (Activity) context;
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
        Log.e("AfterInject", "started" + activity.getLocalClassName());
    }


    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void showNotificationsDisabledView() {
        String importantChannel = context.getResources().getString(R.string.important_notification_channel_id);
        String channel = context.getResources().getString(R.string.notification_channel_id);
        boolean importantChannelEnabled = PermissionsUtility.areNotificationsEnabled(context, importantChannel);
        boolean channelEnabled = PermissionsUtility.areNotificationsEnabled(context, channel);
        boolean appNotificationsDisabled = !NotificationManagerCompat.from(context).areNotificationsEnabled();
        // The banner is hidden only when both the important and the regular channel are enabled;
        // one disabled channel is enough to show it.
        if (importantChannelEnabled && channelEnabled) {
            notificationsDisabledView.setVisibility(View.GONE);
        } else {
            notificationsDisabledView.setVisibility(View.VISIBLE);
            // Registered on every call that shows the banner, replacing any earlier listener on
            // the button.
            enableNotificationsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On API 26+ opens this app's notification settings. When notifications are
                    // off app-wide it passes an empty channel id; otherwise it points at the
                    // important channel if that one is disabled, else at the regular one. Example:
                    // important enabled, regular disabled, app enabled gives EXTRA_CHANNEL_ID =
                    // channel. Older versions open the app details screen instead.
                    // FLAG_ACTIVITY_NEW_TASK lets the intent start from any context.
                    final Intent[] intent = {Build.VERSION.SDK_INT >= 26 ?
                            new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                                    .putExtra(Settings.EXTRA_CHANNEL_ID, appNotificationsDisabled ? "" : !importantChannelEnabled ? importantChannel : channel)
                            :
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", context.getPackageName(), null))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)};
                    context.startActivity(intent[0]);
                }
            });
        }
    }

    /**
     * Runs only when RateApp allows it. It requests review info asynchronously; on success it
     * launches the Play in-app review bound to activity, and on failure it records the cause and
     * falls back to RateApp's own dialog.
     */
    public void showRateDialog() {
        if (RateApp.shouldShowRateApp(context)) {
            ReviewManager manager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                    flow.addOnCompleteListener(task2 -> {
                        // The review flow has finished.
                        Exception reviewValueEx = new Exception("review dialog shows");
                        FirebaseCrashlytics.getInstance().recordException(reviewValueEx);
                        Log.e("Review", reviewValueEx.getMessage());
                    });
                } else {
                    Exception reviewValueEx = new Exception("reviewValueEx  = " + task.getException().getMessage());
                    FirebaseCrashlytics.getInstance().recordException(reviewValueEx);
                    Log.e("Review exception", reviewValueEx.getMessage());
                    RateApp.showRateDialog(context);
                }
            });


        }
    }

    @Override
    public void bindUserDataSubscriptions() {
        // Observes the unconfirmed-data flag on the main thread. Each true emission, while no
        // "car_assistant" newsletter entry exists, opens the profile editor with its back button
        // disabled; CLEAR_TOP removes activities above an existing editor instance instead of
        // stacking another one.
        Subscription subscription = RxUtility.toObservable(holder.userSettings.getUserDataNotConfirmed())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean b) {
                        if (b && holder.getNewsLetterBySubject("car_assistant") == null) {
                            Intent i = new Intent(context, EditProfileView_.class);
                            i.putExtra("disableBackButton", true);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);

                        }
                    }
                });
        // Stored so unbindUserDataSubscriptions can cancel it.
        userDataSubscriptions.add(subscription);
    }

    @Override
    public void unbindUserDataSubscriptions() {
        userDataSubscriptions.clear();
    }


    @Override
    public void requiredEditCarDataDialog() {

    }

    public void setDevModeViewOn() {



    }

    /**
     * Hides both the navigate and share layouts for every car, including null.
     */
    public void setUpNavigateAndShareButton(DotsensCar car) {
            navigateLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
    }

    /**
     * Ignored until viewLoaded; a non-null car hides the add button and sets thermometer, widget
     * and offer visibility, while null restores the add-car prompt.
     */
    @Override
    public void deviceChanged(DotsensCar car) {
        if (viewLoaded) {

            setUpNavigateAndShareButton(car);

            if (car != null) {

                buttonAdd.setVisibility(View.GONE);


                // A car whose GPS type is "atrom_repl" always shows thermometers and hides
                // widgets, with no premium check.
                if (car.gpsDevice.getGpsType().get().equals("atrom_repl")) {
                    termometersView.setVisibility(View.VISIBLE);
                    widgetsLayout.setVisibility(View.GONE);
                } else {
                    // With the thermometer feature available, thermometers are shown only when
                    // none of the four readings equals 0.0001f, so temp3 = 0.0001f alone hides
                    // them; widgets are shown either way. Without the feature, thermometers are
                    // hidden and widget visibility is left unchanged.
                    if (holder.user.getPremiumFeatures().get().getFeature(Termometers.TERMOMETERS).getAvailability()) {
                        if (!car.termometerDevice.getTemp1().get().equals(0.0001f) && !car.termometerDevice.getTemp2().get().equals(0.0001f) && !car.termometerDevice.getTemp3().get().equals(0.0001f) && !car.termometerDevice.getTemp4().get().equals(0.0001f)) {
                            termometersView.setVisibility(View.VISIBLE);
                        } else {
                            termometersView.setVisibility(View.GONE);
                        }
                        widgetsLayout.setVisibility(View.VISIBLE);
                    } else {
                        termometersView.setVisibility(View.GONE);
                    }
                }

                if (AddCarImage.getVisibility() == View.VISIBLE) {
                    AddCarImage.setVisibility(View.GONE);
                }

                Integer dealerId = car.dealerId.get();

                // Offers are shown when the holder has at least one offer for this car's dealer
                // id.
                if (holder.getOffersByDealerid(dealerId).size() > 0) {
                    offersLayout.setVisibility(View.VISIBLE);
                } else {
                    offersLayout.setVisibility(View.GONE);
                }

            } else {

                // Resets only when the add-car image is currently hidden, so repeated null calls
                // do nothing after the first. It also forwards null to the static
                // CarToolbarView_.mainFragment, which must already be set.
                if (AddCarImage.getVisibility() == View.GONE) {
                    AddCarImage.setVisibility(View.VISIBLE);
                    termometersView.setVisibility(View.GONE);
                    buttonAdd.setVisibility(View.VISIBLE);
                    offersLayout.setVisibility(View.GONE);
                    CarToolbarView_.mainFragment.deviceChanged(null);
                }

            }
        }
    }

    /**
     * Listens on the main thread for ignition results. A successful "on" or "off" shows the same
     * green-on-black success snackbar; any other result shows red-on-white and records a
     * non-fatal. Slow-response and timeout notifications are accepted but ignored.
     */
    public void bindEventBusWatcher() {
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    if (x instanceof FcmMessagingService.Result) {
                        FcmMessagingService.Result result = (FcmMessagingService.Result) x;
                        if (result.status && result.type.equals("on")) {
                            int colorBlack = Color.BLACK;
                            int colorGreen = Color.GREEN;
                            SnackbarUtils.popSnackbarWithButton(
                                    parentView,
                                    context.getResources().getString(R.string.cut_off_ignition_successful_title),
                                    colorGreen,
                                    colorBlack,
                                    0);
                        } else if (result.status && result.type.equals("off")) {
                            int colorBlack = Color.BLACK;
                            int colorGreen = Color.GREEN;
                            SnackbarUtils.popSnackbarWithButton(
                                    parentView,
                                    context.getResources().getString(R.string.cut_off_ignition_successful_title),
                                    colorGreen,
                                    colorBlack,
                                    0);
                        } else {
                            int colorWhite = Color.WHITE;
                            int colorRed = Color.RED;
                            SnackbarUtils.popSnackbarWithButton(
                                    parentView,
                                    context.getResources().getString(R.string.cut_off_ignition_unsuccessful_title),
                                    colorRed,
                                    colorWhite,
                                    0);
                            Exception e = new Exception("IgnitionLocked ex: unable to change ignition locked status");
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else if (x instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                    } else if (x instanceof ResponseHandler.TimeoutError) {
                    }
                });
        // Captured in a final local so the callback unsubscribes this exact subscription even if
        // the field is later reassigned.
        final Subscription subscription = eventBusSubscription;
        final Application application = activity.getApplication();
        // Ties the subscription's lifetime to this activity: only when this activity is destroyed
        // does the callback unsubscribe and unregister itself. Each call to this method registers
        // one more callback.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    subscription.unsubscribe();
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }



    /**
     * Every click on buttonAdd opens the add-car screen; subscribing on the main thread is
     * required because RxView attaches a click listener to the view.
     */
    private void bindAddCarButtonClickedWatcher() {
        RxView.clicks(buttonAdd)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    Intent i = new Intent(context, AddCarView_.class);
                    context.startActivity(i);
                });
    }

}
