/*
 * Premium feature keyed "private_trips" that carries an availability flag and an observable count
 * of uses left.
 */
package biz.velvador.dotsenscar.model.user.premium;

import androidx.databinding.ObservableField;

public class StyleDrive implements IPremiumFeature {

    /**
     * Serves both as the JSON key read by DCAPremiumFeatures and as this feature's map key.
     */
    public static String PRIVATE_TRIPS = "private_trips";

    private boolean available = false;
    private ObservableField<Double> usesLeft = new ObservableField<>(0.0);

    /**
     * Sets only usesLeft, leaving available false. The boolean constructor leaves usesLeft at 0.0.
     */
    public StyleDrive(Double usesLeft){
        this.usesLeft.set(usesLeft);
    }

    public StyleDrive(boolean available){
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
    public void setUsesLeft(final Double usesLeft) {
        this.usesLeft.set(usesLeft);
    }

    @Override
    public String getFeatureName() {
        return PRIVATE_TRIPS;
    }
}
