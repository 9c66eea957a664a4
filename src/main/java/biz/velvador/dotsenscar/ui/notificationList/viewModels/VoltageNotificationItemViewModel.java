/*
 * Adapts the generic notification item with the voltage icon and the notification_title_voltage
 * title. It uses a yellow unread scheme and a grey read background.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class VoltageNotificationItemViewModel extends GenericNotificationItemViewModel {

    /*
    модель отображения оповещения о критическом уровне нарряжения
     */

    public VoltageNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        iconResource = R.drawable.ic_alarm_voltage;
        titleResource = R.string.notification_title_voltage;
        // The colour settings match the speeding item exactly: yellow marker, yellow unread text
        // and background, and a grey read background. Only the icon and title differ.
        colourResource = R.drawable.shape_round_leftcorners_yellow;
        colourTextUnRead = R.color.yellow_notification_text;
        readBackground = R.drawable.shape_round_corners_grey;
        unreadBackground = R.drawable.shape_round_corners_yellow;
    }

}
