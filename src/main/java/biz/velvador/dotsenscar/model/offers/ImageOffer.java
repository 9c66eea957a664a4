/*
 * Holds one image advertisement as data-binding fields filled from a JSON object. The constructor
 * creates every field with a default (0 or empty string) before reading JSON, so getters never
 * return a null holder and a missing key leaves an empty string. Getters hand out the holders
 * themselves and setters change their values in place, so a view bound to a holder sees later
 * updates. The nested Builder lets OfferFactory create instances by type name.
 */
package biz.velvador.dotsenscar.model.offers;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;

import com.google.gson.JsonObject;

public class ImageOffer implements IOffer, IImageOffer {

    public static final String OFFER_TYPE = "imageAd";

    public static final String WWW = "www";
    public static final String IMAGE = "image";
    public static final String THUMBNAIL = "thumb";
    public static final String TITLE = "title";

    private ObservableField<Integer> id;
    private ObservableField<String> url;
    private ObservableField<String> imageURL;
    private ObservableField<String> thumbnailURL;
    private ObservableField<Integer> dealerId;
    private ObservableField<String> title;

    public ImageOffer(JsonObject jsonObject, int dealerId) {
        // id is never read from JSON; it stays 0 until setId is called.
        this.id = new ObservableField<>(0);
        this.dealerId = new ObservableField<>(0);
        this.url = new ObservableField<>("");
        this.imageURL = new ObservableField<>("");
        this.thumbnailURL = new ObservableField<>("");
        this.title = new ObservableField<>("");

        // When a "type" member exists, every later key is read from it instead of the top level,
        // so that member must then be a JSON object; getAsJsonObject throws otherwise.
        if (jsonObject.has("type")) {
            jsonObject = jsonObject.get("type").getAsJsonObject();
        }

        // dealer id
        this.setDealerId(dealerId);
        // url
        if (jsonObject.has(WWW)) {
            // A present key is converted with getAsString, so a number such as 5 becomes "5"; an
            // absent key falls back to the empty string.
            this.setURL(jsonObject.get(WWW).getAsString());
        } else {
            this.setURL("");
        }
        // thumbnailURL
        if (jsonObject.has(THUMBNAIL)) {
            this.setThumbnailURL(jsonObject.get(THUMBNAIL).getAsString());
        } else {
            this.setThumbnailURL("");
        }
        // title
        if (jsonObject.has(TITLE)) {
            this.setTitle(jsonObject.get(TITLE).getAsString());
        } else {
            this.setTitle("");
        }
        // imageURL
        if (jsonObject.has(IMAGE)) {
            this.setImageURL(jsonObject.get(IMAGE).getAsString());
        } else {
            this.setImageURL("");
        }
    }

    @Override
    public ObservableField<Integer> getId() {
        return this.id;
    }

    @Override
    public ObservableField<String> getURL() {
        return this.url;
    }

    @Override
    public ObservableField<String> getImageURL() {
        return this.imageURL;
    }

    @Override
    public ObservableField<String> getThumbnailURL() {
        return this.thumbnailURL;
    }

    @Override
    public ObservableField<Integer> getDealerId() {
        return this.dealerId;
    }

    @Override
    public ObservableField<String> getTitle() {
        return this.title;
    }


    @Override
    public void setDealerId(int dealerId) {
        this.dealerId.set(dealerId);
    }

    @Override
    public void setTitle(String title) {
        this.title.set(title);
    }

    @Override
    public void setId(int id) {
        this.id.set(id);
    }

    @Override
    public void setURL(String url) {
        this.url.set(url);
    }

    @Override
    public void setImageURL(String imageURL) {
        this.imageURL.set(imageURL);
    }

    @Override
    public void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL.set(thumbnailURL);
    }

    @Override
    public int getViewResourceId() {
        // Every image offer uses the same details layout, whatever its content.
        return R.layout.activity_image_offer_details;
    }

    /**
     * Stateless adapter so OfferFactory can map the "imageAd" type name to this constructor.
     */
    public static class Builder implements IOfferBuilder {
        @Override
        public IOffer build(JsonObject jsonObject, int dealerId) {
            return new ImageOffer(jsonObject, dealerId);
        }
    }
}
