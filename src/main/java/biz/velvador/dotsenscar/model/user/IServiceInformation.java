/*
 * Contract for a service contact: an observable phone and email string, each with its own setter.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

public interface IServiceInformation {
    ObservableField<String> getServicePhone();

    void setServicePhone(String servicePhone);

    ObservableField<String> getServiceEmail();

    void setServiceEmail(String serviceEmail);

}
