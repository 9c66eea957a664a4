/*
 * Drives a screen for buying an ignition cut-off package for one car. It shows the car's name,
 * serial number, registration number, price and picture, and on a button click it requests a
 * payment page and shows it in a web view. The car is read from the injected holder by carId, so
 * setCarId, setPrice, injection and view binding must all happen before onViewsReady runs.
 * setPaymentButton posts a Payment request asynchronously, and its callback loads the returned
 * HTML into the web view. A WebViewClient then sets the button's visibility, text and click action
 * from the HTTP status and each finished page address.
 */
package biz.velvador.dotsenscar.ui.payments.ignitionCutOff;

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
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.payments.PaymentApiClient;
import biz.velvador.dotsenscar.payments.PaymentsApi;
import biz.velvador.dotsenscar.payments.model.Payment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentsIgnitionCutOffViewModel implements IPaymentsIgnitionCutOffViewModel {
    /**
     * Layout resource returned by getViewId; nothing in this class changes it.
     */
    private int viewId = R.layout.activity_buy_ignition_cutoff_package;
    /**
     * Set by the subclass's init_ before injection. Besides giving access to the application and
     * resources, it is cast to Activity when a finish button is clicked, so it must be an Activity
     * for that click to work.
     */
    public Context context;
    public Button paymentButton;
    public WebView webView;
    public ImageView carImageView;
    /**
     * These stay null until the subclass's onViewChanged looks them up by id. onViewsReady and
     * setPaymentButton dereference them, so neither may run before the content view is set.
     */
    public TextView careNameTextView, priceTextView, registrationNumberTextView, serialNumberTextView;
    /**
     * Filled by onInjectDependencies through the application's component, and all car data on this
     * screen is read from it.
     */
    @Inject
    DataHolder holder;
    /**
     * Key passed to holder.getCarById. It must be set before the content view is set, because
     * onViewsReady reads it during view binding and the payment request reads it again on each
     * click.
     */
    private int carId;
    /**
     * Shown as-is with a currency suffix; it is never parsed, so any text is accepted.
     */
    private String price;

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setCarId(int carId) {
        this.carId = carId;
    }


    @Override
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Needs context to be non-null and its application to be a DotSensCarApplication; otherwise
     * the dereference or the cast throws before holder is filled.
     */
    public void onInjectDependencies() {
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    public void onViewsReady() {
        // Each value is read afresh through getCarById(carId) and the wrapper's get(), so the text
        // reflects the holder at the moment the views are bound.
        careNameTextView.setText(holder.getCarById(carId).gpsDevice.getName().get());
        serialNumberTextView.setText(holder.getCarById(carId).gpsDevice.getSerialNumber().get());
        registrationNumberTextView.setText(holder.getCarById(carId).motorVehicle.getRegistrationNumber().get());
        // Because this is string concatenation, a price that was never set shows as "null zł", and
        // a price of "49.99" shows as "49.99 zł".
        priceTextView.setText(price + " zł");

        // A null or empty image URL falls back to the bundled car avatar drawable. Both branches
        // round the corners with a 14-pixel radius.
        if ((holder.getCarById(carId).pictures.getImageURL().get() != null && !holder.getCarById(carId).pictures.getImageURL().get().isEmpty())) {
            Glide
                    .with(context.getApplicationContext())
                    .load(holder.getCarById(carId).pictures.getImageURL().get())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                    .into(carImageView);
        } else {
            Glide
                    .with(context.getApplicationContext())
                    .load(R.drawable.bg_car_avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                    .into(carImageView);
        }
    }

    /**
     * Runs when the button is clicked. The button is hidden while the request runs, and
     * onPageFinished or a failed request makes it visible again.
     */
    void setPaymentButton() {
        paymentButton.setVisibility(View.GONE);
        // Credentials are read again from the named storage on every click rather than kept in a
        // field.
        ICredentials iCredentials = new CredentialsStorage(context, null, "be_gone_pest.xml").retrieveCredentials();

        // The Payment carries a fixed app tag and the dial number joined directly to the login, so
        // dial number "+1" and login "555" give "+1555". It also carries the car's dealer id and
        // its GPS device serial number.
        PaymentApiClient.getClient()
                .create(PaymentsApi.class)
                .getPaymentIgnitionLockPackageUrl(new Payment("dotsens_car", iCredentials.getDialNumber() + iCredentials.getLogin(), holder.getCarById(carId).dealerId.get(), holder.getCarById(carId).gpsDevice.getSerialNumber().get()))
                .enqueue(new Callback<ResponseBody>() {
                    // Retrofit delivers this on the Android main thread, and the web view and
                    // button calls below rely on that.
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result;
                            // A successful response has a body. Otherwise the error body's text is
                            // loaded instead, so the user sees whatever page the server sent with
                            // the error.
                            if (response.body() != null) {
                                result = response.body().string();
                            } else {
                                result = response.errorBody().string();
                            }
                            Log.e("PaymentResponse", response.code() + " " + result);
                            // These settings are applied before any HTML is loaded, so the payment
                            // page's scripts and DOM storage are active from its first render.
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setDomStorageEnabled(true);
                            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
                            // The client is installed before loading, so onPageFinished fires for
                            // the first page and for each page the form navigates to.
                            webView.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                    Log.e("Load Signup page", description);
                                }

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    Log.e("PageLoaded", url);
                                    // The status is checked before the address. With a 500
                                    // response, every finished page shows the finish button, even
                                    // a page at the success address, and clicking it closes the
                                    // Activity. Any status other than 200, including other 2xx
                                    // codes, takes this branch.
                                    if (response.code() != 200) {
                                        paymentButton.setVisibility(View.VISIBLE);
                                        paymentButton.setText(context.getResources().getString(R.string.payment_finish_button));
                                        paymentButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ((Activity) context).finish();
                                            }
                                        });
                                    } else if (url.equals("https://payments.fleetpay.example/")) {
                                        // Payment form itself: the button stays hidden
                                        paymentButton.setVisibility(View.GONE);
                                    } else {
                                        // For any address other than success or failure, the
                                        // button's visibility and text stay as they were, but its
                                        // click action is still switched to closing the Activity.
                                        if (url.equals("https://payments.fleetpay.example/payment/success")) {
                                            paymentButton.setVisibility(View.VISIBLE);
                                            paymentButton.setText(context.getResources().getString(R.string.btn_payment_success));
                                        } else if (url.equals("https://payments.fleetpay.example/payment/failure")) {
                                            paymentButton.setVisibility(View.VISIBLE);
                                            paymentButton.setText(context.getResources().getString(R.string.btn_payment_failed));
                                        }
                                        paymentButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ((Activity) context).finish();
                                            }
                                        });
                                    }
                                }
                            });
                            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            webView.loadData(result, "text/html", "UTF-8");
                            // The base URL makes relative links and form targets in the returned
                            // HTML resolve against the payment host.
                            webView.loadDataWithBaseURL("https://payments.fleetpay.example/",
                                    result, "text/html", "UTF-8", null);
                            // The web view is made visible only after content starts loading; when
                            // the body cannot be read, it stays as it was.
                            webView.setVisibility(View.VISIBLE);
                        } catch (IOException e) {
                            // If the body cannot be read, the web view stays unchanged and the
                            // button shows again so the request can be retried.
                            e.printStackTrace();
                            paymentButton.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // On a network failure the button shows again so the request can be
                        // retried.
                        t.printStackTrace();
                        paymentButton.setVisibility(View.VISIBLE);
                    }
                });
    }
}
