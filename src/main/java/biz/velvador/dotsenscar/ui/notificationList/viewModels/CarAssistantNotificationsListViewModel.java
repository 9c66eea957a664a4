/*
 * Drives the car assistant notification list screen. createNotificationList binds an adapter over
 * the shared DataHolder notifications. An event bus subscription keeps that adapter in step with
 * notifications that are received, marked read or refreshed from the server. A row click opens a
 * details screen, or in remove mode marks the row. The read-all icon and the remove menu send
 * AccountMarkNotificationsRead requests through DotsensService, with the boolean false for marking
 * read and true in the deletion paths. The widget fields and context must be set, and dependencies
 * injected, before createNotificationList and onViewsReady run.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetNotifications;
import biz.velvador.dotsenscar.connection.requests.account.AccountMarkNotificationsRead;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.notifications.Notification;
import biz.velvador.dotsenscar.connection.service.notifications.NotificationRead;
import biz.velvador.dotsenscar.dialogs.ConfirmDialog;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.ui.notificationDetails.NotificationDetailsView_;
import biz.velvador.dotsenscar.ui.notificationList.INotificationsListViewModel;
import biz.velvador.dotsenscar.ui.notificationList.NotificationsListAdapter;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantNotificationsListViewModel implements INotificationsListViewModel {

    @Inject public EventBus eventBus;
    @Inject DataHolder holder;
    ImageView readAllIcon;
    ImageView removeNotificationsButton;
    CoordinatorLayout parentView;
    public NotificationsListAdapter adapter;

    public ListView listView;
    Activity activity;
    public Context context;
    private int viewId = R.layout.activity_notifications_list;
    private Subscription eventBusSubscription;
    private CompositeSubscription notificationsSubscriptions = new CompositeSubscription();
    /**
     * Starts false, so the first refresh keeps the list position. Every refresh sets it true, and
     * opening a notification resets it, so returning from details does not jump to the top.
     */
    public boolean shouldMovedToTop = false;
    LinearLayout removeBottomPanel;
    TextView removeNotificationHintTextView;
    Button cancelButton;
    Button removeButton;

    /**
     * Needs context set first, since it reaches the application component through the application
     * context.
     */
    public void onInjectDependencies() { ((DotSensCarApplication)context.getApplicationContext()).component().inject(this); }

    @Override
    public void refresh() {
        // Reloads the adapter from the holder's list, then applies the scroll rule kept in
        // shouldMovedToTop.
        adapter.updateNotifications((ArrayList) holder.notifications);
        adapter.notifyDataSetChanged();
        if(shouldMovedToTop)
        {
            listView.setSelectionAfterHeaderView();
        }
        shouldMovedToTop = true;
    }

    @Override
    public void bindEventBusWatcher() {
        // Events are handled on the main thread: ICallback events are resolved, and read, list and
        // new-notification events update the adapter from the holder.
        eventBusSubscription = eventBus.getObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(event -> {
                if (event instanceof ICallback) {
                    ((ICallback) event).resolve();
                } else if (event instanceof NotificationRead.Update) {
                    activity.runOnUiThread(() -> {
                        // Only ids still present in the holder are marked read in the adapter;
                        // unknown ids are skipped.
                        ArrayList<Integer> notificationsIds = ((NotificationRead.Update) event).ids;

                        for (int i = 0; i < notificationsIds.size(); i++) {

                            int id = notificationsIds.get(i);
                            if(holder.getNotificationById(id)!=null) {
                                adapter.setNotificationAsRead(id);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else if (event instanceof AccountGetNotifications.Result) {
                        // A fresh copy of the holder list is handed to the adapter.
                        adapter.updateNotifications(new ArrayList<>(holder.notifications));
                        adapter.notifyDataSetChanged();
                        // info o usunięciu powiadomień
                        AccountGetNotifications.Result res = (AccountGetNotifications.Result) event;
                        // The removed-notifications dialog appears only when the result reports at
                        // least one removal.
                        if (res.removedNotifCount > 0)
                            notificationDeletedDialog(res.removedNotifCount);
                } else if (event instanceof Notification.Update) {
                    activity.runOnUiThread(() -> {
                        // The new notification is looked up in the holder by the event's id, so
                        // the holder must already contain it when this event arrives.
                        adapter.addNotification(holder.getNotificationById(((Notification.Update) event).id));
                        adapter.notifyDataSetChanged();
                    });
                }
            });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Requires bindEventBusWatcher to have run, as the subscription field is null before that.
        eventBusSubscription.unsubscribe();
    }

    @Override
    public void subscribeNotifications() {
        for(int i = 0; i < holder.notifications.size(); i++) {
            Subscription notificationSubscription = RxUtility.toObservable(holder.notifications.get(i).getIsRead())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isRead -> {});
            notificationsSubscriptions.add(notificationSubscription);
        }
    }

    @Override
    public void unSubscribeNotifications() {
        // clear() unsubscribes and drops every subscription but leaves the composite usable for a
        // later subscribeNotifications call.
        notificationsSubscriptions.clear();
    }

    public void onViewsReady() {
        // All four handlers attach to widgets bound before this call, so it must run after those
        // fields are set.
        bindSetAllNotificationAsReadClickWatcher(adapter, listView);
        removeNotificationClickWatcher(listView);
        setUpOnCancelRemoveListener();
        setUpOnRemoveRemoveListener();
    }

    public void bindSetAllNotificationAsReadClickWatcher(NotificationsListAdapter adapter, ListView listView) {
        // The id list is created once here and shared by every read-all click.
        ArrayList<Integer> toMarkAsReadNotificationsIds = new ArrayList<>();
        RxView.clicks(readAllIcon).subscribe(click -> {
            // Only a zero result from the connectivity check lets the click continue.
            if (Connectivity.isConnectedNoPopup(context, parentView) != 0) return;
            for (INotification notification : holder.notifications) {
                // Only unread notifications contribute ids; the request is sent even if none are
                // collected.
                if (!notification.getIsRead().get()) {
                    toMarkAsReadNotificationsIds.add(notification.getId());
                }
            }
            DotsensService.getInstance().sendMessage(new AccountMarkNotificationsRead(toMarkAsReadNotificationsIds, false));
        });
    }

    @Override
    public void createNotificationList()
    {
        // context must be an Activity; the cast fails otherwise.
        activity = (Activity) context;
        listView = (ListView) activity.findViewById(R.id.notification_list_view);
        adapter = new NotificationsListAdapter(activity, 11, holder.notifications);
        adapter.setNotifyOnChange(true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            // Outside remove mode, a click opens the details screen for the clicked notification.
            // In remove mode it changes that notification's remove status through the adapter
            // instead.
            if(adapter.removeMode == false) {
                // Cleared so the refresh after returning from details keeps the scroll position.
                shouldMovedToTop = false;
                Intent intent = new Intent(itemView.getContext(), NotificationDetailsView_.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The row position indexes holder.notifications directly, so the adapter rows must
                // stay in the holder's order.
                intent.putExtra("notificationId", holder.notifications.get(position).getId());
                itemView.getContext().startActivity(intent);
            }
            else
            {
                // Below Android M, a click in remove mode does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.runOnUiThread(() -> {
                        adapter.changeNotificationToRemoveStatus(holder.notifications.get(position).getId());
                    });
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void removeNotificationClickWatcher(ListView listView)
    {
        // Each click builds a new popup menu and a new id list for it.
        RxView.clicks(removeNotificationsButton).subscribe(click -> {
            if (Connectivity.isConnectedNoPopup(context, parentView) != 0) return;

            View menuItemView = activity.findViewById(R.id.removeNotificationsIcon);
            ContextThemeWrapper ctw = new ContextThemeWrapper( activity, R.style.PopupMenu );
            PopupMenu popupMenu = new PopupMenu(ctw, menuItemView);
            popupMenu.getMenuInflater().inflate(R.menu.notifications_delete_menu, popupMenu.getMenu());
            ArrayList<Integer> idsToDelete = new ArrayList<>();
            popupMenu.setOnMenuItemClickListener(item -> {
                // The item whose title matches this literal enters remove mode with the bottom
                // panel and hint shown. Any other item flags every notification and requests
                // deletion of all their ids.
                if(item.getTitle().equals("Usuń wybrane"))
                {
                    this.removeBottomPanel.setVisibility(View.VISIBLE);
                    this.removeNotificationHintTextView.setVisibility(View.VISIBLE);
                    adapter.removeMode = true;
                }
                else {
                    for (INotification notification : holder.notifications) {
                        notification.setIsToRemove(true);
                        idsToDelete.add(notification.getId());
                    }
                    // The request is skipped when the holder has no notifications.
                    if(!idsToDelete.isEmpty()) {
                        DotsensService.getInstance().sendMessage(new AccountMarkNotificationsRead(idsToDelete, true));
                    }
                }
                return true;
            });
            popupMenu.show();
        });
    }

    public void setUpOnCancelRemoveListener()
    {
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears every remove flag and leaves remove mode without sending anything.
                for(int i = 0; i < holder.notifications.size(); i++)
                {
                    holder.notifications.get(i).setIsToRemove(false);
                    Log.e("NotificationToRemove","false");
                }
                // Hiding the panel and clearing removeMode returns item clicks to opening details.
                removeBottomPanel.setVisibility(View.GONE);
                removeNotificationHintTextView.setVisibility(View.GONE);
                adapter.removeMode = false;
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void setUpOnRemoveRemoveListener()
    {
        this.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("RemoveButton","Clicked");
                ArrayList<Integer> idsToDelete = new ArrayList<>();
                // Collects the ids of flagged notifications; remove mode is left afterwards
                // whether or not a request was sent.
                for(int i = 0; i < holder.notifications.size(); i++)
                {
                    Log.e("RemoveButton","id " + holder.notifications.get(i).getId() + " toRemove: " + holder.notifications.get(i).getIsToRemove().get());
                    if( (boolean) holder.notifications.get(i).getIsToRemove().get() == true )
                    {
                        idsToDelete.add(holder.notifications.get(i).getId());
                    }
                }
                if(!idsToDelete.isEmpty())
                    DotsensService.getInstance().sendMessage(new AccountMarkNotificationsRead(idsToDelete, true));
                removeBottomPanel.setVisibility(View.GONE);
                removeNotificationHintTextView.setVisibility(View.GONE);
                adapter.removeMode = false;
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public int getViewId() {return viewId;}

    /**
     * Shows a confirmation dialog with the fixed removed-notifications title and description; its
     * confirm button only dismisses it.
     */
    private void notificationDeletedDialog(int count) {
        // komunikat o usunięciu powiadomień
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.createDialog(activity, true);
        confirmDialog.showDialog(context.getResources().getString(R.string.dialog_notifications_removed_title),
                context.getString(R.string.dialog_notifications_removed_description));
        confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.getDialog().dismiss();
            }
        });
    }
}
