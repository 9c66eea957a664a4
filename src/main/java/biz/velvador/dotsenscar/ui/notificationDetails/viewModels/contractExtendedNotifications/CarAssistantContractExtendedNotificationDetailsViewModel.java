/*
 * Shows the details of a contract-extended notification for one car: the date, a blue toolbar, the
 * car's picture, name and registration, and a description naming the date the contract now runs
 * until. setNotification must come before view binding, because binding triggers
 * NotificationAfterViews and load, and load does nothing while the notification is null. Car data
 * is looked up in the injected DataHolder by device id. The OK button finishes the hosting
 * Activity, and between bind and unbind the event bus watcher resolves ICallback events on the
 * main thread.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.contractExtendedNotifications;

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
import biz.velvador.dotsenscar.model.notifications.ContractExtendedNotification;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.ViewById;

import java.net.URL;
import java.sql.Date;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@EBean
public class CarAssistantContractExtendedNotificationDetailsViewModel implements INotificationDetailsView {

    @RootContext
    public Context context;

    @Inject
    DataHolder dataHolder;

    @Inject
    public EventBus eventBus;
    /**
     * Layout resource returned by getViewId for the caller to inflate.
     */
    private int viewId = R.layout.activity_contract_extended_notification_details;
    @ViewById(R.id.notification_date)
    public TextView notificationDate;

    @ViewById(R.id.notification_description)
    public TextView notificationDescription;

    @ViewById(R.id.toolbar)
    public Toolbar toolbar;

    @ViewById(R.id.car_details_image)
    public ImageView carImage;

    @ViewById(R.id.car_details_name_main)
    public TextView carName;

    @ViewById(R.id.car_details_registration_main)
    public TextView carRegistration;

    @ViewById(R.id.notification_ok_button)
    public LinearLayout okButton;

    private Subscription eventBusSubscription;
    private ContractExtendedNotification notification;
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    /**
     * Fills dataHolder and eventBus from the application's component before any load call.
     */
    public CarAssistantContractExtendedNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    @AfterViews
    public void NotificationAfterViews() {
        load();
    }

    @Override
    public void load() {
        if (notification != null) {
            // dc is null when no car matches the id; only the image, name and registration blocks
            // check for this.
            DotsensCar dc = dataHolder.getCarById(notification.getDeviceId());
            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }

            if (toolbar != null) {
                toolbar.setTitle(R.string.contract_extended_notification_title);
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.blue));
            }

            // java.sql.Date's constructor takes milliseconds since the epoch, so
            // getContractValidUntil is read as milliseconds.
            Date d = new Date(notification.getContractValidUntil());
            Log.e("ContractNotif Date", "carId " + notification.getDeviceId() + " " + notification.getContractValidUntil() + " date" + d);
            // d is passed as a format argument; under a %s specifier java.sql.Date prints as
            // year-month-day. The description is rebuilt from the string resource on every load,
            // so repeated calls give the same text.
            notificationDescription.setText(context.getResources().getString(R.string.contract_extended_notification_description, d));

            if (carImage != null && dc != null) {
                // A malformed URL or any other exception is logged and the image is left
                // unchanged.
                try {
                    Glide.with(context.getApplicationContext())
                            .load(new URL(dc.pictures.getImageURL().get()))
                            .into(carImage);
                } catch (Exception ex) {
                    Log.e("Error", ex.getMessage());
                }
            }

            if (carName != null && dc != null) {
                carName.setText(dc.gpsDevice.getName().get());
            }

            if (carRegistration != null && dc != null) {
                carRegistration.setText(dc.motorVehicle.getRegistrationNumber().get());
            }

            bindOkButton();
        }
    }

    /**
     * A click finishes the root context cast to Activity, so that context must be an Activity.
     */
    private void bindOkButton() {
        if (okButton != null) {
            Subscription okButtonSubscription = RxView.clicks(okButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(c -> {
                        ((Activity) context).finish();
                    });

            buttonSubscriptions.add(okButtonSubscription);
        }
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // Any notification that is not a ContractExtendedNotification throws ClassCastException
        // here.
        this.notification = (ContractExtendedNotification) notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Resolves every ICallback posted on the bus on the main thread and ignores all other
        // events.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    if (o instanceof ICallback) {
                        ((ICallback) o).resolve();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Requires an earlier bindEventBusWatcher call, the only place eventBusSubscription is
        // set.
        eventBusSubscription.unsubscribe();
    }
}
