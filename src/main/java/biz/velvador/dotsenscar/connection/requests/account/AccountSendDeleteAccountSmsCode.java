/*
 * Asks the server, through account.sendDeleteAccountSmsCode with no arguments, to send the
 * account-deletion code by SMS. Success posts a Result and then the key 0 callback. Failure posts
 * an Error whose Exception message is the reply's reason, and forwards that Exception through the
 * key 1 callback if one is registered.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AccountSendDeleteAccountSmsCode implements IApiRequest {

    public static final String METHOD_NAME = "account.sendDeleteAccountSmsCode";

    /**
     * Known reason strings. error passes the reason unchanged as the Exception message, so a
     * caller can match getMessage() against these, for example to tell a phone problem from a
     * delivery failure.
     */
    public static final String ERR_INVALID_PHONE = "err_invalid_phone";
    public static final String ERR_SEND_SMS_FAILED = "err_send_sms_failed";

    private Map<Integer, ICallback> callbacks = new HashMap<>();
    static JsonParser parser = new JsonParser();

    public AccountSendDeleteAccountSmsCode() {
        this(new HashMap<Integer, ICallback>());
    }

    public AccountSendDeleteAccountSmsCode(Map<Integer, ICallback> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public Map<Integer, ICallback> getCallbacks() {
        return callbacks;
    }

    @Override
    public JsonObject generateRequest(long id) {
        return MethodFactory.build(METHOD_NAME, id, null);
    }

    @Override
    public void error(JsonObject json, DataHolder dataHolder, EventBus bus) {

        Error data = new Error(new Exception(json.get("reason").getAsString()));
        bus.send(data);
        ICallback tmp = callbacks.get(1);
        // Without a registered error callback, only the Error message is posted.
        if (tmp != null) {
            tmp.putData(data.error);
            bus.send(tmp);
        }

    }

    @Override
    public void resolve(JsonObject json, DataHolder dataHolder, EventBus bus) {
        // Nothing from the reply is stored; success carries no data beyond the Result itself.
        bus.send(new Result());
        bus.send(callbacks.get(0));
    }

    public static class Error {
        public Exception error;

        public Error(Exception ex) {
            error = ex;
        }
    }

    public static class Result {
        public boolean result;

        public Result() {
            result = true;
        }
    }
}
