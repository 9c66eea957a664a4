/*
 * Wires a PaymentsViewModel to a screen: each new instance registers itself with the current view
 * notifier, copies its context into the parent's context field and injects dependencies. When the
 * screen's layout is set, onViewChanged looks up the views by id, makes the payment button start a
 * request and fills the screen.
 */
package biz.velvador.dotsenscar.ui.payments;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentsViewModel_ extends PaymentsViewModel
        implements OnViewChangedListener {

    private Context context_;

    private Object rootFragment_;

    private PaymentsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private PaymentsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PaymentsViewModel_ getInstance_(Context context) {
        return new PaymentsViewModel_(context);
    }

    public static PaymentsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new PaymentsViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Context goes in before onInjectDependencies, which reads it to reach the application
        // component.
        this.context = context_;
        onInjectDependencies();
    }

    /**
     * Repeats init_ with the new context, which also registers again and re-injects holder.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        carImageView = (ImageView) hasViews.internalFindViewById(R.id.carImageView);
        // The layout id carNameTextView fills the field named careNameTextView.
        careNameTextView = (TextView) hasViews.internalFindViewById(R.id.carNameTextView);
        contractValidToTextView = (TextView) hasViews.internalFindViewById(R.id.contractValidToTextView);
        priceTextView = (TextView) hasViews.internalFindViewById(R.id.priceTextView);
        serialNumberTextView = (TextView) hasViews.internalFindViewById(R.id.serialNumberTextView);
        registrationNumberTextView = (TextView) hasViews.internalFindViewById(R.id.registrationNumberTextView);
        paymentButton = (Button) hasViews.internalFindViewById(R.id.paymentButton);
        webView = (WebView) hasViews.internalFindViewById(R.id.webView);
        // A layout without the button skips the click wiring; the other lookups are not checked.
        if (paymentButton != null) {
            paymentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setPaymentButton();
                }
            });
        }
        // Runs only after every lookup above, since it writes to those views.
        onViewsReady();
    }
}
