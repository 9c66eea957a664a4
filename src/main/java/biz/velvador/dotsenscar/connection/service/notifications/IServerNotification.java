/*
 * Contract each push handler implements: getEvent gives the event name it serves, and handle
 * applies that event's JSON to the DataHolder and EventBus.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

public interface IServerNotification {
    String DATA = "data";

    void handle(JsonObject response, DataHolder output, EventBus eventBus);

    String getEvent();
}
