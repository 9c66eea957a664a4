/*
 * Contract between the car fragment and its view model: pager and event-bus bind/unbind pairs
 * called from lifecycle callbacks, plus reordering and last-watched-car positioning.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carFragment;

public interface ICarFragmentViewModel {

    public void bindViewPager();

    public void unBindViewPager();

    public void bindEventBusWatcher();

    public void unbindEventBusWatcher();

    public void setAdapterPositionToLastWatchedCar(int carID);

    public int getCurrentCarId();

    void refreshOrder();
}
