/*
 * Backs a screen where the user edits up to three contacts, each made of a dial prefix, a phone
 * number and an email. Once the views are bound, afterViews prefills the inputs from the shared
 * DataHolder, mirrors each phone and email input into an ObservableField, and wires the save and
 * pick-contact buttons. Saving runs email validation, then dial-prefix and phone-length checks,
 * then a connectivity check, then sets uiBlocked and sends one AccountUpdateSettings request built
 * by getContacts. Results come back through the EventBus subscription, whose handlers clear
 * uiBlocked and show the outcome. onInjectDependencies must run before afterViews because the
 * prefill reads holder.
 */
package biz.velvador.dotsenscar.ui.editContacts.viewModels;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.account.AccountUpdateSettings;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.DialNumberUtility;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.editContacts.IEditContactsViewModel;
import biz.velvador.dotsenscar.ui.editContacts.viewModels.common.CommonMethods;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as its own Saripaar ValidationListener, so validate() reports its outcome back into
 * validationError.
 */
public class CarAssistantEditContactsViewModel implements IEditContactsViewModel, Validator.ValidationListener {

    private int viewId = R.layout.activity_edit_contacts;
    public Context context;
    @Inject
    public EventBus eventBus;
    @Inject
    public DataHolder holder;
    private Subscription eventBusSubscription;
    @Email
    private EditText emailVal;
    @Email
    private EditText emailVal2;
    @Email
    private EditText emailVal3;
    /**
     * Each observable mirrors the current text of its input and is what getContacts reads;
     * starting at "" means length checks never see null before binding.
     */
    private ObservableField<String> personOnePhoneObservable = new ObservableField<>("");
    private ObservableField<String> personOneEmailObservable = new ObservableField<>("");
    private ObservableField<String> personTwoPhoneObservable = new ObservableField<>("");
    private ObservableField<String> personTwoEmailObservable = new ObservableField<>("");
    private ObservableField<String> personThreePhoneObservable = new ObservableField<>("");
    private ObservableField<String> personThreeEmailObservable = new ObservableField<>("");
    Validator validator;
    /**
     * Request codes passed to pickContact, one per slot, identifying which contact slot a pick was
     * started for.
     */
    private static final int PICK_CONTACT1 = 1;
    private static final int PICK_CONTACT2 = 2;
    private static final int PICK_CONTACT3 = 3;
    private static final int REQUEST_CODE_ASK_PERMISSIONS_CONTACTS = 666;
    private CommonMethods commonMethods;
    /**
     * Set by onValidationFailed during validate(), then read and reset to null by the save
     * handler; null means there is no error to show.
     */
    String validationError = null;
    /**
     * True while an AccountUpdateSettings request is outstanding; the save handler ignores clicks
     * while it is set, and it is passed to bindButtonStatusChanges together with the save button
     * and progress bar.
     */
    public ObservableField<Boolean> uiBlocked = new ObservableField<>(false);

    CoordinatorLayout parentView;

    EditText personOnePhone;

    EditText personOneEmail;

    EditText personOneSpinner;

    EditText personTwoPhone;

    EditText personTwoEmail;

    EditText personTwoSpinner;

    EditText personThreePhone;

    EditText personThreeEmail;

    EditText personThreeSpinner;

    Button saveContactsButton;

    Button personOneAddContact;

    Button personTwoAddContact;

    Button personThreeAddContact;

    ProgressBar progressBar;

    Activity activity;

    /**
     * Must be set before afterViews runs, because bindEditContactsButtonChanges passes it to
     * bindButtonStatusChanges.
     */
    public String saveContactsButtonText;

    /**
     * Holds the save and pick-contact click subscriptions so that unbindButtons can drop them
     * together.
     */
    CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();
    /**
     * Fed by dataChangeFailed and shown only after bindCustomError has attached it to the
     * snackbar.
     */
    private PublishSubject<String> customError = PublishSubject.create();
    /**
     * Fed by onLongTimeConnection and onRequestTimedOut, and turned into snackbars by the bindings
     * made in afterViews.
     */
    public PublishSubject<String> connectionTakingALongTime = PublishSubject.create();
    public PublishSubject<String> connectionError = PublishSubject.create();

