/*
 * Diagnostic notification carrying a threshold read from content.data, with 30 used when absent or
 * not a primitive. The no-argument prototype instead holds 0, and build creates a parsed instance.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class DiagnosticNotification extends EventNotification {

    public static final String IDENTIFIER = "diagnostic";
    public static final String FIELD_THRESHOLD = "threshold";
    public final long threshold;

    public DiagnosticNotification(){
        // Only the prototype has 0; parsed instances fall back to 30.
        threshold = 0;
    }

    public DiagnosticNotification(JsonObject jsonNotification){
        parse(jsonNotification);
        JsonObject content = jsonNotification.has("content") ? jsonNotification.get("content").getAsJsonObject() : new JsonObject();
        JsonObject data = (content.has("data") && (content.get("data").isJsonObject())) ? content.get("data").getAsJsonObject() : new JsonObject();
        // Read as int and widened to long. A missing content or data becomes an empty object, so
        // the default of 30 applies.
        this.threshold = (data.has(FIELD_THRESHOLD) && data.get(FIELD_THRESHOLD).isJsonPrimitive()) ? data.get(FIELD_THRESHOLD).getAsInt() : 30;
    }



    @Override
    public INotification build(JsonObject jsonNotification) {
        return new DiagnosticNotification(jsonNotification);
    }
}
