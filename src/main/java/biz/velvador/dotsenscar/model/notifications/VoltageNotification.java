/*
 * Notification type keyed by "voltage" with only inherited fields. Parsing is entirely the shared
 * parse, and build yields a new instance from the JSON.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class VoltageNotification extends EventNotification {
    public static final String IDENTIFIER = "voltage";

    public VoltageNotification() {}

    public VoltageNotification(JsonObject notificationJsonObject)
    {
        super();
        parse(notificationJsonObject);
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new VoltageNotification(notificationJsonObject);
    }
}
