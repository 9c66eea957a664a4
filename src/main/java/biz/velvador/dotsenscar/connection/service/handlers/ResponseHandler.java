/*
 * Pairs server replies with pending API requests by a numeric id. poolQuery stores a request under
 * the next id and starts a timer for a slow notice and a later timeout. handle takes the request
 * out by the reply's id, stops its timer, and then runs resolve, the common-error path or the
 * request's own error method. Both maps are concurrent because timer threads also remove entries.
 */
package biz.velvador.dotsenscar.connection.service.handlers;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class ResponseHandler {
    @Inject
    public DataHolder dataHolder;

    @Inject
    public EventBus eventBus;

    /**
     * Pending requests by id. Each one leaves on its reply or its timeout, whichever comes first.
     */
    Map<Long, IApiRequest> requestPool = new ConcurrentHashMap<>();
    Map<Long, Timer> timeouts = new ConcurrentHashMap<>();
    /**
     * Its constructor builds the shared common-error map, so isCommon below finds it ready.
     */
    private CommonErrorHandler commonErrorHandler = new CommonErrorHandler();
    private JsonParser jsonParser = new JsonParser();

    /**
     * Next id to hand out, so the first request gets 1. Zero is kept for the id handle uses for
     * unsolicited common errors.
     */
    public long id = 1;
    /**
     * Delays are in milliseconds after poolQuery: the slow notice comes at 4 s and the timeout at
     * 11 s.
     */
    private static final int TIMEOUT = 11000;
    private static final int SLOW = 4000;
    private static final String RESULT = "result";
    private static final String ERROR = "error";
    private static final String TYPE = "type";

    public ResponseHandler() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    public void poolQuery(final IApiRequest request) {
        // The id is read before the increment so the pool, the timer map and both tasks share one
        // key. With id at 5, the request goes under 5 and id becomes 6.
        final Long timeoutId = id;

        requestPool.put(id++, request);
        // There is one Timer, and so one background thread, per request until it is cancelled.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final ResponseTakingALongTimeNotification slowResponse = new ResponseTakingALongTimeNotification();
                slowResponse.id = timeoutId;
                slowResponse.request = request;
                // callback 3: response is taking long
                eventBus.send(request.getCallbacks().get(3));
                eventBus.send(slowResponse);
            }
        }, SLOW);

        // Unless handle cancels the timer first, this task drops the request and its timer, so a
        // later reply finds nothing and is ignored.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                TimeoutError timeoutError = new TimeoutError();
                timeoutError.request = request;
                timeoutError.id = timeoutId;
                eventBus.send(timeoutError);
                // callback 2: request timed out
                eventBus.send(request.getCallbacks().get(2));
                requestPool.remove(timeoutId);
                timeouts.remove(timeoutId);
                timer.cancel();
                timer.purge();
            }
        }, TIMEOUT);
        timeouts.put(timeoutId, timer);
    }

    public void handle(JsonObject jsonObject) {
        // An id not in the pool, because it was already answered or timed out, is ignored unless
        // it is 0. Taking the request out at once keeps a reply and its timeout from both using it.
        Long id = jsonObject.get("id").getAsLong();
        final IApiRequest request = requestPool.remove(id);
        if (request != null) {
            // Cancelling here stops both tasks, so neither the slow notice nor the timeout fires
            // after a reply.
            final Timer timer = timeouts.remove(id);
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            if (jsonObject.get(TYPE).getAsString().equals(RESULT)) {
                request.resolve(jsonObject, dataHolder, eventBus);
            } else { //ERROR
                if (CommonErrorHandler.isCommon(jsonObject)) {
                    commonErrorHandler.resolveCommonError(jsonObject);
                    final Map<Integer, ICallback> callbacks = request.getCallbacks();
                    if (callbacks != null) {
                        // callback 1 receives the error data, callback 4 is sent on a common error
                        if (callbacks.get(1) != null) {
                            callbacks.get(1).putData(jsonObject);
                        }
                        eventBus.send(callbacks.get(4));
                    }
                } else {
                    // Errors whose reason is not registered go to the request's own error method.
                    request.error(jsonObject, dataHolder, eventBus);
                }
            }
        } else if (id == 0) {
            // Ids handed out start at 1, so id 0 matches no pooled request. Such errors go
            // straight to the common-error handler without isCommon.
            commonErrorHandler.resolveCommonError(jsonObject);
        }
    }

    public static class ResponseTakingALongTimeNotification {
        public Long id;
        public IApiRequest request;
    }

    public static class TimeoutError {
        public Long id;
        public IApiRequest request;
    }

}
