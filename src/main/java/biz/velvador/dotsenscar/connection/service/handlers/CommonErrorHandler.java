/*
 * Sends each server error whose reason field names a registered common error to that error's
 * resolve, along with the injected data holder and event bus. The reason-to-handler map is static
 * and shared by all instances. init builds a new map, and every constructor call runs it again
 * after injection. isCommon lets callers check a message first, and it builds the map itself if no
 * instance has done so yet.
 */
package biz.velvador.dotsenscar.connection.service.handlers;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.connection.service.commonerrors.ICommonError;
import biz.velvador.dotsenscar.connection.service.commonerrors.NotLoggedIn;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CommonErrorHandler {

    public static String REASON = "reason";
    public static String TIMEOUT = "timed_out";
    public static String TAKING_LONG = "taking_long";

    @Inject
    public DataHolder dataHolder;

    @Inject
    public EventBus eventBus;

    private static Map<String, ICommonError> commonErrors;

    public static void init() {
        commonErrors = new HashMap<>();
        ICommonError error = new NotLoggedIn();
        commonErrors.put(error.getReason(), error);
        // here add some other commonerrors
    }

    public CommonErrorHandler() {
        DotSensCarApplication_.getInstance().component().inject(this);
        init();
    }

    public void resolveCommonError(JsonObject jsonObject) {
        String reason = "unknown";
        try {
            reason = jsonObject.get(REASON).getAsString();
            // A reason with no entry makes get return null, so this call throws. That case, like a
            // missing reason field where reason stays unknown, is only recorded to Crashlytics.
            commonErrors.get(reason).resolve(jsonObject, dataHolder, eventBus);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(reason + e));
        }
    }

    public static boolean isCommon(JsonObject jsonObject) {
        if(commonErrors == null) {
            init();
        }
        // A missing reason field is not caught here, and the exception reaches the caller.
        String reason = jsonObject.get(REASON).getAsString();
        return commonErrors.containsKey(reason);
    }
}
