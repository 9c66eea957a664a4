/*
 * Supplies the layout id and starts or stops event-bus watching.
 */
package biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings;

public interface ICommunicationTimeoutAlarmSettingsViewModel {

    int getViewId();

    void bindEventBusWatcher();

    void unbindEventBusWatcher();
}
