/*
 * Builds the map of premium features from a premium_data JSON object. Each of the four feature
 * classes gets an availability flag read from its own key. Each feature is stored under its name,
 * so lookups use the same constants as the JSON keys.
 */
package biz.velvador.dotsenscar.model.user.premium;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class DCAPremiumFeatures implements IPremiumFeatures {

    Map<String, IPremiumFeature> featureMap = new HashMap<>();

    /**
     * A key that is absent or JSON null means unavailable. For example, {"termometers":true} gives
     * Termometers available and the other three unavailable. Passing a primitive boolean selects
     * the boolean constructors, so every usesLeft stays 0.0.
     */
    public DCAPremiumFeatures(JsonObject dataObject){
        boolean privateTrips = dataObject.has(StyleDrive.PRIVATE_TRIPS) && !dataObject.get(StyleDrive.PRIVATE_TRIPS).isJsonNull() ? dataObject.get(StyleDrive.PRIVATE_TRIPS).getAsBoolean() : false;
        boolean termometers = dataObject.has(Termometers.TERMOMETERS) && !dataObject.get(Termometers.TERMOMETERS).isJsonNull() ? dataObject.get(Termometers.TERMOMETERS).getAsBoolean() : false;
        boolean driverIdentyfication = dataObject.has(DriverIdentyfication.DRIVER_IDENTYFICATION) && !dataObject.get(DriverIdentyfication.DRIVER_IDENTYFICATION).isJsonNull() ? dataObject.get(DriverIdentyfication.DRIVER_IDENTYFICATION).getAsBoolean() : false;
        boolean communicationTimeout = dataObject.has(CommunicationTimeout.COMMUNICATION_TIMEOUT) && !dataObject.get(CommunicationTimeout.COMMUNICATION_TIMEOUT).isJsonNull() ? dataObject.get(CommunicationTimeout.COMMUNICATION_TIMEOUT).getAsBoolean() : false;

        featureMap.put(StyleDrive.PRIVATE_TRIPS, new StyleDrive(privateTrips));
        featureMap.put(Termometers.TERMOMETERS, new Termometers(termometers));
        featureMap.put(DriverIdentyfication.DRIVER_IDENTYFICATION, new DriverIdentyfication(driverIdentyfication));
        featureMap.put(CommunicationTimeout.COMMUNICATION_TIMEOUT, new CommunicationTimeout(communicationTimeout));
    }

    @Override
    public IPremiumFeature getFeature(String id) {

        // Returns null for an id that was never added.
        return featureMap.get(id);

    }

    @Override
    public void addFeature(IPremiumFeature feature) {

        // Keyed by getFeatureName(), so adding a feature whose name is already present replaces
        // the existing entry.
        featureMap.put(feature.getFeatureName(), feature);

    }
}
