/*
 * Notification type keyed by "sabotage" that adds no fields. Parsing is done by the inherited
 * parse, and build returns a new instance filled from the JSON.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class SabotageNotification extends EventNotification {
    public static final String IDENTIFIER = "sabotage";

    public SabotageNotification() {}

    public SabotageNotification(JsonObject notificationJsonObject)
    {
        super();
        parse(notificationJsonObject);
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new SabotageNotification(notificationJsonObject);
    }
}
