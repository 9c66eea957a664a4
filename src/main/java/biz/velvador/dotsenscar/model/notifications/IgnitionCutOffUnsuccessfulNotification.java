/*
 * Notification type that holds two identifier strings, IDENTIFIER and IDENTIFIER_NEW, and adds
 * nothing to the inherited fields. Parsing is entirely the shared parse, and build wraps the JSON
 * in a new instance instead of changing this one.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class IgnitionCutOffUnsuccessfulNotification extends EventNotification {
    public static final String IDENTIFIER = "disable_ignition_status_failed";
    public static final String IDENTIFIER_NEW = "ignition_lock_failed";

    public IgnitionCutOffUnsuccessfulNotification() {}

    public IgnitionCutOffUnsuccessfulNotification(JsonObject notificationJsonObject)
    {
        super();
        parse(notificationJsonObject);
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new IgnitionCutOffUnsuccessfulNotification(notificationJsonObject);
    }
}
