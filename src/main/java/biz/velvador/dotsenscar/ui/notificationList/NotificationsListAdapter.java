/*
 * Adapts a list of notifications to list rows, inflating one shared row layout for each item and
 * picking a per-type item view model that fills it. The constructor keeps the caller's list by
 * reference and injects a DataHolder, which getView uses to look up each notification's car by
 * device id before choosing the view model. The mark-read, toggle-removal, add and replace methods
 * change the list or its items in place, and none of them calls notifyDataSetChanged, so the
 * caller must trigger the redraw. getCount and getView read the list field rather than
 * ArrayAdapter's own storage.
 */
package biz.velvador.dotsenscar.ui.notificationList;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.ActivationNotification;
import biz.velvador.dotsenscar.model.notifications.CommunicationTimeOutNotification;
import biz.velvador.dotsenscar.model.notifications.ContractExtendedNotification;
import biz.velvador.dotsenscar.model.notifications.CustomNotification;
import biz.velvador.dotsenscar.model.notifications.DiagnosticNotification;
import biz.velvador.dotsenscar.model.notifications.Din2Notification;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffExtendedNotification;
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffFalseSuccessfulNotification;
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffTrueSuccessfulNotification;
import biz.velvador.dotsenscar.model.notifications.IgnitionCutOffUnsuccessfulNotification;
import biz.velvador.dotsenscar.model.notifications.InspectionDistanceNotification;
import biz.velvador.dotsenscar.model.notifications.InspectionExpiresNotification;
import biz.velvador.dotsenscar.model.notifications.InspectionNotification;
import biz.velvador.dotsenscar.model.notifications.MaintenanceModeNotification;
import biz.velvador.dotsenscar.model.notifications.PolicyNotification;
import biz.velvador.dotsenscar.model.notifications.PossibleCollisionNotification;
import biz.velvador.dotsenscar.model.notifications.SabotageNotification;
import biz.velvador.dotsenscar.model.notifications.SpeedingNotification;
import biz.velvador.dotsenscar.model.notifications.TemperatureNotification;
import biz.velvador.dotsenscar.model.notifications.TheftNotification;
import biz.velvador.dotsenscar.model.notifications.TowingNotification;
import biz.velvador.dotsenscar.model.notifications.VoltageNotification;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.ActivationNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.CommunicationTimeOutNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.ContractExtendedNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.CustomNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.DiagnosticNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.Din2NotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.GenericNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.INotificationListItemView;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.IgnitionCutOffExtendedNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.IgnitionCutOffFalseSuccessfulNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.IgnitionCutOffTrueSuccessfulNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.IgnitionCutOffUnsuccessfulNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.InspectionDistanceNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.InspectionExpiresNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.InspectionNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.MaintenanceNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.PolicyNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.PossibleCollisionItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.SabotageNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.SpeedingNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.TemperatureNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.TheftNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.TowingNotificationItemViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.VoltageNotificationItemViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationsListAdapter extends ArrayAdapter<INotification> {
    /**
     * Package-private so the members injector in this package can assign it; it is filled during
     * the constructor, before any row is built.
     */
    @Inject
    DataHolder dataHolder;

    public boolean removeMode = false;
    /**
     * Scratch fields overwritten each time getView builds a row, so they hold the values of the
     * last row built, not of any given position; the loop variables named notif in the mutator
     * methods shadow this field.
     */
    DotsensCar car;
    INotification notif;
    /**
     * The same list object the constructor received until updateNotifications swaps it, so
     * additions made here also show up in the caller's list.
     */
    private List<INotification> notifications = null;
    private Context context;
    private LayoutInflater inflater = null;

    /**
     * The activity is needed for the layout inflater, while only its application context is kept
     * for injection.
     */
    public NotificationsListAdapter(Activity context, int resource, List<INotification> objects) {
        super(context, resource, objects);
        // Keeping the application context means this field holds no reference to the activity
        // itself.
        this.context = context.getApplicationContext();
        ((DotSensCarApplication) this.context.getApplicationContext()).component().inject(this);
        this.notifications = objects;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Marks every item whose id matches, so duplicate ids are all marked; an unknown id changes
     * nothing.
     */
    public void setNotificationAsRead(int id) {
        for (INotification notif : notifications) {
            if (notif.getId() == id) {
                notif.setIsRead(true);
            }
        }
    }

    /**
     * Flips the current to-remove flag of each matching item; for example, a flag read as false
     * becomes true, and a second call with the same id turns it back to false.
     */
    public void changeNotificationToRemoveStatus(int id) {
        for (INotification notif : notifications) {
            if (notif.getId() == id) {
                notif.setIsToRemove(!notif.getIsToRemove().get());
            }
        }
    }

    /**
     * The duplicate check relies on the notification type's equals, not on getId; a new item goes
     * to index 0 so it appears at the top and every existing row shifts down by one position.
     */
    public void addNotification(INotification notif) {
        if (!notifications.contains(notif)) {
            notifications.add(0, notif);
        }
    }

    /**
     * Only the field is replaced; the list given to the ArrayAdapter superclass stays as it was,
     * and later mutators and row lookups act on the new list.
     */
    public void updateNotifications(ArrayList<INotification> data) {
        this.notifications = data;
    }

    //EN: Returns the size of the inner list of notifications
    public int getCount() {
        // Because this overrides ArrayAdapter's count, the number of rows follows the field,
        // including after updateNotifications; an empty list gives zero rows.
        return notifications.size();
    }

    //EN: Creates the Views for each item in the notifications list
    public View getView(final int position, View view, ViewGroup parent) {

        // A null entry yields the recycled view exactly as passed in, which can itself be null.
        if (notifications.get(position) == null)
            return view;

        // Any exception from the car lookup, inflation or fill is recorded to Crashlytics, and the
        // view is returned in whatever state it had reached.
        try {
            // A fresh row is built only when there is no recycled view or the recycled view
            // carries no tag; a tagged recycled view is returned unchanged, without being rebound
            // to the notification at this position.
            if (view == null || view.getTag() == null) {
                notif = notifications.get(position);
                INotificationListItemView itemViewModel;

                //EN: Check which type of notification is being requested and
                //EN: assign its corresponding item view model
                car = dataHolder.getCarById(notif.getDeviceId());

                // The first matching instanceof wins, so if one notification class extends
                // another, the subclass's branch must stay above its parent's or the parent's view
                // model would be used; every branch inflates the same layout with attachToRoot
                // false so the list itself attaches the row.
                if (notif instanceof VoltageNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new VoltageNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof Din2Notification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new Din2NotificationItemViewModel(view, notif, car);
                } else if (notif instanceof TheftNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new TheftNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof DiagnosticNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new DiagnosticNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof InspectionDistanceNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new InspectionDistanceNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof InspectionExpiresNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new InspectionExpiresNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof InspectionNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new InspectionNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof MaintenanceModeNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new MaintenanceNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof PolicyNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new PolicyNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof SabotageNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new SabotageNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof PossibleCollisionNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new PossibleCollisionItemViewModel(view, notif, car);
                } else if (notif instanceof SpeedingNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new SpeedingNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof IgnitionCutOffUnsuccessfulNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new IgnitionCutOffUnsuccessfulNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof IgnitionCutOffTrueSuccessfulNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new IgnitionCutOffTrueSuccessfulNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof IgnitionCutOffFalseSuccessfulNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new IgnitionCutOffFalseSuccessfulNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof TemperatureNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new TemperatureNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof TowingNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new TowingNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof CommunicationTimeOutNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new CommunicationTimeOutNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof ContractExtendedNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new ContractExtendedNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof ActivationNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new ActivationNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof IgnitionCutOffExtendedNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new IgnitionCutOffExtendedNotificationItemViewModel(view, notif, car);
                } else if (notif instanceof CustomNotification) {
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new CustomNotificationItemViewModel(view, notif, car);
                } else {
                    // Any notification type not listed above, including new INotification
                    // implementations, falls through to the generic view model.
                    view = inflater.inflate(R.layout.notification_list_layout, parent, false);
                    itemViewModel = new GenericNotificationItemViewModel(view, notif, car);
                }
                //EN: shows the top divider on the first item
                //EN: and the bottom divider on the last one
                if (position == 0)
                    itemViewModel.getView()
                            .findViewById(R.id.top_divider)
                            .setVisibility(View.VISIBLE);
                // Example: with three rows, position 0 shows the top divider and position 2 the
                // bottom one; with a single row, position 0 is both first and last and shows both.
                if (position == getCount() - 1)
                    itemViewModel.getView()
                            .findViewById(R.id.bottom_divider)
                            .setVisibility(View.VISIBLE);

                // Runs after the dividers are set, filling the inflated row from the notification
                // and its car.
                itemViewModel.fill();
            } else {
                INotificationListItemView viewModel = (INotificationListItemView) view.getTag(R.layout.notification_list_layout);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return view;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public INotification getItem(int position) {
        return null;
    }
}
