/*
 * Lifecycle hooks and layout id the temperatures fragment needs.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment;

public interface ICarTemperaturesFragmentViewModel {
    void bindEventBusWatcher();

    void unbindEventBusWatcher();

    int getViewId();
}
