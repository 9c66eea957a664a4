package biz.velvador.dotsenscar.payments;

import biz.velvador.dotsenscar.payments.model.Payment;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The payments API. A price comes back as plain text with 200, or 404 when the dealer has no
 * price list; a payment request returns the HTML of the payment page.
 */
public interface PaymentsApi {

    @GET("price/{app}/{dealerId}")
    Call<String> loadPaymentValue(@Path("app") String app, @Path("dealerId") int dealerId);

    @GET("ignition-lock/price/{app}/{dealerId}")
    Call<String> loadIgnitionLockPackageValue(@Path("app") String app, @Path("dealerId") int dealerId);

    @POST("payment")
    Call<ResponseBody> getPaymentUrl(@Body Payment payment);

    @POST("ignition-lock/payment")
    Call<ResponseBody> getPaymentIgnitionLockPackageUrl(@Body Payment payment);
}
