/*
 * Contract for a newsletter entry with observable subject, creation time and email strings, the
 * creation time kept as plain text.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

public interface INewsLetter {
    ObservableField<String> getSubject();

    ObservableField<String> getCreatedAt();

    ObservableField<String> getEmail();

    void setSubject(String subject);

    void setCreatedAt(String createdAt);

    void setEmail(String email);

}
