/*
 * The generated subclass sets context and calls onInjectDependencies on construction, then calls
 * onViewsReady once the host's views are found, so the button fields are non-null only from then
 * on. The host fragment calls bindEventBusWatcher and unbindEventBusWatcher from onStart and
 * onStop. The badge is recomputed from holder.notifications on view setup, on every start and on
 * each notification event. deviceChanged only records the car id, which the map button reads at
 * click time.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.fragmentViewModels;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetNotifications;
import biz.velvador.dotsenscar.connection.requests.account.AccountMarkNotificationsRead;
import biz.velvador.dotsenscar.connection.service.notifications.Notification;
import biz.velvador.dotsenscar.connection.service.notifications.NotificationRead;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;
import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.ICarToolbarFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.fragmentViewModels.common.CommonMethods;

import com.jakewharton.rxbinding.view.RxView;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.ViewById;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The car toolbar: each button opens its screen and the notifications button shows how many
 * notifications are unread.
 */
@EBean
public class CarAssistantToolbarFragmentViewModel implements ICarToolbarFragmentViewModel, IMainFragments {

    /**
     * Package-private so the Dagger members injector can assign it; its notifications list drives
     * the badge.
     */
    @Inject
    DataHolder holder;
    @Inject
    public EventBus eventBus;
    /**
     * Set by the generated subclass before onInjectDependencies runs.
     */
    @RootContext
    public Context context;

    /**
     * The view fields stay null until the host's views are looked up, which happens before
     * onViewsReady.
     */
    @ViewById(R.id.mainButton)
    public ImageView mainButton;

    @ViewById(R.id.carsListButton)
    public ImageView carsListButton;

    @ViewById(R.id.notificationListButton)
    public ImageView notificationListButton;

    @ViewById(R.id.mapButton)
    public ImageView mapButton;

    @ViewById(R.id.profileButton)
    public ImageView profileButton;

    @ViewById(R.id.unreadNotificationsView)
    public Button unreadNotificationsView;

    /**
     * Static, so the instance that gets deviceChanged and the one that handles the clicks share the
     * selected car.
     */
    public static int carId;

    /**
     * Built from context in onInjectDependencies; it starts every screen the buttons open.
     */
    private CommonMethods commonMethods;
    private Subscription eventBusSubscription;
    private int viewId = R.layout.toolbar_main_view;

    @Override
    public int getViewId() {
        return viewId;
    }

    /**
     * commonMethods needs only context, so it is created before injection; holder and eventBus are
     * ready once this returns.
     */
    @AfterInject
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    @AfterViews
    public void onViewsReady() {
        RxView.clicks(mainButton).subscribe(click -> commonMethods.mainIntent());
        RxView.clicks(carsListButton).subscribe(click -> commonMethods.carsIntent());
        RxView.clicks(notificationListButton).subscribe(click -> commonMethods.notificationsIntent());
        // carId is read at click time, so the map opens the latest car given to deviceChanged, or
        // 0 if none has been given.
        RxView.clicks(mapButton).subscribe(click -> commonMethods.mapIntent(carId));
        RxView.clicks(profileButton).subscribe(click -> commonMethods.profileIntent());
        // Sets the badge as soon as the views exist, before any event arrives.
        showUnreadNotifications();
    }

    @Override
    public void bindEventBusWatcher() {
        // Refreshes first, because notifications may have changed while no subscription was active
        // between onStop and onStart.
        showUnreadNotifications();
        eventBusSubscription = eventBus
                .getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only events that add notifications or mark them read trigger a recount; the
                    // count is read from holder, not from the event.
                    if (event instanceof Notification.Update
                            || event instanceof NotificationRead.Update
                            || event instanceof AccountGetNotifications.Result
                            || event instanceof AccountMarkNotificationsRead.Result) {
                        showUnreadNotifications();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Allows a stop with no prior start.
        if (eventBusSubscription != null) {
            eventBusSubscription.unsubscribe();
        }
    }

    @Override
    public void deviceChanged(DotsensCar car) {
        // A null car leaves the previous id in place.
        if (car != null) {
            carId = car.gpsDevice.getId().get();
        }
    }

    private void showUnreadNotifications() {
        // There is nothing to update before the views are found.
        if (unreadNotificationsView == null) {
            return;
        }
        // Example: five notifications, two of them with getIsRead false, show "2"; with none
        // unread the text is still set to "0", but the badge is hidden.
        int unread = 0;
        for (INotification notification : holder.notifications) {
            if (!notification.getIsRead().get()) {
                unread++;
            }
        }
        unreadNotificationsView.setText(String.valueOf(unread));
        unreadNotificationsView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
