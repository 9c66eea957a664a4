/*
 * Notification for custom_fcm messages with no fields of its own. The no-argument instance serves
 * as the factory prototype, and build returns a new instance filled in by the inherited parse.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class CustomNotification extends EventNotification{

    public static final String IDENTIFIER = "custom_fcm";

    @Override
    public INotification build(JsonObject jsonNotification) {
        return new CustomNotification(jsonNotification);
    }

    public CustomNotification(){

    }

    public CustomNotification(JsonObject jsonNotification){
        parse(jsonNotification);
    }
}
