/*
 * Shows Material snackbars with a chosen background and text colour. Both public methods build the
 * snackbar through make; popSnackbarWithButton also adds an OK action, drawn in the same text
 * colour.
 */
package biz.velvador.dotsenscar.helpers;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    /**
     * duration is a Snackbar.LENGTH_* constant or a time in milliseconds. The OK button dismisses
     * the snackbar, which matters for LENGTH_INDEFINITE.
     */
    public static void popSnackbarWithButton(View view, String message, int background, int textColor, int duration) {
        Snackbar snackbar = make(view, message, background, textColor, duration);
        snackbar.setActionTextColor(textColor);
        snackbar.setAction(android.R.string.ok, v -> snackbar.dismiss());
        snackbar.show();
    }

    public static void popSnackbarWithoutButton(View view, String message, int background, int textColor, int duration) {
        // With no action, a LENGTH_INDEFINITE snackbar stays until the user swipes it away or
        // another snackbar replaces it.
        make(view, message, background, textColor, duration).show();
    }

    private static Snackbar make(View view, String message, int background, int textColor, int duration) {
        // Snackbar.make searches up from view for a parent, so view must already be attached to a
        // layout.
        Snackbar snackbar = Snackbar.make(view, message, duration);
        snackbar.setBackgroundTint(background);
        snackbar.setTextColor(textColor);
        return snackbar;
    }
}
