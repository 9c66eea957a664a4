package biz.velvador.dotsenscar.ui.about;

/**
 * Supplies the layout resource that the about screen inflates.
 */
public interface IAboutViewModel {
    int getViewId();
}
