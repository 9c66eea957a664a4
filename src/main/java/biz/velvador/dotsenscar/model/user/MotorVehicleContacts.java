/*
 * Groups the phone and email details for a vehicle's insurer and service contacts plus an
 * assistance phone, each stored in an ObservableField that starts as an empty string. Getters
 * return the field objects themselves so bindings attach once, and setters change only the held
 * string. The copy constructor reads every value from another instance and writes it through the
 * setters, so the copy has its own fields. The order of those five writes has no effect because
 * each touches a different field.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

public class MotorVehicleContacts implements IInsurerInformation, IServiceInformation, IAssistanceInformation {
    private ObservableField<String> assistancePhone = new ObservableField<>("");

    private ObservableField<String> servicePhone = new ObservableField<>("");
    private ObservableField<String> serviceEmail = new ObservableField<>("");

    private ObservableField<String> insurerPhone = new ObservableField<>("");
    private ObservableField<String> insurerEmail = new ObservableField<>("");

    public MotorVehicleContacts() {
    }

    /**
     * Strings are immutable, so sharing the values with the source does not link the two
     * instances.
     */
    public MotorVehicleContacts(MotorVehicleContacts contacts) {
        this.setInsurerEmail(contacts.getInsurerEmail().get());
        this.setServicePhone(contacts.getServicePhone().get());
        this.setServiceEmail(contacts.getServiceEmail().get());
        this.setInsurerPhone(contacts.getInsurerPhone().get());
        this.setAssistancePhone(contacts.getAssistancePhone().get());

    }

    @Override
    public ObservableField<String> getAssistancePhone() {
        return assistancePhone;
    }

    @Override
    public void setAssistancePhone(String assistancePhone) {
        this.assistancePhone.set(assistancePhone);
    }

    @Override
    public void setInsurerPhone(String insurerPhone) {
        this.insurerPhone.set(insurerPhone);
    }

    @Override
    public ObservableField<String> getInsurerPhone() {
        return insurerPhone;
    }

    @Override
    public void setInsurerEmail(String insurerEmail) {
        this.insurerEmail.set(insurerEmail);
    }

    @Override
    public ObservableField<String> getInsurerEmail() {
        return insurerEmail;
    }

    @Override
    public void setServicePhone(String servicePhone) {
        this.servicePhone.set(servicePhone);
    }

    @Override
    public ObservableField<String> getServicePhone() {
        return servicePhone;
    }

    @Override
    public void setServiceEmail(String serviceEmail) {
        this.serviceEmail.set(serviceEmail);
    }

    @Override
    public ObservableField<String> getServiceEmail() {
        return serviceEmail;
    }
}
