/*
 * Row binding for a custom notification. It sets no title resource, because the base fill()
 * replaces the title with the notification's own text, and it only picks the OK icon and blue
 * drawables.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class CustomNotificationItemViewModel extends GenericNotificationItemViewModel {


    public CustomNotificationItemViewModel(View itemView, INotification notification, DotsensCar car) {
        super(itemView, notification, car);
        iconResource = R.drawable.ic_alarm_ok;
        colourResource = R.drawable.shape_round_leftcorners_blue;
        unreadBackground = R.drawable.shape_round_corners_blue;
    }

}
