/*
 * Contract for one RPC call. An implementation builds its JSON request for a call id, then handles
 * either the success or the error reply by updating the DataHolder and posting events on the
 * EventBus. Optional callbacks are keyed by ICallback type codes, and the field-name constants are
 * shared by all implementations.
 */
package biz.velvador.dotsenscar.connection.requests;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

import java.util.Map;

public interface IApiRequest {
	public final static String METHOD = "method";
	public final static String ID = "id";
	public final static String TYPE_ERROR = "error";
	public final static String FIELD_REASON = "reason";
	public final static String RESULT = "result";

	Map<Integer, ICallback> getCallbacks();

	JsonObject generateRequest(long id);

	void resolve(final JsonObject requestMessage, DataHolder dataHolder,
			EventBus eventBus);

	void error(final JsonObject requestMessage, DataHolder dataHolder,
			EventBus eventBus);

}
