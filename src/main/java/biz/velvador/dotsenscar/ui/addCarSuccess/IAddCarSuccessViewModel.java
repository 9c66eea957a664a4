package biz.velvador.dotsenscar.ui.addCarSuccess;

/**
 * Supplies the layout resource that the success screen inflates and binds.
 */
public interface IAddCarSuccessViewModel
{
    int getViewId();
}
