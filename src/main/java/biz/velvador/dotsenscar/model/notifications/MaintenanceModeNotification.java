package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

/**
 * Type maintenance_mode, carrying only the common fields filled by parse.
 */
public class MaintenanceModeNotification extends EventNotification {
    public static final String IDENTIFIER = "maintenance_mode";

    public MaintenanceModeNotification() {}

    public MaintenanceModeNotification(JsonObject notificationJsonObject)
    {
        super();
        parse(notificationJsonObject);
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new MaintenanceModeNotification(notificationJsonObject);
    }
}
