/*
 * Reacts to the err_not_logged_in server error by replacing the shared session with a new
 * DotsensSession and sending a NotLoggedInException on the event bus. getReason returns the same
 * key, which CommonErrorHandler uses to register it.
 */
package biz.velvador.dotsenscar.connection.service.commonerrors;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.user.DotsensSession;

import com.google.gson.JsonObject;

public class NotLoggedIn implements ICommonError {

    public static final String REASON_STRING="err_not_logged_in";

    @Override
    public void resolve(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        dataHolder.session = new DotsensSession();
        eventBus.send(new NotLoggedInException(REASON_STRING));
    }

    @Override
    public String getReason() {
        return REASON_STRING;
    }

    public static class NotLoggedInException extends Exception{
        /**
         * The constructor is private, so only code inside NotLoggedIn can create these exceptions.
         */
        private NotLoggedInException(String message) {
            super(message);
        }
    }
}
