/*
 * Contract for a user profile exposed as observable fields: full, first and last name, image URL,
 * email, phone, a numeric user id, a count of cut-off ignition tries left and the premium features
 * object, each paired with a setter.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.model.user.premium.IPremiumFeatures;

public interface IUser {
    ObservableField<String> getFullName();

    void setFullName(String full_name);

    ObservableField<String> getImageURL();

    void setImageURL(String image_url);

    ObservableField<String> getEmail();

    void setEmail(String email);

    ObservableField<Double> getCutOffIgnitionTriesLeft();

    void setCutOffIgnitionTriesLeft(double cutOffIgnitionTriesLeft);

    ObservableField<String> getPhone();

    void setPhone(String phone);

    ObservableField<String> getFirstName();

    void setFirstName(String firstName);

    ObservableField<String> getLastName();

    void setLastName(String lastName);

    ObservableField<Integer> getUserId();

    /**
     * Takes a boxed Integer, unlike the double tries setter, so null may be passed.
     */
    void setUserId(Integer id);

    ObservableField<IPremiumFeatures> getPremiumFeatures();

    void setPremiumFeatures(IPremiumFeatures premiumFeatures);

}
