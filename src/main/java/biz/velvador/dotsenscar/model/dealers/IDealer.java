/*
 * Describes a dealer as observable fields for display and binding, plus setters that change their
 * values. Contact data is reached through a separate IDealerContactInformation object, which
 * setContactInformation can swap out. Dealer is the implementation shown.
 */
package biz.velvador.dotsenscar.model.dealers;

import androidx.databinding.ObservableField;

public interface IDealer {
    ObservableField<String> getAddress();

    IDealerContactInformation getContactInformation();

    ObservableField<Integer> getId();

    ObservableField<String> getName();
    ObservableField<String> getPost();

    ObservableField<String> getCities();

    ObservableField<String> getImageURL();

    ObservableField<String> getLongDescription();

    ObservableField<Integer> getNetworkId();

    ObservableField<Double> getLat();

    ObservableField<Double> getLng();

    /**
     * Setters take primitives for the numeric values, so null cannot be passed for id, network id
     * or coordinates.
     */
    void setId(int id);
    void setNetworkId(int id);
    void setImageURL(String url);
    void setName(String name);
    void setAddress(String address);
    void setPost(String post);
    void setCities(String cities);
    void setLongDescription(String longDescription);
    void setLat(double lat);
    void setLng(double lng);

    void setContactInformation(IDealerContactInformation dealerContactInformation);


}
