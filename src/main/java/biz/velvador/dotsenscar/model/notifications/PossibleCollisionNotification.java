/*
 * Notification type keyed by "accident". Its JSON constructor fills only the inherited fields
 * through parse, and build creates a fresh instance from the given object.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class PossibleCollisionNotification extends EventNotification {
    public static final String IDENTIFIER = "accident";

    private String date;
    private int id;
    private int deviceId;
    private boolean isRead;

    public PossibleCollisionNotification() {}

    public PossibleCollisionNotification(JsonObject notificationJsonObject)
    {
        super();
        parse(notificationJsonObject);
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new PossibleCollisionNotification(notificationJsonObject);
    }
}
