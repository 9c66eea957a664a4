/*
 * Contract the contacts-edit activity relies on: layout id, event-bus binding tied to start and
 * stop, and filling slot phone and email fields.
 */
package biz.velvador.dotsenscar.ui.editContacts;

import android.widget.EditText;
import android.widget.TextView;

public interface IEditContactsViewModel {

    void bindEventBusWatcher();

    int getViewId();

    void setEditTextPersonEmail(String email, TextView btnPersonEmail);

    void setEditTextPersonPhoneNumber(String phoneNumber, EditText btnPersonPhone, EditText spinnerPersonCountry);

    void unbindEventBusWatcher();
}
