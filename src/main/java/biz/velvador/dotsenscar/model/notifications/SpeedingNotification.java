/*
 * After the shared parse, reads a threshold from content.data as a truncated double. A data value
 * that is missing or not an object is treated as empty, giving 0, the same value as the no-arg
 * constructor.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class SpeedingNotification extends EventNotification {
    public static final String IDENTIFIER = "speed";

    public static final String FIELD_THRESHOLD = "threshold";
    public final long threshold;

    public SpeedingNotification() {
        long threshold = 0L;

        this.threshold = threshold;
    }

    public SpeedingNotification(JsonObject notificationJsonObject) {
        super();
        parse(notificationJsonObject);
        // Outside parse's catch, so a content value that is not an object makes this constructor
        // throw.
        JsonObject content = notificationJsonObject.has(CONTENT) ? notificationJsonObject.get(CONTENT).getAsJsonObject() : new JsonObject();
        JsonObject data = content.has(DATA) && content.get(DATA).isJsonObject() ? content.get(DATA).getAsJsonObject() : new JsonObject();
        long threshold;

        if (data.has(FIELD_THRESHOLD) && data.get(FIELD_THRESHOLD).isJsonPrimitive())
        {
            // Truncation drops the fraction, so 80.6 becomes 80; a non-numeric string primitive
            // throws.
            threshold = (long) data.get(FIELD_THRESHOLD).getAsDouble();
        }
        else
        {
            threshold = 0;
        }
        this.threshold = threshold;
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new SpeedingNotification(notificationJsonObject);
    }
}
