/*
 * Activity for editing three contact slots, each of whose phone and email can be filled from a
 * contact picked in the device address book. The viewModel field must be assigned before onCreate
 * runs, because onCreate takes the layout id from it and binds it into the included content
 * layout. onStart and onStop tie the view model's event-bus registration to the visible lifetime.
 * When a pick returns, onActivityResult finds the picked contact's id, reads its first phone
 * number and first email, and passes them to the view model with the matching slot's fields.
 */
package biz.velvador.dotsenscar.ui.editContacts;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityEditContactsBinding;

public class EditContactsView extends AppCompatActivity {

    /**
     * Request codes that onActivityResult maps to slots one, two and three; results with other
     * codes are ignored.
     */
    static final int PICK_CONTACT1 = 1;
    static final int PICK_CONTACT2 = 2;
    static final int PICK_CONTACT3 = 3;

    /**
     * Public and unassigned here, so a subclass can set it before calling super.onCreate.
     */
    public IEditContactsViewModel viewModel;
    private ActivityEditContactsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.includeContentEditContacts.setData(viewModel);
        setUptoolbar(mBinding.toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clears only the light-status-bar bit with AND NOT, keeping every other visibility
            // flag already set.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here is paired with the unbind in onStop.
        viewModel.bindEventBusWatcher();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.unbindEventBusWatcher();
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.profile_change_password));
        // The toolbar's up arrow just finishes this activity.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == PICK_CONTACT1 || requestCode == PICK_CONTACT2 || requestCode == PICK_CONTACT3) {

            // The static flag is cleared for any of the three pick codes, including cancelled
            // picks, before resultCode is checked.
            ApplicationLifecycleHandler.shouldRealoadApp = false;
            if (resultCode == RESULT_OK) {
                Uri contactData = data.getData();
                // Queries the returned contact URI; only its first row is read, to get the contact
                // _ID.
                Cursor c0 = getContentResolver().query(contactData, null, null, null, null);
                if (c0 != null && c0.moveToNext()) {
                    String id = c0.getString(c0.getColumnIndex(ContactsContract.Contacts._ID));
                    // The phone and email lookups both filter by that contact id, and only the
                    // first row of each is used.
                    Cursor c1 = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    Cursor c2 = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null
                    );

                    // When no phone row exists, the slot's phone field is left untouched, unlike
                    // email below.
                    if (c1 != null && c1.moveToNext()) {
                        String phoneNumber = c1.getString(c1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if (requestCode == PICK_CONTACT1) {
                            viewModel.setEditTextPersonPhoneNumber(phoneNumber, mBinding.includeContentEditContacts.personOnePhone, mBinding.includeContentEditContacts.personOneSpinner);
                        } else if (requestCode == PICK_CONTACT2) {
                            viewModel.setEditTextPersonPhoneNumber(phoneNumber, mBinding.includeContentEditContacts.personTwoPhone, mBinding.includeContentEditContacts.personTwoSpinner);
                        } else {
                            viewModel.setEditTextPersonPhoneNumber(phoneNumber, mBinding.includeContentEditContacts.personThreePhone, mBinding.includeContentEditContacts.personThreeSpinner);
                        }
                    }
                    // Closed whether or not it had rows.
                    if (c1 != null) {
                        c1.close();
                    }

                    // With no email row, an empty string is passed for that slot's email instead
                    // of leaving it as it was.
                    if (c2 != null && c2.moveToNext()) {
                        String emails = c2.getString(c2.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS));
                        if (requestCode == PICK_CONTACT1) {
                            viewModel.setEditTextPersonEmail(emails, mBinding.includeContentEditContacts.personOneEmail);
                        } else if (requestCode == PICK_CONTACT2) {
                            viewModel.setEditTextPersonEmail(emails, mBinding.includeContentEditContacts.personTwoEmail);
                        } else {
                            viewModel.setEditTextPersonEmail(emails, mBinding.includeContentEditContacts.personThreeEmail);
                        }
                    } else {
                        if (requestCode == PICK_CONTACT1) {
                            viewModel.setEditTextPersonEmail("", mBinding.includeContentEditContacts.personOneEmail);
                        } else if (requestCode == PICK_CONTACT2) {
                            viewModel.setEditTextPersonEmail("", mBinding.includeContentEditContacts.personTwoEmail);
                        } else {
                            viewModel.setEditTextPersonEmail("", mBinding.includeContentEditContacts.personThreeEmail);
                        }
                    }
                    if (c2 != null) {
                        c2.close();
                    }
                }
                // Closed even when it held no row; a null cursor is skipped.
                if (c0 != null) {
                    c0.close();
                }
            }
        }
    }
}
