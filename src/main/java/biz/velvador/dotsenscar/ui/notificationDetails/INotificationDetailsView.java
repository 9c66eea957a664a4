/*
 * Contract for a notification detail screen: it supplies its layout id, holds and loads its
 * notification, and binds or unbinds an event-bus watcher.
 */
package biz.velvador.dotsenscar.ui.notificationDetails;

import biz.velvador.dotsenscar.model.notifications.INotification;

public interface INotificationDetailsView {

    void bindEventBusWatcher();
    void unbindEventBusWatcher();
    int getViewId();
    void setNotification(INotification notification);
    INotification getNotification();
    void load();

}
