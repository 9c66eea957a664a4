/*
 * Contract the profile-editing activity relies on: it supplies the layout id, starts and stops
 * event-bus watching, and records, exposes and uploads a newly picked photo.
 */
package biz.velvador.dotsenscar.ui.editUserProfile;

import androidx.databinding.ObservableField;

public interface IEditProfileViewModel {

    int getViewId();

    void bindEventBusWatcher();

    void unbindEventBusWatcher();

    void uploadUserPhoto(String fileUri);

    ObservableField<Boolean> getUserChangePhoto();

    void setUserChangePhoto(boolean boolUserChangePhoto);

    ObservableField<String> getUserPhotoObservable();

    public void setUserPhotoObservable(String theFile);
}
