/*
 * After the shared parse, pulls an optional threshold from content.data. A data value that is
 * absent or not an object is replaced by an empty one, so the threshold becomes 0.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class InspectionNotification extends EventNotification {
    public static final String IDENTIFIER = "inspection";

    public static final String FIELD_THRESHOLD = "threshold";
    public final long threshold;

    public InspectionNotification() {
        Long threshold = 0L;

        this.threshold = threshold;
    }

    /**
     * These reads are not covered by parse's catch, so a content value that is not an object makes
     * this constructor throw.
     */
    public InspectionNotification(JsonObject notificationJsonObject) {
        super();
        parse(notificationJsonObject);
        JsonObject content = notificationJsonObject.has(CONTENT) ? notificationJsonObject.get(CONTENT).getAsJsonObject() : new JsonObject();
        JsonObject data = content.has(DATA) && content.get(DATA).isJsonObject() ? content.get(DATA).getAsJsonObject() : new JsonObject();
        Long threshold;

        if (data.has(FIELD_THRESHOLD) && data.get(FIELD_THRESHOLD).isJsonPrimitive())
        {
            // Read as an int and widened to long.
            threshold = (long) data.get(FIELD_THRESHOLD).getAsInt();
        }
        else
        {
            // The fallback of 0 matches the no-arg constructor, so both paths agree when no
            // threshold is sent.
            threshold = 0L;
        }
        this.threshold = threshold;
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new InspectionNotification(notificationJsonObject);
    }
}
