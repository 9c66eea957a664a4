/*
 * Layout and listener bind and unbind hooks that the server error screen drives.
 */
package biz.velvador.dotsenscar.ui.serverError;

public interface IServerErrorViewModel {

    void bindEventBusWatcher();

    void bindButtons();

    int getViewId();

    void unbindButtons();

    void unbindEventBusWatcher();
}
