/*
 * Contract for a vehicle picture given as observable full image URL and thumbnail URL strings,
 * each with a setter.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

public interface IVehiclePictures {
    ObservableField<String> getImageURL();

    void setImageURL(String imageURL);

    ObservableField<String> getThumbnailURL();

    void setThumbnailURL(String thumbnailURL);

}
