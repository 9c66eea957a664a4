/*
 * Supplies the layout resource id that the limit activity inflates.
 */
package biz.velvador.dotsenscar.ui.limit;

public interface ILimitViewModel {

    public int getViewId();
}
