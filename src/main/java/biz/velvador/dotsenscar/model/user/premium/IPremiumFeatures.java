/*
 * Lookup and registration of premium features by name.
 */
package biz.velvador.dotsenscar.model.user.premium;

public interface IPremiumFeatures {

    IPremiumFeature getFeature(String id);
    void addFeature(IPremiumFeature premiumFeature);

}
