/*
 * Declares getters returning ObservableField holders for an offer's image, thumbnail and link
 * URLs, each paired with a plain-value setter.
 */
package biz.velvador.dotsenscar.model.offers;

import androidx.databinding.ObservableField;

public interface IImageOffer {
    ObservableField<String> getImageURL();

    void setImageURL(String imageURL);

    ObservableField<String> getThumbnailURL();

    void setThumbnailURL(String thumbnailURL);

    ObservableField<String> getURL();

    void setURL(String url);
}
