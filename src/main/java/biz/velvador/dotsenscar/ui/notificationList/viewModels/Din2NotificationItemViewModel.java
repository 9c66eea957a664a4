/*
 * Row binding for a Din2 notification. It shares the diagnostic row's yellow scheme (bar, unread
 * background, unread text colour, grey read background) but shows the warning icon and its own
 * title string.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class Din2NotificationItemViewModel extends GenericNotificationItemViewModel {


    public Din2NotificationItemViewModel(View itemView, INotification notification, DotsensCar car) {
        super(itemView, notification, car);

        iconResource = R.drawable.ic_alarm_warning;
        titleResource = R.string.notification_title_din2;
        colourResource = R.drawable.shape_round_leftcorners_yellow;
        colourTextUnRead = R.color.yellow_notification_text;
        readBackground = R.drawable.shape_round_corners_grey;
        unreadBackground = R.drawable.shape_round_corners_yellow;
    }

}
