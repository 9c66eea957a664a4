package biz.velvador.dotsenscar.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import biz.velvador.dotsenscar.R;

import com.google.android.material.snackbar.Snackbar;

import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class Connectivity {

    public static final int CONNECTED = 0;
    public static final int NO_INTERNET = 1;

    /**
     * Accepts every certificate chain. Used only for the upload client on devices below Android 7.0.
     */
    @SuppressLint("TrustAllX509TrustManager")
    public static TrustManager[] trustAllCerts = new TrustManager[]{
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }
    };

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * True when there is an active network that is connected. Shows nothing.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnectedInternetNoPopup(Context context) {
        return isConnected(context);
    }

    /**
     * Returns CONNECTED (0) or NO_INTERNET. When not connected a red snackbar is shown on view
     * instead of a dialog.
     */
    public static int isConnectedNoPopup(Context context, View view) {
        if (isConnected(context)) {
            return CONNECTED;
        }
        SnackbarUtils.popSnackbarWithButton(view, context.getResources().getString(R.string.error_no_internet_connection), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
        return NO_INTERNET;
    }

    /**
     * Same check for the screens that talk over the unauthenticated socket (login, terms,
     * server error). Returns CONNECTED (0) or NO_INTERNET.
     */
    public static int isConnectedUnauthenticatedConnectionSnackbar(Context context, View view) {
        if (isConnected(context)) {
            return CONNECTED;
        }
        SnackbarUtils.popSnackbarWithButton(view, context.getResources().getString(R.string.error_no_internet_connection), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
        return NO_INTERNET;
    }
}
