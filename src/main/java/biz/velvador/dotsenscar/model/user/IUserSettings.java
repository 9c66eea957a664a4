/*
 * Contract for two observable user flags, unconfirmed user data and drive style detection, whose
 * setters take boxed Boolean values.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

public interface IUserSettings {
    ObservableField<Boolean> getUserDataNotConfirmed();

    void setUserDataNotConfirmed(Boolean userDataNotConfirmed);

    ObservableField<Boolean> getDetectDriveStyle();

    void setDetectDriveStyle(Boolean detectDriveStyle);

}
