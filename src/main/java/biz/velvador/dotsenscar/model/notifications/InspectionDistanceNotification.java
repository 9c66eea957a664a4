/*
 * After the shared parse, reads a numeric threshold from content.data. A data value that is
 * missing or not an object is treated as empty, so the threshold then falls back to its default.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class InspectionDistanceNotification extends EventNotification {
    public static final String IDENTIFIER = "inspection_distance";

    public static final String FIELD_THRESHOLD = "threshold";
    public final long threshold;

    /**
     * An instance made this way has threshold 0, unlike the JSON path's default of 500.
     */
    public InspectionDistanceNotification() {
        Long threshold = 0L;

        this.threshold = threshold;
    }

    public InspectionDistanceNotification(JsonObject notificationJsonObject) {
        super();
        parse(notificationJsonObject);
        // These lookups sit outside parse's catch, so a content value that is not an object makes
        // this constructor throw.
        JsonObject content = notificationJsonObject.has(CONTENT) ? notificationJsonObject.get(CONTENT).getAsJsonObject() : new JsonObject();
        JsonObject data = content.has(DATA) && content.get(DATA).isJsonObject() ? content.get(DATA).getAsJsonObject() : new JsonObject();
        Long threshold;

        if (data.has(FIELD_THRESHOLD) && data.get(FIELD_THRESHOLD).isJsonPrimitive())
        {
            // Read as a double and truncated, so 1234.8 becomes 1234.
            threshold = (long) data.get(FIELD_THRESHOLD).getAsDouble();
        }
        else
        {
            threshold = 500L;
        }
        this.threshold = threshold;
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new InspectionDistanceNotification(notificationJsonObject);
    }
}
