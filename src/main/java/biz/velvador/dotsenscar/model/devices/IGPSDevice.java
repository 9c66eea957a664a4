/*
 * Contract for a GPS device's observable state: each value is exposed as an ObservableField and
 * set through a separate setter. GPSDevice implements it, and its copy constructor accepts any
 * implementation.
 */
package biz.velvador.dotsenscar.model.devices;

import androidx.databinding.ObservableField;

public interface IGPSDevice {

    /**
     * Getters return observable fields, so callers can both read a current value and bind to later
     * changes.
     */
    public ObservableField<Integer> getId();
    public ObservableField<Double> getLat();
    public ObservableField<Double> getLng();
    public ObservableField<Double> getSpeed();
    public ObservableField<String> getName();
    public ObservableField<Float> getHeading();
    public ObservableField<String> getImei();
    public ObservableField<String> getSerialNumber();
    public ObservableField<Long> getLastUpdate();
    public ObservableField<String> getGpsType();
    public ObservableField<Integer> getCommunicationTimeout();
    public ObservableField<String> getSimPhoneNumber();
    public ObservableField<Boolean> getHasDout1();
    public ObservableField<Boolean> getAnal1();
    public ObservableField<Boolean> getDin2();

    /**
     * Most setters take primitives, so null cannot be passed. setLastUpdate takes a boxed Long and
     * so can receive null, and the string setters can as well.
     */
    public void setSerialNubmer(String serialNubmer);
    public void setImei(String imei);
    public void setId(int id);
    public void setHeading(float heading);
    public void setLat(double lat);
    public void setLng(double lng);
    public void setSpeed(double speed);
    public void setName(String name);
    public void setLastUpdate(Long lastUpdate);
    public void setGpsType(String gpsType);
    public void setCommunicationTimeout(int timeout);
    public void setSimPhoneNumber(String simNumber);
    public void setHasDout1(boolean hasDout1);
    public void setAnal1(boolean anal1);
    public void setDin2(boolean din2);
}
