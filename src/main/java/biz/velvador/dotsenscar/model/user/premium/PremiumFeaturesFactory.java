/*
 * Turns a premium_data JSON object into an IPremiumFeatures. build always returns a
 * DCAPremiumFeatures.
 */
package biz.velvador.dotsenscar.model.user.premium;

import biz.velvador.dotsenscar.IApplication;

import com.google.gson.JsonObject;

public class PremiumFeaturesFactory {

    private final String dca = "dotsens_car";
    private final String kia_assist = "kia_assist";

    public PremiumFeaturesFactory(IApplication iApplication){

    }

    /**
     * The empty-object case yields every feature unavailable.
     */
    public IPremiumFeatures build(JsonObject dataObject){

        return createDCAPremiumFeatures(dataObject);
    }

    private IPremiumFeatures createDCAPremiumFeatures(JsonObject dataObject){

        return new DCAPremiumFeatures(dataObject);

    }


}
