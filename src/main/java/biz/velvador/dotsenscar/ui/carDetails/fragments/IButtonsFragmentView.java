package biz.velvador.dotsenscar.ui.carDetails.fragments;

/**
 * Implemented by the buttons view model. ButtonsFragmentView binds the buttons in onStart and
 * releases them in onStop.
 */
public interface IButtonsFragmentView {

    void bindCars();

    void unbindCars();
}
