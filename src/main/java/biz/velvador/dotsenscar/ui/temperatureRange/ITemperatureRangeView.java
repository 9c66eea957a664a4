/*
 * Contract for supplying an int view id; the view model returns its layout resource.
 */
package biz.velvador.dotsenscar.ui.temperatureRange;

public interface ITemperatureRangeView {

    public int getViewId();
}
