/*
 * Notification for the din2 alarm type with no fields of its own. The no-argument instance is the
 * factory prototype, and build creates a parsed one.
 */
package biz.velvador.dotsenscar.model.notifications;

import com.google.gson.JsonObject;

public class Din2Notification extends EventNotification {
    public static final String IDENTIFIER = "din2";


    @Override
    public INotification build(JsonObject jsonNotification) {
        return new Din2Notification(jsonNotification);
    }

    public Din2Notification(){}

    public Din2Notification(JsonObject jsonNotification){
        parse(jsonNotification);
    }


}
