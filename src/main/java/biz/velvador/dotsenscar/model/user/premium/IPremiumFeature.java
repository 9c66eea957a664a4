/*
 * Contract for one premium feature: availability, name key, and an optional uses-left counter.
 */
package biz.velvador.dotsenscar.model.user.premium;

import androidx.databinding.ObservableField;

public interface IPremiumFeature {

    boolean getAvailability();
    void setAvailability(boolean availability);
    String getFeatureName();
    ObservableField<Double> getUsesLeft();
    void setUsesLeft(Double usesLeft);
}
