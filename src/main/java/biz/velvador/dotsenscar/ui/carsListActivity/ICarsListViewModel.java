/*
 * Contract the cars list screen needs: a layout id and a refresh hook.
 */
package biz.velvador.dotsenscar.ui.carsListActivity;

public interface ICarsListViewModel {
    int getViewId();
    public void refresh();
}
