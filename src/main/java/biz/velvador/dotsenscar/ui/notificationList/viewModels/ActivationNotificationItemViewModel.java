/*
 * Configures one notification list row for a successful device activation: on top of the shared
 * row binding, it sets the OK alarm icon, the activation success title, and blue drawables for the
 * bar and the unread background.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class ActivationNotificationItemViewModel extends GenericNotificationItemViewModel {


    public ActivationNotificationItemViewModel(View itemView, INotification notification, DotsensCar car) {
        super(itemView, notification, car);
        iconResource = R.drawable.ic_alarm_ok;
        titleResource = R.string.device_activation_successfully_title;
        colourResource = R.drawable.shape_round_leftcorners_blue;
        unreadBackground = R.drawable.shape_round_corners_blue;
    }

}
