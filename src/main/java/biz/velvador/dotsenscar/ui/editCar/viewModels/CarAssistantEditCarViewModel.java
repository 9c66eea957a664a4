/*
 * Drives the three-page edit-car screen and saves the edited car together with its alarms. After
 * injection and view binding, onViewsReady builds a DotsensCar from the stored car, fills a
 * ViewPager with three fragments and wires the arrows and the main button. The main button walks
 * the pages, checks mileage and, on the last page, sends a DeviceUpdate built from the fragments'
 * inputs. bindEventBusWatcher handles the service's replies: a successful update starts
 * sendAlarmAddRequests, which removes and re-adds alarms one at a time and waits for each batch of
 * replies through pendingAlarmResponses, while errors unblock the UI via uiBlocked.
 */
package biz.velvador.dotsenscar.ui.editCar.viewModels;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsAddUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsRemoveUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsUpdateUserAlarm;
import biz.velvador.dotsenscar.connection.requests.device.DeviceBindAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceUpdate;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.helpers.ZoomOutPageTransformer;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.editCar.IEditCarViewModel;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.FirstFragment;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.SecondFragment;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.ThirdFragment;
import biz.velvador.dotsenscar.ui.editCar.viewModels.common.CommonMethods;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.jakewharton.rxbinding.view.RxView;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class CarAssistantEditCarViewModel implements IEditCarViewModel {
    /* Views */
    Button button;
    public ImageView nextPageButton;
    public ImageView previousPageButton;
    public Context context;


    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();

    CoordinatorLayout superParent;

    private int viewId = R.layout.activity_edit_car;

    private PublishSubject<String> customError = PublishSubject.create();
    public PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
    public PublishSubject<String> connectionError = PublishSubject.create();

    public ObservableField<String> errorType = new ObservableField<>("");
    private Subscription eventBusSubscription;
    /**
     * True while a save is in flight; it is bound to the main button's progress display and
     * cleared by dataChangeFailed and onRequestTimedOut.
     */
    public ObservableField<Boolean> uiBlocked = new ObservableField<>(false);
    public ObservableField<Integer> currentPage = new ObservableField<>(0);
    public ProgressBar progressBarButton;

    ExtensiblePageIndicator extensiblePageIndicator;

    @Inject
    DataHolder holder;
    @Inject
    public EventBus eventBus;

    //Edit car data
    int carId;
    DotsensCar carCopy;

    /**
     * Built while context is still null, because field initializers run before anything assigns
     * context; onInjectDependencies replaces it with one built from the real context.
     */
    public CommonMethods commonMethods = new CommonMethods(context);

    //Fragments
    FirstFragment firstFragment;
    SecondFragment secondFragment;
    ThirdFragment thirdFragment;

    //Alarms
    List<String> appAlarms;

    //Alarm sending
    int currentAlarm = 0;
    /**
     * Number of remove/add replies still expected for the current alarm; each AlarmsAddUserAlarm
     * or AlarmsRemoveUserAlarm result decrements it, and the next alarm is sent once it reaches
     * zero or below.
     */
    int pendingAlarmResponses = 0;
    /**
     * Filled from carCopy by commonMethods.addAlarmsToAdd; sendAlarmAddRequests walks it by the
     * index currentAlarm.
     */
    List <Alarm> alarmsToAdd = new ArrayList<>();
    /**
     * Ids of the alarms in holder.alarms when the screen opened; only alarms whose id appears here
     * are removed and re-added.
     */
    List <String> holderAlarms = new ArrayList<>();
    /**
     * Ids of alarmsToAdd in the same order, filled once in onViewsReady and read with the same
     * index as alarmsToAdd.
     */
    List <String> alarmsIds = new ArrayList<>();

    ViewPager pager;


    public void defineExistedAlarmsIdsInDataHolder(){
        for (int i = 0; i < holder.alarms.size(); i++) {
            holderAlarms.add(holder.alarms.get(i).id.get());
            Log.i("HolderAlarm", holder.alarms.get(i).id.get());
        }
    }

    public void defineAlarmsIdsOfAlarmsToAdd(){
        for (int i = 0; alarmsToAdd.size() > i; i++) {
            alarmsIds.add(alarmsToAdd.get(i).id.get());
        }
    }

    /**
     * Handles one entry of alarmsToAdd per call. It sends requests and advances currentAlarm; the
     * next call comes from bindEventBusWatcher when the expected replies arrive, or at once by
     * recursion when the alarm is skipped. When currentAlarm reaches the list size,
     * commonMethods.dataChangeSuccess finishes the save, so an empty list finishes on the first
     * call.
     */
    public void sendAlarmAddRequests(DotsensCar updatedCar) {

        if (currentAlarm < alarmsToAdd.size()){
            Alarm alarm = alarmsToAdd.get(currentAlarm);
            boolean ignoreUser = false;
            // A one-shot alarm is only removed when its time conditions are not all in the future,
            // or its mileage conditions cannot all still happen at the car's current mileage.
            // pendingAlarmResponses is left as it is (0 after a reset), so the remove reply takes
            // the count to -1 and the chain moves on.
            if ((alarm != null) && ((!alarm.alarmCondition.get().allTemporalConditionsHappenInTheFuture())
                    || (!alarm.alarmCondition.get().allMileageConditionsCanHappenInTheFuture(updatedCar.notificationSettings.getMileage().get()))) && alarm.oneShot.get()){
                DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), updatedCar.gpsDevice.getId().get()));
            } else {
                if (alarm == null){
                    ignoreUser = false;
                } else {
                    // An existing alarm is removed and then re-added. For example, with the
                    // periodic inspection box checked, one remove and one add are sent, so two
                    // replies are awaited (2 → 1 → 0) before the next alarm.
                    if (holderAlarms.contains(alarmsIds.get(currentAlarm))){
                        DotsensService.getInstance().sendMessage(new AlarmsRemoveUserAlarm(alarm.id.get(), updatedCar.gpsDevice.getId().get()));
                        pendingAlarmResponses = 2;
                        // With periodic inspection unchecked, inspection and inspection_distance
                        // alarms are removed but not re-added, so only the remove reply is awaited
                        // (count 1).
                        if (!secondFragment.periodicInspectionCheckBox.isChecked()) {
                            Alarm alarmOld = alarm;
                            if ((!"inspection_distance".equals((alarmOld.notification.get().get("alarmType")).getAsString())) && (!"inspection".equals((alarmOld.notification.get().get("alarmType")).getAsString()))) {
                                // Ids containing "time." go to the "alarms" collection and all
                                // others to "info_alarms"; the checked branch below uses the same
                                // rule.
                                if (alarm.id.get().contains("time.")){
                                    DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "alarms", true));
                                } else
                                    DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "info_alarms", true));
                            } else{
                                pendingAlarmResponses = 1;
                                Log.e("Ignoring alarm Adding1", alarm.toJson().toString());
                            }
                            } else {
                            if (alarm.id.get().contains("time.")){
                                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "alarms", true));
                            } else
                                DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "info_alarms", true));
                        }
                    } else{
                        // An alarm that is not already in the holder sends nothing, so no reply
                        // will come; ignoreUser makes the method recurse right after currentAlarm
                        // advances.
                        ignoreUser = true;
                        Log.e("Ignoring alarm Adding2", alarm.toJson().toString());
                        }
                    }
            }
            currentAlarm ++;
            if (ignoreUser == true){
                // Recurses with carCopy rather than updatedCar; every caller in this class passes
                // carCopy anyway.
                sendAlarmAddRequests(carCopy);
            }
        } else {
            // Every alarm has been handled; dataChangeSuccess receives carCopy, which the save
            // click set to the car returned by holder.getCarById.
            commonMethods.dataChangeSuccess(carCopy);
        }
    }



    /**
     * Bind progress presented on the button instead of text (for blocked for clicks state)
     */
    private void bindButtonStatus() {
        commonSubscriptions.bindButtonStatusChanges(button, progressBarButton, uiBlocked, context.getResources().getString(R.string.save));
    }

    /**
     * Routes service replies. A successful DeviceUpdate starts the alarm chain, add and remove
     * results advance it, and long-wait and timeout notices show feedback. Each listed error type
     * stores its message in errorType and unblocks the UI through dataChangeFailed.
     */
    @Override
    public void bindEventBusWatcher() {
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof DeviceUpdate.Result) {
                        // Rebuilds the alarm list from carCopy and resets both counters, so the
                        // chain starts at the first alarm with no replies pending; alarmsIds is
                        // not rebuilt and stays as onViewsReady built it.
                        alarmsToAdd.clear();
                        commonMethods.addAlarmsToAdd(carCopy, alarmsToAdd);
                        currentAlarm = 0;
                        pendingAlarmResponses = 0;
                        sendAlarmAddRequests(carCopy);
                    } else if(o instanceof DeviceUpdate.Error) {
                        errorType.set(((DeviceUpdate.Error) o).error.getMessage());
                        dataChangeFailed(errorType.get());
                    } else if (o instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                        onLongTimeConnection();
                    } else if (o instanceof ResponseHandler.TimeoutError) {
                        onRequestTimedOut();
                    } else if (o instanceof AlarmsAddUserAlarm.Result) {
                        pendingAlarmResponses--;
                        if (pendingAlarmResponses <= 0) {
                            sendAlarmAddRequests(carCopy);
                        }
                    } else if (o instanceof AlarmsAddUserAlarm.Error) {
                        errorType.set(((AlarmsAddUserAlarm.Error) o).error.getMessage());
                        dataChangeFailed(errorType.get());
                    } else if (o instanceof AlarmsRemoveUserAlarm.Result){
                        pendingAlarmResponses--;
                        if (pendingAlarmResponses <= 0) {
                            sendAlarmAddRequests(carCopy);
                        }
                    } else if (o instanceof AlarmsRemoveUserAlarm.Error){
                        errorType.set(((AlarmsRemoveUserAlarm.Error) o).error.getMessage());
                        dataChangeFailed(errorType.get());
                    } else if (o instanceof AlarmsUpdateUserAlarm.Result){
                        // Successful update and bind-alarm replies need no follow-up, so they
                        // return without touching the alarm chain.
                        return;
                    } else if (o instanceof AlarmsUpdateUserAlarm.Error){
                        errorType.set(((AlarmsUpdateUserAlarm.Error) o).error.getMessage());
                        dataChangeFailed(errorType.get());
                    } else if (o instanceof DeviceBindAlarms.Result) {
                        return;
                    } else if (o instanceof DeviceBindAlarms.Error){
                        errorType.set(((DeviceBindAlarms.Error) o).error.getMessage());
                        dataChangeFailed(errorType.get());
                    }
                });
    }

    /**
     * Requires holder to be injected and every view field to be set; CarAssistantEditCarViewModel_
     * calls it from onViewChanged after both are done. It loads the car, sets up the pager, binds
     * all click and page streams, prepares the alarm id lists, and shows the "next" label because
     * the first page is not the last.
     */
    public void onViewsReady() {
        // A missing "carID" extra falls back to id 0.
        carId = ((Activity)context).getIntent().getIntExtra("carID", 0);
        carCopy = new DotsensCar(holder.getCarById(carId));

        FragmentActivity context = (FragmentActivity) this.context;
        // A limit of 3 covers all three pages, so each fragment stays created while the user moves
        // between pages and the save click can read all three.
        pager.setOffscreenPageLimit(3);
        pager.setPageTransformer(true, new ZoomOutPageTransformer());
        pager.setAdapter(new EditCarAdapter(context.getSupportFragmentManager()));
        extensiblePageIndicator.initViewPager(pager);

        appAlarms = new ArrayList<> (holder.appAlarms.keySet());

        //Binds
        bindAddCarButtonClickedWatcher();
        bindViewPager();
        bindSnackbarConnectionTakingALongTime();
        bindSnackbarConnectionError();
        bindCustomError();

        //Logic necessary for alarm adding
        commonMethods.addAlarmsToAdd(carCopy, alarmsToAdd);
        defineExistedAlarmsIdsInDataHolder();
        defineAlarmsIdsOfAlarmsToAdd();

        bindNextAndPreviousButton();
        bindCurrentPage();
        button.setText(this.context.getResources().getString(R.string.next));
    }

    /**
     * Must run after context is set, since both the CommonMethods instance and the application
     * component come from it.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);
        final DotSensCarApplication application = (DotSensCarApplication) context.getApplicationContext();
        application.component().inject(this);
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public Activity getActivity() {
        return ((Activity)context);
    }

    /**
     * Each page change updates the main button's label and copies the page index into currentPage,
     * which drives arrow visibility.
     */
    public void bindViewPager(){
        RxViewPager.pageSelections(pager)
                .subscribe(integer -> {
                    commonMethods.setButtonText(pager, button);
                    currentPage.set(pager.getCurrentItem());
                });
    }

    /**
     * The main button moves forward one page at a time and saves on the last page. Example with 3
     * pages: on page 0, tabIndex 1 < 3, so it moves on; on page 1, tabIndex 2 first checks that
     * current mileage is not below last-inspection mileage; on page 2, tabIndex 3 is not below 3,
     * so the save path runs.
     */
    public void bindAddCarButtonClickedWatcher() {
            if (button != null) {
                RxView.clicks(button).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aVoid -> {
                            int tabIndex = pager.getCurrentItem() + 1;
                            if (tabIndex < pager.getAdapter().getCount()) {
                                if ((tabIndex == 2) && (secondFragment.currentMileageObservable.get() < secondFragment.lastInspectionMileageObservable.get())){
                                    SnackbarUtils.popSnackbarWithButton(superParent, context.getString(R.string.car_edit_last_mileage_higher_then_actual), Color.YELLOW, Color.BLACK, BaseTransientBottomBar.LENGTH_INDEFINITE);
                                } else {
                                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                                }
                            } else{
                                bindButtonStatus();
                                // Clicks made while a save is pending do nothing.
                                if (!uiBlocked.get()) {
                                    if (secondFragment.currentMileageObservable.get() < secondFragment.lastInspectionMileageObservable.get()){
                                        SnackbarUtils.popSnackbarWithButton(superParent, context.getString(R.string.car_edit_last_mileage_higher_then_actual), Color.YELLOW, Color.BLACK, BaseTransientBottomBar.LENGTH_INDEFINITE);
                                    } else {
                                        // The update is sent only when isConnectedNoPopup returns
                                        // 0.
                                        if (Connectivity.isConnectedNoPopup(context, superParent) == 0) {
                                            // carCopy is replaced by the object getCarById
                                            // returns; editedCar combines it with the three
                                            // fragments' inputs into the DeviceUpdate payload, and
                                            // the event bus handler later uses carCopy for the
                                            // alarm chain.
                                            carCopy = holder.getCarById(carId);
                                            DotsensService.getInstance().sendMessage(new DeviceUpdate(commonMethods.editedCar(carCopy, firstFragment, secondFragment, thirdFragment)));
                                            // Blocking right after sending keeps a second click
                                            // from sending another update before a reply arrives.
                                            uiBlocked.set(true);
                                        }
                                    }
                                }
                            }
                        });
            }
    }

    /**
     * Page 0 hides the back arrow, page 1 shows both arrows, and any other page (the last) hides
     * the forward arrow.
     */
    public void bindCurrentPage(){
        RxUtility.toObservable(currentPage)
                .subscribe(integer -> {
                    if (currentPage.get() == 0){
                        nextPageButton.setVisibility(View.VISIBLE);
                        previousPageButton.setVisibility(View.GONE);
                    } else if (currentPage.get() == 1){
                        nextPageButton.setVisibility(View.VISIBLE);
                        previousPageButton.setVisibility(View.VISIBLE);
                    } else{
                        nextPageButton.setVisibility(View.GONE);
                        previousPageButton.setVisibility(View.VISIBLE);
                    }
                });
    }

    public void bindNextAndPreviousButton(){
        // Both arrows must exist; if either is missing, neither one is bound.
        if ((previousPageButton != null) && (nextPageButton != null)){
            RxView.clicks(previousPageButton).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
                        currentPage.set(pager.getCurrentItem());
            });
            RxView.clicks(nextPageButton).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                        currentPage.set(pager.getCurrentItem());
            });
        }
    }

    @Override
    public void unbindEventBusWatcher() {
        // Must follow bindEventBusWatcher, because eventBusSubscription is null until that method
        // runs.
        eventBusSubscription.unsubscribe();
    }

    public void bindCustomError() {
        commonSubscriptions.bindSnackbarCustomError(pager, context, customError);
    }

    public void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(pager, context, connectionTakingALongTime);
    }


    public void bindSnackbarConnectionError() {
        commonSubscriptions.bindSnackbarConnectionError(pager, context, connectionError);
    }

    /**
     * Shows the error through customError and unblocks the UI so the user can retry the save.
     */
    public void dataChangeFailed(String e) {
        commonMethods.onUserDataChangeFailed(customError, e);
        uiBlocked.set(false);
    }

    private void onLongTimeConnection() {
        commonMethods.onLongTimeToast(connectionTakingALongTime);
    }

    /**
     * Timeouts also unblock the UI, while long-wait notices leave it blocked.
     */
    private void onRequestTimedOut() {
        commonMethods.onRequestTimedOut(connectionError);
        uiBlocked.set(false);
    }

    /**
     * Three-page adapter that records the fragment shown at each position, so the view model can
     * read their inputs.
     */
    private class EditCarAdapter extends FragmentPagerAdapter {

        public EditCarAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Positions outside 0–2 fall back to a new FirstFragment, but getCount limits
            // positions to 3.
            switch(pos) {
                case 0: firstFragment = new FirstFragment();
                    return firstFragment;
                case 1: secondFragment = new SecondFragment();
                    return secondFragment;
                case 2: thirdFragment = new ThirdFragment();
                    return thirdFragment;
                default:firstFragment = new FirstFragment();
                    return firstFragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment that the FragmentManager restored without
            // calling getItem, so the references are refreshed here too; otherwise, after
            // recreation, they could stay null or point to old fragments.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0: firstFragment = (FirstFragment) fragment;
                    break;
                case 1: secondFragment = (SecondFragment) fragment;
                    break;
                case 2: thirdFragment = (ThirdFragment) fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

    }
}
