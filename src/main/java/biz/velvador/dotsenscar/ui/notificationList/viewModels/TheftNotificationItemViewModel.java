/*
 * Wraps the generic notification item with no changes. The constructor only forwards its
 * arguments, so icon, title, colours and backgrounds all stay as the base class sets them.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class TheftNotificationItemViewModel  extends  GenericNotificationItemViewModel{
        /*
    Модель отображения оповещения об угоне
     */
        public TheftNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
            super(itemView, notification, selectedCar);
        }


}
