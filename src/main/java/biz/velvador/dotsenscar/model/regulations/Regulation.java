/*
 * Holds one regulation (id, name, URL and whether it is accepted) in data-binding fields parsed
 * from a JSON object. Each key that is missing or JSON null keeps its default: 0, empty string or
 * false.
 */
package biz.velvador.dotsenscar.model.regulations;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

public class Regulation {
    public static final String ID_KEY = "id";
    public static final String NAME_KEY = "name";
    public static final String URL_KEY = "url";
    public static final String ACCEPTED_KEY = "accepted";

    private ObservableField<Integer> id;
    private ObservableField<String> name;
    private ObservableField<String> url;
    private ObservableField<Boolean> accepted;

    public Regulation(JsonObject jsonObject) {
        this.id = new ObservableField<>(0);
        this.name = new ObservableField<>("");
        this.url = new ObservableField<>("");
        this.accepted = new ObservableField<>(false);
        // Fields are parsed in order inside one try; if a value has the wrong shape, e.g.
        // "id":"abc", the exception is printed and that field and all later ones keep their
        // defaults, so the constructor does not throw on malformed values.
        try {
            this.setId((jsonObject.has(ID_KEY)) && !(jsonObject.get(ID_KEY).isJsonNull()) ? jsonObject.get(ID_KEY).getAsInt() : 0);
            this.setName((jsonObject.has(NAME_KEY)) && !(jsonObject.get(NAME_KEY).isJsonNull()) ? jsonObject.get(NAME_KEY).getAsString() : "");
            this.setUrl((jsonObject.has(URL_KEY)) && !(jsonObject.get(URL_KEY).isJsonNull()) ? jsonObject.get(URL_KEY).getAsString() : "");
            // accepted becomes true only when the key is present, non-null and its value reads as
            // true.
            this.setAccepted((jsonObject.has(ACCEPTED_KEY)) && !(jsonObject.get(ACCEPTED_KEY).isJsonNull()) && jsonObject.get(ACCEPTED_KEY).getAsBoolean() ? true : false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ObservableField<Integer> getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id.set(id);
    }

    public ObservableField<String> getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public ObservableField<String> getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url.set(url);
    }

    public ObservableField<Boolean> getAccepted() {
        return this.accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted.set(accepted);
    }
}
