/*
 * Wires the service, assistance and emergency buttons of a car-details screen to phone calls.
 * After injection supplies the DataHolder and the three buttons are found, bindButtons reads the
 * car id from the hosting activity's intent and looks up the car and its dealer. It then
 * subscribes click streams that start ACTION_CALL intents after a CALL_PHONE permission check. All
 * click subscriptions go into one CompositeSubscription, which unbindCars clears, and bindCars
 * runs the whole binding again.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.PermissionsUtility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.dealers.IDealer;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.carDetails.fragments.IButtonsFragmentView;

import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.ViewById;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@EBean
public class CarAssistantButtonsFragmentViewModel implements IButtonsFragmentView {

    @Inject
    DataHolder holder;

    /**
     * Holds every click subscription the bind methods create, so unbindCars can drop them
     * together. clear() unsubscribes them but leaves the container usable for a later bindCars.
     */
    private CompositeSubscription buttonsSubscriptions = new CompositeSubscription();

    @ViewById(R.id.buttonService)
    public Button buttonService;

    @ViewById(R.id.buttonAssistance)
    public Button buttonAssistance;

    @ViewById(R.id.buttonEmergency)
    public Button buttonEmergency;

    private static int REQUEST_CODE_ASK_PERMISSIONS_PHONE = 124;

    /**
     * Set in bindButtons by casting the root context, so that context must be an Activity. The
     * click handlers pass it to the permission request.
     */
    Activity activity;

    @RootContext
    public Context context;

    int viewId = R.layout.fragment_car_details_top;

    @AfterInject
    public void onInjectDependencies() {
        // The cast requires the application object to be a DotSensCarApplication. Its component
        // then fills the @Inject holder field, which bindButtons needs.
        DotSensCarApplication application = (DotSensCarApplication) context.getApplicationContext();
        application.component().inject(this);
    }

    @AfterViews
    public void onViewsReady() {
        bindButtons();
    }

    public void bindButtons() {


        activity = (Activity) context;
        // A missing "carID" extra gives 0, which is then looked up like any other id.
        Integer selectedCard = activity.getIntent().getIntExtra("carID", 0);
        DotsensCar currentCar = holder.getCarById(selectedCard);

        // Returns with nothing bound when the car is unknown or any button is missing from the
        // layout, so the bind methods never receive a null button.
        if (currentCar == null || buttonService == null || buttonAssistance == null || buttonEmergency == null) {
            return;
        }
        IDealer currentDealer = holder.getDealerById(currentCar.dealerId);

        // Service and assistance calls need the dealer's numbers, so they are wired only when a
        // dealer exists. The emergency button is wired regardless.
        if (currentDealer != null) {
            bindServiceButton(currentCar, buttonService);
            bindAssistanceButton(currentCar, buttonAssistance);
        }

        bindEmergencyButton(currentCar, buttonEmergency);

        setUpButtonsDisabledAlpha(currentDealer);
    }

    public void bindServiceButton(DotsensCar car, Button button) {
        final Subscription subscription = RxView.clicks(button)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {

                    // The call goes ahead only when the helper reports the permission as
                    // available. The dealer's service number is looked up again at click time, not
                    // captured when the button is bound.
                    if (PermissionsUtility.requestPermission(activity, Manifest.permission.CALL_PHONE,
                            context.getResources().getString(R.string.permission_phone), REQUEST_CODE_ASK_PERMISSIONS_PHONE)) {

                        Uri compose_phone = Uri.parse("tel:" + holder.getDealerById(car.dealerId).getContactInformation().getService().get());
                        Intent intent = new Intent(Intent.ACTION_CALL, compose_phone);
                        // ACTION_CALL needs CALL_PHONE at runtime, so the grant is checked once
                        // more right before startActivity, which would otherwise throw
                        // SecurityException.
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            context.startActivity(intent);
                        }
                    }
                });
        buttonsSubscriptions.add(subscription);
    }

    public void bindAssistanceButton(DotsensCar car, Button button) {
        final Subscription subscription = RxView.clicks(button)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {

                    if (PermissionsUtility.requestPermission(activity, Manifest.permission.CALL_PHONE,
                            context.getResources().getString(R.string.permission_phone), REQUEST_CODE_ASK_PERMISSIONS_PHONE)) {

                        Uri compose_phone = Uri.parse("tel:" + holder.getDealerById(car.dealerId).getContactInformation().getAssistance().get());
                        Intent intent = new Intent(Intent.ACTION_CALL, compose_phone);
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            context.startActivity(intent);
                        }
                    }
                });
        buttonsSubscriptions.add(subscription);
    }

    public void bindEmergencyButton(DotsensCar car, Button button) {
        final Subscription subscription = RxView.clicks(button)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {

                    if (PermissionsUtility.requestPermission(activity, Manifest.permission.CALL_PHONE,
                            context.getResources().getString(R.string.permission_phone), REQUEST_CODE_ASK_PERMISSIONS_PHONE)) {
                        // Uses a fixed number instead of a dealer lookup, which is why this button
                        // works without a dealer.
                        Uri compose_phone = Uri.parse("tel:112");
                        Intent intent = new Intent(Intent.ACTION_CALL, compose_phone);
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            context.startActivity(intent);
                        }
                    }
                });

        buttonsSubscriptions.add(subscription);
    }

    /**
     * Sets alpha 0.2 on a dealer button whose number is null, or on both buttons when there is no
     * dealer. Only the look changes; any click subscription stays active.
     */
    public void setUpButtonsDisabledAlpha(IDealer dealer) {
        if (dealer != null) {
            if (dealer.getContactInformation().getService().get() == null) {
                buttonService.setAlpha(0.2F);
            }
            if (dealer.getContactInformation().getAssistance().get() == null) {
                buttonAssistance.setAlpha(0.2F);
            }
        } else {
            buttonService.setAlpha(0.2F);
            buttonAssistance.setAlpha(0.2F);
        }
    }

    @Override
    public void bindCars() {
        // Adds new subscriptions without removing the earlier ones; unbindCars is what drops them.
        bindButtons();
    }

    @Override
    public void unbindCars() {
        buttonsSubscriptions.clear();
    }
}
