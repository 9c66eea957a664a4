/*
 * Notification type keyed by "theft" with no extra fields. The JSON constructor relies on the
 * inherited parse, and build returns a newly parsed instance.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class TheftNotification extends EventNotification {
    public static final String IDENTIFIER = "theft";

    public TheftNotification() {}

    public TheftNotification(JsonObject notificationJsonObject)
    {
        super();
        parse(notificationJsonObject);
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new TheftNotification(notificationJsonObject);
    }
}
