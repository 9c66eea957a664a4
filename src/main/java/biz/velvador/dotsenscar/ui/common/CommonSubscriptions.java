/*
 * Binds Android widgets and snackbars to RxJava sources. A spinner's selection is copied into an
 * ObservableField, a boolean ObservableField drives a button's busy look, and each PublishSubject
 * emission pops a styled snackbar under the given root view. Each method returns its Subscription,
 * which the caller holds and unsubscribes when the screen goes away, because the lambdas keep
 * references to views and the Context. Errors in any stream are only printed.
 */
package biz.velvador.dotsenscar.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.helpers.StringUtils;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class CommonSubscriptions {

    public Subscription bindSpinner(final Spinner spinner, final ObservableField<String> data) {
        // Fires on each selection event and stores the selected item's string form in data, so the
        // selected item must not be null.
        return RxAdapterView.selectionEvents(spinner)
                .subscribe(event -> data.set(spinner.getSelectedItem().toString()));
    }

    //region Button status changes
    public Subscription bindButtonStatusChanges(Button button, ProgressBar progressBar, ObservableField<Boolean> progressStatus, String initialButtonText) {
        // Views may only be changed on the main thread, and the field can change on any thread, so
        // updates are moved there before the subscriber touches the button.
        return RxUtility.toObservable(progressStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // False restores full opacity and the caller's original text and hides the
                    // progress bar. True dims the button to 0.7 alpha, swaps in a fixed progress
                    // string and shows the bar.
                    if (!value) {
                        button.setAlpha(1f);
                        button.setText(initialButtonText);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        button.setAlpha(0.7f);
                        button.setText(R.string.login_is_on);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                }, Throwable::printStackTrace);
    }
    //endregion

    //region Subscribe info snackbars
    public Subscription bindSnackbarConnectionError(View root, Context context, PublishSubject<String> connectionFailure) {
        // A connection failure gets an indefinite snackbar with a button, while the Long variant
        // below uses a timed one without a button; both ignore the emitted value.
        return connectionFailure.subscribe(v ->
                SnackbarUtils.popSnackbarWithButton(root, context.getString(R.string.error_connection_failure), Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE), Throwable::printStackTrace);
    }

    public Subscription bindSnackbarConnectionErrorLong(View root, Context context, PublishSubject<String> connectionFailureLong) {
        return connectionFailureLong.subscribe(v ->
                SnackbarUtils.popSnackbarWithoutButton(root, context.getString(R.string.error_connection_failure), Color.RED, Color.WHITE, Snackbar.LENGTH_LONG), Throwable::printStackTrace);
    }

    public Subscription bindSnackbarConnectionTakingALongTime(View root, Context context, PublishSubject<String> connectionTakingALongTime) {
        return connectionTakingALongTime.subscribe(v ->
                SnackbarUtils.popSnackbarWithoutButton(root, context.getString(R.string.error_connection_long_wait), Color.YELLOW, Color.BLACK, Snackbar.LENGTH_LONG), Throwable::printStackTrace);
    }

    public Subscription bindSnackbarCustomError(View root, Context context, PublishSubject<String> customErrorSubject) {
        return customErrorSubject.subscribe(v -> {
            // Null or empty messages are skipped, so an empty emission shows nothing.
            if (StringUtils.isNotNullOrEmpty(v)) {
                SnackbarUtils.popSnackbarWithButton(root, v, Color.YELLOW, Color.BLACK, Snackbar.LENGTH_INDEFINITE);
            }
        }, Throwable::printStackTrace);
    }

    public Subscription bindSnackbarCustomErrorLong(View root, Context context, PublishSubject<String> customErrorSubjectLong) {
        return customErrorSubjectLong.subscribe(v -> {
            if (StringUtils.isNotNullOrEmpty(v)) {
                SnackbarUtils.popSnackbarWithoutButton(root, v, Color.YELLOW, Color.BLACK, Snackbar.LENGTH_LONG);
            }
        }, Throwable::printStackTrace);
    }
    //endregion


}
