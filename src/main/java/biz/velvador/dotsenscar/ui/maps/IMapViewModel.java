/*
 * Contract a map activity uses to drive its view model's car updates.
 */
package biz.velvador.dotsenscar.ui.maps;

public interface IMapViewModel {

    void subscribeCars();
    void UnSubscribeCars();
    void clearData();
    int getViewId();
}
