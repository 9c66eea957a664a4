/*
 * Holds the six contact strings of a dealer as observable fields that a binding layer can watch.
 * Dealer creates one by default and forwards its contact accessors here. Each setter changes the
 * value inside the existing field rather than replacing it, so getters always return the same
 * field objects.
 */
package biz.velvador.dotsenscar.model.dealers;

import androidx.databinding.ObservableField;

public class DealerContactInformation implements IDealerContactInformation {

    /**
     * Every value starts as "". A field never holds null unless a caller passes null to its
     * setter.
     */
    private ObservableField<String> phone = new ObservableField<>("");
    private ObservableField<String> email= new ObservableField<>("");
    private ObservableField<String>www= new ObservableField<>("");
    private ObservableField<String>service= new ObservableField<>("");
    private ObservableField<String>assistance= new ObservableField<>("");
    private ObservableField<String>security= new ObservableField<>("");

    @Override
    public ObservableField<String> getAssistance() {
        return assistance;
    }

    @Override
    public ObservableField<String> getPhone() {
        return phone;
    }

    @Override
    public ObservableField<String> getEmail() {
        return email;
    }

    @Override
    public ObservableField<String> getWww() {
        return www;
    }

    @Override
    public ObservableField<String> getService() {
        return service;
    }

    @Override
    public ObservableField<String> getSecurity() {
        return security;
    }

    /**
     * Only the field's value changes, so views bound to the field returned by getPhone are
     * notified.
     */
    @Override
    public void setPhone(String phone) {
        this.phone.set(phone);
    }

    @Override
    public void setEmail(String email) {
        this.email.set(email);
    }

    @Override
    public void setWww(String www) {
        this.www.set(www);
    }

    @Override
    public void setService(String service) {
        this.service.set(service);
    }

    @Override
    public void setAssistance(String assistance) {
        this.assistance.set(assistance);
    }

    @Override
    public void setSecurity(String security) {
        this.security.set(security);
    }
}
