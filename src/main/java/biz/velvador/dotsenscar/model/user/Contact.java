/*
 * Holds a phone number and email address as observable strings, built empty, copied from another
 * contact or read from a JSON object with "phone" and "email" keys.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

public class Contact implements IContact {
    public static final String FIELD_PHONE="phone";
    public static final String FIELD_EMAIL="email";
    ObservableField<String> phone = new ObservableField<>("");
    ObservableField<String> email = new ObservableField<>("");

    public Contact() {
    }

    public Contact(IContact contact) {
        setEmail(contact.getEmail().get());
        setPhone(contact.getPhone().get());
    }

    /**
     * A key that is missing or JSON null becomes an empty string, so both fields keep a non-null
     * value. Numbers or booleans under those keys come back as their text from getAsString.
     */
    public Contact(JsonObject jsonObject) {
        setEmail((jsonObject.has(FIELD_EMAIL) && !jsonObject.get(FIELD_EMAIL).isJsonNull()) ? jsonObject.get(FIELD_EMAIL).getAsString() : "");
        setPhone((jsonObject.has(FIELD_PHONE) && !jsonObject.get(FIELD_PHONE).isJsonNull()) ? jsonObject.get(FIELD_PHONE).getAsString() : "");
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
    public void setPhone(String phone) {
        this.phone.set(phone);
    }

    @Override
    public void setEmail(String email) {
        this.email.set(email);
    }
}
