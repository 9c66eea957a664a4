/*
 * Contract for a contact's observable phone and email strings with matching setters.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

public interface IContact {
    ObservableField<String> getPhone();

    ObservableField<String> getEmail();

    void setPhone(String phone);

    void setEmail(String email);

}
