/*
 * Contract for a device exposing four float readings, temp1 to temp4, and a type string as
 * observable fields, each with a setter that takes a primitive float or a String.
 */
package biz.velvador.dotsenscar.model.devices;

import androidx.databinding.ObservableField;

public interface ITermometerDevice {

    ObservableField<Float> getTemp1();
    ObservableField<Float> getTemp2();
    ObservableField<Float> getTemp3();
    ObservableField<Float> getTemp4();
    ObservableField<String> getType();

    void setTemp1(float temp1);
    void setTemp2(float temp2);
    void setTemp3(float temp3);
    void setTemp4(float temp4);
    void setType(String type);
}
