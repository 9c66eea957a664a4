/*
 * Fills the payment screen for one car and starts its payment. Once its views are found it shows
 * the car's name, serial number, registration number, photo, price and the contract end date the
 * payment would give. A tap on the payment button sends a request built from the stored
 * credentials and the car's dealer and device, shows the returned HTML in a web view and sets the
 * button by the page that finishes loading. Car id, price and holder must all be set before the
 * views arrive, because onViewsReady reads them.
 */
package biz.velvador.dotsenscar.ui.payments;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.login.CredentialsStorage;
import biz.velvador.dotsenscar.connection.login.ICredentials;
import biz.velvador.dotsenscar.helpers.CommonFunctions;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.payments.PaymentApiClient;
import biz.velvador.dotsenscar.payments.PaymentsApi;
import biz.velvador.dotsenscar.payments.model.Payment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentsViewModel implements IPaymentsViewModel {

    /**
     * Has to be the hosting Activity: the application component, Glide and string resources are
     * reached through it, and the button handlers cast it to Activity to close the screen.
     */
    public Context context;
    /**
     * These views are assigned from outside once the layout exists and stay null before that.
     */
    public TextView careNameTextView;
    public TextView registrationNumberTextView;
    public TextView contractValidToTextView;
    public TextView serialNumberTextView;
    public Button paymentButton;
    public TextView priceTextView;
    /**
     * Filled by onInjectDependencies; every car detail comes from it through getCarById(carId).
     */
    @Inject
    DataHolder holder;
    public WebView webView;

    public ImageView carImageView;
    private int viewId = R.layout.activity_extend_contract;
    private int carId;
    private String price;

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setCarId(int carID) {
        this.carId = carID;
    }

    @Override
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Casts the application context to the app class and has its component inject this object,
     * which sets holder; context has to be assigned first.
     */
    public void onInjectDependencies() {
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    /**
     * Reads carId, price and holder and writes to the found views, so it may run only after all of
     * them are set.
     */
    public void onViewsReady() {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        Date date = new Date(timestamp.getTime());

        // New contract end: one year from now, plus the remaining days unless the car is still being activated
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.YEAR, 1);
        if (!CommonFunctions.isDuringActivation(holder.getCarById(carId))) {
            // For a car with 30 days left, the new end falls one year and 30 days after today;
            // during activation it is exactly one year.
            c.add(Calendar.DAY_OF_YEAR, holder.getCarById(carId).daysToContractEnd.get().intValue());
        }
        Date newDate = new Date(c.getTimeInMillis());
        // java.sql.Date prints as year-month-day, so no locale formatting applies.
        contractValidToTextView.setText(String.valueOf(newDate));
        careNameTextView.setText(holder.getCarById(carId).gpsDevice.getName().get());
        serialNumberTextView.setText(holder.getCarById(carId).gpsDevice.getSerialNumber().get());
        registrationNumberTextView.setText(holder.getCarById(carId).motorVehicle.getRegistrationNumber().get());
        String mPrice;
        // A price of "49" shows as "49 zł".
        mPrice = price + " zł";
        priceTextView.setText(mPrice);


        // A null or empty picture address falls back to the bundled car avatar; both branches
        // round the corners by 14 pixels.
        if (holder.getCarById(carId).pictures.getImageURL().get() != null &&
                !holder.getCarById(carId).pictures.getImageURL().get().isEmpty()) {
            Glide.with(context.getApplicationContext())
                    .load(holder.getCarById(carId).pictures.getImageURL().get())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                    .into(carImageView);
        } else {
            Glide.with(context.getApplicationContext())
                    .load(R.drawable.bg_car_avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                    .into(carImageView);
        }
    }

    /**
     * Sends the payment request and renders the returned HTML in the web view. onPageFinished
     * shows the button again, and so does a failed request or unreadable reply.
     */
    void setPaymentButton() {
        // Hidden while the request runs so it cannot be tapped again; the outcomes below may show
        // it again.
        paymentButton.setVisibility(View.GONE);
        // Reads the saved login; the payer id sent below is the dial number followed by the login.
        CredentialsStorage storage = new CredentialsStorage(context, null, "be_gone_pest.xml");
        ICredentials credentials = storage.retrieveCredentials();
        PaymentApiClient.getClient().create(PaymentsApi.class).getPaymentUrl(new Payment("dotsens_car", credentials.getDialNumber() + credentials.getLogin(), holder.getCarById(carId).dealerId.get().intValue(), holder.getCarById(carId).gpsDevice.getSerialNumber().get())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-success response leaves body null, so the text comes from the error body
                // instead; either read can throw IOException.
                try {
                    String result;
                    if (response.body() != null)
                        result = response.body().string();
                    else
                        result = response.errorBody().string();

                    Log.e("paymentReposne", response.code() + " " +  result);

                    // Settings and client go on before loading so the first page already runs
                    // scripts and reports to onPageFinished.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            Log.e("Load Signup page", description);
                        }
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            Log.e("PageLoaded", url);
                            // Any response other than 200 turns the button into a finish button
                            // for every page, whatever its URL.
                            if (response.code() != 200) {
                                paymentButton.setVisibility(View.VISIBLE);
                                paymentButton.setText(context.getResources().getString(R.string.payment_finish_button));
                                paymentButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ((Activity) context).finish();
                                    }
                                });
                            }
                            else {
                                // The payment site's root address, which is also the base URL used
                                // below, keeps the button hidden.
                                if (url.equals("https://payments.vendor.example/")) {
                                    paymentButton.setVisibility(View.GONE);
                                }
                                else {
                                    // Success and failure pages show the button with a matching
                                    // label; other pages leave its visibility as it was.
                                    if (url.equals("https://payments.vendor.example/payment/success")) {
                                        paymentButton.setVisibility(View.VISIBLE);
                                        paymentButton.setText(context.getResources().getString(R.string.btn_payment_success));
                                    }
                                    else if (url.equals("https://payments.vendor.example/payment/failure")) {
                                        paymentButton.setVisibility(View.VISIBLE);
                                        paymentButton.setText(context.getResources().getString(R.string.btn_payment_failed));
                                    }
                                    // For every non-root page the button now closes the screen
                                    // instead of starting a new request.
                                    paymentButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ((Activity) context).finish();
                                        }
                                    });
                                }
                            }
                        }
                    });
                    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    webView.loadData(result, "text/html", "UTF-8");
                    // With the payment site's root as base, relative links and scripts in the
                    // returned HTML resolve against that site.
                    webView.loadDataWithBaseURL("https://payments.vendor.example/", result, "text/html", "UTF-8",null);
                    webView.setVisibility(View.VISIBLE);

                } catch (IOException e) {
                    e.printStackTrace();
                    // Shows the button again with its click handler unchanged, so the user is not
                    // left without it.
                    paymentButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called when the request fails to complete; the button comes back so it can be
                // tapped again.
                t.printStackTrace();
                paymentButton.setVisibility(View.VISIBLE);
            }
        });
    }

}
