/*
 * Requests account.getDealerDeals, whose result is an array of dealers, each with id_dealer and a
 * deals array. resolve flattens every deal into one IOffer list through OfferFactory, tags each
 * offer with its dealer's id, and stores the list in dataHolder.offers. It then posts a Result and
 * the SUCCESS_CALLBACK. On error it posts an Error event, then the ERROR_CALLBACK if one is
 * registered.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.offers.OfferFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountGetDealerDeals implements IApiRequest {
	public static final String METHOD_NAME = "account.getDealerDeals";
    static JsonParser parser = new JsonParser();
	
	private static final String DEALS = "deals";
	private static final String DEALER_ID = "id_dealer";

	private Map<Integer, ICallback> callbacks = new HashMap<Integer, ICallback>();
	
	public AccountGetDealerDeals(Map<Integer, ICallback> callbacks) {
		this.callbacks = callbacks;
	}
	
	@Override
	public Map<Integer, ICallback> getCallbacks() {
		return this.callbacks;
	}

	public AccountGetDealerDeals() {
		this(new HashMap<Integer, ICallback>());
	}
	
	@Override
	public void error(JsonObject json, DataHolder dataHolder, EventBus eventBus) {
        // The reply must carry a string reason, or this line throws before anything is posted.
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
	public JsonObject generateRequest(long id) {
		return MethodFactory.build(METHOD_NAME, id, null);
	}

	@Override
	public void resolve(JsonObject json, DataHolder dataHolder,	EventBus eventBus) {
		JsonArray resultArray = json.get(IApiRequest.RESULT).getAsJsonArray();
		List<IOffer> offers = new ArrayList<IOffer>();
		
		// One factory builds every offer in the reply.
		OfferFactory offerFactory = new OfferFactory();
		
		for(JsonElement dealerElement : resultArray){
			
			JsonObject dealerObject = dealerElement.getAsJsonObject();

			// A dealer lacking a numeric id_dealer throws here, before dataHolder.offers is
			// touched, so the previous list stays in place.
			int dealerId = dealerObject.get(DEALER_ID).getAsInt();
			
			JsonArray dealsArray = dealerObject.get(DEALS).getAsJsonArray();
			
			for(JsonElement dealElement : dealsArray){
				IOffer offer = offerFactory.build(dealElement.getAsJsonObject(), dealerId);
				// The id is the offer's position in the flattened list, so ids run from 0 across
				// all dealers in reply order: dealer A with 2 deals and dealer B with 1 give ids 0
				// and 1 to A's deals and 2 to B's.
				offer.setId(offers.size());
				offers.add(offer);
			}
		}
		
		// The list replaces the old one only after every deal has been built; an empty result
		// array leaves an empty list.
		dataHolder.offers = offers;

		eventBus.send(new Result());
		eventBus.send(callbacks.get(ICallback.SUCCESS_CALLBACK));
	}

	public static class Result {
		public boolean result = true;
	}

	public static class Error {
		public Exception error;

		public Error(Exception error) {
			this.error = error;
		}
	}

}
