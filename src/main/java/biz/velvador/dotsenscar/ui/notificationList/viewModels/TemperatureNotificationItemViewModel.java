/*
 * Adapts the generic notification item to a red warning scheme: a red marker, a red unread
 * background and a grey read background. It is titled notification_details_title_temperature.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class TemperatureNotificationItemViewModel extends GenericNotificationItemViewModel {

    /*
    модель отображения оповещения о высокой температуре радиотрекера
     */

    public TemperatureNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        iconResource = R.drawable.ic_alarm_warning;
        // This title id uses the notification_details_ prefix, unlike the notification_title_ ids
        // of the other items.
        titleResource = R.string.notification_details_title_temperature;
        colourResource = R.drawable.shape_round_leftcorners_red;
        // colourTextUnRead is not set, so the unread text colour stays inherited even though the
        // other colours are red.
        readBackground = R.drawable.shape_round_corners_grey;
        unreadBackground = R.drawable.shape_round_corners_red;
    }
}
