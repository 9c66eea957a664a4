/*
 * Routes server push messages to handlers by their event field. The constructor injects the data
 * holder and event bus, then fills a per-instance map with one handler per notification type,
 * keyed by each handler's getEvent value. handle reads the message's event, looks it up and passes
 * the message, data holder and event bus to that handler; nothing is returned to the caller.
 */
package biz.velvador.dotsenscar.connection.service.handlers;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.connection.service.notifications.AccountUpdate;
import biz.velvador.dotsenscar.connection.service.notifications.AlarmBind;
import biz.velvador.dotsenscar.connection.service.notifications.AlarmSwapped;
import biz.velvador.dotsenscar.connection.service.notifications.AlarmUnbind;
import biz.velvador.dotsenscar.connection.service.notifications.DeviceAlarm;
import biz.velvador.dotsenscar.connection.service.notifications.DeviceUpdate;
import biz.velvador.dotsenscar.connection.service.notifications.IServerNotification;
import biz.velvador.dotsenscar.connection.service.notifications.Notification;
import biz.velvador.dotsenscar.connection.service.notifications.NotificationRead;
import biz.velvador.dotsenscar.connection.service.notifications.PinChanged;
import biz.velvador.dotsenscar.connection.service.notifications.PositionUpdate;
import biz.velvador.dotsenscar.connection.service.notifications.SessionLoginUpdate;
import biz.velvador.dotsenscar.connection.service.notifications.SettingsUpdate;
import biz.velvador.dotsenscar.connection.service.notifications.SharingUpdate;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NotificationHandler {

    public static final String EVENT = "event";

    @Inject
    public DataHolder dataHolder;

    @Inject
    public EventBus eventBus;


    /**
     * This is an instance field, unlike the static map in CommonErrorHandler, so every
     * NotificationHandler builds and owns its own registry.
     */
    private Map<String, IServerNotification> notifications;

    public NotificationHandler() {
        // Injection runs before the map is filled, so both fields are set by the time any handler
        // is registered or handle is called.
        DotSensCarApplication_.getInstance().component().inject(this);
        notifications = new HashMap<>();
        IServerNotification notification;
        notification = new SessionLoginUpdate();
        // put overwrites on equal keys, so if two handlers gave the same event, only the one
        // registered later would be kept.
        notifications.put(notification.getEvent(), notification);
        notification = new PositionUpdate();
        notifications.put(notification.getEvent(), notification);
        notification = new AccountUpdate();
        notifications.put(notification.getEvent(), notification);
        notification = new SettingsUpdate();
        notifications.put(notification.getEvent(), notification);
        notification = new DeviceUpdate();
        notifications.put(notification.getEvent(), notification);
        notification = new AlarmBind();
        notifications.put(notification.getEvent(), notification);
        notification = new AlarmSwapped();
        notifications.put(notification.getEvent(), notification);
        notification = new AlarmUnbind();
        notifications.put(notification.getEvent(), notification);
        notification = new NotificationRead();
        notifications.put(notification.getEvent(), notification);
        notification = new SharingUpdate();
        notifications.put(notification.getEvent(), notification);
        notification = new DeviceAlarm();
        notifications.put(notification.getEvent(), notification);
        notification = new Notification();
        notifications.put(notification.getEvent(), notification);
        notification = new PinChanged();
        notifications.put(notification.getEvent(), notification);
    }

    public void handle(JsonObject jsonObject) {
        // A message without an event field makes get return null. The resulting
        // NullPointerException leaves handle, because there is no catch here.
        String event = jsonObject.get(EVENT).getAsString();
        // An event with no registered handler is ignored, with no log entry and no event-bus
        // message.
        if (notifications.get(event) != null) {
            notifications.get(event).handle(jsonObject, dataHolder, eventBus);
        }
    }
}
