/*
 * Keeps a vehicle's descriptive data and live state in observable fields for data binding, and
 * runs a once-per-second countdown for ignition cut-off. Each holder is created once in a
 * constructor and never replaced. Getters therefore always hand out the same holder, and observers
 * see every later setter call. The copy constructor copies values, not holders, and leaves driver
 * id and the cut-off timer at their defaults. setCutOffTimer starts a one-thread scheduler that
 * calls updateCutOffTimerValue each second until the count reaches zero or the cut-off state
 * becomes 0 or 1.
 */
package biz.velvador.dotsenscar.model.devices;

import androidx.databinding.ObservableField;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MotorVehicle implements IMotorVehicle {

    private ObservableField<Integer> replicatorTimeOffset;
    private ObservableField<String> brand, vin, registrationNumber, type, manufactureYear, model;
    /**
     * Holds only 0 or 1, because setIgnitionState maps every other input to 0.
     */
    private ObservableField<Integer> ignitionState;
    private ObservableField<Double> voltage; //voltage level
    /**
     * Any Integer is stored, but the countdown treats 0 and 1 as states that end it at once.
     */
    private ObservableField<Integer> ignitionCutOffState;
    private ObservableField<Boolean> isPrivateDrive;
    private ObservableField<Integer> driverId;
    /**
     * Seconds left on the cut-off countdown; it is written by setCutOffTimer and then by the
     * scheduler thread.
     */
    private ObservableField<Integer> cutOffTimerValue;

    /**
     * Null until the first setCutOffTimer call; each call replaces it with a new scheduler.
     */
    ScheduledExecutorService cutOffTimerThread;


    /**
     * Every holder gets a non-null default, so bindings have an initial value and getters never
     * return null.
     */
    public MotorVehicle() {
        this.brand = new ObservableField<>("");
        this.vin = new ObservableField<>("");
        this.registrationNumber = new ObservableField<>("");
        this.ignitionState = new ObservableField<>(0);
        this.type = new ObservableField<>("");
        this.manufactureYear = new ObservableField<>("");
        this.model = new ObservableField<>("");
        this.voltage = new ObservableField<>(0d);
        ignitionCutOffState = new ObservableField<>(0);
        isPrivateDrive = new ObservableField<>(false);
        driverId = new ObservableField<>(0);
        cutOffTimerValue = new ObservableField<>(0);
        replicatorTimeOffset = new ObservableField<>(0);
    }

    public MotorVehicle(IMotorVehicle vehicle) {
        this.brand = new ObservableField<>("");
        this.vin = new ObservableField<>("");
        this.registrationNumber = new ObservableField<>("");
        this.ignitionState = new ObservableField<>(0);
        this.type = new ObservableField<>("");
        this.manufactureYear = new ObservableField<>("");
        this.model = new ObservableField<>("");
        this.voltage = new ObservableField<>(0d);
        ignitionCutOffState = new ObservableField<>(0);
        isPrivateDrive = new ObservableField<>(false);
        driverId = new ObservableField<>(0);
        cutOffTimerValue = new ObservableField<>(0);
        replicatorTimeOffset = new ObservableField<>(0);

        // Values go through the setters, so setIgnitionState still normalizes them (a source state
        // of 2 becomes 0). A null Integer or Double in the ignition state, voltage or offset
        // throws NullPointerException when unboxed.
        this.setReplicatorTimeOffset(vehicle.getReplicatorTimeOffset().get());
        this.setBrand(vehicle.getBrand().get());
        this.setVIN(vehicle.getVIN().get());
        this.setRegistrationNumber(vehicle.getRegistrationNumber().get());
        this.setIgnitionState(vehicle.getIgnitionState().get());
        this.setType(vehicle.getType().get());
        this.setManufactureYear(vehicle.getManufactureYear().get());
        this.setModel(vehicle.getModel().get());
        this.setVoltage(vehicle.getVoltage().get());
        this.setIgnitionCutOffState(vehicle.getIgnitionCutOffState().get());
        this.setPrivateDrive(vehicle.isPrivateDrive().get());
    }

    @Override
    public void setCutOffTimer(int timerValue) {
        // Stops any earlier countdown first, so only one scheduler decrements the shared value at
        // a time.
        if (cutOffTimerThread != null) {
            cutOffTimerThread.shutdownNow();
        }
        cutOffTimerThread = Executors.newScheduledThreadPool(1);
        Runnable task = new Runnable() {
            public void run() {
                updateCutOffTimerValue();
            }
        };

        // The value is set before scheduling and the first tick comes after one second. For
        // setCutOffTimer(3) with cut-off state 2, ticks give 2, 1, 0, and the last tick shuts the
        // scheduler down.
        cutOffTimerValue.set(timerValue);
        cutOffTimerThread.scheduleAtFixedRate(task, 1, 1, TimeUnit.SECONDS);

    }

    // Counts the timer down; stops once it expires or the cut-off state is 0 or 1.
    public void updateCutOffTimerValue(){
        // Runs on the scheduler thread, so ObservableField notifies its observers on that thread.
        cutOffTimerValue.set(cutOffTimerValue.get() - 1);
        // The state is checked only after decrementing. With a timer of 60 and state 1, the first
        // tick writes 59 and then 0 and ends the countdown.
        if (cutOffTimerValue.get() <= 0 || ignitionCutOffState.get().equals(0) || ignitionCutOffState.get().equals(1)) {
            cutOffTimerValue.set(0);
            // shutdown stops later periodic runs and lets the current run finish.
            cutOffTimerThread.shutdown();
        }
    }

    @Override
    public ObservableField<Double> getVoltage() {
        return voltage;
    }

    @Override
    public void setVoltage(double voltage) {
        this.voltage.set(voltage);
    }



    @Override
    public ObservableField<String> getBrand() {
        return brand;
    }

    @Override
    public ObservableField<String> getVIN() {
        return vin;
    }

    @Override
    public void setVIN(String vin) { this.vin.set(vin); }

    @Override
    public ObservableField<String> getRegistrationNumber() {
        return registrationNumber;
    }

    @Override
    public void setRegistrationNumber(String regNumber) { this.registrationNumber.set(regNumber); }

    @Override
    public ObservableField<Integer> getCutOffTimerValue() {
        return cutOffTimerValue;
    }

    @Override
    public void setPrivateDrive(Boolean isPrivate) {
        isPrivateDrive.set(isPrivate);
    }


    @Override
    public ObservableField<Boolean> isPrivateDrive() {
        return isPrivateDrive;
    }

    @Override
    public void setDriverId(Integer id) {
        driverId.set(id);
    }


    @Override
    public ObservableField<Integer> getDriverId() {
        return driverId;
    }


    @Override
    public ObservableField<Integer> getIgnitionState() {
        return ignitionState;
    }

    @Override
    public void setIgnitionState(int ignitionState) {
        // Only 1 counts as on; for example 2 or -1 are stored as 0.
        this.ignitionState.set(ignitionState == 1 ? 1 : 0);
    }

    @Override
    public ObservableField<String> getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type.set(type);
    }

    @Override
    public void setBrand(String brand) {
        this.brand.set(brand);
    }

    @Override
    public ObservableField<String> getModel() {
        return model;
    }

    @Override
    public void setModel(String model) {
        this.model.set(model);
    }

    @Override
    public ObservableField<String> getManufactureYear() {
        return manufactureYear;
    }

    @Override
    public void setManufactureYear(String manufactureYear) {
        this.manufactureYear.set(manufactureYear);
    }

    @Override
    public ObservableField<Integer> getIgnitionCutOffState() {
        return ignitionCutOffState;
    }

    @Override
    public void setIgnitionCutOffState(Integer state) {
        ignitionCutOffState.set(state);
    }

    @Override
    public ObservableField<Integer> getReplicatorTimeOffset() {
        return replicatorTimeOffset;
    }

    @Override
    public void setReplicatorTimeOffset(int offset) {
        replicatorTimeOffset.set(offset);
    }
}
