/*
 * After the shared parse, reads a threshold from content.data into a boxed Integer. When data is
 * missing or not an object it is treated as empty, so the threshold defaults to 35.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class PolicyNotification extends EventNotification {
    public static final String IDENTIFIER = "policy";

    public static final String FIELD_THRESHOLD = "threshold";
    public final Integer threshold;

    /**
     * Gives threshold 0, not the 35 that the JSON path uses when the key is missing.
     */
    public PolicyNotification() {
        Integer threshold = 0;

        this.threshold = threshold;
    }

    public PolicyNotification(JsonObject notificationJsonObject) {
        super();
        parse(notificationJsonObject);
        // This extraction runs outside parse's try, so a content value that is not an object
        // throws from the constructor.
        JsonObject content = notificationJsonObject.has(CONTENT) ? notificationJsonObject.get(CONTENT).getAsJsonObject() : new JsonObject();
        JsonObject data = content.has(DATA) && content.get(DATA).isJsonObject() ? content.get(DATA).getAsJsonObject() : new JsonObject();
        Integer threshold;

        if (data.has(FIELD_THRESHOLD) && data.get(FIELD_THRESHOLD).isJsonPrimitive())
        {
            // A non-numeric string primitive throws here instead of falling back to 35.
            threshold = data.get(FIELD_THRESHOLD).getAsInt();
        }
        else
        {
            threshold = 35;
        }
        this.threshold = threshold;
    }

    @Override
    public INotification build(JsonObject notificationJsonObject) {
        return new PolicyNotification(notificationJsonObject);
    }
}
