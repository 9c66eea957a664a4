/*
 * Row binding for a contract extension notification. It reuses the payment view title string and
 * the warning icon, and sets the blue left bar and blue unread background in place of the red
 * defaults from the base row class.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class ContractExtendedNotificationItemViewModel extends GenericNotificationItemViewModel {

    public ContractExtendedNotificationItemViewModel(View itemView, INotification notification, DotsensCar car) {
        super(itemView, notification, car);
        iconResource = R.drawable.ic_alarm_warning;
        titleResource = R.string.payment_view_title;
        colourResource = R.drawable.shape_round_leftcorners_blue;
        unreadBackground = R.drawable.shape_round_corners_blue;
    }
}
