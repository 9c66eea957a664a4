/*
 * Adapts the generic notification item with the service icon and the notification_title_inspection
 * title. It gives a yellow unread look and a grey read background.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class InspectionNotificationItemViewModel extends GenericNotificationItemViewModel {

    /*
    модель отображения оповещения о том, что истек срок ТО
     */

    public InspectionNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        iconResource = R.drawable.ic_alarm_service;
        titleResource = R.string.notification_title_inspection;
        colourResource = R.drawable.shape_round_leftcorners_yellow;
        colourTextUnRead = R.color.yellow_notification_text;
        // This item, like the speeding and voltage items, sets all six ids these classes override.
        // So no part of its appearance relies on inherited values. InspectionDistance shares the
        // title but skips this line.
        readBackground = R.drawable.shape_round_corners_grey;
        unreadBackground = R.drawable.shape_round_corners_yellow;
    }
}
