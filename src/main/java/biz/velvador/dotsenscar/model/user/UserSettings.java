/*
 * Holds user settings as observable Booleans. Drive-style detection starts false and can be loaded
 * from the "driving_style_detection" JSON key. The user-data-not-confirmed flag starts true and is
 * changed only through its setter.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

public class UserSettings implements IUserSettings {

    private static final String DRIVE_STYLE_DETECTION = "driving_style_detection";

    private ObservableField<Boolean> detectDriveStyle = new ObservableField<>(false);
    /**
     * Both getUserDataNotConfirmed and setUserDataNotConfirmed act on this field, so its default
     * of true is what callers see until it is set.
     */
    private ObservableField<Boolean> caUserDataNotConfirmed = new ObservableField<>(true);
    private ObservableField<Boolean> kiaUserDataNotConfirmed = new ObservableField<>(true);

    public UserSettings() {

    }

    /**
     * Copies only drive-style detection, so the copy's not-confirmed flag starts again at true.
     */
    public UserSettings(final IUserSettings userSettings) {
        setDetectDriveStyle(userSettings.getDetectDriveStyle().get());
    }

    public UserSettings(final JsonObject dataObject) {

        // An absent or JSON-null key gives false.
        setDetectDriveStyle(dataObject.has(DRIVE_STYLE_DETECTION) && !dataObject.get(DRIVE_STYLE_DETECTION).isJsonNull() ? dataObject.get(DRIVE_STYLE_DETECTION).getAsBoolean() : false);

    }

    @Override
    public void setDetectDriveStyle(Boolean detectDriveStyle) {
        this.detectDriveStyle.set(detectDriveStyle);
    }

    @Override
    public ObservableField<Boolean> getDetectDriveStyle() {
        return detectDriveStyle;
    }

    @Override
    public void setUserDataNotConfirmed(Boolean userDataNotConfirmed) {
        this.caUserDataNotConfirmed.set(userDataNotConfirmed);
    }

    @Override
    public ObservableField<Boolean> getUserDataNotConfirmed() {
        return caUserDataNotConfirmed;
    }
}
