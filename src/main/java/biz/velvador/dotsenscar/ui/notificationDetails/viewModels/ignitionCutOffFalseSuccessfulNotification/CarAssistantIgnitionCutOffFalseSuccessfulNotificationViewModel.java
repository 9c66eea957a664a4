/*
 * Shows one ignition cut-off notification with the cut_off_ignition_successful_title_false title.
 * It fills in the date, a blue toolbar, and the picture, name and registration of the car that
 * matches the notification's device id, then lets the OK button close the screen. The caller
 * stores the notification with setNotification and assigns the context and views from outside; the
 * after-views hook then runs load, so the notification must be set first or nothing is shown.
 * bindEventBusWatcher and unbindEventBusWatcher open and close a subscription that resolves
 * callbacks coming off the shared event bus.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffFalseSuccessfulNotification;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffFalseSuccessfulNotification;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import java.net.URL;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel implements INotificationDetailsView {

    /**
     * The constructor fills both injected fields through the application component. dataHolder is
     * package-private so the members injector in this package can assign it.
     */
    @Inject
    public EventBus eventBus;
    @Inject
    DataHolder dataHolder;

    /**
     * The context and views are public and assigned from outside after layout binding. Any view
     * may stay null, and load checks each one before using it.
     */
    public Context context;
    public Toolbar toolbar;
    public ImageView carImage;
    public TextView carName;
    public TextView carRegistration;
    public TextView notificationDate;
    public LinearLayout okButton;

    private int viewId = R.layout.activity_cut_ignition_successful_false_notification_details;
    /**
     * Collects OK-button click subscriptions; each load call that finds a notification adds one
     * more.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    private IgnitionCutOffFalseSuccessfulNotification notification;
    private Subscription eventBusSubscription;

    public CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel() {
        // Injection runs here, so eventBus and dataHolder are ready before setNotification, load
        // or the watcher methods are called.
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    @Override
    public INotification getNotification() {
        return this.notification;
    }

    public void ignitionCutOffSuccessfulNotificationAfterViews() {
        load();

    }


    @Override
    public void load() {
        if (notification != null) {
            // The lookup returns null when no car matches the device id, and the picture, name and
            // registration steps below are then skipped.
            DotsensCar car = dataHolder.getCarById(notification.getDeviceId());
            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }
            if (toolbar != null) {
                toolbar.setTitle(R.string.cut_off_ignition_successful_title_false);
                // context must be non-null here, because it is read whenever a toolbar is present.
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.blue));
            }

            if (carImage != null && car != null) {
                // new URL throws MalformedURLException for an address it cannot parse. The catch
                // logs that or any other exception, so the name and registration are still filled
                // in.
                try {
                    Glide.with(context.getApplicationContext())
                            .load(new URL(car.pictures.getImageURL().get()))
                            .into(carImage);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
            }
            if (carName != null && car != null) {
                carName.setText(car.gpsDevice.getName().get());
            }

            if (carRegistration != null && car != null) {
                carRegistration.setText(car.motorVehicle.getRegistrationNumber().get());
            }
            bindOkButton();
        }
    }

    private void bindOkButton() {
        if (okButton != null) {
            // Each click finishes the hosting screen, so context must be an Activity.
            Subscription subscription = RxView.clicks(okButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe((v) -> ((Activity) context).finish());
            buttonSubscriptions.add(subscription);
        }
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // A notification of any other type makes this cast throw ClassCastException. null passes
        // the cast and leaves load doing nothing.
        this.notification = (IgnitionCutOffFalseSuccessfulNotification) notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Every bus event is delivered on the main thread. Only ICallback events are acted on, by
        // calling resolve; all others are ignored.
        eventBusSubscription = eventBus.getObservable().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe((o) -> {
            if (o instanceof ICallback) {
                ICallback callback = (ICallback) o;
                callback.resolve();
            }
        });
    }
    @Override
    public void unbindEventBusWatcher() {
        // bindEventBusWatcher must have run first, because eventBusSubscription is null until
        // then.
        eventBusSubscription.unsubscribe();
    }
}
