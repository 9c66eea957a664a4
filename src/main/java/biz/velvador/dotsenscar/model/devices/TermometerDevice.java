/*
 * Holds four temperature readings and a sensor type as observable fields, so a bound view updates
 * whenever a setter runs. Public constants name the two type values and the reading keys for each
 * sensor type.
 */
package biz.velvador.dotsenscar.model.devices;

import androidx.databinding.ObservableField;

public class TermometerDevice implements ITermometerDevice {

    /**
     * Each reading starts at 0f, which is also what a copy keeps if the source was never set.
     */
    private ObservableField<Float> temp1, temp2, temp3, temp4;
    private ObservableField<String> type;

    public static final String TYPE_DALLAS = "dallas";
    public static final String TYPE_BLE = "ble";
    public static final String DALLAS_TEMP1 = "t1";
    public static final String DALLAS_TEMP2 = "t2";
    public static final String DALLAS_TEMP3 = "t3";
    public static final String DALLAS_TEMP4 = "t4";
    public static final String BLE_TEMP1 = "BLE_temp_1";
    public static final String BLE_TEMP2 = "BLE_temp_2";
    public static final String BLE_TEMP3 = "BLE_temp_3";
    public static final String BLE_TEMP4 = "BLE_temp_4";


    public TermometerDevice() {
        temp1 = new ObservableField<>(0f);
        temp2 = new ObservableField<>(0f);
        temp3 = new ObservableField<>(0f);
        temp4 = new ObservableField<>(0f);
        // New devices default to the Dallas type until setType is called.
        type = new ObservableField<>(TYPE_DALLAS);
    }

    /**
     * Copies the four readings but not the type, so a copy of a BLE device still reports
     * TYPE_DALLAS. A null Float in the source throws NullPointerException when unboxed into the
     * float setters.
     */
    public TermometerDevice(ITermometerDevice device) {
        temp1 = new ObservableField<>(0f);
        temp2 = new ObservableField<>(0f);
        temp3 = new ObservableField<>(0f);
        temp4 = new ObservableField<>(0f);
        type = new ObservableField<>(TYPE_DALLAS);

        this.setTemp1(device.getTemp1().get());
        this.setTemp2(device.getTemp2().get());
        this.setTemp3(device.getTemp3().get());
        this.setTemp4(device.getTemp4().get());
    }

    @Override
    public ObservableField<Float> getTemp1() {
        return temp1;
    }

    @Override
    public ObservableField<Float> getTemp2() {
        return temp2;
    }

    @Override
    public ObservableField<Float> getTemp3() {
        return temp3;
    }

    @Override
    public ObservableField<Float> getTemp4() {
        return temp4;
    }

    @Override
    public ObservableField<String> getType() {
        return type;
    }

    @Override
    public void setTemp1(float temp) {
        this.temp1.set(temp);
    }

    @Override
    public void setTemp2(float temp) {
        this.temp2.set(temp);
    }

    @Override
    public void setTemp3(float temp) {
        this.temp3.set(temp);
    }

    @Override
    public void setTemp4(float temp) {
        this.temp4.set(temp);
    }

    @Override
    public void setType(String type) {
        this.type.set(type);
    }
}
