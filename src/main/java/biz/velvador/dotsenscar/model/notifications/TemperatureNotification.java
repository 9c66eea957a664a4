/*
 * After the shared parse, reads an integer threshold from content.data. The default of 1 applies
 * both to the no-arg constructor and when the key is absent, not a primitive, or data is not an
 * object.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class TemperatureNotification extends EventNotification {
    public static final String IDENTIFIER = "temperature";

    public static final String FIELD_THRESHOLD = "threshold";

    public final int threshold;

    public TemperatureNotification() {
        int threshold = 1;

        this.threshold = threshold;
    }

    public TemperatureNotification(JsonObject notificationJsonObject) {
        super();
        parse(notificationJsonObject);
        // These reads run outside parse's try, so a content value that is not an object makes the
        // constructor throw.
        JsonObject content = notificationJsonObject.has(CONTENT) ? notificationJsonObject.get(CONTENT).getAsJsonObject() : new JsonObject();
        JsonObject data = content.has(DATA) && content.get(DATA).isJsonObject() ? content.get(DATA).getAsJsonObject() : new JsonObject();
        int threshold = 1;
        if (data.has(FIELD_THRESHOLD) && data.get(FIELD_THRESHOLD).isJsonPrimitive())
        {
            // A non-numeric string primitive throws here instead of keeping the default.
            threshold = data.get(FIELD_THRESHOLD).getAsInt();
        }
        this.threshold = threshold;
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new TemperatureNotification(notificationJsonObject);
    }
}
