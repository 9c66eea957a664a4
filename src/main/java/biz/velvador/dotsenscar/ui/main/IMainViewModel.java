/*
 * Contract the main activity calls for its layout id, dialogs and user data subscriptions.
 */
package biz.velvador.dotsenscar.ui.main;

public interface IMainViewModel {
    void requiredEditCarDataDialog ();
    int getViewId ();

    void showNotificationsDisabledView ();
    void bindUserDataSubscriptions ();
    void unbindUserDataSubscriptions ();
}
