/*
 * Fetches all newsletter subscriptions through account.newsletterGetAll and rebuilds
 * DataHolder.newsLetters from the reply array. Its error path differs from the other account
 * requests here. It posts the raw reason string, maps err_invalid_args to a BadArgsException, and
 * asks CommonErrorHandler whether the error callback should get the Error attached.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.connection.service.handlers.CommonErrorHandler;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.user.NewsLetter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class AccountNewsLetterGetAll implements IApiRequest {

    private static final String PLATFORM_VALUE = "android";
    private static final String APP_KEY = "app";

    public static final String METHOD_NAME = "account.newsletterGetAll";
    public static final String RESULT_KEY = "result";

    public static final String ERROR_BAD_ARGS = "err_invalid_args";

    /**
     * No entries are added to this map in this class; generateRequest passes it as it is.
     */
    Map<String, Object> args = new HashMap<>();
    private Map<Integer, ICallback> callbacks = new HashMap<>();

    public AccountNewsLetterGetAll() {
        this(new HashMap<Integer, ICallback>());
    }

    public AccountNewsLetterGetAll(Map<Integer, ICallback> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public Map<Integer, ICallback> getCallbacks() {
        return callbacks;
    }

    @Override
    public JsonObject generateRequest(long id) {
        return MethodFactory.build(METHOD_NAME, id, args);
    }

    @Override
    public void error(JsonObject json, DataHolder dataHolder, EventBus bus) {
        Error data;
        // The reason string itself is posted first, before any Error object.
        String reason = json.get("reason").getAsString();

        bus.send(reason);

        ICallback tmp = callbacks.get(1);
        // Only err_invalid_args posts an Error message on the bus, wrapping a BadArgsException.
        // Any other reason builds a plain-Exception Error that is not posted by itself.
        switch (reason) {
            case AccountNewsLetterGetAll.ERROR_BAD_ARGS:
                data = new Error(new BadArgsException(AccountNewsLetterGetAll.ERROR_BAD_ARGS));
                bus.send(data);
                break;
            default:
                data = new Error(new Exception(reason));
                break;
        }

        // When CommonErrorHandler recognises the error as common, the callback gets no data.
        // Otherwise the whole Error wrapper, not its inner Exception, is attached.
        if (!CommonErrorHandler.isCommon(json)) {
            if (tmp != null)
                tmp.putData(data);
        }
        bus.send(tmp);
    }

    @Override
    public void resolve(JsonObject json, DataHolder dataHolder, EventBus bus) {
        Result result = new Result();

        // Without a result key nothing changes and neither the Result nor the callback is posted.
        // With one, the list is cleared first, so an empty array leaves it empty.
        if (json.has(RESULT_KEY)) {
            result.result = true;

            dataHolder.newsLetters.clear();
            for(JsonElement e : json.get(RESULT_KEY).getAsJsonArray()) {
                NewsLetter tmp = new NewsLetter(e.getAsJsonObject());
                dataHolder.newsLetters.add(tmp);
            }
            bus.send(result);
            bus.send(callbacks.get(0));
        }

    }

    public static class Error {
        public Exception error;

        public Exception getInnerError() {
            return error;
        }

        public Error(Exception ex) {
            error = ex;
        }
    }

    public static class BadArgsException extends Exception {
        public BadArgsException(String s) {
            super(s);
        }
    }

    public static class Result {
        /**
         * A boxed Boolean that starts as false; resolve sets it to true before posting.
         */
        public Boolean result;

        public Result() {
            result = false;
        }
    }
}
