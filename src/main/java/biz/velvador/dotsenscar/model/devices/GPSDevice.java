/*
 * Holds the state of one GPS-tracked device as observable fields that a binding layer can watch.
 * Getters hand out the live field objects, and setters change only their values. A new device
 * starts with zeros, empty strings and false flags. The copy constructor fills a new device from
 * any IGPSDevice by reading each source field's current value, so the two objects share no fields
 * afterwards.
 */
package biz.velvador.dotsenscar.model.devices;

import androidx.databinding.ObservableField;

public class GPSDevice implements IGPSDevice {


    /**
     * Each field is created once with a non-null default, so get() returns a value until a setter
     * stores something else.
     */
    private ObservableField<Integer> id = new ObservableField<>(0);
    private ObservableField<Float> heading = new ObservableField<>((float) 0);
    private ObservableField<Double> lat = new ObservableField<>((Double) 0.0);
    private ObservableField<Double> lng = new ObservableField<>((Double) 0.0);
    private ObservableField<Double> speed = new ObservableField<>((Double) 0.0);
    private ObservableField<String> name = new ObservableField<>("");
    private ObservableField<String> imei = new ObservableField<>("") ;
    private ObservableField<String> serialNumber = new ObservableField<>("");
    /**
     * Boxed Long, and its setter accepts a Long, so this is the only numeric field that can be set
     * to null.
     */
    private ObservableField<Long> lastUpdate = new ObservableField<>(Long.valueOf(0));
    private ObservableField<String> gpsType = new ObservableField<>("");
    private ObservableField<Integer> communicationTimeout = new ObservableField<>(0);
    private ObservableField<String> simPhoneNumber = new ObservableField<>("");
    /**
     * Boolean flags all start false.
     */
    private ObservableField<Boolean> hasDout1 = new ObservableField<>(false);
    private ObservableField<Boolean> anal1 = new ObservableField<>(false);
    private ObservableField<Boolean> din2 = new ObservableField<>(false);

    /**
     * Leaves every field at its initial default.
     */
    public GPSDevice() {
    }

    /**
     * Copies values, not field objects, so later changes to either device do not show in the
     * other. If a source field holds null, unboxing into the primitive setters throws
     * NullPointerException. That covers id, heading, lat, lng, speed, the timeout and the three
     * flags. A null lastUpdate or null strings are copied as null.
     */
    public GPSDevice(IGPSDevice device) {
        setId(device.getId().get());
        setHeading(device.getHeading().get());
        setLat(device.getLat().get());
        setLng(device.getLng().get());
        setSpeed(device.getSpeed().get());
        setName(device.getName().get());
        setImei(device.getImei().get());
        setSerialNubmer(device.getSerialNumber().get());
        setLastUpdate(device.getLastUpdate().get());
        setGpsType(device.getGpsType().get());
        setCommunicationTimeout(device.getCommunicationTimeout().get());
        setSimPhoneNumber(device.getSimPhoneNumber().get());
        setHasDout1(device.getHasDout1().get());
        setAnal1(device.getAnal1().get());
        setDin2(device.getDin2().get());
    }

    @Override
    public ObservableField<Float> getHeading() {
        return heading;
    }

    @Override
    public void setId(int id) {
        this.id.set(id);
    }

    @Override
    public ObservableField<Integer> getId() {
        return id;
    }

    @Override
    public void setLat(double lat) {
        this.lat.set(lat);
    }

    @Override
    public ObservableField<Double> getLat() {
        return lat;
    }

    @Override
    public void setLng(double lng) {
        this.lng.set(lng);
    }

    @Override
    public ObservableField<Double> getLng() {
        return lng;
    }

    @Override
    public void setName(String name) {
        this.name.set(name);
    }

    @Override
    public ObservableField<String> getName() {
        return name;
    }

    @Override
    public void setSpeed(double speed) {
        this.speed.set(speed);
    }

    @Override
    public ObservableField<Double> getSpeed() {
        return speed;
    }

    @Override
    public void setHeading(float heading) {
        this.heading.set(heading);
    }

    @Override
    public void setImei(String imei) {
        this.imei.set(imei);
    }

    @Override
    public ObservableField<String> getImei() {
        return imei;
    }

    /**
     * Stored as given, including null.
     */
    @Override
    public void setLastUpdate(Long lastupd) {
        lastUpdate.set(lastupd);
    }

    @Override
    public ObservableField<Long> getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public ObservableField<String> getSerialNumber() {
        return serialNumber;
    }

    @Override
    public void setSerialNubmer(String serial) {
        serialNumber.set(serial);
    }

    @Override
    public ObservableField<String> getGpsType() {
        return gpsType;
    }

    @Override
    public void setGpsType(String gpsType) {
        this.gpsType.set(gpsType);
    }

    @Override
    public ObservableField<Integer> getCommunicationTimeout() {
        return communicationTimeout;
    }

    @Override
    public void setCommunicationTimeout(int timeout) {
        communicationTimeout.set(timeout);
    }

    @Override
    public ObservableField<String> getSimPhoneNumber() {
        return simPhoneNumber;
    }

    @Override
    public void setSimPhoneNumber(String simNumber) {
        simPhoneNumber.set(simNumber);
    }

    @Override
    public ObservableField<Boolean> getHasDout1() {
        return hasDout1;
    }

    @Override
    public void setHasDout1(boolean hasDout1) {
        this.hasDout1.set(hasDout1);
    }

    @Override
    public ObservableField<Boolean> getAnal1() {
        return anal1;
    }

    @Override
    public void setAnal1(boolean anal1) {
        this.anal1.set(anal1);
    }

    @Override
    public ObservableField<Boolean> getDin2() {
        return din2;
    }

    @Override
    public void setDin2(boolean din2) {
        this.din2.set(din2);
    }
}
