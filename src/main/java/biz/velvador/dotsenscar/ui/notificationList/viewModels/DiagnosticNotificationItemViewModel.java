/*
 * Row binding for a diagnostic notification: service icon, diagnostic title, yellow bar and unread
 * background, and yellow text for unread rows. The read background is set to the same grey
 * drawable the base class already uses.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class DiagnosticNotificationItemViewModel extends GenericNotificationItemViewModel {


    public DiagnosticNotificationItemViewModel(View itemView, INotification notification, DotsensCar car) {
        super(itemView, notification, car);

        iconResource = R.drawable.ic_alarm_service;
        titleResource = R.string.notification_title_diagnostic;
        colourResource = R.drawable.shape_round_leftcorners_yellow;
        colourTextUnRead = R.color.yellow_notification_text;
        readBackground = R.drawable.shape_round_corners_grey;
        unreadBackground = R.drawable.shape_round_corners_yellow;
    }

}
