/*
 * Notification list item contract: a no-argument fill() plus getView(), which returns an Android
 * View.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.view.View;

public interface INotificationListItemView {
    /*
    Элемент списка показывающий уведомления
     */

    void fill();
    View getView();
}
