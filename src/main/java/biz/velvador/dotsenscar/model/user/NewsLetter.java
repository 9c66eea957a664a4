/*
 * Builds one newsletter entry from a JSON object, reading the "email", "created_at" and "subject"
 * keys into observable strings that the getters expose and the setters overwrite.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

public class NewsLetter implements INewsLetter {
    public static final String FIELD_EMAIL = "email";
    public static final String FIELD_SUBJECT = "subject";
    public static final String FIELD_CREATED_AT = "created_at";

    ObservableField<String> email = new ObservableField<>("");
    ObservableField<String> created_at = new ObservableField<>("");
    ObservableField<String> subject = new ObservableField<>("");

    /**
     * This is the only constructor. Each key that is missing or JSON null turns into an empty
     * string, so {"subject":"Hi"} gives subject "Hi" with empty email and creation time. The
     * creation time is stored as received, without parsing.
     */
    public NewsLetter(JsonObject jsonObject) {
        setEmail((jsonObject.has(FIELD_EMAIL) && !jsonObject.get(FIELD_EMAIL).isJsonNull()) ? jsonObject.get(FIELD_EMAIL).getAsString() : "");
        setCreatedAt((jsonObject.has(FIELD_CREATED_AT) && !jsonObject.get(FIELD_CREATED_AT).isJsonNull()) ? jsonObject.get(FIELD_CREATED_AT).getAsString() : "");
        setSubject((jsonObject.has(FIELD_SUBJECT) && !jsonObject.get(FIELD_SUBJECT).isJsonNull()) ? jsonObject.get(FIELD_SUBJECT).getAsString() : "");
    }

    @Override
    public ObservableField<String> getSubject() {
        return subject;
    }

    @Override
    public ObservableField<String> getCreatedAt() {
        return created_at;
    }

    @Override
    public ObservableField<String> getEmail() {
        return email;
    }

    @Override
    public void setSubject(String subject) {
        this.subject.set(subject);
    }

    @Override
    public void setCreatedAt(String created_at) {
        this.created_at.set(created_at);
    }

    @Override
    public void setEmail(String email) {
        this.email.set(email);
    }
}
