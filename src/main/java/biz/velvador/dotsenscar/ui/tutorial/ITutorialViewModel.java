/*
 * Lets a tutorial screen ask its view model which layout resource to show.
 */
package biz.velvador.dotsenscar.ui.tutorial;

public interface ITutorialViewModel {
    int getViewId();
}
