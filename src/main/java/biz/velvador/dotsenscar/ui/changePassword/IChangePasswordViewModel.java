/*
 * Contract for a change-password view model: event-bus lifecycle and layout id.
 */
package biz.velvador.dotsenscar.ui.changePassword;

public interface IChangePasswordViewModel {

    void bindEventBusWatcher();
    void unbindEventBusWatcher();
    int getViewId();

}
