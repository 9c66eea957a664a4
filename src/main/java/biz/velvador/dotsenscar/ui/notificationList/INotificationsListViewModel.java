/*
 * Contract the notification list activity drives: build once, bind and subscribe on start, refresh
 * on resume, release on stop.
 */
package biz.velvador.dotsenscar.ui.notificationList;

public interface INotificationsListViewModel {

    void refresh();

    void bindEventBusWatcher();

    void unbindEventBusWatcher();

    void createNotificationList();

    void subscribeNotifications();

    void unSubscribeNotifications();

    int getViewId();

}
