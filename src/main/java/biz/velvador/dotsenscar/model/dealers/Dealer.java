/*
 * Turns one dealer JSON object from the server into a set of data-binding observable fields. The
 * constructor requires a nested "data" object. It reads id, name and cities from the top level,
 * and every other value from inside "data". Any key that is missing or not a primitive falls back
 * to a default instead of failing. Contact values are not stored on Dealer itself: its contact
 * getters and setters forward to a separate IDealerContactInformation holder. That lets Dealer
 * serve as both an IDealer and a contact-information object.
 */
package biz.velvador.dotsenscar.model.dealers;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

import java.security.InvalidParameterException;

public class Dealer implements IDealer, IDealerContactInformation {

    /**
     * Keys read from the top level of the server object, beside "data".
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String CITIES = "cities";

    /**
     * The only required key; its absence is the sole case the constructor rejects on purpose.
     */
    public static final String DATA = "data";

    /**
     * Keys read from inside the "data" object. The six contact keys go to the contact holder, and
     * LATLNG is split into lat and lng.
     */
    public static final String IMAGE = "image";
    public static final String POST = "post";
    public static final String ADDRESS = "address";
    public static final String LONG_DESCRIPTION = "longDescription";
    public static final String LATLNG = "latlng";
    public static final String PHONE = "phone";
    public static final String EMAIL = "email";
    public static final String WWW = "www";
    public static final String SERVICE = "service";
    public static final String ASSISTANCE = "assistance";
    public static final String SECURITY = "security";

    /**
     * Each ObservableField is created once and only has its value changed by the setters. A field
     * handed out by a getter therefore keeps tracking this dealer.
     */
    private ObservableField<Integer> id = new ObservableField<>(0);
    /**
     * No JSON key feeds this, so it stays 0 until setNetworkId is called.
     */
    private ObservableField<Integer> networkId = new ObservableField<>(0);
    private ObservableField<String> imageURL = new ObservableField<>("");
    private ObservableField<String> name = new ObservableField<>("");
    private ObservableField<String> address = new ObservableField<>("");
    private ObservableField<String> post = new ObservableField<>("");
    private ObservableField<String> cities = new ObservableField<>("");
    private ObservableField<String> longDescription = new ObservableField<>("");

    private ObservableField<Double> lat = new ObservableField<>(0.0);
    private ObservableField<Double> lng = new ObservableField<>(0.0);

    /**
     * Built at field initialisation, which runs before the constructor body, so the constructor's
     * setPhone..setSecurity calls already have a holder to write into.
     */
    private IDealerContactInformation dealerContactInformation = new DealerContactInformation();

    /**
     * Reads every value with the same has-and-isJsonPrimitive test, so a JSON null, object or
     * array under a key counts as absent. For example, "phone": null yields "". A "data" value
     * that is not an object makes getAsJsonObject throw before any field is set.
     */
    public Dealer(JsonObject dealerFromServer) throws InvalidParameterException {

        if (dealerFromServer.has(DATA)) {

            JsonObject data = dealerFromServer.get(DATA).getAsJsonObject();
            // A missing id defaults to 1, not the field's initial 0. A primitive that is not
            // numeric, such as "abc", makes getAsInt throw NumberFormatException.
            setId(dealerFromServer.has(ID) && dealerFromServer.get(ID).isJsonPrimitive() ? dealerFromServer.get(ID).getAsInt() : 1);
            setName(dealerFromServer.has(NAME) && dealerFromServer.get(NAME).isJsonPrimitive() ? dealerFromServer.get(NAME).getAsString() : "");
            setCities(dealerFromServer.has(CITIES) && dealerFromServer.get(CITIES).isJsonPrimitive() ?dealerFromServer.get(CITIES).getAsString(): "");

            setImageURL(data.has(IMAGE) && data.get(IMAGE).isJsonPrimitive() ? data.get(IMAGE).getAsString() : "");
            setPost(data.has(POST) && data.get(POST).isJsonPrimitive() ? data.get(POST).getAsString() : "");
            setAddress(data.has(ADDRESS) && data.get(ADDRESS).isJsonPrimitive() ? data.get(ADDRESS).getAsString() : "");
            setLongDescription(data.has(LONG_DESCRIPTION) && data.get(LONG_DESCRIPTION).isJsonPrimitive() ? data.get(LONG_DESCRIPTION).getAsString() : "");

            setPhone(data.has(PHONE) && data.get(PHONE).isJsonPrimitive() ? data.get(PHONE).getAsString() : "");
            setEmail(data.has(EMAIL) && data.get(EMAIL).isJsonPrimitive() ? data.get(EMAIL).getAsString() : "");
            setWww(data.has(WWW) && data.get(WWW).isJsonPrimitive() ? data.get(WWW).getAsString() : "");
            setService(data.has(SERVICE) && data.get(SERVICE).isJsonPrimitive() ? data.get(SERVICE).getAsString() : "");
            setAssistance(data.has(ASSISTANCE) && data.get(ASSISTANCE).isJsonPrimitive() ? data.get(ASSISTANCE).getAsString() : "");
            setSecurity(data.has(SECURITY) && data.get(SECURITY).isJsonPrimitive() ? data.get(SECURITY).getAsString(): "");

            // "lat,lng" pair
            String[] latlng_str = (data.has(LATLNG) && data.get(LATLNG).isJsonPrimitive() ? data.get(LATLNG).getAsString() : "0,0").split(",");
            // Splits on the comma, so "1.5, 2.25" gives lat 1.5 and lng 2.25, since parseDouble
            // trims the space. A missing key uses "0,0". A value without a comma throws
            // ArrayIndexOutOfBoundsException at the next line, and non-numeric parts throw
            // NumberFormatException.
            setLat(Double.parseDouble(latlng_str[0]));
            setLng(Double.parseDouble(latlng_str[1]));
        } else {
            // A Dealer without "data" is never constructed.
            throw new InvalidParameterException("The dealer is missing the data field");
        }
    }

