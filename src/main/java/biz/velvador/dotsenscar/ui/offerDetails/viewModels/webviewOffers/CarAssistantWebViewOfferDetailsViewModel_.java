/*
 * Subclass that attaches CarAssistantWebViewOfferDetailsViewModel to a layout. Instances come from
 * getInstance_, which stores the context and registers the object with the current
 * OnViewChangedNotifier. When that notifier fires, onViewChanged looks up the WebView and the
 * toolbar by id and then calls webViewAfterViews, which loads the page. rebind swaps the context
 * and registers again.
 */
package biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantWebViewOfferDetailsViewModel_
        extends CarAssistantWebViewOfferDetailsViewModel
        implements OnViewChangedListener {

    private Context context_;
    private Object rootFragment_;

    private CarAssistantWebViewOfferDetailsViewModel_(Context context_) {
        this.context_ = context_;
        init_();
    }

    private CarAssistantWebViewOfferDetailsViewModel_(Context context_, Object rootFragment) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantWebViewOfferDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantWebViewOfferDetailsViewModel_(context);
    }

    public static CarAssistantWebViewOfferDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantWebViewOfferDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Copies the context into the parent's public context field.
        context = context_;
    }

    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup yields null if the layout lacks that id; loadPage and setUpTitle skip a null
        // view.
        webView = hasViews.internalFindViewById(R.id.offerWebView);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        webViewAfterViews();
    }
}
