/*
 * Declares a settable link URL, exposed as an ObservableField for binding.
 */
package biz.velvador.dotsenscar.model.offers;

import androidx.databinding.ObservableField;

public interface IWebViewOffer {
    void setURL(String url);

    ObservableField<String> getURL();
}
