/*
 * Picks an offer class from the JSON "type" string and builds it, using a map filled once in the
 * constructor with one builder per known type name.
 */
package biz.velvador.dotsenscar.model.offers;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class OfferFactory {

    public static final String FIELD_TYPE = "type";

    private Map<String, IOfferBuilder> builders;

    public OfferFactory() {
        this.builders = new HashMap<>();
        init();
    }

    private void init() {
        this.builders.put(ImageOffer.OFFER_TYPE, new ImageOffer.Builder());
        this.builders.put(WebViewOffer.OFFER_TYPE, new WebViewOffer.Builder());
    }

    public IOffer build(JsonObject jsonObject, int dealerId) {
        // A missing or non-primitive type gives null, which is never a map key, and any unmatched
        // name such as "banner" falls through to ImageOffer; matching is case-sensitive.
        String type = jsonObject.has(FIELD_TYPE) && jsonObject.get(FIELD_TYPE).isJsonPrimitive()
                ? jsonObject.get(FIELD_TYPE).getAsString() : null;
        if (this.builders.containsKey(type)) {
            return this.builders.get(type).build(jsonObject, dealerId);
        }

        // defaulting to image offer
        return new ImageOffer(jsonObject, dealerId);
    }
}
