/*
 * Notification type keyed by "cut_off_ignition_extended" that adds no fields. Its JSON constructor
 * relies wholly on the inherited parse, and build returns a new parsed instance without touching
 * the receiver.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class IgnitionCutOffExtendedNotification extends EventNotification {
    public static final String IDENTIFIER = "cut_off_ignition_extended";

    public IgnitionCutOffExtendedNotification() {}

    public IgnitionCutOffExtendedNotification(JsonObject notificationJsonObject)
    {
        super();
        parse(notificationJsonObject);
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new IgnitionCutOffExtendedNotification(notificationJsonObject);
    }
}
