/*
 * Adapts the generic notification item with a collision icon and the notification_title_collision
 * title. Both are assigned after the base constructor has run.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class PossibleCollisionItemViewModel  extends  GenericNotificationItemViewModel {
    /*
    модель отображения оповещения об столкновении
     */
    public PossibleCollisionItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        // Only the icon and title change here. Colours and backgrounds keep the base class's
        // values, as they do for panic, sabotage and towing items.
        iconResource = R.drawable.ic_alarm_collision;
        titleResource = R.string.notification_title_collision;
    }

}
