/*
 * Adapts the generic notification item to a yellow warning scheme titled
 * cut_off_ignition_unsuccessful_title. Its icon, marker, unread text colour and unread background
 * are all reassigned after the base constructor finishes.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class IgnitionCutOffUnsuccessfulNotificationItemViewModel extends GenericNotificationItemViewModel {

    /*
    модель отображения оповещения о неудачной команды остановки двигателя
     */

    public IgnitionCutOffUnsuccessfulNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        iconResource = R.drawable.ic_alarm_warning;
        titleResource = R.string.cut_off_ignition_unsuccessful_title;
        colourResource = R.drawable.shape_round_leftcorners_yellow;
        // Unlike the blue items, the yellow ones also override colourTextUnRead to match the
        // yellow drawables. readBackground is still left as inherited.
        colourTextUnRead = R.color.yellow_notification_text;
        unreadBackground = R.drawable.shape_round_corners_yellow;
    }
}
