/*
 * Adapts the generic notification item with the service icon and the
 * notification_title_maintenance title. It uses blue marker and unread-background drawables,
 * assigned after the base constructor.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class MaintenanceNotificationItemViewModel  extends GenericNotificationItemViewModel {

    /*
    модель отображения оповещения о том, что пришло время провести ТО
     */

    public MaintenanceNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        iconResource = R.drawable.ic_alarm_service;
        // This uses the same blue scheme and service icon as the ignition-success items. The title
        // is the only difference, and the unread text colour and read background stay inherited.
        titleResource = R.string.notification_title_maintenance;
        colourResource = R.drawable.shape_round_leftcorners_blue;
        unreadBackground = R.drawable.shape_round_corners_blue;
    }
}
