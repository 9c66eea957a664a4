/*
 * Holds a vehicle image URL and thumbnail URL as observable strings, both empty until set or
 * copied.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

public class VehiclePictures implements IVehiclePictures {

    private ObservableField<String> imageURL = new ObservableField<>("");
    private ObservableField<String> thumbnailURL = new ObservableField<>("");

    public VehiclePictures() {

    }

    /**
     * Copies the current string values into this object's own fields, so later sets on the source
     * do not reach the copy.
     */
    public VehiclePictures(final IVehiclePictures vehiclePictures) {

        setImageURL(vehiclePictures.getImageURL().get());
        setThumbnailURL(vehiclePictures.getThumbnailURL().get());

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
    public void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL.set(thumbnailURL);
    }

    @Override
    public ObservableField<String> getThumbnailURL() {
        return thumbnailURL;
    }
}
