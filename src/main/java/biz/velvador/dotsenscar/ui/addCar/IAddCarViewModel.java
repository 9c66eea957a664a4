package biz.velvador.dotsenscar.ui.addCar;

/**
 * Contract between AddCarView and its view model. bindEventBusWatcher and unbindEventBusWatcher are
 * called in pairs from onStart and onStop.
 */
public interface IAddCarViewModel {
    int getViewId();

    void bindEventBusWatcher();

    void unbindEventBusWatcher();
}
