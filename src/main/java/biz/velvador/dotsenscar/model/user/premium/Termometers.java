/*
 * Premium feature keyed "termometers" that carries an availability flag and an observable count of
 * uses left.
 */
package biz.velvador.dotsenscar.model.user.premium;

import androidx.databinding.ObservableField;

public class Termometers implements IPremiumFeature {

    /**
     * Used as both the JSON key and the map key in DCAPremiumFeatures.
     */
    public static String TERMOMETERS = "termometers";

    private boolean available = false;
    private ObservableField<Double> usesLeft = new ObservableField<>(0.0);

    /**
     * Sets only usesLeft, so available stays false. The boolean constructor in turn leaves
     * usesLeft at 0.0.
     */
    public Termometers(Double usesLeft){
        this.usesLeft.set(usesLeft);
    }

    public Termometers(boolean available){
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
        return TERMOMETERS;
    }
}
