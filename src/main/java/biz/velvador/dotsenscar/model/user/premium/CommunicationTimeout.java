/*
 * Premium feature keyed "communication_timeout" that carries an availability flag and an
 * observable count of uses left.
 */
package biz.velvador.dotsenscar.model.user.premium;

import androidx.databinding.ObservableField;

public class CommunicationTimeout implements IPremiumFeature {

    /**
     * Used both as the JSON key in the premium data and as the feature's key in
     * DCAPremiumFeatures.
     */
    public static String COMMUNICATION_TIMEOUT = "communication_timeout";

    private boolean available = false;
    private ObservableField<Double> usesLeft = new ObservableField<>(0.0);

    /**
     * Each constructor sets only one field. This one leaves available false, and the boolean one
     * leaves usesLeft at 0.0.
     */
    public CommunicationTimeout(Double usesLeft){
        this.usesLeft.set(usesLeft);
    }

    public CommunicationTimeout(boolean available){
        this.available = available;
    }

    @Override
    public boolean getAvailability() {
        return available;
    }

    @Override
    public ObservableField<Double> getUsesLeft() {
        return usesLeft;
    }

    @Override
    public void setAvailability(boolean availability) {
        this.available = availability;
    }

    @Override
    public void setUsesLeft(Double usesLeft) {
        this.usesLeft.set(usesLeft);
    }

    @Override
    public String getFeatureName() {
        return COMMUNICATION_TIMEOUT;
    }
}
