/*
 * Contract a settings screen's view model fulfils: its layout id, and binding and unbinding its
 * event-bus watcher.
 */
package biz.velvador.dotsenscar.ui.voltageAlarmSettings;

public interface IVoltageAlarmSettingsViewModel {
    int getViewId();
    void bindEventBusWatcher();

    void unbindEventBusWatcher();

}
