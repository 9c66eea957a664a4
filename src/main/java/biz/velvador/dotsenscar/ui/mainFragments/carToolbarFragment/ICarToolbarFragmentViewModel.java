package biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment;

/**
 * Contract between CarToolbarView and its view model. bindEventBusWatcher and
 * unbindEventBusWatcher are called in pairs from onStart and onStop.
 */
public interface ICarToolbarFragmentViewModel {

    int getViewId();

    void bindEventBusWatcher();

    void unbindEventBusWatcher();
}
