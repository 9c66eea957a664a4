package biz.velvador.dotsenscar.payments.model;

/**
 * Body of a payment page request. The field names are the JSON keys the payments API reads.
 */
public class Payment {
    private String app;
    private String userId;
    private int dealerId;
    private String serialNumber;

    public Payment(String app, String userId, int dealerId, String serialNumber) {
        this.app = app;
        this.userId = userId;
        this.dealerId = dealerId;
        this.serialNumber = serialNumber;
    }
}
