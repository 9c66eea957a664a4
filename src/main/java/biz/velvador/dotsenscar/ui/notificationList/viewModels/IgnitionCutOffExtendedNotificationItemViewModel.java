/*
 * Adapts the generic notification item by reassigning resource ids once the base constructor has
 * returned. It uses a warning icon, the ignition_cuf_off_package_added title, and blue drawables
 * for the left-corner marker and the unread background.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class IgnitionCutOffExtendedNotificationItemViewModel extends GenericNotificationItemViewModel {

    /*
    модель отображения оповещения применения пакета услуг "Отстер екстренной отмены зажигания"
     */

    public IgnitionCutOffExtendedNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        // These run after super(), so the base constructor never sees them. colourTextUnRead and
        // readBackground keep whatever values the base class leaves.
        iconResource = R.drawable.ic_alarm_warning;
        titleResource = R.string.ignition_cuf_off_package_added;
        colourResource = R.drawable.shape_round_leftcorners_blue;
        unreadBackground = R.drawable.shape_round_corners_blue;
    }
}
