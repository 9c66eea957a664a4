/*
 * Contract for one observable PIN status flag with a boxed Boolean setter.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

public interface IUserPin {
    ObservableField<Boolean> getUserPinStatus();

    void setUserPinStatus(Boolean userPinStatus);

}
