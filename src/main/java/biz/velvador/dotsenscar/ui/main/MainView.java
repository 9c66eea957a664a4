/*
 * Hosts the main screen: it inflates a data-bound layout whose data is the view model, fills the
 * map, controls, offers, car, optional temperatures and toolbar containers with fragments, and
 * passes the currently paged car to those fragments on every resume. Between onStart and onStop it
 * keeps a ten-second timer that resynchronizes app data whenever the service checker reports it
 * out of date. It binds and unbinds the view model's user data subscriptions on that same pair of
 * callbacks. The view model and the view fields are not set here, so a subclass must assign
 * viewModel before onCreate and fill the layout fields when the content view is set.
 */
package biz.velvador.dotsenscar.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.service.ServiceChecker;
import biz.velvador.dotsenscar.databinding.ActivityMainBinding;
import biz.velvador.dotsenscar.helpers.PermissionsUtility;
import biz.velvador.dotsenscar.helpers.PowerSaveHelper;
import biz.velvador.dotsenscar.helpers.RateApp;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.user.premium.Termometers;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;
import biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.CarControlsFragmentView;
import biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.CarControlsFragmentView_;
import biz.velvador.dotsenscar.ui.mainFragments.carFragment.CarFragmentView_;
import biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.CarTemperaturesFragmentView;
import biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.CarTemperaturesFragmentView_;
import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.CarToolbarView;
import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.CarToolbarView_;
import biz.velvador.dotsenscar.ui.mainFragments.mapFragment.MapFragmentView;
import biz.velvador.dotsenscar.ui.mainFragments.mapFragment.MapFragmentView_;
import biz.velvador.dotsenscar.ui.mainFragments.offersFragment.OffersFragmentView;
import biz.velvador.dotsenscar.ui.mainFragments.offersFragment.OffersFragmentView_;
import biz.velvador.dotsenscar.ui.notificationList.NotificationsListView_;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MainView extends FragmentActivity {

    /**
     * Request code given to the notification permission request in onStart, so a permission result
     * carrying this value belongs to that request.
     */
    public  static   final int REQUEST_CODE_ASK_PERMISSIONS_NOTIFICATIONS = 983;

    /**
     * Static, so one reference is shared by every instance; MainView_ assigns it in init_ before
     * the base onCreate runs.
     */
    public static  IMainFragments mainFragment;

    /**
     * Lives only between onStart and onStop: onStop unsubscribes it and the next onStart creates a
     * new one.
     */
    private Subscription dataSynchronizationChecker;

    int height;

    /**
     * Injected by the application component partway through onCreate, after the layout is bound,
     * so it is still null while setContentView runs.
     */
    @Inject
    DataHolder holder;

    private ActivityMainBinding mBinding;

    /**
     * Layout views are looked up when the content view is set, and each one stays null if the
     * layout has no view with its id.
     */
    public ViewPager mainViewPager;

    public FrameLayout mapFragmentLayout;

    public ConstraintLayout rootLayout;

    @Inject
    ServiceChecker  serviceChecker;

    public FrameLayout termometersLayout;

    /**
     * Must be set before onCreate, which asks it for the layout id and binds it as the layout
     * data.
     */
    public  IMainViewModel   viewModel;

    public FrameLayout widgetsLayout;

    // здесь создаем Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Zero on both sides turns off the transition animation; the same call is repeated in
        // onResume, onStart and onStop.
        overridePendingTransition(0, 0);
        // DataBindingUtil goes through the activity's setContentView, so the view fields filled on
        // content change are ready after this line.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());

        mBinding.includeContentMain.setData(viewModel);
        mBinding.setData(viewModel);
        // Injection must come before initiateFragments, which reads holder to decide whether the
        // temperatures panel is added.
        DotSensCarApplication_.getInstance().component().inject(this);
        initiateFragments();
        viewModel.requiredEditCarDataDialog();

      RateApp.app_launched(this);

        //If app is not whitelisted in battery optimizations, open settings dialog.
        Intent intent = PowerSaveHelper.prepareIntentForWhiteListingOfBatteryOptimization(this, getPackageName(), false);

        // The intent is built on every create but started only when the check returns
        // NOT_WHITE_LISTED; any other result leaves the screen as it is.
        if (PowerSaveHelper.getIfAppIsWhiteListedFromBatteryOptimizations(this, getPackageName()).equals(PowerSaveHelper.WhiteListedInBatteryOptimizations.NOT_WHITE_LISTED))
            startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(0, 0);
        // Runs on every resume, so the fragments follow the page the pager shows at that moment.
        firstUpdateFragment();
        viewModel.showNotificationsDisabledView();

    }

    @Override
    protected void onStart() {

        super.onStart();
        overridePendingTransition(0, 0);
        // Checks once right away, because the periodic checker's first tick comes only ten seconds
        // later.
        if (!serviceChecker.isDataSynchronized()) {
            serviceChecker.synchronizeApp(this);
        }
        dataSynchronizationChecker = createDataSynchronizationChecker();

        Intent intent= getIntent();

        // An extra from a notification tap is forwarded to the notifications list. It is also
        // removed from this activity's intent, so a later onStart with the same intent does not
        // open the list again.
        if (intent.hasExtra("Dotsens.Chains.Notification.Id")  ) {

            Log.e("FCM NOTID", intent.getIntExtra("Dotsens.Chains.Notification.Id",0)+"a");

            Intent intent_notificationsListView = new Intent (this, NotificationsListView_.class);
            intent_notificationsListView.putExtra("Dotsens.Chains.Notification.Id", intent.getIntExtra("Dotsens.Chains.Notification.Id",0));
            intent.removeExtra("Dotsens.Chains.Notification.Id");
            startActivity(intent_notificationsListView);



        }

        /********************Android Tiramisu and later: request Notification Permissions (android.permission.POST_NOTIFICATIONS)********************/

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // The helper receives this activity, the permission name, a localized explanation and
            // the request code; this runs on every onStart on API 33 and later.
            PermissionsUtility.requestPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                    getApplicationContext().getResources().getString(R.string.permission_notifications),
                    REQUEST_CODE_ASK_PERMISSIONS_NOTIFICATIONS);

        }

        /********ANY Sdks/ Android version************/
          mBinding.getData().bindUserDataSubscriptions();


    }

    @Override
    public void onBackPressed(){

        // Back sends the whole task to the background instead of finishing, so this activity and
        // its fragments stay alive.
        this.moveTaskToBack(true);
    }

    private Subscription createDataSynchronizationChecker(){

        // interval gives its first tick after ten seconds and then one every ten seconds on
        // RxJava's computation scheduler. timeInterval pairs each tick with the elapsed time,
        // which the callback ignores. Observing on the main thread makes synchronizeApp run on the
        // UI thread, as the direct call in onStart does.
        return Observable
                .interval(10 , TimeUnit.SECONDS)
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(interval -> {
                    if(!serviceChecker.isDataSynchronized())
                        serviceChecker.synchronizeApp(this);
                });
    }



    @Override
    protected void onStop() {

        overridePendingTransition(0, 0);
        super.onStop();
        // Stops the timer started in onStart, pairing each onStart subscription with exactly one
        // unsubscribe.
        unbindDataSynchronizationChecker();
        mBinding.getData().unbindUserDataSubscriptions();
    }

    private void unbindDataSynchronizationChecker(){

        // Relies on onStart having run, since the field is assigned only there.
        dataSynchronizationChecker.unsubscribe();
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Replacing the stored intent lets the next onStart read the notification extra from the
        // newest launch instead of the first one.
        setIntent(intent);
    }


    /**
     * Replaces whatever the containers held with new fragments in one transaction, then adds the
     * toolbar in a second, separate transaction.
     */
    public void initiateFragments() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CarControlsFragmentView carControlsFragment = new CarControlsFragmentView_();
        MapFragmentView mapFragment = new MapFragmentView_();
        OffersFragmentView offersFragment = new OffersFragmentView_();
        CarFragmentView_ carFragment = new CarFragmentView_();

        CarTemperaturesFragmentView carTemperaturesFragment = new CarTemperaturesFragmentView_();

        transaction.replace(R.id.map, mapFragment);
        transaction.replace(R.id.buttons_layout, carControlsFragment);
        transaction.replace(R.id.offers, offersFragment);
        transaction.replace(R.id.carPanel, carFragment);
        // the temperatures panel is shown only when the premium feature is available
        if (holder != null &&
                holder.user != null &&
                holder.user.getPremiumFeatures() != null &&
                holder.user.getPremiumFeatures().get().getFeature(Termometers.TERMOMETERS).getAvailability())
            transaction.replace(R.id.termometers_layout, carTemperaturesFragment);
        // commit is asynchronous, so the fragments are attached later, not by the time this method
        // returns.
        transaction.commit();
        setFragment(rootLayout);

    }

    /**
     * Passes the car at the pager's current position to each fragment that has published a static
     * mainFragment, and skips any fragment not yet created. The page index goes straight into
     * holder.cars, so page 2 selects holder.cars.get(2); the pager and the list must keep the same
     * order and size.
     */
    public void firstUpdateFragment() {


        if (CarToolbarView.mainFragment != null){

        }

        if (MapFragmentView.mainFragment != null && mainViewPager != null)
            MapFragmentView.mainFragment.deviceChanged(holder.cars.get(mainViewPager.getCurrentItem()));

        if (CarControlsFragmentView.mainFragment != null && mainViewPager != null)
            CarControlsFragmentView.mainFragment.deviceChanged(holder.cars.get(mainViewPager.getCurrentItem()));

        if (OffersFragmentView.mainFragment != null && mainViewPager != null)
            OffersFragmentView.mainFragment.deviceChanged(holder.cars.get(mainViewPager.getCurrentItem()));

        if (CarTemperaturesFragmentView.mainFragment != null && mainViewPager != null)
            CarTemperaturesFragmentView.mainFragment.deviceChanged(holder.cars.get(mainViewPager.getCurrentItem()));

    }

    public void setFragment(ConstraintLayout rootLayout){
        // The car toolbar sits in the frame at the bottom of rootLayout.
        getSupportFragmentManager().beginTransaction().replace(R.id.toolbar_layout, new CarToolbarView_()).commit();
    }




}
