/*
 * Adapts the generic notification item to a yellow warning scheme titled notification_title_limit.
 * When read, it uses a grey rounded background.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class SpeedingNotificationItemViewModel  extends GenericNotificationItemViewModel {

    /*
    Модель отображения оповещения о превышении скорости
     */

    public SpeedingNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        iconResource = R.drawable.ic_alarm_warning;
        titleResource = R.string.notification_title_limit;
        // All six appearance ids are set. The yellow drawables and text colour apply in the unread
        // state, and grey applies after reading, if the base class switches on that state.
        colourResource = R.drawable.shape_round_leftcorners_yellow;
        colourTextUnRead = R.color.yellow_notification_text;
        readBackground = R.drawable.shape_round_corners_grey;
        unreadBackground = R.drawable.shape_round_corners_yellow;
    }
}
