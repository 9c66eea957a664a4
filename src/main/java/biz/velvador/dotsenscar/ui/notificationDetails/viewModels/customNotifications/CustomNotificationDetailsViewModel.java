/*
 * Shows a custom notification on a details screen: setNotification stores the notification, load
 * copies its date, title and body into the views and styles the toolbar, and bindOkButton makes
 * the OK button close the hosting activity. The view fields and context are public and start null.
 * They are filled from outside before load runs, and load skips a null view except the
 * description. The constructor pulls eventBus and dataHolder from the application component.
 * bindEventBusWatcher and unbindEventBusWatcher open and close one subscription that resolves
 * callbacks posted on the event bus.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.customNotifications;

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
import biz.velvador.dotsenscar.model.notifications.CustomNotification;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CustomNotificationDetailsViewModel implements INotificationDetailsView {
    public static final String THRESHOLD_PLACEHOLDER = "{deviceName}";
    public TextView notificationDate;
    public Toolbar toolbar;
    public ImageView carImage;
    public TextView carName;
    public TextView carRegistration;
    public TextView notificationDescription;
    public LinearLayout okButton;
    @Inject
    public EventBus eventBus;
    @Inject
    DataHolder dataHolder;
    public Context context;

    /**
     * Layout resource returned by getViewId, for the screen that hosts this model.
     */
    private int viewId = R.layout.activity_custom_notification_details;
    private CustomNotification notification;
    /**
     * Collects the OK-button click subscriptions made by bindOkButton; each load that reaches the
     * button adds one more.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    private Subscription eventBusSubscription;

    /**
     * Injection runs here, so eventBus and dataHolder are already set when a subclass constructor
     * body starts.
     */
    public CustomNotificationDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    public void activationNotificationAfterViews() {
        load();
    }

    @Override
    public INotification getNotification() {
        return notification;
    }

    @Override
    public void load() {
        // Without a notification, load leaves every view as it is.
        if ((notification != null)) {
            if (notificationDate != null) {
                notificationDate.setText(notification.getDate());
            }
            if (toolbar != null) {
                toolbar.setTitle(notification.getTitle());
                // Colors are read through context, so context must be set whenever a toolbar is
                // bound.
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.blue));
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.white));
            }
            // Not null-checked, so notificationDescription must be bound before load runs with a
            // notification.
            notificationDescription.setText(notification.getBody());
            bindOkButton();
        }
    }

    private void bindOkButton(){
        if (okButton == null)
            return;
        // Clicks finish the host, so context must be an Activity or the cast throws.
        Subscription subscription = RxView.clicks(okButton).subscribeOn(AndroidSchedulers.mainThread()).subscribe(c -> {
            ((Activity) context).finish();
        });
        buttonSubscriptions.add(subscription);
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setNotification(INotification notification) {
        // Only CustomNotification instances may be passed; any other INotification throws
        // ClassCastException here.
        this.notification = (CustomNotification)notification;
    }

    @Override
    public void bindEventBusWatcher() {
        // Events arrive on the main thread; an ICallback gets resolve() called, and any other
        // object is ignored.
        eventBusSubscription = eventBus.getObservable().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(tObject -> {
            if (tObject instanceof ICallback){
                ((ICallback)tObject).resolve();
            }
        });
    }

    @Override
    public void unbindEventBusWatcher() {
        // eventBusSubscription is set only in bindEventBusWatcher, so this call must come after
        // it.
        eventBusSubscription.unsubscribe();
    }
}
