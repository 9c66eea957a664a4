/*
 * Exposes a payment screen's layout id and takes its car id and price.
 */
package biz.velvador.dotsenscar.ui.payments.ignitionCutOff;

public interface IPaymentsIgnitionCutOffViewModel {
    int getViewId();

    void setCarId(int carId);

    void setPrice(String price);
}