    public ObservableField<String> getAddress() {
        return address;
    }

    /**
     * Returns the holder itself, the same object the forwarding getters and setters below read and
     * write.
     */
    public IDealerContactInformation getContactInformation() {
        return dealerContactInformation;
    }

    public ObservableField<Integer> getId() {
        return id;
    }

    public ObservableField<Integer> getNetworkId() {
        return networkId;
    }

    public ObservableField<String> getImageURL() {
        return imageURL;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getPost() {
        return post;
    }

    public ObservableField<String> getCities() {
        return cities;
    }

    public ObservableField<String> getLongDescription() {
        return longDescription;
    }

    /**
     * Swaps the whole holder. Fields already obtained from getPhone and the other contact getters
     * belong to the old holder and stop reflecting this dealer. Passing null makes every later
     * contact getter or setter throw NullPointerException.
     */
    public void setContactInformation(IDealerContactInformation dealerContactInformation) {
        this.dealerContactInformation = dealerContactInformation;
    }

    public void setId(int id) {
        this.id.set(id);
    }

    public void setNetworkId(int id) {
        networkId.set(id);
    }

    public void setImageURL(String url) {
        imageURL.set(url);
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public void setAddress(String address) {
        this.address.set(address);
    }

    public void setPost(String post) {
         this.post.set(post);
    }


    public void setCities(String cities) {
        this.cities.set(cities);
    }

    public void setLongDescription(String longDescription) {
        this.longDescription.set(longDescription);
    }

    /**
     * Each returns the holder's live field, not a copy, so binding to it follows later
     * setPhone-style calls until the holder is replaced.
     */
    public ObservableField<String> getPhone(){ return dealerContactInformation.getPhone();}
    public ObservableField<String> getEmail(){ return dealerContactInformation.getEmail();}
    public ObservableField<String> getWww(){ return dealerContactInformation.getWww();}
    public ObservableField<String> getService(){ return dealerContactInformation.getService();}
    public ObservableField<String> getAssistance(){ return dealerContactInformation.getAssistance();}
    public ObservableField<String> getSecurity(){ return dealerContactInformation.getSecurity();}

    /**
     * Writes into whichever holder is current at call time.
     */
    public void setPhone(String phone) {
        dealerContactInformation.setPhone(phone);
    }

    public void setEmail(String email) {
        dealerContactInformation.setEmail(email);
    }

    public void setWww(String www) {
        dealerContactInformation.setWww(www);
    }

    public void setService(String service) {
        dealerContactInformation.setService(service);
    }

    public void setAssistance(String assistance) {
        dealerContactInformation.setAssistance(assistance);
    }

    public void setSecurity(String security) {
        dealerContactInformation.setSecurity(security);
    }


    /**
     * Both hold 0.0 when "latlng" was absent.
     */
    public ObservableField<Double> getLat(){ return lat;}
    public ObservableField<Double> getLng(){ return lng;}

    public void setLat(double lat) {
        this.lat.set(lat);
    }
    public void setLng(double lng) {
        this.lng.set(lng);
    }
}
