/*
 * Holds one user's profile as observable values for data binding, and can be built from another
 * IUser or from a JSON server reply. The JSON constructor reads each scalar field from the nested
 * "result" object, falling back to 0 or an empty string, and hands "premium_data" to
 * PremiumFeaturesFactory to get the premium feature set. The static defaults are shared by the
 * whole process and change only through reloadDefaults.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.model.resources.IUserResourceHandler;
import biz.velvador.dotsenscar.model.user.premium.IPremiumFeatures;
import biz.velvador.dotsenscar.model.user.premium.PremiumFeaturesFactory;

import com.google.gson.JsonObject;

public class User implements IUser {

    public static String DEFAULT_FIRST_NAME = "";
    public static String DEFAULT_LAST_NAME = "Nazwisko";
    public static String DEFAULT_EMAIL = "";

    private static final String EMAIL = "email";
    private static final String FIRST_NAME = "first_name";
    private static final String LAST_NAME = "last_name";
    private static final String IMAGE_URL = "image";
    private static final String RESULT = "result";
    private static final String PHONE = "phone_number";
    private static final String PREMIUM_DATA = "premium_data";
    private static final String ID_USER = "id";

    /**
     * Each value sits in an ObservableField so bound views update on set. The initial values (0
     * and empty strings) match the fallbacks the JSON constructor uses for missing keys.
     */
    private ObservableField<Integer> idUser = new ObservableField<>(0);
    private ObservableField<String> email = new ObservableField<>("");
    private ObservableField<String> firstName = new ObservableField<>("");
    private ObservableField<String> lastName = new ObservableField<>("");
    private ObservableField<String> imageURL = new ObservableField<>("");
    private ObservableField<String> phone = new ObservableField<>("");
    private ObservableField<String> fullName = new ObservableField<>("");
    private ObservableField<Double> cutOffIgnitionTriesLeft = new ObservableField<>(0.0);
    private ObservableField<IPremiumFeatures> premiumFreatures = new ObservableField<>();


    /**
     * Copies the current values, not the source's ObservableField objects. The premium features
     * object itself is shared with the source. cutOffIgnitionTriesLeft is not copied and stays 0.0
     * here.
     */
    public User(final IUser user) {
        idUser.set(user.getUserId().get());
        email.set(user.getEmail().get());
        firstName.set(user.getFirstName().get());
        lastName.set(user.getLastName().get());
        imageURL.set(user.getImageURL().get());
        phone.set(user.getPhone().get());
        premiumFreatures.set(user.getPremiumFeatures().get());
    }

    /**
     * Requires a "result" object inside dataObject. A key that is absent or JSON null gives 0 or
     * "". For example, {"result":{"id":5,"email":null}} yields id 5, email "" and empty names,
     * image and phone.
     */
    public User(final JsonObject dataObject) {
        JsonObject resultObj = dataObject.getAsJsonObject(RESULT);

        idUser.set(resultObj.has(ID_USER) && !resultObj.get(ID_USER).isJsonNull() ? resultObj.get(ID_USER).getAsInt() : 0);
        email.set(resultObj.has(EMAIL) && !resultObj.get(EMAIL).isJsonNull() ? resultObj.get(EMAIL).getAsString() : "");
        firstName.set(resultObj.has(FIRST_NAME) && !resultObj.get(FIRST_NAME).isJsonNull() ? resultObj.get(FIRST_NAME).getAsString() : "");
        lastName.set(resultObj.has(LAST_NAME) && !resultObj.get(LAST_NAME).isJsonNull() ? resultObj.get(LAST_NAME).getAsString() : "");
        imageURL.set(resultObj.has(IMAGE_URL) && !resultObj.get(IMAGE_URL).isJsonNull() ? resultObj.get(IMAGE_URL).getAsString() : "");
        phone.set(resultObj.has(PHONE) && !resultObj.get(PHONE).isJsonNull() ? resultObj.get(PHONE).getAsString() : "");

        // With no "premium_data" (or a null one), an empty JsonObject is passed in, so every
        // premium feature is built as unavailable.
        PremiumFeaturesFactory premiumFeaturesFactory = new PremiumFeaturesFactory(DotSensCarApplication_.getInstance());
        premiumFreatures.set(premiumFeaturesFactory.build(resultObj.has(PREMIUM_DATA) && !resultObj.get(PREMIUM_DATA).isJsonNull() ? resultObj.get(PREMIUM_DATA).getAsJsonObject() : new JsonObject()));
    }

    /**
     * Replaces the static defaults for every later reader. Fields of User objects that already
     * exist are left unchanged.
     */
    public static void reloadDefaults(IUserResourceHandler userResourceHandler){
        DEFAULT_FIRST_NAME = userResourceHandler.getDefaultFirstName();
        DEFAULT_LAST_NAME = userResourceHandler.getDefaultLastName();
        DEFAULT_EMAIL = userResourceHandler.getDefaultEmail();
    }

    @Override
    public ObservableField<Integer> getUserId() {
        return idUser;
    }

    @Override
    public ObservableField<Double> getCutOffIgnitionTriesLeft() {
        return cutOffIgnitionTriesLeft;
    }

    @Override
    public void setUserId(Integer userID) {idUser.set(userID); }

    @Override
    public ObservableField<String> getEmail() {
        return email;
    }

    @Override
    public void setEmail(String userEmail) {
        this.email.set(userEmail);
    }

    @Override
    public ObservableField<String> getFirstName() {
        return firstName;
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName.set(firstName);
    }

    @Override
    public ObservableField<String> getLastName() {
        return lastName;
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName.set(lastName);
    }

    @Override
    public ObservableField<String> getImageURL() {
        return imageURL;
    }

    @Override
    public void setImageURL(String imageURL) {
        this.imageURL.set(imageURL);
    }

    @Override
    public ObservableField<String> getPhone() {
        return phone;
    }

    @Override
    public ObservableField<String> getFullName() {
        // Rebuilt from the first and last name on each call, so it never goes stale. An empty last
        // name still leaves the separating space: first name "Ann" gives "Ann ".
        this.fullName.set(String.format("%s %s", getFirstName().get(), getLastName().get()));
        return fullName;
    }

    @Override
    public void setFullName(String fullName) {
    }

    @Override
    public void setPhone(String phone) {
        this.phone.set(phone);
    }

    @Override
    public void setCutOffIgnitionTriesLeft(double cutOffIgnitionTriesLeft) {
        this.cutOffIgnitionTriesLeft.set(cutOffIgnitionTriesLeft);
    }

    @Override
    public ObservableField<IPremiumFeatures> getPremiumFeatures() {
        return premiumFreatures;
    }

    @Override
    public void setPremiumFeatures(IPremiumFeatures premiumFeatures) {
        this.premiumFreatures.set(premiumFeatures);
    }
}
