/*
 * Declares an empty class with no fields, methods or state.
 */
package biz.velvador.dotsenscar.ui.addCarSuccess.viewModels.common;

@SuppressWarnings("unused")
public class CommonMethods {
}
