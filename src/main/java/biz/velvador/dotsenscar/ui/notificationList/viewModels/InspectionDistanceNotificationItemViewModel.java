/*
 * Adapts the generic notification item with the service icon and the notification_title_inspection
 * title. It uses a yellow scheme: marker, unread text colour and unread background.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class InspectionDistanceNotificationItemViewModel  extends GenericNotificationItemViewModel{

    /*
    модель отображения оповещения о необходимости прохождения ТО
     */

    public InspectionDistanceNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        iconResource = R.drawable.ic_alarm_service;
        // InspectionNotificationItemViewModel uses this same title id. That class also sets
        // readBackground to grey, while this one keeps the inherited read background.
        titleResource = R.string.notification_title_inspection;
        colourResource = R.drawable.shape_round_leftcorners_yellow;
        colourTextUnRead = R.color.yellow_notification_text;
        unreadBackground = R.drawable.shape_round_corners_yellow;
    }
}
