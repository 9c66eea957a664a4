/*
 * Holds one entry in a list of other apps (title, description, image id, app URL and package name)
 * in data-binding fields. Each field is created with a default first; the five-argument
 * constructor then overwrites all of them, while the JsonObject constructor leaves them as
 * defaults. Only title, description and image have setters here, so URL and package name are fixed
 * at construction unless a caller sets the returned holder directly.
 */
package biz.velvador.dotsenscar.model.otherApps;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

import java.security.InvalidParameterException;

public class OtherApp {

    public static final String DATA = "data";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String APP_URL = "description";
    public static final String IMAGE = "image";

    private ObservableField<Integer> image;
    private ObservableField<String> title;
    private ObservableField<String> description;
    private ObservableField<String> appUrl;
    private ObservableField<String> packageName;

    // The JSON is not read; all fields keep their defaults
    public OtherApp(JsonObject jsonObject) throws InvalidParameterException {
        this.image = new ObservableField<>(0);
        this.title = new ObservableField<>("");
        this.description = new ObservableField<>("");
        this.appUrl = new ObservableField<>("");
        this.packageName = new ObservableField<>("");
    }

    /**
     * Values are stored exactly as given with no checks, so a null string argument leaves that
     * field holding null.
     */
    public OtherApp(String title, String description, int image, String url, String pkgName) throws InvalidParameterException {
        this.title = new ObservableField<>("");
        this.description = new ObservableField<>("");
        this.image = new ObservableField<>(0);
        this.appUrl = new ObservableField<>("");
        this.packageName = new ObservableField<>("");

        this.title.set(title);
        this.description.set(description);
        this.image.set(image);
        this.appUrl.set(url);
        this.packageName.set(pkgName);
    }

    /**
     * Getters return the live holders, so a binding observes later setTitle, setDescription or
     * setImage calls.
     */
    public ObservableField<String> getTitle() {
        return this.title;
    }

    public ObservableField<String> getDescription() {
        return this.description;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public void setDescription(String desc) {
        this.description.set(desc);
    }

    public void setImage(int image) {
        this.image.set(image);
    }

    public ObservableField<Integer> getImage() {
        return this.image;
    }

    public ObservableField<String> getAppUrl() {
        return this.appUrl;
    }

    public ObservableField<String> getPackageName() {
        return this.packageName;
    }
}
