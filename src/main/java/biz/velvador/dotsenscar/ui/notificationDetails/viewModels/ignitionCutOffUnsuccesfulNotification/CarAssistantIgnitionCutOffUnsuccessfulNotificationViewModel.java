/*
 * Fills the details screen for a failed ignition cut-off notification. setNotification stores the
 * notification, and load looks up the matching car in the DataHolder. load then writes the date, a
 * yellow toolbar, the car picture, the name and the registration into the bound views. load runs
 * from the after-views hook, so setNotification must be called first or nothing is shown. The OK
 * button closes the hosting activity, and bindEventBusWatcher/unbindEventBusWatcher pair up to
 * resolve ICallback events from the shared EventBus on the main thread.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffUnsuccesfulNotification;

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
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffUnsuccessfulNotification;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.ViewById;

import java.net.URL;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@EBean
public class CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel implements INotificationDetailsView {

    @ViewById(R.id.notification_date)
    public TextView notificationDate;
    @ViewById(R.id.toolbar)
    public Toolbar toolbar;
    @ViewById(R.id.car_details_image)
    public ImageView carImage;
    @ViewById(R.id.car_details_name_main)
    public TextView carName;
    @ViewById(R.id.car_details_registration_main)
    public TextView carRegistration;
    /**
     * Tapping this layout finishes the hosting activity; see bindOkButton.
     */
    @ViewById(R.id.notification_button)
    public LinearLayout okButton;

    @Inject
    DataHolder dataHolder;
    @RootContext
    public Context context;
    @Inject
    public EventBus eventBus;

    /**
     * Layout resource returned by getViewId; the same value for every instance.
     */
    private int viewId = R.layout.activity_cut_ignition_unsuccessful_notification_details;
    /**
     * Null until setNotification runs; load skips all view work while it is null.
     */
    private IgnitionCutOffUnsuccessfulNotification notification;
    private Subscription eventBusSubscription;

    /**
     * Holds the click subscriptions created by bindOkButton, one per load call that finds the
     * button.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    public CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel() {
        // Requests injection of dataHolder and eventBus from the application component during
        // construction, so both are set before any view callback reaches load.
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    @Override
    public INotification getNotification() {
        return this.notification;
    }

    @AfterViews
    public void ignitionCutOffUnsuccessfulNotificationAfterViews() {
        // Runs once the views are bound; if no notification has been set yet, load returns without
        // touching them.
        load();
    }

    @Override
    public void load() {
        if (notification != null) {
            // car is null when no car matches the device id; then only the date, the toolbar and
            // the OK button are filled in.
            DotsensCar car = dataHolder.getCarById(notification.getDeviceId());

            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }
            if (toolbar != null) {
                toolbar.setTitle(R.string.cut_off_ignition_unsuccessful_title);
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.yellow_notification_text));
            }
            if (carImage != null && car != null) {
                // A failure while building the URL or starting the image load, such as a malformed
                // address, is only logged, and the rest of the screen still fills.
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
            // Bound whether or not a car was found, so the button always closes the screen once a
            // notification is set.
            bindOkButton();
        }
    }

    private void bindOkButton() {
        if (okButton != null) {
            // Each click casts the root context to Activity and finishes it, so this bean must be
            // created with an Activity context.
            Subscription sub = RxView.clicks(okButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        ((Activity) context).finish();
                    });
            this.buttonSubscriptions.add(sub);
        }
    }

    @Override
    public int getViewId() {
        return this.viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // Any other INotification type makes this cast throw ClassCastException; this screen
        // accepts only IgnitionCutOffUnsuccessfulNotification.
        this.notification = (IgnitionCutOffUnsuccessfulNotification) notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Every bus event is delivered on the main thread; only ICallback events are acted on, by
        // calling resolve, and all others are ignored.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof ICallback) {
                        ((ICallback) o).resolve();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // eventBusSubscription is assigned only in bindEventBusWatcher, so that call must come
        // first.
        eventBusSubscription.unsubscribe();
    }
}
