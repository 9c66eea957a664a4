/*
 * Contract for a kind of server error: getReason gives the key it is found by, and resolve reacts
 * to it.
 */
package biz.velvador.dotsenscar.connection.service.commonerrors;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

public interface ICommonError {

    void resolve(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus);

    String getReason();
}
