/*
 * Contract for six observable contact strings with matching setters. DealerContactInformation
 * stores them, and Dealer forwards them to such a holder.
 */
package biz.velvador.dotsenscar.model.dealers;

import androidx.databinding.ObservableField;

public interface IDealerContactInformation {

    ObservableField<String> getAssistance();

    ObservableField<String> getPhone();

    ObservableField<String> getEmail();

    ObservableField<String> getWww();

    ObservableField<String> getService();

    ObservableField<String> getSecurity();


    void setPhone(String phone);

    void setEmail(String email);

    void setWww(String www);

    void setService(String service);

    void setAssistance(String assistance);

    void setSecurity(String security);

}