    public void afterViews() {
        initializeValidatorThings();
        bindEditContactsButtonChanges();

        bindEditTextChanges();
        bindSnackbarConnectionTakingALongTime();
        bindSnackbarConnectionError();
        bindButtons();
        hidePhoneNumbersForKia();
    }

    public void initializeValidatorThings() {
        // The @Email validated fields point at the email inputs
        emailVal = personOneEmail;
        emailVal2 = personTwoEmail;
        emailVal3 = personThreeEmail;
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException here.
        activity = (Activity) context;
        validator = new Validator(this);
        validator.setValidationListener(this);

        // The spinner inputs hold the dial prefix that getContacts places in front of each number.
        DialNumberUtility.setUpEditTextDialNumber(personOneSpinner, true);
        DialNumberUtility.setUpEditTextDialNumber(personTwoSpinner, true);
        DialNumberUtility.setUpEditTextDialNumber(personThreeSpinner, true);
    }

    public void bindEditTextChanges() {
        bindPersonOnePhoneWatcher();
        bindPersonOneEmailWatcher();
        bindPersonTwoPhoneWatcher();
        bindPersonTwoEmailWatcher();
        bindPersonThreePhoneWatcher();
        bindPersonThreeEmailWatcher();
    }

    /**
     * Must run before afterViews, since the bind*Watcher prefill dereferences holder, which stays
     * null until injection fills it along with eventBus.
     */
    public void onInjectDependencies() {
        commonMethods = new CommonMethods(context);
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    /**
     * Slot i is prefilled from holder.contacts.get(i) only when the list has more than i entries.
     * With two stored contacts, slots one and two are filled and slot three stays empty.
     */
    public void bindPersonOnePhoneWatcher() {
        // Set up initial text from global data holder
        if (holder.contacts.size() > 0) {
            // The stored phone is handed to CommonMethods.setUpContactNumber together with both
            // the number input and the spinner input.
            setEditTextPersonPhoneNumber(holder.contacts.get(0).getPhone().get(), personOnePhone, personOneSpinner);
        }

        // Set up text listeners
        RxTextView.textChanges(personOnePhone).subscribe(text -> personOnePhoneObservable.set(personOnePhone.getText().toString()));

    }

    /**
     * Follows the same pattern as the phone watcher. RxBinding's textChanges emits the current
     * text on subscription, so the observable also picks up the prefilled value without waiting
     * for an edit.
     */
    public void bindPersonOneEmailWatcher() {
        // Set up initial text from global data holder
        if (holder.contacts.size() > 0) {
            personOneEmail.setText(holder.contacts.get(0).getEmail().get());
        }

        // Set up text listeners
        RxTextView.textChanges(personOneEmail).subscribe(text -> {
            personOneEmailObservable.set(personOneEmail.getText().toString());
        });
    }

    public void bindPersonTwoPhoneWatcher() {
        // Set up initial text from global data holder
        if (holder.contacts.size() > 1) {
            setEditTextPersonPhoneNumber(holder.contacts.get(1).getPhone().get(), personTwoPhone, personTwoSpinner);
        }

        // Set up text listeners
        RxTextView.textChanges(personTwoPhone).subscribe(text -> {
            personTwoPhoneObservable.set(personTwoPhone.getText().toString());
        });
    }

    public void bindPersonTwoEmailWatcher() {
        // Set up initial text from global data holder
        if (holder.contacts.size() > 1) {
            personTwoEmail.setText(holder.contacts.get(1).getEmail().get());
        }

        // Set up text listeners
        RxTextView.textChanges(personTwoEmail).subscribe(text -> {
            personTwoEmailObservable.set(personTwoEmail.getText().toString());
        });
    }

    public void bindPersonThreePhoneWatcher() {
        // Set up initial text from global data holder
        if (holder.contacts.size() > 2) {
            // Index 2 is read only when all three contacts are stored.
            setEditTextPersonPhoneNumber(holder.contacts.get(2).getPhone().get(), personThreePhone, personThreeSpinner);
        }

        // Set up text listeners
        RxTextView.textChanges(personThreePhone).subscribe(text -> {
            personThreePhoneObservable.set(personThreePhone.getText().toString());
        });
    }

    public void bindPersonThreeEmailWatcher() {
        // Set up initial text from global data holder
        if (holder.contacts.size() > 2) {
            personThreeEmail.setText(holder.contacts.get(2).getEmail().get());
        }

        // Set up text listeners
        RxTextView.textChanges(personThreeEmail).subscribe(text -> {
            personThreeEmailObservable.set(personThreeEmail.getText().toString());
        });
    }


    /**
     * Builds the callback map once and reuses it for every save request from this binding. Keys 0
     * to 4 each get their own BaseCallback, and the map goes into AccountUpdateSettings as built.
     */
    @SuppressWarnings("unchecked")
    private void bindUserSaveButtonClickedWatcher() {
        CallbackSetFactory callbackSetFactory = new CallbackSetFactory();
        Map callbacks = callbackSetFactory.AddCallback(4, new BaseCallback() {
            @Override
            public void resolve() {

            }
        }).AddCallback(1, new BaseCallback() {
            @Override
            public void resolve() {

            }
        }).AddCallback(0, new BaseCallback() {
            @Override
            public void resolve() {

            }
        }).AddCallback(3, new BaseCallback() {
            @Override
            public void resolve() {

            }
        }).AddCallback(2, new BaseCallback() {
            @Override
            public void resolve() {

            }
        }).build();

        // For each click, in order: drop it if uiBlocked, run email validation, check the dial
        // prefixes, check the phone lengths, check connectivity, then block the UI and send.
        Subscription subscription = RxView.clicks(saveContactsButton).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(click -> {

            // Ignore clicks while a previous request is still in progress
            if (uiBlocked.get()) {
                return;
            }

            // validationError is read on the next line, so this relies on validate() calling the
            // listener before it returns.
            validator.validate();
            if (validationError != null) {
                SnackbarUtils.popSnackbarWithoutButton(parentView, validationError, Color.RED, Color.WHITE, Snackbar.LENGTH_INDEFINITE);
                // Reset so the next click starts clean.
                validationError = null;
                return;
            }

            // Check if phone numbers use dials from server list
            // Change all phone numbers in one request
            if (!DialNumberUtility.dialsHashMap.containsValue(personOneSpinner.getText().toString()) ||
                    !DialNumberUtility.dialsHashMap.containsValue(personTwoSpinner.getText().toString()) ||
                    !DialNumberUtility.dialsHashMap.containsValue(personThreeSpinner.getText().toString())) {
                // All three prefixes must be values in DialNumberUtility.dialsHashMap, even for
                // slots whose phone is empty, because this check never looks at the phone inputs.
                SnackbarUtils.popSnackbarWithButton(parentView, context.getResources().getString(R.string.dial_number_not_valid), Color.RED, Color.WHITE, 3000);
            } else if (personOnePhone.getText().length() < context.getResources().getInteger(R.integer.min_phone_number_length) && personOnePhone.getText().length() > 0) {
                // A phone passes when it is empty or at least min_phone_number_length long. If
                // that minimum were 9, a 5-character entry would show error_phone_short and an
                // empty one would pass. Only the first failing slot is reported.
                SnackbarUtils.popSnackbarWithButton(parentView, context.getResources().getString(R.string.error_phone_short), Color.RED, Color.WHITE, 3000);
            } else if (personTwoPhone.getText().length() < context.getResources().getInteger(R.integer.min_phone_number_length) && personTwoPhone.getText().length() > 0) {
                SnackbarUtils.popSnackbarWithButton(parentView, context.getResources().getString(R.string.error_phone_short), Color.RED, Color.WHITE, 3000);
            } else if (personThreePhone.getText().length() < context.getResources().getInteger(R.integer.min_phone_number_length) && personThreePhone.getText().length() > 0) {
                SnackbarUtils.popSnackbarWithButton(parentView, context.getResources().getString(R.string.error_phone_short), Color.RED, Color.WHITE, 3000);
            } else {
                // Any nonzero result ends the click here, before uiBlocked is set, so the button
                // stays usable.
                if (Connectivity.isConnectedNoPopup(context, parentView) != 0) {
                    return;
                }
                // Set before sending so repeat clicks are ignored. It is cleared only by
                // dataChangeSuccess, dataChangeFailed or onRequestTimedOut.
                uiBlocked.set(true);

                // Account Update Settings
                DotsensService.getInstance().sendMessage(new AccountUpdateSettings(
                        getContacts(),
                        callbacks));
            }
        });

        buttonSubscriptions.add(subscription);
    }

    public void hideEmailsForKiaFlavor() {
    }

    public void hidePhoneNumbersForKia() {
    }


    /**
     * Email-only counterpart of getContacts: phone numbers are left out, and each slot is added
     * only when its email is non-empty. Slot order is kept and blanks are skipped, so emails in
     * slots one and three give a two-element array.
     */
    public JsonArray getContactsKiaFlavor() {

        JsonArray contacts = new JsonArray();

        JsonObject person1 = new JsonObject();
        JsonObject person2 = new JsonObject();
        JsonObject person3 = new JsonObject();

        person1.addProperty("email", personOneEmailObservable.get());
        person2.addProperty("email", personTwoEmailObservable.get());
        person3.addProperty("email", personThreeEmailObservable.get());

        // Don't include empty contacts
        if (!person1.get("email").getAsString().isEmpty()) {
            contacts.add(person1);
        }

        if (!person2.get("email").getAsString().isEmpty()) {
            contacts.add(person2);
        }

        if (!person3.get("email").getAsString().isEmpty()) {
            contacts.add(person3);
        }

        return contacts;
    }

    /**
     * Builds the request payload from the mirrored observables rather than the EditTexts. A slot's
     * phone is its spinner prefix followed by its number: prefix "+1" and number "5550100" give
     * "+15550100", and an empty number gives "" even when a prefix is shown.
     */
    public JsonArray getContacts() {
        JsonArray contacts = new JsonArray();

        JsonObject person1 = new JsonObject();
        JsonObject person2 = new JsonObject();
        JsonObject person3 = new JsonObject();

        // Add phone number only if phone length > 0
        String contactPhoneOne = personOnePhoneObservable.get().length() > 0 ? personOneSpinner.getText().toString() + personOnePhoneObservable.get() : "";
        String contactPhoneTwo = personTwoPhoneObservable.get().length() > 0 ? personTwoSpinner.getText().toString() + personTwoPhoneObservable.get() : "";
        String contactPhoneThree = personThreePhoneObservable.get().length() > 0 ? personThreeSpinner.getText().toString() + personThreePhoneObservable.get() : "";

        person1.addProperty("phone", contactPhoneOne);
        person2.addProperty("phone", contactPhoneTwo);
        person3.addProperty("phone", contactPhoneThree);

        person1.addProperty("email", personOneEmailObservable.get());
        person2.addProperty("email", personTwoEmailObservable.get());
        person3.addProperty("email", personThreeEmailObservable.get());

        // Don't include empty contacts
        if (!person1.get("email").getAsString().isEmpty() || !person1.get("phone").getAsString().isEmpty()) {
            contacts.add(person1);
        }

        if (!person2.get("email").getAsString().isEmpty() || !person2.get("phone").getAsString().isEmpty()) {
            contacts.add(person2);
        }

        if (!person3.get("email").getAsString().isEmpty() || !person3.get("phone").getAsString().isEmpty()) {
            contacts.add(person3);
        }

        return contacts;
    }

    /**
     * Opens the contact picker for slot one, passing CommonMethods this slot's request code and
     * the contacts permission request code.
     */
    private void bindPersonOneButtonClickedWatcher() {
        Subscription subscription = RxView.clicks(personOneAddContact).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(click -> {
            commonMethods.pickContact(PICK_CONTACT1, REQUEST_CODE_ASK_PERMISSIONS_CONTACTS);
        });

        buttonSubscriptions.add(subscription);
    }

    private void bindPersonTwoButtonClickedWatcher() {
        Subscription subscription = RxView.clicks(personTwoAddContact).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(click -> {
            commonMethods.pickContact(PICK_CONTACT2, REQUEST_CODE_ASK_PERMISSIONS_CONTACTS);
        });

        buttonSubscriptions.add(subscription);
    }

    private void bindPersonThreeButtonClickedWatcher() {
        Subscription subscription = RxView.clicks(personThreeAddContact).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(click -> {
            commonMethods.pickContact(PICK_CONTACT3, REQUEST_CODE_ASK_PERMISSIONS_CONTACTS);
        });

        buttonSubscriptions.add(subscription);
    }

    private void bindButtons() {
        bindUserSaveButtonClickedWatcher();
        bindPersonOneButtonClickedWatcher();
        bindPersonTwoButtonClickedWatcher();
        bindPersonThreeButtonClickedWatcher();
    }

    /**
     * clear() unsubscribes every held subscription but leaves the composite usable, so bindButtons
     * can add new ones afterwards.
     */
    private void unbindButtons() {
        buttonSubscriptions.clear();
    }

    public void bindCustomError() {
        commonSubscriptions.bindSnackbarCustomError(parentView, context, customError);
    }

    public void bindSnackbarConnectionTakingALongTime() {
        commonSubscriptions.bindSnackbarConnectionTakingALongTime(parentView, context, connectionTakingALongTime);
    }

    public void bindSnackbarConnectionError() {
        commonSubscriptions.bindSnackbarConnectionError(parentView, context, connectionError);
    }

    public void bindEditContactsButtonChanges() {
        commonSubscriptions.bindButtonStatusChanges(saveContactsButton, progressBar, uiBlocked, saveContactsButtonText);
    }

    /**
     * Reached from the EventBus watcher on AccountUpdateSettings.Result; clearing uiBlocked lets
     * the save button respond again.
     */
    public void dataChangeSuccess() {
        commonMethods.dataChangeSuccess();
        uiBlocked.set(false);
    }

    /**
     * Pushes the edit_profile_wrong_email text through customError, then unblocks the save button.
     */
    public void dataChangeFailed(String message) {
        commonMethods.onUserDataChangeFailed(customError, context.getString(R.string.edit_profile_wrong_email));
        uiBlocked.set(false);
    }

    private void onLongTimeConnection() {
        commonMethods.onLongTimeToast(connectionTakingALongTime);
    }

    /**
     * Unlike onLongTimeConnection, this also clears uiBlocked so that the user can save again.
     */
    private void onRequestTimedOut() {
        commonMethods.onRequestTimedOut(connectionError);
        uiBlocked.set(false);
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void setEditTextPersonPhoneNumber(String contactPhone, EditText personPhone, EditText personSpinner) {
        commonMethods.setUpContactNumber(contactPhone, personPhone, personSpinner);
    }

    @Override
    public void setEditTextPersonEmail(String contactEmail, TextView personEmail) {
        commonMethods.setUpContactEmail(contactEmail, personEmail);
    }

    @Override
    public void bindEventBusWatcher() {
        // Only AccountUpdateSettings.Result, the taking-a-long-time notification and TimeoutError
        // are handled; every other event is ignored. Handlers run on the main thread, where they
        // touch uiBlocked and the views.
        eventBusSubscription = eventBus.getObservable().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            if (event instanceof AccountUpdateSettings.Result) {
                this.dataChangeSuccess();
                return;
            } else if (event instanceof ResponseHandler.ResponseTakingALongTimeNotification) {
                this.onLongTimeConnection();
                return;
            } else if (event instanceof ResponseHandler.TimeoutError) {
                this.onRequestTimedOut();
                return;
            }
        });
    }

    @Override
    public void unbindEventBusWatcher() {
        // Must follow bindEventBusWatcher, because eventBusSubscription is null until that method
        // sets it.
        eventBusSubscription.unsubscribe();
    }

    @Override
    public void onValidationSucceeded() {
        // Keeps a stale message from an earlier failure from reaching the save handler.
        validationError = null;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only non-empty inputs count, so a blank email is accepted. If several emails fail, the
        // message for the last matching error in the list wins.
        for (ValidationError error : errors) {
            View view = error.getView();
            if (view instanceof EditText && ((EditText) view).getText().length() > 0) {
                if (view == personOneEmail) {
                    validationError = context.getResources().getString(R.string.email_one_not_valid);
                } else if (view == personTwoEmail) {
                    validationError = context.getResources().getString(R.string.email_two_not_valid);
                } else if (view == personThreeEmail) {
                    validationError = context.getResources().getString(R.string.email_three_not_valid);
                }
            }
        }
    }
}
