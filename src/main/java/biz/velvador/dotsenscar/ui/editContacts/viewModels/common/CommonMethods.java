/*
 * Shared helpers for contact-editing screens: they fill phone and email fields, start the contact
 * picker, push error text to an RxJava PublishSubject, hide the soft keyboard and return to the
 * profile screen after a save. The constructor casts its Context to Activity, so the methods that
 * start activities or request permissions depend on that cast having succeeded.
 */
package biz.velvador.dotsenscar.ui.editContacts.viewModels.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.DialNumberUtility;
import biz.velvador.dotsenscar.helpers.PermissionsUtility;
import biz.velvador.dotsenscar.ui.profile.ProfileView_;

import java.util.ArrayList;
import java.util.Arrays;

import rx.subjects.PublishSubject;

public class CommonMethods {

    private Context context;

    private Activity activity;

    public CommonMethods(Context context) {
        this.context = context;
        activity = (Activity)context;


    }

    /**
     * Splits a stored number into a dial prefix and a local part by scanning the values of
     * DialNumberUtility.dialsHashMap in map iteration order; the first value found anywhere in the
     * space-stripped number wins. Each non-matching value visited before a match resets the dial
     * field and puts the whole number in the phone field, and a later match overwrites both. For
     * example, if "+371" is a value, "+371 2000 0000" gives dial "+371" and phone "20000000". With
     * an empty map neither field is touched.
     */
    public void setUpContactNumber(String phone, EditText editTextPhone, EditText editTextDialPhone) {

        ArrayList<Object> listDials = new ArrayList<Object>(Arrays.asList(DialNumberUtility.dialsHashMap.values().toArray()));

        String withoutSpace = phone.replace(" ", "");

        for (int i = 0; i < listDials.size(); i++){
            if (withoutSpace.contains(listDials.get(i).toString())) {
                editTextDialPhone.setText(listDials.get(i).toString());

                editTextPhone.setText(withoutSpace.replace(listDials.get(i).toString(), ""));

                break;

            } else {

                DialNumberUtility.setUpEditTextDialNumber(editTextDialPhone, true);

                editTextPhone.setText(withoutSpace);
            }
        }
    }

    public void setUpContactEmail(String email, TextView editTextEmail) {

        editTextEmail.setText(email);
    }

    /**
     * Starts the system contact picker only when PermissionsUtility.requestPermission returns
     * true; the picked contact comes back to the activity's result handling under
     * REQUEST_CODE_PICK_CONTACT.
     */
    public void pickContact(int REQUEST_CODE_PICK_CONTACT, int REQUEST_CODE_PICK_CONTACT_PERMISSION) {
        final String[] contactPermissions = new String[] {
                Manifest.permission.READ_CONTACTS };

        if (PermissionsUtility.requestPermission(activity,
                contactPermissions[0],
                context.getResources().getString(R.string.permission_contact),
                REQUEST_CODE_PICK_CONTACT_PERMISSION)) {

            ApplicationLifecycleHandler.shouldRealoadApp = false;
            Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            activity.startActivityForResult(pickContactIntent, REQUEST_CODE_PICK_CONTACT);
        }
    }

    public void showCustomError(String errorText, PublishSubject<String> subject){
        subject.onNext(errorText);
    }

    public void onUserDataChangeFailed(PublishSubject<String> subject, String localizedMessage) {
        showCustomError(localizedMessage, subject);
    }

    /**
     * This method and onRequestTimedOut both emit an empty string on the subject instead of a
     * message.
     */
    public void onLongTimeToast(PublishSubject<String> subject){
        subject.onNext("");
    }

    public void onRequestTimedOut(PublishSubject<String> subject){
        subject.onNext("");
    }

    public void hideKeyboard(View viewId){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewId.getWindowToken(), 0);
    }

    /**
     * CLEAR_TOP removes the activities above an existing profile instance, the userDataChanged
     * extra is set to true, and this activity is then finished.
     */
    public void dataChangeSuccess(){
        Intent intent = new Intent(context, ProfileView_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("userDataChanged", true);
        context.startActivity(intent);
        ((Activity)context).finish();
    }
}
