package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;

public class PolicyNotificationItemViewModel extends GenericNotificationItemViewModel{

    /*
    модель отображения оповещения об наступлении периода действия страховой
     */

    public PolicyNotificationItemViewModel(View itemView, INotification notification, DotsensCar selectedCar) {
        super(itemView, notification, selectedCar);
        // Only row with the policy icon. Otherwise it follows the yellow scheme, including the
        // unread text colour, while the read background stays at the base value.
        iconResource = R.drawable.ic_alarm_policy;
        titleResource = R.string.notification_title_policy;
        colourResource = R.drawable.shape_round_leftcorners_yellow;
        colourTextUnRead = R.color.yellow_notification_text;
        unreadBackground = R.drawable.shape_round_corners_yellow;
    }
}
