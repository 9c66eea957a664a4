/*
 * Contract for a motor vehicle's state as observable fields with matching setters, covering
 * ignition, voltage, identity, registration and timer values. Getters expose fields to bind to,
 * and setters change values.
 */
package biz.velvador.dotsenscar.model.devices;

import androidx.databinding.ObservableField;

public interface IMotorVehicle {
        ObservableField<Integer> getIgnitionState();
        ObservableField<Integer> getIgnitionCutOffState();
        ObservableField<Double> getVoltage();
        ObservableField<String> getType();
        ObservableField<String> getVIN();
        ObservableField<Integer> getDriverId();
        ObservableField<String> getBrand();
        ObservableField<String> getModel();
        ObservableField<String> getManufactureYear();
        ObservableField<String> getRegistrationNumber();
        ObservableField<Integer> getReplicatorTimeOffset();
        /**
         * Read back what setCutOffTimer writes, going by their shared subject; the two method
         * names differ.
         */
        ObservableField<Integer> getCutOffTimerValue();
        ObservableField<Boolean> isPrivateDrive();

        /**
         * Setters mix primitive and boxed parameters. setIgnitionCutOffState, setDriverId and
         * setPrivateDrive take Integer or Boolean and so can receive null, while setIgnitionState,
         * setVoltage and the two seconds-based setters cannot.
         */
        void setIgnitionState(int state);
        void setIgnitionCutOffState(Integer state);
        void setVoltage(double voltage);
        void setType(String type);
        void setVIN(String VIN);
        void setDriverId(Integer id);
        void setBrand(String brand);
        void setModel(String model);
        void setManufactureYear(String year);
        void setRegistrationNumber(String regNumber);
        void setReplicatorTimeOffset(int sec);
        void setCutOffTimer(int sec);
        void setPrivateDrive(Boolean enabled);

}
