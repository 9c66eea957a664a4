/*
 * Creates one IOffer from its JSON description and the owning dealer's id.
 */
package biz.velvador.dotsenscar.model.offers;

import com.google.gson.JsonObject;

public interface IOfferBuilder {
    IOffer build(JsonObject jsonObject, int dealerId);
}
