/*
 * Adapts the generic notification item with the warning icon and the notification_title_towing
 * title. These are set once the base constructor has returned.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class TowingNotificationItemViewModel  extends  GenericNotificationItemViewModel {

    /*
    Модель отображения оповещения о погрузке.буксировке на эвакуаторе
     */

    public TowingNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        // Only these two ids are overridden, so the colour and background ids keep their inherited
        // values.
        iconResource = R.drawable.ic_alarm_warning;
        titleResource = R.string.notification_title_towing;
    }
}
