/*
 * Declares the data every offer shares (title, id and dealer id as ObservableField holders) plus
 * the layout resource used to display it.
 */
package biz.velvador.dotsenscar.model.offers;

import androidx.databinding.ObservableField;

public interface IOffer {

    ObservableField<String> getTitle();

    ObservableField<Integer> getId();

    ObservableField<Integer> getDealerId();

    int getViewResourceId();

    void setTitle(String title);

    void setId(int id);

    void setDealerId(int dealerId);
}
