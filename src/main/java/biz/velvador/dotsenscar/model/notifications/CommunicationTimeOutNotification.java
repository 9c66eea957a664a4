/*
 * Notification for communication timeouts that also carries a threshold from content.data, with 35
 * used when none is given. The no-argument instance is the factory's prototype, and build creates
 * a parsed one.
 */
package biz.velvador.dotsenscar.model.notifications;

import android.util.Log;

import com.google.gson.JsonObject;

public class CommunicationTimeOutNotification extends EventNotification {

    public static final String IDENTIFIER = "communication_timeout";
    public static final String FIELD_THRESHOLD = "threshold";
    public final long threshold;

    @Override
    public INotification build(JsonObject jsonNotification) {
        return new CommunicationTimeOutNotification(jsonNotification);
    }

    public CommunicationTimeOutNotification(){
        threshold = 35;
    }

    public CommunicationTimeOutNotification(JsonObject jsonNotification){
        parse(jsonNotification);
        // Logs the whole incoming JSON at error level for every notification of this type.
        Log.e("CommunicationTimeout", jsonNotification.toString());
        // A missing content or data falls back to an empty object, so the threshold falls back to
        // 35 instead of failing. A content that is not an object still throws from
        // getAsJsonObject.
        JsonObject content = jsonNotification.has("content") ? jsonNotification.get("content").getAsJsonObject() : new JsonObject();
        JsonObject data = (content.has("data") && (content.get("data").isJsonObject())) ? content.get("data").getAsJsonObject() : new JsonObject();
        // Read as double and truncated, so 42.9 becomes 42. A non-numeric string primitive throws
        // NumberFormatException.
        this.threshold = (data.has(FIELD_THRESHOLD) && data.get(FIELD_THRESHOLD).isJsonPrimitive()) ? (long)data.get(FIELD_THRESHOLD).getAsDouble() : 35;
    }

}
