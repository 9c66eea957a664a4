/*
 * Contract through which the terms screen binds, unbinds and configures its view model.
 */
package biz.velvador.dotsenscar.ui.termsActivity;

public interface ITermsViewModel {
    int getViewId();

    void bindButtons();

    void unbindButtons();

    void setRegulationsFromLogin(boolean set);

    void bindEventBusWatcher();

    void unbindEventBusWatcher();

    void setRegulationsDescriptionAsUpdate();
}
