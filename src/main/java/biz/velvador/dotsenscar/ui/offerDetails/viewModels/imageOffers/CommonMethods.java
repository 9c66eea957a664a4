/*
 * Declares an empty class with no members, so an instance holds no state.
 */
package biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers;

public class CommonMethods {
}
