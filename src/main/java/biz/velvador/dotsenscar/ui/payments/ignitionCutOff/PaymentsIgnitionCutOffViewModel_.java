/*
 * Builds the view model bound to one Context and connects it to that screen's views. Construction
 * stores the context, registers the instance with the view-change notifier that is current at that
 * moment, copies the context into the inherited field and runs injection. When the notifier
 * reports that the views exist, onViewChanged looks each view up by id, routes button clicks to
 * setPaymentButton and then fills the views through onViewsReady.
 */
package biz.velvador.dotsenscar.ui.payments.ignitionCutOff;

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

public final class PaymentsIgnitionCutOffViewModel_
        extends PaymentsIgnitionCutOffViewModel
        implements OnViewChangedListener {

    private Context context_;
    private Object rootFragment_;

    private PaymentsIgnitionCutOffViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private PaymentsIgnitionCutOffViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PaymentsIgnitionCutOffViewModel_ getInstance_(Context context) {
        return new PaymentsIgnitionCutOffViewModel_(context);
    }

    public static PaymentsIgnitionCutOffViewModel_ getInstance_(Context context, Object rootFragment) {
        return new PaymentsIgnitionCutOffViewModel_(context, rootFragment);
    }

    /**
     * The context is copied before onInjectDependencies because injection reads it.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Rebinding to a new Context registers again with whichever notifier is current and runs
     * injection once more, which refreshes holder.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        carImageView = (ImageView) hasViews.internalFindViewById(R.id.carImageView);
        careNameTextView = (TextView) hasViews.internalFindViewById(R.id.carNameTextView);
        priceTextView = (TextView) hasViews.internalFindViewById(R.id.priceTextView);
        serialNumberTextView = (TextView) hasViews.internalFindViewById(R.id.serialNumberTextView);
        registrationNumberTextView = (TextView) hasViews.internalFindViewById(R.id.registrationNumberTextView);
        paymentButton = (Button) hasViews.internalFindViewById(R.id.paymentButton);
        webView = (WebView) hasViews.internalFindViewById(R.id.webView);
        // If the layout has no view with that id, no click handler is attached and no payment can
        // be started.
        if (paymentButton != null) {
            paymentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentsIgnitionCutOffViewModel_.this.setPaymentButton();
                }
            });
        }
        // Runs last, so every view field above has been assigned first.
        onViewsReady();
    }
}
