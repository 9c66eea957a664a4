/*
 * Adapts the generic notification item for panic entries. Only the warning icon and the
 * notification_title_panic title are replaced, after super() returns.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class PanicNotificationItemViewModel  extends  GenericNotificationItemViewModel{
    public PanicNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        // No colour or background ids are set, so this item's marker, text colour and backgrounds
        // are whatever the base class assigns.
        iconResource = R.drawable.ic_alarm_warning;
        titleResource = R.string.notification_title_panic;
    }

}
