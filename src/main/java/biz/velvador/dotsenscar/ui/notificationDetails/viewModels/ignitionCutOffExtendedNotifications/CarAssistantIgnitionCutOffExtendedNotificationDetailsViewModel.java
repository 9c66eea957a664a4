/*
 * Fills the details screen for an IgnitionCutOffExtendedNotification with its date, a fixed
 * toolbar title on a blue background and a fixed description string. It then binds the OK button
 * to finish the hosting Activity. The subclass assigns the view fields and calls
 * NotificationAfterViews, which runs load(). The EventBus watcher works as in the Din2 view model:
 * while bound, it resolves every ICallback posted on the bus.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffExtendedNotifications;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffExtendedNotification;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel implements INotificationDetailsView{

    public TextView notificationDate;
    public Toolbar toolbar;
    @Inject
    DataHolder dataHolder;
    @Inject
    public EventBus eventBus;
    /**
     * Layout resource reported through getViewId() for the caller to inflate.
     */
    private int viewId = R.layout.activity_ignition_cut_off_extended_notification_details;
    public Context context;
    public ImageView carImage;
    public TextView carName;
    public TextView carRegistration;

    public LinearLayout okButton;
    public TextView notificationDescription;
    private Subscription eventBusSubscription;
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    private IgnitionCutOffExtendedNotification notification;

    /**
     * Injection happens here, so eventBus is set before bindEventBusWatcher can use it.
     */
    public CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    @Override
    public void setNotification(INotification notification) {
        // Any other INotification type makes this cast throw ClassCastException.
        this.notification = (IgnitionCutOffExtendedNotification) notification;
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    public void NotificationAfterViews()
    {
        load();
    }

    @Override
    public void load() {

        // With no notification set, nothing is filled and no click subscription is added.
        if (notification != null) {

            if (notificationDate != null)
                notificationDate.setText(notification.getDate());

            if (toolbar != null) {
                toolbar.setTitle(R.string.ignition_cuf_off_package_added);
                // Reading the colour needs the context set by the subclass.
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.blue));
            }

            // This view is used without a null check, so when a notification is set the layout
            // must contain notification_description.
            notificationDescription.setText(R.string.cut_off_ignition_extended_notification_description);

            bindOkButton();
        }
    }

    /**
     * On click the context is cast to Activity and finished; each call adds one more subscription.
     */
    private void bindOkButton() {
        if (okButton != null) {
            Subscription okSubscription = RxView.clicks(okButton)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                        Activity activity = (Activity) context;
                        activity.finish();
                    });
            buttonSubscriptions.add(okSubscription);
        }
    }


    @Override
    public void bindEventBusWatcher() {
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(cmd -> {
                    if (cmd instanceof ICallback) {
                        ((ICallback) cmd).resolve();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        eventBusSubscription.unsubscribe();
    }
}
