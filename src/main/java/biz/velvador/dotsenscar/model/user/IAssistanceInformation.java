/*
 * Contract for one observable assistance phone number with its setter.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

public interface IAssistanceInformation {
    ObservableField<String> getAssistancePhone();
    void setAssistancePhone(String assistancePhone);

}
