/*
 * Fills the device activation notification screen. setNotification stores the notification; load
 * looks up its car in DataHolder and writes the date, the toolbar style, and the car picture, name
 * and registration into widgets assigned from outside. It also puts the device name into the
 * description text and makes the OK button finish the activity. Each widget is checked for null
 * before use, except the description. While bound, the event bus watcher resolves ICallback
 * objects on the main thread.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.activationNotifications;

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
import biz.velvador.dotsenscar.model.notifications.ActivationNotification;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import java.net.URL;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ActivationNotificationDetailsViewModel implements INotificationDetailsView {
    public Context context;
    @Inject
    public EventBus eventBus;
    /**
     * Token in the layout's description text. For example, "Device {deviceName} activated" with a
     * device named "Car1" becomes "Device Car1 activated".
     */
    public static final String THRESHOLD_PLACEHOLDER = "{deviceName}";
    public ImageView carImage;

    public TextView carName;

    public TextView carRegistration;

    public Toolbar toolbar;

    public TextView notificationDate;

    public TextView notificationDescription;

    private int viewId = R.layout.activity_activation_notification_details;

    @Inject
    DataHolder dataHolder;

    private ActivationNotification notification;

    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    private Subscription eventBusSubscription;

    public LinearLayout okButton;

    /**
     * Injection happens here, so eventBus and dataHolder are set before any load or binding.
     */
    public ActivationNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    public void activationNotificationAfterViews() {
        load();
    }

    @Override
    public INotification getNotification() {
        return this.notification;
    }

    @Override
    public void load() {
        // Does nothing until setNotification has been called, so if the widgets are bound first,
        // load must be called again afterwards.
        if (notification != null) {
            // When this is null, the picture, name, registration and description replacement are
            // all skipped; the date and toolbar are still set.
            DotsensCar car = dataHolder.getCarById(notification.getDeviceId());

            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }

            if (toolbar != null) {
                toolbar.setTitle(R.string.device_activation_successfully_title);
                toolbar.setBackgroundColor(this.context.getResources().getColor(R.color.blue));
                toolbar.setTitleTextColor(this.context.getResources().getColor(R.color.white));
            }

                if (carImage != null && car != null) {
                    // Any failure while building the URL or starting the load is logged and
                    // swallowed, leaving the image unchanged.
                    try {
                        Glide.with(this.context.getApplicationContext())
                                .load(new URL(car.pictures.getImageURL().get()))
                                .into(carImage);
                    } catch (Exception ex) {
                        Log.e("Error", ex.getMessage());
                    }
                }

            if (carName != null && car != null) {
                carName.setText(car.gpsDevice.getName().get());

                // Works on the description's current text, so a second load finds no token and
                // leaves the text as it is. The description widget is used without a check, so it
                // must be present whenever carName is.
                String replacedDescription =
                        notificationDescription.getText().toString().replace(THRESHOLD_PLACEHOLDER, car.gpsDevice.getName().get());

                notificationDescription.setText(replacedDescription);
            }

            if (carRegistration != null && car != null) {
                carRegistration.setText(car.motorVehicle.getRegistrationNumber().get());
            }

            // Each load adds another click subscription, so repeated loads stack handlers on the
            // same button.
            bindOkButton();
        }
    }

    private void bindOkButton() {
        if (okButton != null) {
            // The click handler casts context to Activity, so this view model must be built with
            // an Activity context.
            Subscription subscription = RxView.clicks(okButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        ((Activity)this.context).finish();
                    });

            this.buttonSubscriptions.add(subscription);
        }
    }

    @Override
    public int getViewId() {
        return this.viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        this.notification = (ActivationNotification)notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Replaces any earlier subscription reference. unbindEventBusWatcher needs this to have
        // run first, or it meets a null field.
        this.eventBusSubscription =
                this.eventBus.getObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(theObj -> {
                            // Only ICallback objects are acted on; every other event is ignored.
                            if (theObj instanceof ICallback) {
                                ((ICallback)theObj).resolve();
                                return;
                            }
                        });
    }

    @Override
    public void unbindEventBusWatcher() {
        this.eventBusSubscription.unsubscribe();
    }
}
