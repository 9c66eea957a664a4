/*
 * Builds the account.getRemainingLimits request with no arguments and, on a successful reply,
 * copies two remaining-usage counts from the result object into the user model in DataHolder. It
 * then posts a Result and the callback stored under key 0 on the EventBus. On an error reply it
 * wraps the reason text in an Exception, posts it as an Error, hands the same Exception to the
 * callback under key 1 and posts that callback. The callback map given to the constructor is
 * stored by reference, not copied.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.user.premium.StyleDrive;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AccountGetRemainingLimits implements IApiRequest {

    /**
     * Keys read inside the reply's result object; a key that is absent counts as zero uses left.
     */
    public static final String PREMIUM_PRIVATE_TRIPS="private_trips";
    public static final String PREMIUM_DISABLE_IGNITION="disable_ignition";

    public static final String METHOD_NAME = "account.getRemainingLimits";
    public static final String RESULT = "result";

    /**
     * Key 0 holds the success callback and key 1 the error callback; getCallbacks returns this
     * same map, so entries can be added after construction.
     */
    private Map<Integer, ICallback> callbacks = new HashMap<>();
    static JsonParser parser = new JsonParser();

    public AccountGetRemainingLimits() {
        this(new HashMap<Integer, ICallback>());
    }

    public AccountGetRemainingLimits(Map<Integer, ICallback> callbacks) {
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
        tmp.putData(data.error);
        bus.send(tmp);

    }

    @Override
    public void resolve(JsonObject json, DataHolder dataHolder, EventBus bus) {
        JsonObject jsonResult = null;
        double dump = 0;

        jsonResult = json.get(RESULT).getAsJsonObject();

        // Each missing key resets its count to 0 instead of keeping the previous value, so a
        // result of {"private_trips": 3} sets private trips to 3.0 and ignition tries to 0.0.
        if(jsonResult.has(AccountGetRemainingLimits.PREMIUM_PRIVATE_TRIPS)){
            dump = jsonResult.get(AccountGetRemainingLimits.PREMIUM_PRIVATE_TRIPS).getAsDouble();
            dataHolder.user.getPremiumFeatures().get().getFeature(StyleDrive.PRIVATE_TRIPS).setUsesLeft(dump);
        } else {
            dataHolder.user.getPremiumFeatures().get().getFeature(StyleDrive.PRIVATE_TRIPS).setUsesLeft(0D);
        }

        if(jsonResult.has(AccountGetRemainingLimits.PREMIUM_DISABLE_IGNITION)){
            dump = jsonResult.get(AccountGetRemainingLimits.PREMIUM_DISABLE_IGNITION).getAsDouble();
            dataHolder.user.getCutOffIgnitionTriesLeft().set(dump);
        } else {
            dataHolder.user.getCutOffIgnitionTriesLeft().set(0D);
        }

        // Both model fields are written before anything is posted, and the Result goes out before
        // the key 0 callback.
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
