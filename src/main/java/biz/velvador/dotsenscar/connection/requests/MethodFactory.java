/*
 * Builds a request object with "method", "id" and optional "args" fields, serializing the argument
 * map with Gson.
 */
package biz.velvador.dotsenscar.connection.requests;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class MethodFactory {
	public static final String METHOD_NAME = "method";
	public static final String CALL_ID = "id";
	public static final String ARGUMENTS = "args";

    /**
     * The default Gson drops entries whose value is null, while gsonWithNulls keeps them.
     */
    static Gson gson = new GsonBuilder().create();
    static Gson gsonWithNulls = new GsonBuilder().serializeNulls().create();

    public static JsonObject build(String methodName, long callId, Map<String, Object> args) {
		JsonObject rpcObject = new JsonObject();

		// With null args the "args" field is left out entirely; the account getters here pass
		// null, except the regulations request.
		if (args != null){
            JsonElement argumentObject;
            // Only this method keeps null arguments: {"a": null} stays in args for it but becomes
            // {} for every other method.
            if (methodName.equals("account.changeIgnitionPinByPass")) {
                argumentObject = gsonWithNulls.toJsonTree(args).getAsJsonObject();
            } else {
                argumentObject = gson.toJsonTree(args).getAsJsonObject();
            }
            rpcObject.add(ARGUMENTS, argumentObject);
        }
		rpcObject.addProperty(CALL_ID, callId);
		rpcObject.addProperty(METHOD_NAME, methodName);
		return rpcObject;
	}
}
