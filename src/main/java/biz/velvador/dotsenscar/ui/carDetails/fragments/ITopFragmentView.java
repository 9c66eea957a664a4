package biz.velvador.dotsenscar.ui.carDetails.fragments;

/**
 * Implemented by the top panel view model. setCarId must come before the views are bound, because
 * the panel is filled for that car when they are.
 */
public interface ITopFragmentView {

    void unbindCars();

    int getViewId();

    void setCarId(Integer id);

    int getCarId();
}
