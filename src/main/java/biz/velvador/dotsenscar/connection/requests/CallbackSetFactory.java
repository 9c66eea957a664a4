/*
 * Fluent builder that collects ICallback instances by type code; build hands back the map only
 * when all five ICallback type codes are present.
 */
package biz.velvador.dotsenscar.connection.requests;

import java.util.HashMap;
import java.util.Map;

public class CallbackSetFactory {
	private Map<Integer, ICallback> callbacks = new HashMap<>();

	public CallbackSetFactory() {
	}

	/**
	 * Adding a type code that is already present replaces the earlier callback; the builder is
	 * returned for chaining.
	 */
	public CallbackSetFactory AddCallback(Integer type, ICallback callback) {
		this.callbacks.put(type, callback);
		return this;
	}

	/**
	 * Returns null if any of the five codes is missing, e.g. a map holding only SUCCESS and ERROR
	 * yields null. The returned map is the builder's own, so later AddCallback calls change it
	 * too.
	 */
	public Map<Integer, ICallback> build() {
		if (!callbacks.containsKey(ICallback.SUCCESS_CALLBACK))
			return null;
		if (!callbacks.containsKey(ICallback.COMMON_ERROR_CALLBACK))
			return null;
		if (!callbacks.containsKey(ICallback.TIMEOUT_CALLBACK))
			return null;
		if (!callbacks.containsKey(ICallback.TAKES_LONG_CALLBACK))
			return null;
		if (!callbacks.containsKey(ICallback.ERROR_CALLBACK))
			return null;

		return callbacks;
	}
}
