/*
 * Holds one offer shown as a web page, with its URL, title and dealer id kept in data-binding
 * fields. Every field is created with a default before the JSON is read, and only the "url" and
 * "title" keys are consulted, each falling back to the empty string when absent. The nested
 * Builder registers this constructor in OfferFactory under "webview".
 */
package biz.velvador.dotsenscar.model.offers;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

public class WebViewOffer implements IOffer, IWebViewOffer {

    public static final String OFFER_TYPE = "webview";

    public static final String URL = "url";
    public static final String TITLE = "title";

    private ObservableField<Integer> id;
    private ObservableField<String> url;
    private ObservableField<Integer> dealerId;
    private ObservableField<String> title;

    public WebViewOffer(JsonObject jsonObject, int dealerId) {
        // id never comes from JSON and stays 0 until setId is called.
        this.id = new ObservableField<>(0);
        this.dealerId = new ObservableField<>(0);
        this.url = new ObservableField<>("");
        this.title = new ObservableField<>("");


        // dealer id
        this.setDealerId(dealerId);
        // url
        if (jsonObject.has(URL)) {
            // Keys are read at the top level of the same object whose "type" string selected this
            // class, e.g. {"type":"webview","url":...}, with no unwrapping of "type".
            this.setURL(jsonObject.get(URL).getAsString());
        } else {
            this.setURL("");
        }
        // title
        if (jsonObject.has(TITLE)) {
            this.setTitle(jsonObject.get(TITLE).getAsString());
        } else {
            this.setTitle("");
        }
    }

    @Override
    public ObservableField<Integer> getId() {
        return this.id;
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
    public ObservableField<String> getURL() {
        return this.url;
    }

    /**
     * 0 is not a valid Android resource id, so a caller must check for it before inflating a
     * layout.
     */
    @Override
    public int getViewResourceId() {
        // no standard view for this type of offer
        return 0;
    }

    /**
     * Stateless adapter so OfferFactory can map the "webview" type name to this constructor.
     */
    public static class Builder implements IOfferBuilder {
        @Override
        public IOffer build(JsonObject jsonObject, int dealerId) {
            return new WebViewOffer(jsonObject, dealerId);
        }
    }

}
