/*
 * Holds whether the user's PIN is on as one observable Boolean, filled from a JSON reply, from
 * user settings, or left false.
 */
package biz.velvador.dotsenscar.model.user;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

public class UserPin implements IUserPin {

    private static final String RESULT = "result";

    private ObservableField<Boolean> userPinStatus = new ObservableField<>(false);

    public UserPin() {

    }

    /**
     * Takes the settings' drive-style detection value as the PIN status.
     */
    public UserPin(final IUserSettings userSettings) {
        setUserPinStatus(userSettings.getDetectDriveStyle().get());
    }

    public UserPin(final JsonObject dataObject) {

        // Reads "result" directly from the top-level object. An absent or null value gives false.
        setUserPinStatus(dataObject.has(RESULT) && !dataObject.get(RESULT).isJsonNull() ? dataObject.get(RESULT).getAsBoolean() : false);

    }

    @Override
    public void setUserPinStatus(Boolean userPinStatus) {
        this.userPinStatus.set(userPinStatus);
    }

    @Override
    public ObservableField<Boolean> getUserPinStatus() {
        return userPinStatus;
    }

}
