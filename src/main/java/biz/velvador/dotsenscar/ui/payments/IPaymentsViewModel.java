/*
 * Lets the payments screen get its layout id and receive car and price.
 */
package biz.velvador.dotsenscar.ui.payments;

public interface IPaymentsViewModel {

    public int getViewId();

    public void setCarId(int carID);

    public void setPrice(String price);
}
