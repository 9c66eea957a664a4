/*
 * Notification type that carries two identifier strings, IDENTIFIER and IDENTIFIER_NEW, and no
 * extra fields. The JSON constructor depends only on the inherited parse, and build hands back a
 * fresh parsed object, leaving the receiver as it was.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class IgnitionCutOffTrueSuccessfulNotification extends EventNotification {
    public static final String IDENTIFIER = "disable_ignition_status_success_1";
    public static final String IDENTIFIER_NEW = "ignition_lock_true_success";

    public IgnitionCutOffTrueSuccessfulNotification() {}

    public IgnitionCutOffTrueSuccessfulNotification(JsonObject notificationJsonObject)
    {
        super();
        parse(notificationJsonObject);
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new IgnitionCutOffTrueSuccessfulNotification(notificationJsonObject);
    }
}
