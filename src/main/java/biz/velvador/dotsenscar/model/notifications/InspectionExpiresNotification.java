/*
 * After the shared parse, reads a threshold from content.data. A missing or non-object data counts
 * as empty, which leads to the default of 30.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class InspectionExpiresNotification extends EventNotification {
    public static final String IDENTIFIER = "inspection_expires";
    public static final String FIELD_THRESHOLD = "threshold";

    public final long threshold;

    /**
     * Gives threshold 0, while the JSON constructor defaults to 30.
     */
    public InspectionExpiresNotification() {
        long threshold = 0L;

        this.threshold = threshold;
    }

    public InspectionExpiresNotification(JsonObject notificationJsonObject) {
        super();
        parse(notificationJsonObject);
        // Unlike parse, this extraction has no try, so a content value that is not an object
        // throws out of the constructor.
        JsonObject content = notificationJsonObject.has(CONTENT) ? notificationJsonObject.get(CONTENT).getAsJsonObject() : new JsonObject();
        JsonObject data = content.has(DATA) && content.get(DATA).isJsonObject() ? content.get(DATA).getAsJsonObject() : new JsonObject();
        long threshold = 0;
        if (data.has(FIELD_THRESHOLD) && data.get(FIELD_THRESHOLD).isJsonPrimitive())
        {
            // Read as an int and widened to long; a non-numeric string primitive throws here.
            threshold = data.get(FIELD_THRESHOLD).getAsInt();
        }
        else
        {
            threshold = 30;
        }
        this.threshold = threshold;
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new InspectionExpiresNotification(notificationJsonObject);
    }
}
