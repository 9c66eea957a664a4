/*
 * Requests account.getNotifications and turns each result element into an INotification through
 * DotsensNotificationFactory, then replaces dataHolder.notifications with the list. Elements the
 * factory rejects as illegal are recorded to Crashlytics as an "illegalType" exception. Legal
 * elements whose build throws are logged and skipped. The Result event carries the new list's size
 * as removedNotifCount when the request was created with executedAfterRemovedNotifs; the
 * SUCCESS_CALLBACK follows.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import android.util.Log;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.notifications.DotsensNotificationFactory;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.INotificationFactory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountGetNotifications implements IApiRequest {
	public static final String METHOD_NAME = "account.getNotifications";
    static JsonParser parser = new JsonParser();

	private Map<Integer, ICallback> callbacks;

	private static final String RESULT = "result";

	/**
	 * Set only through the boolean constructor, and that constructor leaves callbacks empty.
	 */
	private boolean executedAfterRemovedNotifs = false;

	public AccountGetNotifications() {
		this.callbacks = new HashMap<>();
	}

	public AccountGetNotifications(Map<Integer, ICallback> callbacks) {
		this.callbacks = callbacks;
	}

	public AccountGetNotifications(boolean executedAfterRemovedNotifs) {
		// With an empty map, neither SUCCESS nor ERROR callback data is delivered for this
		// request.
		this.callbacks = new HashMap<>();
		this.executedAfterRemovedNotifs = executedAfterRemovedNotifs;
	}
	
	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return this.callbacks;
	}
	
	@Override
	public JsonObject generateRequest(long id) {
		return MethodFactory.build(METHOD_NAME, id, null);
	}

	@Override
	public void error(JsonObject json, DataHolder dataHolder, EventBus eventBus) {
		Error eventError = new Error(new Exception(json.get(IApiRequest.FIELD_REASON).getAsString()));
		eventBus.send(eventError);
		// The Error event is sent before the ERROR_CALLBACK, when one is registered.
		ICallback callback = callbacks.get(ICallback.ERROR_CALLBACK);
		if (callback != null) {
			callback.putData(eventError.error);
			eventBus.send(callback);
		}
	}

	@Override
	public void resolve(JsonObject json, DataHolder dataHolder,	EventBus eventBus) {
		List<INotification> notifiList = new ArrayList<>();
		
		JsonArray resultArray = json.get(RESULT).getAsJsonArray();
		INotificationFactory dotsensNotificationFactory = new DotsensNotificationFactory();
		for(JsonElement element : resultArray){
			JsonObject obj = element.getAsJsonObject();

			// Elements are gated by the factory before building; rejected ones are reported but
			// never added.
			if (dotsensNotificationFactory.isLegalNotification(obj)){
				try {
					// Any Exception from build is caught, so one bad notification never stops the
					// rest of the list.
					notifiList.add(dotsensNotificationFactory.build(obj));
				} catch (Exception e) {
					Log.e("Exception test", e.getMessage());
				}
			} else {
				Exception e = new Exception("illegalType");
				// Only the fixed message is recorded, not the element's content.
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}
		dataHolder.notifications = notifiList;

		Result resultSuccess = new Result();

		if (executedAfterRemovedNotifs) {
			// Counts the notifications kept after filtering: 5 elements with 1 rejected and 1
			// whose build throws give 3.
			resultSuccess.removedNotifCount = notifiList.size();
		}
		
		eventBus.send(resultSuccess);
		eventBus.send(callbacks.get(ICallback.SUCCESS_CALLBACK));
	}

	public static class Result {
		public boolean result = true;
		/**
		 * Stays 0 unless the request was built with executedAfterRemovedNotifs true.
		 */
		public int removedNotifCount = 0;
	}

	public static class Error {
		public Exception error;

		public Error(Exception error) {
			this.error = error;
		}
	}
}
