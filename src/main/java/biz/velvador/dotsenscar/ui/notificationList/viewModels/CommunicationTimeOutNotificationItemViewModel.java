/*
 * Row binding for a communication timeout notification: it keeps the base class's red bar and
 * backgrounds, and replaces only the icon with the warning alarm and the title with the timeout
 * string.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class CommunicationTimeOutNotificationItemViewModel extends GenericNotificationItemViewModel {


    public CommunicationTimeOutNotificationItemViewModel(View itemView, INotification notification, DotsensCar car) {
        super(itemView, notification, car);

        iconResource = R.drawable.ic_alarm_warning;
        titleResource = R.string.notification_title_communication_timeout;
    }

}
