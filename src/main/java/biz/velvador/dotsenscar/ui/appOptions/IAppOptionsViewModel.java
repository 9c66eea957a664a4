/*
 * Gives the options activity its layout id and a way to drop subscriptions.
 */
package biz.velvador.dotsenscar.ui.appOptions;

public interface IAppOptionsViewModel {
    void unsubcribeButtons();

    int getViewId();

}
