/*
 * Notification type keyed by "towing" that adds nothing to the base. Its JSON constructor uses
 * parse alone, and build creates a separate parsed object.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class TowingNotification extends EventNotification {
    public static final String IDENTIFIER = "towing";

    public TowingNotification() {}

    public TowingNotification(JsonObject notificationJsonObject)
    {
        super();
        parse(notificationJsonObject);
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new TowingNotification(notificationJsonObject);
    }
}
