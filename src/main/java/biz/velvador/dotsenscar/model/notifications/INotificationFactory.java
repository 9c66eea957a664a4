/*
 * Declares a check on a notification JSON object and a builder that turns it into an
 * INotification.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public interface INotificationFactory {
    boolean isLegalNotification(JsonObject notificationJsonObject);
    INotification build(JsonObject notificationJsonObject);
}
