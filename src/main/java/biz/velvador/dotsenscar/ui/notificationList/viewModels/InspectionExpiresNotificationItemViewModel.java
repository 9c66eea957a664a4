/*
 * Adapts the generic notification item with the service icon and the
 * notification_title_inspection_expires title. It uses the yellow marker, unread text colour and
 * unread background, all assigned once super() has returned.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class InspectionExpiresNotificationItemViewModel extends GenericNotificationItemViewModel {

    /*
    модель отображения оповещения об истекающем сроке техосмотра
     */

    public InspectionExpiresNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        iconResource = R.drawable.ic_alarm_service;
        // This is the only title among these items that uses the _expires string. The read
        // background is not set here, so it keeps the value the base class leaves.
        titleResource = R.string.notification_title_inspection_expires;
        colourResource = R.drawable.shape_round_leftcorners_yellow;
        colourTextUnRead = R.color.yellow_notification_text;
        unreadBackground = R.drawable.shape_round_corners_yellow;
    }
}
