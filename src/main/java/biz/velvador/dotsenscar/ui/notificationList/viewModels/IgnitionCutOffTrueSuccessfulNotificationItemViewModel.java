/*
 * Adapts the generic notification item with the service icon and the
 * cut_off_ignition_successful_notification_title_true title. It also sets blue marker and
 * unread-background drawables, assigned after super() returns.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class IgnitionCutOffTrueSuccessfulNotificationItemViewModel extends GenericNotificationItemViewModel {

    /*
    модель отображения оповещения об удачной команды возобновления движения двигателя
     */

    public IgnitionCutOffTrueSuccessfulNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        iconResource = R.drawable.ic_alarm_service;
        // Only this id differs from the False variant. The unread text colour and the read
        // background stay as the base class leaves them.
        titleResource = R.string.cut_off_ignition_successful_notification_title_true;
        colourResource = R.drawable.shape_round_leftcorners_blue;
        unreadBackground = R.drawable.shape_round_corners_blue;
    }
}
