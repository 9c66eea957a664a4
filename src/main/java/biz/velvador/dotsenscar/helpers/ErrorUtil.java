/*
 * Turns a server error code string into a localized message. The constants hold the code strings.
 * Only three codes have their own switch cases; any other code, including the other constants
 * declared here, falls to the default message and is recorded in Crashlytics as a non-fatal
 * exception.
 */
package biz.velvador.dotsenscar.helpers;

import android.content.Context;

import biz.velvador.dotsenscar.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ErrorUtil {

    public static final String err_cant_send = "err_cant_send";
    public static final String err_no_ignition_pin = "err_no_ignition_pin";
    public static final String err_invalid_pin = "err_invalid_pin";
    public static final String err_contract_expired = "err_contract_expired";
    public static final String err_invalid_parameters = "err_invalid_parameters";
    public static final String err_operation_not_supported = "err_operation_not_supported";
    public static final String err_internal_server_error = "err_internal_server_error";
    public static final String err_no_access = "err_no_access";
    public static final String err_unknown_command = "err_unknown_command";
    public static final String err_not_active = "err_not_active";
    public static final String err_limit_reached = "err_limit_reached";

    public static String generateErrorMessage(Context context, String errorType) {

        String errorString = "";

        // A switch on a String compares with equals, and a null errorType throws
        // NullPointerException.
        switch (errorType) {
            case err_no_access:
                errorString = context.getString(R.string.err_no_access);
                break;
            case err_contract_expired:
                errorString = context.getString(R.string.error_contract_expired);
                break;
            // This code shares the default text but skips the Crashlytics report that unknown
            // codes get.
            case err_internal_server_error:
                errorString = context.getString(R.string.err_default);
                break;
            default:
                errorString = context.getString(R.string.err_default);

                Exception e = new Exception("Unrecognized server result error " + errorType);
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.recordException(e);
                break;
        }

        return errorString;
    }
}
