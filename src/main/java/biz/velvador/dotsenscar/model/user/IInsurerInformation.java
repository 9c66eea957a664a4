/*
 * Contract for an insurer's contact details: an observable email and phone string, each with its
 * own setter.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

public interface IInsurerInformation {
    ObservableField<String> getInsurerEmail();

    void setInsurerEmail(String insurerEmail);

    ObservableField<String> getInsurerPhone();

    void setInsurerPhone(String insurerPhone);

}
