/*
 * Notification type that declares two identifier strings, IDENTIFIER and IDENTIFIER_NEW, and adds
 * no fields of its own. Its JSON constructor fills everything through the inherited parse, and
 * build returns a separate parsed instance.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class IgnitionCutOffFalseSuccessfulNotification extends EventNotification {
    public static final String IDENTIFIER = "disable_ignition_status_success_0";
    public static final String IDENTIFIER_NEW = "ignition_lock_false_success";

    public IgnitionCutOffFalseSuccessfulNotification() {}

    public IgnitionCutOffFalseSuccessfulNotification(JsonObject notificationJsonObject)
    {
        super();
        parse(notificationJsonObject);
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new IgnitionCutOffFalseSuccessfulNotification(notificationJsonObject);
    }
}
