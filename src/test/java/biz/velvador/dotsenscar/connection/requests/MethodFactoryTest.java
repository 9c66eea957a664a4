/*
 * Checks the JSON envelope MethodFactory.build makes from a method name, a numeric id and an
 * argument map, and checks CallbackSetFactory, which gathers callbacks by type. The first test
 * fixes the exact output for a call with no arguments and shows how null arguments are handled.
 * The second shows that build gives nothing until the fifth callback type is added.
 */
package biz.velvador.dotsenscar.connection.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The request envelope every call to the API server rests on. */
public class MethodFactoryTest {

    @Test
    public void requestEnvelopeDropsNullArgumentsExceptForPinByPass() {
        // With a null map the envelope has no args key at all. The whole string is compared, so
        // the key order of id before method is fixed too.
        assertEquals("{\"id\":7,\"method\":\"auth.logout\"}", MethodFactory.build("auth.logout", 7, null).toString());

        Map<String, Object> args = new HashMap<>();
        args.put("pass", "secret");
        args.put("pin", null);
        JsonObject login = MethodFactory.build("account.changeIgnitionPin", 8, args);
        assertFalse(login.getAsJsonObject("args").has("pin"));
        assertEquals("account.changeIgnitionPin", login.get("method").getAsString());
        assertEquals(8, login.get("id").getAsLong());

        // The same map, with pin set to null, is sent under another method name. Here the null
        // entry is kept as a JSON null instead of being dropped.
        JsonObject byPass = MethodFactory.build("account.changeIgnitionPinByPass", 9, args);
        assertTrue(byPass.getAsJsonObject("args").get("pin").isJsonNull());
    }

    @Test
    public void callbackSetIsBuiltOnlyWhenEveryTypeIsGiven() {
        ICallback none = new BaseCallback() {
            @Override
            public void resolve() {
            }
        };
        CallbackSetFactory factory = new CallbackSetFactory()
                .AddCallback(ICallback.SUCCESS_CALLBACK, none)
                .AddCallback(ICallback.COMMON_ERROR_CALLBACK, none)
                .AddCallback(ICallback.TIMEOUT_CALLBACK, none)
                .AddCallback(ICallback.TAKES_LONG_CALLBACK, none);
        // With four types added, build returns null. Adding ERROR_CALLBACK to the same factory
        // then gives a set of size 5.
        assertNull(factory.build());
        assertEquals(5, factory.AddCallback(ICallback.ERROR_CALLBACK, none).build().size());
    }
}
