/*
 * Premium feature keyed "driver_identyfication" that has only an availability flag and no
 * uses-left counter.
 */
package biz.velvador.dotsenscar.model.user.premium;

import androidx.databinding.ObservableField;

public class DriverIdentyfication implements IPremiumFeature {

    public static String DRIVER_IDENTYFICATION = "driver_identyfication";

    private boolean available;

    public DriverIdentyfication(boolean available){
        this.available = available;
    }

    @Override
    public boolean getAvailability() {
        return available;
    }

    @Override
    public void setAvailability(boolean availability) {
        this.available = availability;
    }

    @Override
    public String getFeatureName() {
        return DRIVER_IDENTYFICATION;
    }

    @Override
    public ObservableField<Double> getUsesLeft() {
        // Callers must check for null before calling get(), unlike the other features.
        return null;
    }

    @Override
    public void setUsesLeft(Double usesLeft) {

    }
}
