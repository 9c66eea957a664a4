/*
 * Notification for the device.activation type with no fields of its own. A no-argument instance
 * acts as the factory's prototype, and build returns a new instance filled in by the inherited
 * parse.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class ActivationNotification extends EventNotification {
    public static final String IDENTIFIER = "device.activation";


    @Override
    public INotification build(JsonObject jsonNotification) {
        return new ActivationNotification(jsonNotification);
    }

    public ActivationNotification(){}

    public ActivationNotification(JsonObject jsonNotification){
        parse(jsonNotification);
    }


}
