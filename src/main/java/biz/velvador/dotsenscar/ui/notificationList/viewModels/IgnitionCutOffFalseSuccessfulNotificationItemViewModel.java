/*
 * Adapts the generic notification item with the service icon and the
 * cut_off_ignition_successful_notification_title_false title. It also sets blue drawables for the
 * marker and the unread background, all assigned after the base constructor has run.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class IgnitionCutOffFalseSuccessfulNotificationItemViewModel extends GenericNotificationItemViewModel {

    /*
    модель отображения оповещения об удачной команды остановки двигателя
     */

    public IgnitionCutOffFalseSuccessfulNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        iconResource = R.drawable.ic_alarm_service;
        // The True item uses the same icon and blue drawables, so this string id is the only thing
        // that tells the two apart.
        titleResource = R.string.cut_off_ignition_successful_notification_title_false;
        colourResource = R.drawable.shape_round_leftcorners_blue;
        unreadBackground = R.drawable.shape_round_corners_blue;
    }
}
