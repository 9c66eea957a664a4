/*
 * Adapts the generic notification item with the warning icon and the notification_title_sabotage
 * title. The assignments come after super().
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class SabotageNotificationItemViewModel  extends GenericNotificationItemViewModel {

    /*
    Модель отображения оповещения о сработке зоны охраны
     */

    public SabotageNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        // No colour ids are touched, so the marker, text colour and backgrounds come unchanged
        // from the base class.
        iconResource = R.drawable.ic_alarm_warning;
        titleResource = R.string.notification_title_sabotage;
    }

}
